package jp.co.dorlatia.mechacomic.android.tag.ui

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.TagCase
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SearchRepository

/** The page of a tag's books and the headers it is requested with. */
data class TaggedBooksUiState(
    val url: String?,
    val requestInfo: WebRequestInfo,
    val loadingState: LoadingState,
)

/**
 * The books of one tag (or genre, label, series): the store's page of them. The tag comes at
 * creation through assisted injection.
 */
@HiltViewModel(assistedFactory = TaggedBooksComposeViewModel.Factory::class)
class TaggedBooksComposeViewModel @AssistedInject constructor(
    @Assisted tagId: Int,
    @Assisted tagCase: TagCase,
    repository: SearchRepository,
) : ViewModel() {

    private val state = MutableStateFlow(
        TaggedBooksUiState(repository.taggedBooksUrl(tagId, tagCase), repository.requestInfo(), LoadingState.LOADED)
    )
    val uiState = state.asStateFlow()

    @AssistedFactory
    interface Factory {
        fun create(tagId: Int, tagCase: TagCase): TaggedBooksComposeViewModel
    }
}
