/*
 * Four-stage loading status in which LOADING and RELOADING both count as in progress.
 */
package jp.co.dorlatia.mechacomic.android.element.models

enum class LoadingState {
    INITIALIZED,

    LOADING,

    RELOADING,

    LOADED ;

    fun isInitialized(): Boolean = this == INITIALIZED
    fun isLoading(): Boolean = this == LOADING
    fun isReloading(): Boolean = this == RELOADING
    fun isInProgress(): Boolean = isLoading() || isReloading()
    fun isLoaded(): Boolean = this == LOADED

    /**
     * Only the first load from INITIALIZED becomes LOADING; every other state, LOADED included,
     * moves to RELOADING.
     */
    fun nextLoadingState(): LoadingState = if (isInitialized()) {
        LOADING
    } else {
        RELOADING
    }
}
