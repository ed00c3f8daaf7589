/*
 * Shows the promoted books with Compose. The fragment collects the view model's state and draws
 * one of three things: an error view with retry, a loading view, or the list with a button under
 * it. A tapped row opens its book through openBook. The button logs an event and navigates to a
 * web page that WebViewFragmentFactory builds from the loaded search URL. The first load starts
 * from onViewCreated.
 */
package jp.co.dorlatia.mechacomic.android.promoted.ui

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import unnamed.BookListRow
import unnamed.ListError
import unnamed.ListLoading
import unnamed.WebViewFragmentFactory
import unnamed.openBook

/**
 * Hilt injects navigator when the fragment attaches, so it is set before any click can use it.
 */
@AndroidEntryPoint
class PromotedComposeFragment : Hilt_PromotedComposeFragment() {

    @Inject
    internal lateinit var navigator: WebViewFragmentFactory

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
        // Loading starts only when the loading state's isInitialized() holds; in any other state
        // the view model keeps what it has and no fetch starts.
        if (viewModel.uiStateFlow.value.loadingState.isInitialized()) {
            viewModel.load()
        }
    }

    /** Each promoted book with its line of description; below them, the way to the other books (the in-app search page). */
    @Composable
    private fun PromotedComposeContent() {
        val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        // error is checked first, and load and reload leave error unchanged, so the error view
        // stays up until a fetch succeeds; RELOADING is not LOADING and falls to the list branch,
        // so the rows stay visible while reloading.
        when {
            state.error != null -> ListError { viewModel.reload() }
            state.loadingState == LoadingState.LOADING -> ListLoading()
            else -> Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the list the height left after the button, which keeps the
                // button at the bottom.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Ids serve as keys and must be unique within items, since LazyColumn rejects
                    // duplicate keys.
                    items(state.items, key = { it.id }) { promoted ->
                        BookListRow(promoted.name, promoted.description, onClick = { openBook(this@PromotedComposeFragment, promoted.book) })
                    }
                }
                Button(onClick = { onOthersClick(state.settings.inAppWebViewBooksSearchUrl) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.promoted_others))
                }
            }
        }
    }

    private fun onOthersClick(searchUrl: String) {
        viewModel.sendEvent("promotedbooks_tap_others", emptyMap())
        // The page opens in the web page the settings choose (old or Compose).
        findNavController().navigate(WebViewFragmentFactory.newTopTabUrlPage(navigator, searchUrl))
    }
}
