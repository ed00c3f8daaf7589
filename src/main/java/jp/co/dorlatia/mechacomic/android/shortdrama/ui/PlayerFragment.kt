package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PlayerFragmentArgs

/**
 * Plays a short drama's episodes: the episodes of the drama, a buy button on those not bought,
 * and the chosen episode in a media3 player.
 */
@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment() {

    val args: Lazy<PlayerFragmentArgs> = navArgs<PlayerFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content { PlayerScreen(args.value) }
}
