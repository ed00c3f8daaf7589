package jp.co.dorlatia.mechacomic.android.chapter.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActionChapterVerifyDialogToStore
import unnamed.ActionChapterVerifyDialogToViewer
import unnamed.AppLogger
import unnamed.ChapterConfirmDialogUiState
import unnamed.ChapterConfirmType
import unnamed.ChapterVerifyDialogFragmentArgs
import unnamed.ChapterVerifyDialogToViewerAction
import unnamed.CouponDiscountSelection
import unnamed.CouponWrapper
import unnamed.ErrorContext
import unnamed.NoCouponDiscount
import unnamed.PurchaseRepository
import unnamed.PurchaseRequest
import unnamed.PurchaseSuccess
import unnamed.ShortDramaPurchaseUseCase
import unnamed.calculatePrice
import unnamed.handle

/**
 * The chapter confirm dialog: the chapter is verified first and shown as owned, locked (the coins
 * held don't cover it) or free to have now; an owned chapter opens in the viewer, a locked one
 * opens the coin store with the chapter pending, and any other is bought, with the coupon chosen.
 */
@HiltViewModel(assistedFactory = ChapterConfirmDialogViewModel.Factory::class)
class ChapterConfirmDialogViewModel @AssistedInject constructor(
    @Assisted private val args: ChapterVerifyDialogFragmentArgs,
    @Assisted private val fromSecondDialog: Boolean,
    private val seriesRepository: PurchaseRepository,
    private val shortDramaPurchaseUseCase: ShortDramaPurchaseUseCase,
    private val errorReporter: ErrorContext,
    private val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {

    /**
     * [fromSecondDialog]: the dialog was opened as the graph's second chapter verify dialog, which
     * leaves for the Compose viewer.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: ChapterVerifyDialogFragmentArgs, fromSecondDialog: Boolean): ChapterConfirmDialogViewModel
    }

    private val seriesId = args.bookId

    val chapterIndex = args.chapterNumber

    private val uiStateFlow = MutableStateFlow(ChapterConfirmDialogUiState.INITIAL)

    val uiState = uiStateFlow.asStateFlow()

    /** The verification the type was made from; the purchase sends its balance as the one shown. */
    private var verifyView = ChapterPurchaseVerifyView.EMPTY

    /** A purchase succeeded: the balance and the bought chapters changed. */
    var bought = false
        private set

    private val eventFlow = MutableSharedFlow<NavDirections>()

    val events = eventFlow.asSharedFlow()

    /**
     * The verification starts at construction, once for each view model instance.
     */
    init {
        fetchDetail(args.appPointOnly)
    }

    /**
     * Each call launches a new verification, and earlier ones are not cancelled. A failure is
     * reported with a retry; the dialog, left with no type, closes.
     */
    fun fetchDetail(isOnlyVerifier: Boolean) {
        uiStateFlow.update { ChapterConfirmDialogUiState.copy(it, null, it.loadingState.nextLoadingState(), null, false, 13) }
        viewModelScope.launch {
            suspendRunCatching {
                seriesRepository.verifyChapterPurchase(seriesId, sortedSetOf(args.chapterId), args.attributionToken, isOnlyVerifier)
            }.onSuccess { view ->
                verifyView = view
                uiStateFlow.update { ChapterConfirmDialogUiState.copy(it, confirmType(view), LoadingState.LOADED, null, false, 12) }
            }.onFailure { e ->
                Timber.e(e)
                uiStateFlow.update { ChapterConfirmDialogUiState.copy(it, null, LoadingState.LOADED, null, false, 12) }
                errorReporter.handle(e) { fetchDetail(isOnlyVerifier) }
            }
        }
    }

    /**
     * Owned: nothing more to pay. Locked: the price is more than the coins held. Free: anything
     * else, a chapter that costs nothing included. A verification without the chapter has no type.
     */
    private fun confirmType(view: ChapterPurchaseVerifyView): ChapterConfirmType? {
        val chapter: Chapter = view.chapters.firstOrNull { it.id == args.chapterId } ?: return null
        val subtitle = view.book.name
        return when {
            !chapter.needPurchase -> {
                val renting = chapter.freeStatus as? ChapterFreeStatus.RentingStatus
                ChapterConfirmType.OwnedChapter(chapter, subtitle, chapter.price, renting != null, renting?.rentalPeriod ?: view.deadline)
            }
            view.price > view.coin -> ChapterConfirmType.LockedChapter(chapter, subtitle, view.price, view.price, view.coin)
            else -> ChapterConfirmType.FreeChapter(
                chapter, subtitle, view.price, view.couponDiscounts, view.gift != null, view.coin, view.deadline, view.gift?.infoSummary
            )
        }
    }

    fun showCouponSelectionDialog() {
        uiStateFlow.update { ChapterConfirmDialogUiState.copy(it, null, null, null, true, 7) }
    }

    fun hideCouponSelectionDialog() {
        uiStateFlow.update { ChapterConfirmDialogUiState.copy(it, null, null, null, false, 7) }
    }

    /** The chosen coupon (or none) replaces the last choice, and the selection closes. */
    fun selectCoupon(selection: CouponDiscountSelection) {
        uiStateFlow.update { ChapterConfirmDialogUiState.copy(it, null, null, selection, false, 3) }
    }

    /** The dialog was shown with its chapter: logged once its type is known. */
    fun logReadConfirm() {
        val type = uiState.value.type ?: return
        sendEvent(
            "readconfirm_chapter",
            mapOf("book_id" to seriesId.toLong(), "chapter_id" to type.chapter.id.toLong(), "chapter_number" to chapterIndex.toLong())
        )
    }

    /** The price row or the footer's button: what the chapter's type does. */
    fun onConfirm() {
        viewModelScope.launch {
            when (val type = uiState.value.type) {
                is ChapterConfirmType.OwnedChapter -> openViewer(type.chapter)
                is ChapterConfirmType.LockedChapter ->
                    eventFlow.emit(ActionChapterVerifyDialogToStore(PendingChapter.FromSingleChapter(seriesId, args.chapterId)))
                is ChapterConfirmType.FreeChapter -> purchase(type)
                null -> Unit
            }
        }
    }

    /**
     * Buys the chapter with the balance the verification showed and the chosen coupon's id; the
     * server charges the coupon's price. A failed purchase has been reported by the use case; a
     * successful one opens the viewer on the chapter it opened, when it is the verified one.
     */
    private suspend fun purchase(type: ChapterConfirmType.FreeChapter) {
        val coupon = uiState.value.selectedCouponDiscountItem
        uiStateFlow.update { ChapterConfirmDialogUiState.copy(it, null, LoadingState.LOADING, null, false, 13) }
        val result = shortDramaPurchaseUseCase.invoke(
            PurchaseRequest(
                seriesId, listOf(args.chapterId), calculatePrice(type, coupon) == 0, args.attributionToken, args.appPointOnly,
                verifyView.coin, (coupon as? CouponWrapper)?.coupon?.coupon?.id
            )
        )
        uiStateFlow.update { ChapterConfirmDialogUiState.copy(it, null, LoadingState.LOADED, null, false, 13) }
        if (result is PurchaseSuccess) bought = true
        if (result is PurchaseSuccess && result.openChapterId == type.chapter.id) openViewer(type.chapter)
    }

    private suspend fun openViewer(chapter: Chapter) {
        eventFlow.emit(
            if (fromSecondDialog) ChapterVerifyDialogToViewerAction(seriesId, chapter, args.requestKey, null)
            else ActionChapterVerifyDialogToViewer(seriesId, chapter, args.requestKey, null)
        )
    }
}
