package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment

/**
 * The Skyflag offerwall's directions: the Compose screen (SkyflagComposeFragment), or the
 * View-based SkyflagFragment when the remote-config list of legacy screens names it, as
 * WebViewFragmentFactory and the top tabs choose between their screens.
 */
class SkyflagDirections(private val settings: RemoteConfigStore) {

    /** An action to one of the two screens, with the page's URL and no pending chapter. */
    data class SkyflagAction(override val actionId: Int, val url: String, val pendingChapter: PendingChapter?) : NavDirections {
        override val arguments: Bundle get() = bundleOf("url" to url, "pendingChapter" to pendingChapter)
    }

    /** From the top tabs (a home banner's Skyflag page). */
    fun toSkyflag(url: String): NavDirections =
        if (!settings.isLegacyScreen(SkyflagFragment::class.java.simpleName)) {
            SkyflagAction(R.id.action_global_skyflagCompose, url, null)
        } else {
            SkyflagAction(R.id.action_global_skyflag, url, null)
        }

    companion object {
        /** From the book page: its Skyflag offer wall, as from the top tabs. */
        @JvmStatic
        fun forSkyflag(directions: SkyflagDirections, url: String): NavDirections = directions.toSkyflag(url)

        /** From the store: its banner's or its promotion row's Skyflag page. */
        @JvmStatic
        fun withUrl(directions: SkyflagDirections, url: String): NavDirections =
            if (!directions.settings.isLegacyScreen(SkyflagFragment::class.java.simpleName)) {
                SkyflagAction(R.id.action_store_to_skyflagCompose, url, null)
            } else {
                SkyflagAction(R.id.action_store_to_skyflag, url, null)
            }
    }
}
