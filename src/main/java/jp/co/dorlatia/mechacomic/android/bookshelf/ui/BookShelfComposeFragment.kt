/*
 * Shows the bookshelf as Compose content: onCreateView returns the view built by content, which
 * draws BookShelfView with this fragment and its own BookshelfViewModel.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel

@AndroidEntryPoint
class BookShelfComposeFragment : Hilt_BookShelfComposeFragment() {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Scoped to the hosting activity, so fragments of that activity share one instance; it is
     * created lazily on first access.
     */
    private val viewModel: AppSharedViewModel by activityViewModels()

    /** Shared with the pages, which keep their layout and sort order in it. */
    val bookshelfViewModel: BookshelfViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            // The view model comes from viewModels(), so it lives as long as this fragment and
            // survives recreation of its view.
            BookShelfView(this, bookshelfViewModel)
        }
    }
}
