/*
 * Marks a notice as important or as having no priority.
 */
package jp.co.dorlatia.mechacomic.android.element.models

/**
 * お知らせの優先度
 */
enum class NoticePriority {
    IMPORTANT,
    NONE,
}
