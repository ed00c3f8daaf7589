/*
 * A title and message pair from the web server that can be serialized.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both.
 */
@Serializable
data class WebServerMessage(val title: String, val message: String)
