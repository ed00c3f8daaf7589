package jp.co.dorlatia.mechacomic.android.bulk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PendingChapterHandler
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import unnamed.ActionBulkOrderToQuest
import unnamed.ActionBulkOrderToViewer
import unnamed.BulkOrderAction
import unnamed.BulkOrderFragmentArgs
import unnamed.composeView

@AndroidEntryPoint(Fragment::class)
class BulkOrderFragment : Hilt_BulkOrderFragment() {
    private val args: BulkOrderFragmentArgs by navArgs()

    // The view model receives the book from the navigation arguments through its assisted factory.
    val viewModel by viewModels<BulkOrderViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BulkOrderViewModel.Factory> { factory ->
                factory.create(args.bookId, args.attributionToken)
            }
        }
    )
    val sharedViewModel by activityViewModels<AppSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Compose content reads the view model directly, so a new view after recreation shows
        // the state the view model still holds.
        return composeView {
            // Coins short of the price: the coin store opens with the ticked chapters pending.
            BulkOrderScreen(viewModel, args, ::openQuest) { bookId, chapterIds ->
                findNavController().navigate(BulkOrderAction(PendingChapter.FromBulkOrder(bookId, chapterIds)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. A
        // pending send on the rendezvous channel then waits for the next view's collector rather
        // than being lost.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.purchaseEventFlow.collect { event ->
                // The balance and the bought chapters changed: the screens that show them load again.
                sharedViewModel.refresh()
                // A quest dialog left open over the list closes first.
                findNavController().popBackStack(R.id.bulkOrderFragment, false)
                findNavController().navigate(ActionBulkOrderToViewer(event.bookId, event.chapter, BookViewModel.REQUEST_KEY))
            }
        }
        // This runs on every view creation, so the flag from the arguments is written again each
        // time, and only that field changes.
        viewModel.setBusy(args.isAppPointOnly)
        // Back from the coin store with coins bought: the chapters it was opened for are bought.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { sharedViewModel.pendingChapter.collect(PendingChapterHandler(this@BulkOrderFragment)) }
        }
    }

    /** The quest waiting opens in the quest dialog over the list, not over a dialog already on top of it. */
    private fun openQuest(questView: QuestView) {
        val navController = findNavController()
        if (navController.currentDestination?.id != R.id.bulkOrderFragment) return
        when (questView) {
            is QuestView.Standard -> navController.navigate(ActionBulkOrderToQuest(questView, null))
            is QuestView.Quests -> navController.navigate(ActionBulkOrderToQuest(null, questView))
            else -> Unit
        }
    }
}
