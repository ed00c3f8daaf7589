/*
 * Defines the effect values a receiver can get: data classes carry a payload such as a nullable
 * URL, a flag or a message, while data objects carry none and are singletons.
 */
package jp.co.dorlatia.mechacomic.android.element.models

/**
 * The interface is not sealed, so a when over these values needs an else branch.
 */
interface AppSharedEffects {
    data class Navigate(val url: String?) : AppSharedEffects
    data class BackUrl(val url: String?) : AppSharedEffects
    data class HasNewChapter(val has: Boolean) : AppSharedEffects
    /**
     * Warn carries plain text and Error carries MessageActions; both add a withFinish flag.
     */
    data class Warn(val message: String, val withFinish: Boolean) : AppSharedEffects
    data class Error(val messageActions: MessageActions, val withFinish: Boolean) : AppSharedEffects
    data object AlreadyRegistered : AppSharedEffects
    data object NavigateToHome : AppSharedEffects
    data object NavigateToBookshelf : AppSharedEffects
    data object NavigateToRanking : AppSharedEffects
    data object HomeScrollToTop : AppSharedEffects
    data object FreeBooksScrollToTop : AppSharedEffects
    data object BookshelfScrollToTop : AppSharedEffects
    data object SearchScrollToTop : AppSharedEffects
    data object RankingScrollToTop : AppSharedEffects
    data object Maintenance : AppSharedEffects
    data object ForceUpdate : AppSharedEffects
    data object Restart : AppSharedEffects
    data object Debugging : AppSharedEffects
}
