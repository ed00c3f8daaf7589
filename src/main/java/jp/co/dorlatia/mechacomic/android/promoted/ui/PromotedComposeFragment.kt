package jp.co.dorlatia.mechacomic.android.promoted.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import unnamed.BookListRow
import unnamed.ListError
import unnamed.ListLoading
import unnamed.openBook

@AndroidEntryPoint
class PromotedComposeFragment : Hilt_PromotedComposeFragment() {

    private val viewModel: PromotedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // The view model goes straight into the Compose content, so this fragment keeps no state
        // of its own.
        PromotedComposeContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (viewModel.uiStateFlow.value.loadingState.isInitialized()) {
            viewModel.load()
        }
    }

    /** Each promoted book with its line of description. */
    @Composable
    private fun PromotedComposeContent() {
        val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        when {
            state.error != null -> ListError { viewModel.reload() }
            state.loadingState == LoadingState.LOADING -> ListLoading()
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(state.items, key = { it.id }) { promoted ->
                    BookListRow(promoted.name, promoted.description, onClick = { openBook(this@PromotedComposeFragment, promoted.book) })
                }
            }
        }
    }
}
