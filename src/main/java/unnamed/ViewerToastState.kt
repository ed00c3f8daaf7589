package unnamed

import androidx.datastore.preferences.core.Preferences
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo

/**
 * What the viewer shows: the download URL of the chapter or volume it opens ([externalUrl], null
 * until one is chosen) with the app's request headers ([request]), the page's [title] and
 * [loadingState], the toast to show over it, and the reader's stored settings.
 */
data class ViewerToastState(
    val bookId: Int,
    val initialChapterId: Int?,
    val externalUrl: String?,
    val toast: ViewerToast?,
    val settings: Preferences?,
    val request: WebRequestInfo? = null,
    val title: String = "",
    val loadingState: LoadingState = LoadingState.INITIALIZED,
) {
    companion object {
        val INITIAL = ViewerToastState(
            bookId = 0,
            initialChapterId = null,
            externalUrl = null,
            toast = null,
            settings = null,
        )
    }
}
