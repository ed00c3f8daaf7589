/*
 * Takes the tag id and tag case from the navigation arguments and passes them to the view model's
 * assisted factory when the view model is first created. It then shows the view model's URL and
 * request headers in a BookWebPage that fills the screen, and redraws whenever that state changes.
 */
package jp.co.dorlatia.mechacomic.android.tag.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.BookWebPage
import unnamed.TaggedBooksFragmentArgs

/**
 * A tag's books (opened with the global tagged-books action from a book's tags): the store's page
 * of the tag.
 */
@AndroidEntryPoint
class TaggedBooksComposeFragment : Hilt_TaggedBooksComposeFragment() {

    private val args: TaggedBooksFragmentArgs by navArgs()

    private val viewModel: TaggedBooksComposeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TaggedBooksComposeViewModel.Factory> {
                // This lambda runs only when the view model is first created, so the arguments
                // read here fix the tag for the whole life of the view model.
                it.create(args.tagId, args.tagCase)
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content {
            // Collection pauses while the view lifecycle is below STARTED and resumes when it
            // returns.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            BookWebPage(state.url, state.requestInfo, Modifier.fillMaxSize())
        }
}
