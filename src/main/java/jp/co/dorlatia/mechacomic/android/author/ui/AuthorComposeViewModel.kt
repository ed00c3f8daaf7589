/*
 * Builds the author page state once, at construction, from an assisted author id and the search
 * repository. Nothing updates it afterwards.
 */
package jp.co.dorlatia.mechacomic.android.author.ui

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SearchRepository

/** The author's page and the headers it is requested with. */
data class AuthorComposeState(val url: String, val requestInfo: WebRequestInfo)

@HiltViewModel(assistedFactory = AuthorComposeViewModel.Factory::class)
class AuthorComposeViewModel @AssistedInject constructor(
    @Assisted authorId: Int,
    repository: SearchRepository,
) : ViewModel() {

    /**
     * URL and request info are both read in the constructor, so this state does not pick up any
     * later change in the repository's request info.
     */
    private val state = MutableStateFlow(
        AuthorComposeState(repository.authorUrl(authorId), repository.requestInfo())
    )

    val uiState = state.asStateFlow()

    /**
     * Hilt passes authorId through this factory, and the repository is injected as usual.
     */
    @AssistedFactory
    interface Factory {
        fun create(authorId: Int): AuthorComposeViewModel
    }
}
