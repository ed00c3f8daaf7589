package jp.co.dorlatia.mechacomic.android.bulk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import kotlinx.coroutines.launch
import unnamed.BulkOrderFragmentArgs
import unnamed.ServiceContext
import unnamed.SkyflagDirections
import unnamed.composeView

@AndroidEntryPoint(Fragment::class)
class BulkOrderFragment : Hilt_BulkOrderFragment() {
    private val args: BulkOrderFragmentArgs by navArgs()

    // The view model receives the book from the navigation arguments through its assisted factory.
    private val viewModel by viewModels<BulkOrderViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BulkOrderViewModel.Factory> { factory ->
                factory.create(args.bookId, args.bookTitle)
            }
        }
    )
    private val sharedViewModel by activityViewModels<AppSharedViewModel>()

    @Inject
    lateinit var skyflagDirections: SkyflagDirections

    @Inject
    lateinit var serviceContext: ServiceContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Compose content reads the view model directly, so a new view after recreation shows
        // the state the view model still holds.
        return composeView {
            BulkOrderScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. A
        // pending send on the rendezvous channel then waits for the next view's collector rather
        // than being lost.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.purchaseEventFlow.collect { event ->
                sharedViewModel.navigateToViewer(event.bookId, event.chapter)
            }
        }
        // This runs on every view creation, so the flag from the arguments is written again each
        // time, and only that field changes.
        viewModel.setBusy(args.isAppPointOnly)
    }
}
