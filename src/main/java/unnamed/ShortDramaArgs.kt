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
