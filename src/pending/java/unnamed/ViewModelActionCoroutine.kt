/*
 * Runs one of eleven view-model actions as a hand-built suspend lambda: caseIndex chooses the
 * action, receiver is the view model and targetId is the id the action works on. create clones the
 * lambda for a new completion and casts receiver to the view model type of the case, invoke clones
 * and starts it, and invokeSuspend runs the chosen branch. Cases 0 and 3 finish without suspending
 * and read label as a book id, while the other cases use label as a resume marker, 0 before their
 * suspending call and 1 after it. Cases 1, 2, 5, 6 and 8 hand the fetched value back, case 7
 * returns Unit, and cases 4, 9 and the last write loaded or error state into their view model.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.CouponExcludeBooksView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.PickupView
import jp.co.dorlatia.mechacomic.android.element.models.PresentListView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class ViewModelActionCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Selects the action: 0 to 9 each have their own branch, and any other value falls through to
     * the present-list branch, which create turns into 10.
     */
    private val caseIndex: Int
    /**
     * Typed as Any, and every branch casts it, so a receiver of the wrong type for its caseIndex
     * fails with ClassCastException.
     */
    private val receiver: Any
    /**
     * In cases 0 and 3 this is matched against chapter ids; in the others it is the argument
     * handed to the fetch, the handler or the new state.
     */
    private val targetId: Int
    // For cases 0 and 3 this field carries the book id instead of a suspension label.
    private var label: Int = 0

    /**
     * Used for cases 0 and 3, so the book id stored in label survives into the clone.
     */
    constructor(
        receiver: Any, label: Int, targetId: Int,
        completion: Continuation<Any?>?, caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.label = label
        this.targetId = targetId
    }

    /**
     * Used for the suspending cases; label keeps its initial 0, so the clone starts at its first
     * step.
     */
    constructor(receiver: Any, targetId: Int, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.targetId = targetId
    }

    /**
     * value is ignored. Cases 0 and 3 copy label because it holds the book id, and every other
     * case resets it to 0, so a clone never inherits a half-finished resume state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = targetId
        return when (caseIndex) {
            0 -> { 
                val vm = receiver as BookViewModel
                ViewModelActionCoroutine(vm, label, targetId, completion as Continuation<Any?>, 0)
            }
            1 -> {
                val vm = receiver as BoughtBooksEditPageComposeViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 1)
            }
            2 -> {
                val vm = receiver as BoughtBooksViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 2)
            }
            3 -> {
                val vm = receiver as ChapterListViewModel
                ViewModelActionCoroutine(vm, label, targetId, completion as Continuation<Any?>, 3)
            }
            4 -> {
                val vm = receiver as CouponExcludeBooksViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 4)
            }
            5 -> {
                val vm = receiver as FavoriteEditViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 5)
            }
            6 -> {
                val vm = receiver as FavoriteViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 6)
            }
            7 -> {
                val vm = receiver as IdActionViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 7)
            }
            8 -> {
                val vm = receiver as MyAdditionalViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 8)
            }
            9 -> {
                val vm = receiver as PickupViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 9)
            }
            else -> {
                // Any caseIndex outside 0 to 9 arrives here and the clone is fixed to 10, which
                // still lands in the else branch of invokeSuspend.
                val vm = receiver as PresentListViewModel
                ViewModelActionCoroutine(vm, c, completion as Continuation<Any?>, 10)
            }
        } as Continuation<Unit>
    }

    /**
     * Starts a fresh clone with Unit as its first result. Cases 0 and 3 yield Unit; the others
     * pass back either the value or COROUTINE_SUSPENDED, which tells the caller to wait for a
     * resume.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        val unit = Unit
        val coroutine = create(p1, p2) as ViewModelActionCoroutine
        val result = coroutine.invokeSuspend(unit)
        return when (caseIndex) {
            0, 3 -> unit
            else -> result
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val c = targetId
        val found: Any?
        
        when (caseIndex) {
            0 -> {
                // Rethrows when started with a failed result, before the view model is read.
                throwIfFailure(result)
                val vm = receiver as BookViewModel
                val bookState = vm.bookState.value as BookUiState
                val detail = bookState.bookDetailView
                val chapter = detail.chapters.firstOrNull { it.id == c }
                // Example: with label 42, book id 42 and chapter c marked needConfirm, that
                // chapter is stored in uiState. A different book id, a missing chapter or
                // needConfirm false only sets chapterIdTarget to c.
                if (detail.book.id != label || chapter == null || !chapter.needConfirm) {
                    vm.chapterIdTarget = c
                } else {
                    var uiState: BookUiState
                    // Re-reads the state and retries compareAndSet until no other writer has
                    // changed uiState between the read and the write, so the copy does not
                    // overwrite concurrent changes to other fields.
                    do {
                        uiState = vm.uiState.value
                    } while (!vm.uiState.compareAndSet(uiState, uiState.copy(chapter = chapter)))
                }
                return unit
            }
            1 -> {
                // On first entry label moves to 1 before the call, so a later resume takes the
                // else branch.
                if (label == 0) {
                    throwIfFailure(result)
                    val vm = receiver as BoughtBooksEditPageComposeViewModel
                    val source = vm.booksSource
                    val tab = vm.tab
                    val sort = (vm.sortFieldState.value as SortState).sortField
                    label = 1
                    // The call's return is handed back unchanged: COROUTINE_SUSPENDED when it
                    // suspends, otherwise the fetched page, which invoke then returns.
                    found = (source.dataSource as BookshelfApi).fetchBoughtBooksEditPage(tab.num, c, sort.num, this)
                } else {
                    // Only label 1 is a valid resume state; any other value means the lambda was
                    // resumed without its first step.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                    // After a resume the fetched value arrives as result and is returned as it is.
                    found = result
                }
                return found
            }
            2 -> {
                val vm = receiver as BoughtBooksViewModel
                val state = vm.booksState
                if (label == 0) {
                    throwIfFailure(result)
                    val source = vm.bookRepository
                    // Filter and sort are read from booksState during the first step, not when the
                    // lambda resumes.
                    val filter = (state.value as BooksUiState).filter
                    val sort = (state.value as BooksUiState).sort
                    label = 1
                    found = (source.dataSource as BoughtBooksApi).fetchBoughtBooksPage(filter.num, c, sort.num, this)
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                    found = result
                }
                return found
            }
            3 -> {
                throwIfFailure(result)
                val vm = receiver as ChapterListViewModel
                val chapterListView = (vm.uiState.value as ChapterListUiState).chapterListView
                val chapter = chapterListView.chapters.firstOrNull { it.id == c }
                // Applies the same test as case 0, but to ChapterListViewModel with no fallback:
                // if the book id differs from label, the chapter is missing or needConfirm is
                // false, nothing changes.
                if (chapterListView.book.id == label && chapter != null && chapter.needConfirm) {
                    val selectedChapter = chapterListView.chapters.firstOrNull { it.id == c } ?: return unit
                    var chapterState: ChapterListUiState
                    // Uses the same compareAndSet retry on chapterUiState as case 0 does on
                    // uiState.
                    do {
                        chapterState = vm.chapterUiState.value
                    } while (!vm.chapterUiState.compareAndSet(chapterState,
                        chapterState.copy(chapter = selectedChapter)))
                    return unit
                }
                return unit
            }
            4 -> {
                val vm = receiver as CouponExcludeBooksViewModel
                val uiState = vm.mutableState
                val fetchResult: Any?
                if (label == 0) {
                    throwIfFailure(result)
                    val useCase = vm.useCase
                    val params = CouponExcludeBooksParams(c)
                    label = 1
                    fetchResult = useCase.fetch(params, this)
                    // A suspension is passed straight up, and the fetched value then arrives
                    // through the label 1 branch.
                    if (fetchResult == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                    fetchResult = result
                }
                // The fetch yields a Result2 whose value is taken as a CouponExcludeBooksView
                // unless it is a Failure2.
                val fetchValue = (fetchResult as Result2).value
                if (fetchValue !is Failure2) {
                    val couponExcludeBooks = fetchValue as CouponExcludeBooksView
                    // The new Loaded state does not depend on the old one; the loop only retries
                    // until its write wins. The state also records targetId.
                    do {
                        val oldState = uiState.value
                    } while (!uiState.compareAndSet(oldState,
                            CouponExcludeBooksUiState.Loaded(
                                couponExcludeBooks,
                                c,
                                false
                            )
                        ))
                }
                // When exceptionOrNull gives an error, it is reported with the view model's scope
                // and the state is replaced by an Error state.
                val fetchError = Result2.exceptionOrNull(fetchValue)
                if (fetchError != null) {
                    ErrorReporter2.report(vm.scope, fetchError, arrayOf<ErrorReporterOption>(), 6)
                    do {
                        val oldState = uiState.value
                    } while (!uiState.compareAndSet(oldState, CouponExcludeBooksUiState.Error(fetchError)))
                }
                return unit
            }
            5 -> {
                val vm = receiver as FavoriteEditViewModel
                if (label == 0) {
                    throwIfFailure(result)
                    val repo = vm.favoriteRepository
                    val sort = (vm.uiState.value as FavoriteEditUiState).sort
                    label = 1
                    // The edit screen always fetches with BooksFilter.ALL; only the sort comes
                    // from uiState.
                    found = (repo.dataSource as BookshelfApi).fetchFavoritePage(BooksFilter.ALL.num, c, sort.num, this)
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                    found = result
                }
                return found
            }
            6 -> {
                val vm = receiver as FavoriteViewModel
                val state = vm.favoritesState
                if (label == 0) {
                    throwIfFailure(result)
                    val source = vm.favoriteRepository
                    val filter = (state.value as FavoriteUiState).filter
                    val sort = (state.value as FavoriteUiState).sort
                    label = 1
                    // Unlike case 5, the filter comes from favoritesState instead of being fixed
                    // to ALL.
                    found = (source.dataSource as BookshelfApi).fetchFavoritePage(filter.num, c, sort.num, this)
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                    found = result
                }
                return found
            }
            7 -> {
                if (label == 0) {
                    throwIfFailure(result)
                    val vm = receiver as IdActionViewModel
                    label = 1
                    // The handler's own result is dropped, so this branch returns Unit both on
                    // direct completion and after a resume.
                    if (vm.idActionHandler.handle(c, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                }
                return unit
            }
            8 -> {
                if (label == 0) {
                    throwIfFailure(result)
                    val vm = receiver as MyAdditionalViewModel
                    val apiService = vm.myAdditionalRepository
                    val reason = vm.additionalType.typeName
                    label = 1
                    // Sends targetId together with the typeName of the view model's
                    // additionalType.
                    found = apiService.api.fetchMyAdditional(c, reason, this)
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                    found = result
                }
                return found
            }
            9 -> {
                val vm = receiver as PickupViewModel
                val uiState = vm.state
                val loadedValue: Any
                if (label == 0) {
                    throwIfFailure(result)
                    label = 1
                    // suspendRunCatching runs PickupLoad for targetId. A suspension is passed up,
                    // and on resume the Result2 is unwrapped in the other branch.
                    loadedValue = suspendRunCatching(PickupLoad(vm, c, null), this)
                    if (loadedValue == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                    loadedValue = (result as Result2).value
                }
                if (loadedValue !is Failure2) {
                    val pickups = loadedValue as List<PickupView>
                    val iterator = pickups.iterator()
                    // An empty list is reported and returns null without touching state, so
                    // loadingState keeps its earlier value.
                    if (!iterator.hasNext()) {
                        ErrorReporter.report("Empty collection can't be reduced.")
                        return null
                    }
                    // Fold: title, header image and linkedToVolumeTab come from the first page,
                    // hasNextPage from the last page, and books are joined in order. Example:
                    // pages A, B and C give A's title, C's hasNextPage and books A+B+C.
                    var merged = iterator.next()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val header = merged.headerImageUrl
                        merged = PickupView(
                            merged.title,
                            header,
                            next.hasNextPage,
                            merged.books + next.books,
                            merged.linkedToVolumeTab
                        )
                    }
                    // Keeps the other PickupUiState fields, clears any earlier error and marks
                    // loading as finished.
                    uiState.value = (uiState.value as PickupUiState).copy(
                        pickupView = merged,
                        error = null,
                        loadingState = LoadingState.LOADED
                    )
                }
                val error = Result2.exceptionOrNull(loadedValue)
                if (error != null) {
                    ErrorReporter2.report(vm.scope, error, arrayOf<ErrorReporterOption>(), 6)
                    // The error state starts from EMPTY rather than the current state, so earlier
                    // pickups are dropped while loading is still marked finished.
                    uiState.value = PickupUiState.EMPTY.copy(
                        error = error,
                        loadingState = LoadingState.LOADED
                    )
                }
                return unit
            }
            else -> {
                val vm = receiver as PresentListViewModel
                val uiState = vm.mutableUiState
                val presentValue: Any?
                if (label == 0) {
                    throwIfFailure(result)
                    val repo = vm.useCase
                    label = 1
                    presentValue = repo.fetchPresentList(this, c)
                    // As in case 4, a suspension is passed up and the Result2 comes back through
                    // the label 1 branch.
                    if (presentValue == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(result)
                    presentValue = result
                }
                // Unwrapped as in case 4: any value but a Failure2 is taken as a PresentListView.
                val present = (presentValue as Result2).value
                if (present !is Failure2) {
                    val presentListView = present as PresentListView
                    do {
                        val oldState = uiState.value
                        // The shown list puts receivable gifts before usable gifts; the filter is
                        // reset to ALL and targetId is stored in the new state.
                        val gifts = presentListView.receivableGifts + presentListView.usableGifts
                        val newState = PresentListUiStateLoaded(
                            presentListView,
                            PresentListFilter.ALL,
                            gifts,
                            c,
                            false
                        )
                    } while (!uiState.compareAndSet(oldState, newState))
                }
                val error = Result2.exceptionOrNull(present)
                if (error != null) {
                    // A failure is reported with the view model's scope and replaces the state
                    // with PresentListErrorState.
                    ErrorReporter2.report(vm.scope, error, arrayOf<ErrorReporterOption>(), 6)
                    do {
                        val oldState = uiState.value
                    } while (!uiState.compareAndSet(oldState, PresentListErrorState(error)))
                }
                return unit
            }
        }
    }
}
