/*
 * Shows a pickup list in Compose and connects its callbacks to PickupViewModel, which holds the
 * state and the paging. The pickup id from the navigation arguments goes into every load,
 * next-page and tap call. Opening a book works through events. A tap goes to the view model, which
 * emits NavigateToBook, and the collector started in onViewCreated on the view lifecycle opens the
 * book through navigator.
 */
package jp.co.dorlatia.mechacomic.android.pickup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import kotlinx.coroutines.launch
import unnamed.PickupComposeFragmentArgs
import unnamed.AppNavigator
import unnamed.NavigateToBook

@AndroidEntryPoint
class PickupComposeFragment() : Hilt_PickupComposeFragment() {

    private val viewModel: PickupViewModel by viewModels()

    private val args: PickupComposeFragmentArgs by navArgs()

    lateinit var navigator: AppNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return content {
            PickupScreen(
                viewModel.uiState,
                args,
                onRetry = { viewModel.load(args.pickupId) },
                onEnd = { viewModel.loadNextPage(args.pickupId) },
                onBook = { viewModel.onBookTap(it, args.pickupId) },
                onBack = { findNavController().navigateUp() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A book tapped opens, on its volume tab when the pickup is linked to it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                if (event is NavigateToBook) navigator.openBook(event.book, if (event.linkedToVolumeTab) BookTab.VOLUME else null)
            }
        }
        // Loaded once per fragment; a view made again keeps the list it had.
        if (viewModel.uiState.value.loadingState.isInitialized()) {
            viewModel.load(args.pickupId)
        }
    }
}
