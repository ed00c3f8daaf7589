/*
 * Names the two kinds a current quest can be.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class CurrentQuestType {
    STANDARD_QUEST,

    BILLING_FLASH_QUEST
}
