package jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel
import unnamed.BoughtBooksScreenContent
import unnamed.ComposableLambda
import unnamed.ComposeViews
import unnamed.ViewModelFactory

@AndroidEntryPoint
class BoughtBooksComposeFragment : Hilt_BoughtBooksComposeFragment() {

    /**
     * Scoped to this fragment, so it is recreated when the fragment is destroyed for good.
     */
    private val boughtBooksViewModel: BoughtBooksViewModel by viewModels()
    /**
     * Shared with every fragment under the same parent. requireParentFragment throws if this
     * fragment is not nested.
     */
    private val bookshelfViewModel: BookshelfViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * One instance per activity, shared by all of its fragments.
     */
    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeViews.create(
            this,
            ComposableLambda(BoughtBooksScreenContent(this, 0), true, 374247395)
        )
}
