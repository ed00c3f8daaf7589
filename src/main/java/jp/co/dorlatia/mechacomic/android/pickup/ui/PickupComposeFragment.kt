package jp.co.dorlatia.mechacomic.android.pickup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PickupComposeFragmentArgs
import unnamed.openBook

@AndroidEntryPoint
class PickupComposeFragment() : Hilt_PickupComposeFragment() {

    /**
     * Fragment-scoped, so the state survives configuration changes.
     */
    private val viewModel: PickupViewModel by viewModels()

    private val args: PickupComposeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen gets the StateFlow itself rather than a snapshot, so it keeps collecting
        // updates, along with the full nav args.
        return content {
            PickupScreen(
                viewModel.uiState,
                args,
                onRetry = { viewModel.load(args.pickupId) },
                onEnd = { viewModel.loadNextPage(args.pickupId) },
                onBook = { openBook(this, it) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loaded once per fragment; a view made again keeps the list it had.
        if (viewModel.uiState.value.loadingState.isInitialized()) {
            viewModel.load(args.pickupId)
        }
    }
}
