/*
 * Shows the books that gained new chapters or volumes as a paged Compose list inside a fragment.
 * onViewCreated tells MyAdditionalViewModel which kind to load and starts a refresh. The screen
 * collects the view model's state flow and picks error, loading or list. Scrolling to the last row
 * calls requestNext, which grows the page count and reloads, so new pages arrive through the same
 * flow.
 */
package jp.co.dorlatia.mechacomic.android.myadditional.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalBook
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.AdditionalComposeFragmentArgs
import unnamed.BackTopBar
import unnamed.BookListRow
import unnamed.ListError
import unnamed.ListLoading
import unnamed.MyAdditionalUiState
import unnamed.openBook

@AndroidEntryPoint
class MyAdditionalComposeFragment : Hilt_MyAdditionalComposeFragment() {

    private val viewModel: MyAdditionalViewModel by viewModels()

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    val sharedViewModel: AppSharedViewModel by activityViewModels()

    /**
     * Fragment arguments typed as AdditionalComposeFragmentArgs: chapters or volumes.
     */
    val args: AdditionalComposeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content { MyAdditionalScreen() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The type must be set before refresh, which reads it when the load runs. This runs on
        // each view creation, so coming back to the fragment reloads.
        viewModel.additionalType = args.additionalType
        viewModel.refresh()
    }

    /** The title and back bar over the books with new chapters (or volumes), each with the day they came in. */
    @Composable
    private fun MyAdditionalScreen() {
        val state by viewModel.isLoadingFlow.collectAsStateWithLifecycle()
        val books = state.myAdditionalBooksView.additionalBooks
        Column(modifier = Modifier.fillMaxSize()) {
            // Any type other than CHAPTER gets the volume title.
            val title = if (args.additionalType == AdditionalType.CHAPTER) R.string.my_additional_chapter_title else R.string.my_additional_volume_title
            BackTopBar(title = stringResource(title), onBack = { findNavController().navigateUp() })
            MyAdditionalBooks(state, books)
        }
    }

    @Composable
    private fun MyAdditionalBooks(state: MyAdditionalUiState, books: List<AdditionalBook>) {
        when {
            // The error screen replaces only an empty list; when books are already shown, an error
            // leaves them in place. Loading is checked second, so a load in progress hides the
            // list even when books exist.
            state.error != null && books.isEmpty() -> ListError { viewModel.refresh() }
            state.loadingState == LoadingState.LOADING -> ListLoading()
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Keys are book ids, which must be unique within the list or LazyColumn throws.
                itemsIndexed(books, key = { _, it -> it.book.id }) { index, additional ->
                    BookListRow(additional.book.name, additional.formattedAdditionalDate,
                        onClick = { openBook(this@MyAdditionalComposeFragment, additional.book) })
                    // Requests the next page once the last book is shown.
                    if (index == books.lastIndex) {
                        // Keyed on the list size, so the effect runs again only after a page adds
                        // books. Example: with 20 books the row at index 19 asks once; after the
                        // next page brings 40, the row at index 39 asks again.
                        LaunchedEffect(books.size) { viewModel.requestNext() }
                    }
                }
            }
        }
    }
}
