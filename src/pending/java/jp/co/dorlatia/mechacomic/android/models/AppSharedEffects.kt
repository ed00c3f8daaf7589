/*
 * Defines the closed set of app-wide one-shot effects: navigation to the main tabs, scroll-to-top
 * requests for each tab, error and warning messages, and app-state signals for maintenance, forced
 * update and restart. Because the interface is sealed, a when over these effects can be
 * exhaustive.
 */
package jp.co.dorlatia.mechacomic.android.models

sealed interface AppSharedEffects {
    // Navigation
    data object NavigateToHome : AppSharedEffects
    data object NavigateToDailyFree : AppSharedEffects
    data object NavigateToRanking : AppSharedEffects
    data object NavigateToBookshelf : AppSharedEffects
    data object HomeScrollToTop : AppSharedEffects
    data object DailyFreeScrollToTop : AppSharedEffects
    data object BookshelfScrollToTop : AppSharedEffects
    data object RankingScrollToTop : AppSharedEffects

    // Messages
    data class Error(val messageActions: MessageActions, val withFinish: Boolean) : AppSharedEffects
    data class Warn(val message: String, val withFinish: Boolean) : AppSharedEffects

    // App State
    data object Maintenance : AppSharedEffects
    data object ForceUpdate : AppSharedEffects
    data object Restart : AppSharedEffects
}
