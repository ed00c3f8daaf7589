/*
 * Hosts the favourites edit screen as Compose content inside a fragment. The fragment starts a
 * load with the sort order from its navigation arguments and closes itself when the view model
 * emits an effect. The composable renders the view model's state and sends every tick, retry,
 * delete and end-of-list signal back to it, and the order of the when branches decides whether
 * rows, an error, a spinner or the empty picture shows.
 */
package jp.co.dorlatia.mechacomic.android.favoriteedit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import unnamed.BackTopBar
import unnamed.BookListRow
import unnamed.FavoriteEditFragmentArgs
import unnamed.ListError
import unnamed.ListHeader
import unnamed.ListLoading

@AndroidEntryPoint
class FavoriteEditComposeFragment : Hilt_FavoriteEditComposeFragment() {
    /**
     * Passed to every load, so retries and paging keep the sort order the screen opened with.
     */
    val args: FavoriteEditFragmentArgs by navArgs()

    private val viewModel: FavoriteEditViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content { FavoriteEditContent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Once the ticked books are deleted the screen closes; the favourites page reloads when
        // it resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any effect closes the screen; the shared flow replays nothing, so an effect emitted
            // while no view is collecting is not seen here.
            viewModel.effects.collect { findNavController().navigateUp() }
        }
        // Runs on each view creation; the view model keeps its page count, so a rebuilt view
        // refetches every page shown so far.
        viewModel.loadFavorites(args.sortField)
    }

    @Composable
    private fun FavoriteEditContent() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        Column(modifier = Modifier.fillMaxSize()) {
            BackTopBar(title = stringResource(R.string.favorite_edit_title), onBack = { findNavController().navigateUp() })
            ListHeader {
                // Disabled while nothing is ticked, so deleteSelected is not reached from here
                // with an empty list.
                Button(
                    onClick = { viewModel.deleteSelected() },
                    enabled = state.selectedIds.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.favorite_edit_delete)) }
            }
            when {
                // Checked first, so a failed delete also replaces the rows with the error view;
                // its retry reloads the list and does not repeat the delete.
                state.error != null -> ListError { viewModel.loadFavorites(args.sortField) }
                // Checked before the loading state, so rows stay visible while a further page or a
                // reload is fetched.
                state.books.isNotEmpty() -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(state.books, key = { it.id }) { book ->
                        ListHeader {
                            // The checkbox and the row both toggle the same id, so a tap on either
                            // flips the tick.
                            Checkbox(checked = book.id in state.selectedIds, onCheckedChange = { viewModel.toggleSelection(book.id) })
                            BookListRow(book.name, book.authorsLabel, onClick = { viewModel.toggleSelection(book.id) })
                        }
                    }
                    // The trailing item's effect is keyed on the book count, so each page that
                    // arrives while the item is still composed asks again; updatePageCount ignores
                    // calls with no next page or a load in progress.
                    if (state.hasNextPage) {
                        // Reaching the end of the list asks for the next page.
                        item { LaunchedEffect(state.books.size) { viewModel.updatePageCount(args.sortField) } }
                    }
                }
                // Reached only with no error and no books: a spinner until the first load
                // finishes.
                state.loadingState != LoadingState.LOADED -> ListLoading()
                // No favourites: the empty picture.
                else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Image(
                        painterResource(R.drawable.favorite_edit_empty),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 80.dp).heightIn(max = 216.dp).width(197.dp),
                    )
                }
            }
        }
    }
}
