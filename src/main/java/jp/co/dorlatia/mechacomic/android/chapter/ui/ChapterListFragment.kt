package jp.co.dorlatia.mechacomic.android.chapter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.SortOrder
import kotlinx.coroutines.launch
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
        return composeView { ChapterListScreen(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collector is bound to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { findNavController().navigate(it) }
        }
        if (viewModel.uiState.value.loadingState.isInitialized()) {
            viewModel.loadChapters(args.bookId, args.sort == SortOrder.ASC)
        }
    }

}
