package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment

/**
 * The Skyflag offerwall's directions: the Compose screen (SkyflagComposeFragment), or the
 * View-based SkyflagFragment when the remote-config list of legacy screens names it, as
 * WebViewFragmentFactory and the top tabs choose between their screens.
 */
class SkyflagDirections(private val settings: RemoteConfigStore) {

    /** An action to one of the two screens, with the page's URL (and no pending chapter). */
    data class SkyflagAction(override val actionId: Int, val url: String) : NavDirections {
        override val arguments: Bundle get() = bundleOf("url" to url)
    }

    /** The Compose screen's action, or the older screen's when the settings list it. */
    private fun choose(composeActionId: Int, legacyActionId: Int, url: String): NavDirections =
        SkyflagAction(if (!settings.isLegacyScreen(SkyflagFragment::class.java.simpleName)) composeActionId else legacyActionId, url)

    /** From the top tabs (a home banner's Skyflag page). */
    fun toSkyflag(url: String): NavDirections = choose(R.id.action_global_skyflagCompose, R.id.action_global_skyflag, url)

    companion object {
        /** From the book page: its Skyflag offer wall, as from the top tabs. */
        @JvmStatic
        fun forSkyflag(directions: SkyflagDirections, url: String): NavDirections = directions.toSkyflag(url)

        /** From the store: its banner's or its promotion row's Skyflag page. */
        @JvmStatic
        fun withUrl(directions: SkyflagDirections, url: String): NavDirections =
            directions.choose(R.id.action_store_to_skyflagCompose, R.id.action_store_to_skyflag, url)
    }
}
