package jp.co.dorlatia.mechacomic.android.viewer.ui

import androidx.lifecycle.viewModelScope
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.EventParamsBuilder
import unnamed.ScreenEvent
import unnamed.ViewModelBase
import unnamed.ViewerSettingsRepository
import unnamed.ViewerToastState
import unnamed.WebViewController
import unnamed.putChapter

class ViewerComposeViewModel(
  bookId: Int,
  chapter: Chapter?,
  volumeId: Int,
  sampleVolumeId: Int,
  toast: ViewerToast?,
  settingsRepository: ViewerSettingsRepository,
  private val delegate: WebViewController
) : ViewModelBase(), WebViewController by delegate {
  val state: MutableStateFlow<ViewerToastState>
  val uiState: StateFlow<ViewerToastState>

  init {
    val initial = ViewerToastState.INITIAL
    val initialChapterId = chapter?.number
    // A chapter takes priority, then a volume, then a sample volume. Ids of 0 or less count as
    // absent. For example, no chapter, volumeId 0 and sampleVolumeId 7 selects the sample
    // download; all absent leaves externalUrl null.
    val externalUrl = when {
      chapter != null -> {
        val params = EventParamsBuilder()
        params.putChapter(bookId, chapter)
        // The screen event is logged only when a chapter is opened.
        delegate.logEvent(ScreenEvent("viewer", true, true, true, params.params, "EVENT_TOKEN_PLACEHOLDER"))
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
        toast = toast
      )
    )
    // Until the first combined value arrives, collectors see the bare initial state, without
    // bookId or URL. The upstream stays active for 5 seconds after the last collector leaves.
    uiState = combine(state, settingsRepository.settings) { current, settings ->
      current.copy(settings = settings)
    }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5000),
      initialValue = initial
    )
  }
}
