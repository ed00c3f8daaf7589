/*
 * View model for the Compose viewer, built by an assisted factory with the book, chapter, volume
 * ids and toast from the caller. Construction picks an external download address and seeds a
 * mutable state with it. uiState merges that state with the latest viewer settings, and page-load
 * callbacks update loading state and title in place.
 */
package jp.co.dorlatia.mechacomic.android.viewer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.AppLogger
import unnamed.ViewerSettingsRepository
import unnamed.ViewerToastState
import unnamed.ScreenViewLog
import unnamed.WebRequestInfoSource
import kotlinx.coroutines.flow.update
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState

@HiltViewModel(assistedFactory = ViewerComposeViewModel.Factory::class)
class ViewerComposeViewModel @AssistedInject constructor(
  @Assisted bookId: Int,
  @Assisted chapter: Chapter?,
  @Assisted("volumeId") volumeId: Int,
  @Assisted("sampleVolumeId") sampleVolumeId: Int,
  @Assisted toast: ViewerToast?,
  settingsRepository: ViewerSettingsRepository,
  requestInfoSource: WebRequestInfoSource,
  private val delegate: AppLogger
) : ViewModel(), AppLogger by delegate {
  val state: MutableStateFlow<ViewerToastState>
  val uiState: StateFlow<ViewerToastState>

  init {
    val initial = ViewerToastState.INITIAL
    // Takes the chapter's number, while the log and the address use its id.
    val initialChapterId = chapter?.number
    // Precedence: a chapter wins over volumeId, which wins over sampleVolumeId; e.g. no chapter,
    // volumeId 0 and sampleVolumeId 7 give the sample download address for volume 7, and none of
    // them gives null.
    val externalUrl = when {
      chapter != null -> {
        // The screen event, with the book and the chapter, is logged only when a chapter is opened.
        delegate.sendLog(ScreenViewLog("viewer", "EVENT_TOKEN_PLACEHOLDER", mapOf("book_id" to bookId, "chapter_id" to chapter.id)))
        "https://comics.example/chapters/${chapter.id}/download"
      }
      volumeId > 0 -> {
        "https://comics.example/volumes/$volumeId/download"
      }
      sampleVolumeId > 0 -> {
        "https://comics.example/volumes/$sampleVolumeId/sample_download"
      }
      else -> null
    }
    state = MutableStateFlow(
      initial.copy(
        bookId = bookId,
        initialChapterId = initialChapterId,
        externalUrl = externalUrl,
        toast = toast,
        request = requestInfoSource.current()
      )
    )
    // combine waits until both flows have emitted, so collectors first see plain INITIAL without
    // the book id; WhileSubscribed(5000) keeps the merge running five seconds after the last
    // collector leaves.
    uiState = combine(state, settingsRepository.settings) { current, settings ->
      current.copy(settings = settings)
    }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5000),
      initialValue = initial
    )
  }

  /** The page has started ([loading]) or finished loading, under [title]. */
  fun onPageLoading(loading: Boolean, title: String?) {
    // update retries the copy if another writer changed the state in the meantime; a null title
    // keeps the previous one.
    state.update { it.copy(loadingState = if (loading) it.loadingState.nextLoadingState() else LoadingState.LOADED, title = title ?: it.title) }
  }

  @AssistedFactory
  interface Factory {
    fun create(
      bookId: Int,
      chapter: Chapter?,
      @Assisted("volumeId") volumeId: Int,
      @Assisted("sampleVolumeId") sampleVolumeId: Int,
      toast: ViewerToast?,
    ): ViewerComposeViewModel
  }
}
