package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * The first-run guide's way to the top tabs: the global top action, passing on whether the app
 * has just been started (the home tab's first load asks for the start-up quest with it).
 */
data class TopDirection(val isInitialLaunch: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_global_top

    override val arguments: Bundle get() = Bundle().apply { putBoolean("isInitialLaunch", isInitialLaunch) }
}
