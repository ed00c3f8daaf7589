package unnamed

/**
 * What the launcher shows while it gets the install's token.
 */
sealed interface LauncherUiState {
    data object Loading : LauncherUiState

    /** The token is in place; the app can open its first screen. */
    data object Ready : LauncherUiState

    data class Error(val error: Throwable) : LauncherUiState

    /** Retries are used up; [error] is the last one (null if none was given). */
    data class Failed(val error: Throwable?) : LauncherUiState
}
