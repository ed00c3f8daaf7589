package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisode

/** The drama home's argument: an episode to open at once, or null. */
data class ShortDramaHomeArgs(val episode: ShortDramaEpisode?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShortDramaHomeArgs =
            ShortDramaHomeArgs(BundleCompat.getParcelable(bundle, "episode", ShortDramaEpisode::class.java))
    }
}

/** The player's arguments: the drama, and the episode to choose in it (0: none). */
data class PlayerFragmentArgs(val dramaId: Int, val episodeId: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
            require(bundle.containsKey("dramaId")) { "Required argument \"dramaId\" is missing" }
            return PlayerFragmentArgs(bundle.getInt("dramaId"), bundle.getInt("episodeId"))
        }
    }
}
