package unnamed

import androidx.datastore.preferences.core.Preferences
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast

/**
 * What the viewer shows: the download URL of the chapter or volume it opens ([externalUrl], null
 * until one is chosen), the toast to show over it, and the reader's stored settings.
 */
data class ViewerToastState(
    val bookId: Int,
    val initialChapterId: Int?,
    val externalUrl: String?,
    val toast: ViewerToast?,
    val settings: Preferences?,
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
