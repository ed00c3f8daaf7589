package jp.co.dorlatia.mechacomic.android.chapter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import unnamed.ActionChapterListToQuest
import unnamed.ChapterListPendingListener
import unnamed.ChapterListFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class ChapterListFragment : Hilt_ChapterListFragment() {

    val args by navArgs<ChapterListFragmentArgs>()

    /**
     * This view model is scoped to the host activity, so its state is shared with other fragments
     * there and outlives this one.
     */
    val appSharedViewModel by activityViewModels<AppSharedViewModel>()

    // The creation callback gives the view model this screen's arguments.
    val viewModel by viewModels<ChapterListViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<ChapterListViewModel.Factory> {
            it.create(args.bookId, args.attributionToken, args.displayedPoint)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView { ChapterListScreen(viewModel, ::openQuest) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a purchase the list loads again (the bought chapters); this lasts as long as the
        // fragment, so a purchase made on a screen above the list still reaches it.
        lifecycleScope.launch { appSharedViewModel.refreshRequests.collect { viewModel.reload() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collector is bound to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect {
                // A quest dialog left open over the list closes first.
                findNavController().popBackStack(R.id.chapterListFragment, false)
                findNavController().navigate(it)
            }
        }
        // The chapter the store was opened for, once coins are bought.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { appSharedViewModel.pendingChapter.collect(ChapterListPendingListener(this@ChapterListFragment)) }
        }
        if (viewModel.uiState.value.loadingState.isInitialized()) {
            viewModel.loadChapters(args.bookId, args.sort == SortOrder.ASC)
        }
    }

    /** The quest waiting opens in the quest dialog over the list, not over a dialog already on top of it. */
    private fun openQuest(questView: QuestView) {
        val navController = findNavController()
        if (navController.currentDestination?.id != R.id.chapterListFragment) return
        when (questView) {
            is QuestView.Standard -> navController.navigate(ActionChapterListToQuest(questView, null))
            is QuestView.Quests -> navController.navigate(ActionChapterListToQuest(null, questView))
            else -> Unit
        }
    }
}
