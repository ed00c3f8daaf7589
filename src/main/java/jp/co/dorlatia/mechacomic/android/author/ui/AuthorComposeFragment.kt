/*
 * Shows an author's store page as a Compose web page under a back button. The author id comes from
 * the navigation arguments and reaches the view model through a Hilt assisted factory. The view
 * model builds the URL and request info once, and nothing in this screen changes them afterwards.
 */
package jp.co.dorlatia.mechacomic.android.author.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.AuthorComposeFragmentArgs
import unnamed.BookWebPage

@AndroidEntryPoint
class AuthorComposeFragment : Hilt_AuthorComposeFragment() {

    private val args by navArgs<AuthorComposeFragmentArgs>()

    /**
     * The extras producer runs only when the view model is first created, so the factory receives
     * args.authorId then. Later accesses reuse the stored instance whatever the arguments are.
     */
    private val viewModel: AuthorComposeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AuthorComposeViewModel.Factory> { it.create(args.authorId) }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        // The author's page: their books in the store, under a bar whose up action leaves it.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The button keeps its natural height, and weight(1f) gives the web page all the remaining
        // space.
        Column(Modifier.fillMaxSize()) {
            // navigateUp follows the navigation graph rather than the system back dispatcher.
            TextButton(onClick = { findNavController().navigateUp() }) { Text(stringResource(R.string.book_back)) }
            BookWebPage(state.url, state.requestInfo, Modifier.fillMaxWidth().weight(1f))
        }
    }
}
