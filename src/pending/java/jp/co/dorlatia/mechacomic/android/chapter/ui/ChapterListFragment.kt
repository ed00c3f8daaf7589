package jp.co.dorlatia.mechacomic.android.chapter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import kotlinx.coroutines.launch
import unnamed.ChapterListEventCollector
import unnamed.ChapterListExtrasProducer
import unnamed.ChapterListFragmentArgs
import unnamed.ChapterListScreenContent
import unnamed.CoroutineDispatcherProvider
import unnamed.TrackedComposableLambda
import unnamed.composeView

@AndroidEntryPoint
class ChapterListFragment : Hilt_ChapterListFragment() {

    @Inject
    lateinit var dispatcher: CoroutineDispatcherProvider

    val args by navArgs<ChapterListFragmentArgs>()

    /**
     * This view model is scoped to the host activity, so its state is shared with other fragments
     * there and outlives this one.
     */
    val appSharedViewModel by activityViewModels<AppSharedViewModel>()

    // Creation extras are built by a separate producer so the view model gets this screen's arguments.
    val viewModel by viewModels<ChapterListViewModel>(extrasProducer = ChapterListExtrasProducer(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(TrackedComposableLambda(ChapterListScreenContent(this, 0), true, -1356712148))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collector is bound to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch(block = ChapterListEventCollector(this, null, 1))
    }

}
