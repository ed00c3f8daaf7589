package jp.co.dorlatia.mechacomic.android.favoriteedit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import unnamed.BookListRow
import unnamed.FavoriteEditFragmentArgs
import unnamed.ListError
import unnamed.ListHeader

@AndroidEntryPoint
class FavoriteEditComposeFragment : Hilt_FavoriteEditComposeFragment() {
    /**
     * Read from the navigation arguments on first access; the navArgs delegate throws if the
     * fragment has no arguments.
     */
    val args: FavoriteEditFragmentArgs by navArgs()

    private val viewModel: FavoriteEditViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every onCreateView call.
        return content { FavoriteEditContent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Once the ticked books are deleted the screen closes; the favourites page reloads when
        // it resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collect { findNavController().navigateUp() }
        }
        viewModel.loadFavorites(args.sortField)
    }

    @Composable
    private fun FavoriteEditContent() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        Column(modifier = Modifier.fillMaxSize()) {
            Text(text = stringResource(R.string.favorite_edit_title), modifier = Modifier.padding(16.dp))
            ListHeader {
                Button(
                    onClick = { viewModel.deleteSelected() },
                    enabled = state.selectedIds.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.favorite_edit_delete)) }
            }
            if (state.error != null) {
                ListError { viewModel.loadFavorites(args.sortField) }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(state.books, key = { it.id }) { book ->
                        ListHeader {
                            Checkbox(checked = book.id in state.selectedIds, onCheckedChange = { viewModel.toggleSelection(book.id) })
                            BookListRow(book.name, book.authorsLabel, onClick = { viewModel.toggleSelection(book.id) })
                        }
                    }
                }
            }
        }
    }
}
