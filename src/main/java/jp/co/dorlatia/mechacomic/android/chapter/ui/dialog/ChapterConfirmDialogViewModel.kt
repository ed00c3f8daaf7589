package jp.co.dorlatia.mechacomic.android.chapter.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActionChapterVerifyDialogToViewer
import unnamed.ChapterConfirmDialogUiState
import unnamed.ChapterVerifyDialogFragmentArgs
import unnamed.PurchaseRepository
import unnamed.PurchaseRequest
import unnamed.PurchaseSuccess
import unnamed.ShortDramaPurchaseUseCase

/**
 * The chapter verify dialog: the chapter is verified first (its price against the coins held),
 * then bought on request, and the viewer opens on what the purchase opened.
 */
@HiltViewModel(assistedFactory = ChapterConfirmDialogViewModel.Factory::class)
class ChapterConfirmDialogViewModel @AssistedInject constructor(
    @Assisted private val args: ChapterVerifyDialogFragmentArgs,
    private val seriesRepository: PurchaseRepository,
    private val shortDramaPurchaseUseCase: ShortDramaPurchaseUseCase,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(args: ChapterVerifyDialogFragmentArgs): ChapterConfirmDialogViewModel
    }

    private val seriesId = args.bookId

    private val uiStateFlow = MutableStateFlow(ChapterConfirmDialogUiState.INITIAL)

    val uiState = uiStateFlow.asStateFlow()

    private val dialogEventFlow = MutableSharedFlow<NavDirections>()

    val dialogEvents = dialogEventFlow.asSharedFlow()

    /**
     * The verification starts at construction, once for each view model instance.
     */
    init {
        fetchDetail(args.appPointOnly)
    }

    /**
     * Each call launches a new verification, and earlier ones are not cancelled.
     */
    fun fetchDetail(isOnlyVerifier: Boolean) {
        uiStateFlow.update { it.copy(loadingState = it.loadingState.nextLoadingState()) }
        viewModelScope.launch {
            suspendRunCatching {
                seriesRepository.verifyChapterPurchase(seriesId, sortedSetOf(args.chapterId), args.attributionToken, isOnlyVerifier)
            }.onSuccess { view ->
                uiStateFlow.update { it.copy(verifyView = view, loadingState = LoadingState.LOADED, error = null) }
            }.onFailure { e ->
                Timber.e(e)
                uiStateFlow.update { it.copy(loadingState = LoadingState.LOADED, error = e) }
            }
        }
    }

    /**
     * Buys the verified chapter with the balance the verification showed. A failed purchase has
     * been reported by the use case; a successful one opens the viewer on the chapter it opened,
     * when that chapter is among the verified ones.
     */
    fun purchase() {
        val view = uiState.value.verifyView
        viewModelScope.launch {
            uiStateFlow.update { it.copy(loadingState = LoadingState.LOADING) }
            val result = shortDramaPurchaseUseCase.invoke(
                PurchaseRequest(seriesId, listOf(args.chapterId), view.price == 0, args.attributionToken, args.appPointOnly, view.coin, null)
            )
            uiStateFlow.update { it.copy(loadingState = LoadingState.LOADED) }
            if (result is PurchaseSuccess) {
                view.chapters.firstOrNull { it.id == result.openChapterId }?.let { chapter ->
                    dialogEventFlow.emit(ActionChapterVerifyDialogToViewer(seriesId, chapter, args.requestKey, null))
                }
            }
        }
    }
}
