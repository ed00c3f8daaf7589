/*
 * Defines one public top-level compile-time Long constant with the value 500.
 */
package jp.co.dorlatia.mechacomic.android.element.models

const val DEBOUNCE_INTERVAL = 500L
