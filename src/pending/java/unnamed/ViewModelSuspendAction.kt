/*
 * Runs one of twenty-nine suspend actions, chosen by caseIndex, against target cast to the
 * receiver type that case needs, as a resumable state machine. A call to invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. Whenever a callee returns
 * COROUTINE_SUSPENDED, that value is passed up, and the later resume re-enters invokeSuspend with
 * the callee's outcome while resumeLabel says where to continue. Most cases set a LOADING state
 * and return one repository or API result unchanged; cases 21, 25 and 27 chain several calls, and
 * case 5 never suspends. The suppression lets the code reach members that visibility checks would
 * otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.TextRange
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorViewModel
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.Token
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.favoriteedit.ui.FavoriteEditViewModel
import jp.co.dorlatia.mechacomic.android.freetrial.ui.FreeTrialViewModel
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance.MaintenanceViewModel
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagViewModel
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksViewModel
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend actions sharing one class; [caseIndex] selects the action run against [target].
 */
class ViewModelSuspendAction(
    val target: Any, completion: Continuation<Any?>?, val caseIndex: Int,
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    /**
     * Step marker shared by all cases: 0 means not started, and each case raises it before a
     * suspending call so that the resumed pass skips work already done. A new instance from create
     * always starts at 0.
     */
    var resumeLabel = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // On the first pass value is success(Unit); on resume it carries the awaited call's
        // outcome, and getOrThrow rethrows a failure here, so errors from callees propagate
        // instead of being returned as results.
        val result = value.getOrThrow()
        // Compared by identity with callee results in the multi-step cases, because only this
        // exact marker means the callee paused.
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val vm = target as AuthorViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    // Runs only on the first pass, so the UI shows loading for the whole wait and
                    // a resume does not reset it.
                    vm._state.value = vm._state.value.copy(loadingState = LoadingState.LOADING)
                    // Returned as is: either the loaded value right away, or the suspend marker,
                    // after which the resumed pass returns the value through the branch below.
                    return vm.repository.load(this)
                }
                return result
            }

            1 -> {
                val vm = target as BeginnerViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    vm._state.value = vm._state.value.copy(loadState = LoadingState.LOADING)
                    return vm.repository.load(this)
                }
                return result
            }

            2 -> {
                val vm = target as BookViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    // Throws ClassCastException if the quest store holds any other store type.
                    return (vm.questStore.store as BookIdStore).saveBookId(vm.bookId, this)
                }
                return result
            }

            3 -> {
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    // The nested action gets a null completion; runScoped receives this coroutine
                    // as the continuation to resume with the nested result.
                    return Scopes.runScoped(
                        BoughtBooksLoadAction(target as BoughtBooksViewModel, null),
                        this,
                    )
                }
                return result
            }

            4 -> {
                val vm = target as CommentListViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return vm.commentsUseCase.load(vm.bookId, this)
                }
                return result
            }

            5 -> {
                // Synchronous cleanup after a migration: no call here suspends, so the whole case
                // finishes in one pass.
                val migrator = target as PrefsMigrator
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    val prefs = migrator.preferences.value
                    val editor = prefs.edit()
                    val keysToMigrate = migrator.keys
                    // No key set means every key was migrated.
                    if (keysToMigrate == null) {
                        editor.clear()
                    } else {
                        keysToMigrate.forEach { editor.remove(it) }
                    }
                    // commit writes synchronously and reports failure as false, which is what lets
                    // the failure branch below run before the file is touched.
                    val success = editor.commit()
                    if (success) {
                        val remainingPrefs = migrator.preferences.value
                        // Preferences are read again after the commit; for example, migrating keys
                        // a and b out of a file holding only a and b leaves an empty map, so the
                        // whole preferences file is deleted.
                        if (remainingPrefs.all.isEmpty()) {
                            val ctx = migrator.context
                            // With no context the emptied file is left in place.
                            ctx?.deleteSharedPreferences(migrator.preferencesName)
                        }
                        // Empties the migrator's own key set, so a later run sees an empty set
                        // rather than null and removes nothing instead of clearing the file.
                        keysToMigrate?.clear()
                    } else {
                        MigrationErrors.fail("Unable to delete migrated keys from SharedPreferences.")
                        // If fail returns normally, this action completes with null rather than
                        // Unit.
                        return null
                    }
                    return Unit
                }
                return Unit
            }

            6 -> {
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    val action = target as SuspendTask
                    // The task's result or its suspension passes straight through to this
                    // coroutine's caller.
                    return action.`invoke`(this)
                }
                return result
            }

            7 -> {
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    // The integer in each ScopedLoadAction picks its load the same way caseIndex
                    // does here.
                    return Scopes.runScoped(
                        ScopedLoadAction(target as FavoriteEditViewModel, null, 0),
                        this,
                    )
                }
                return result
            }

            8 -> {
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return Scopes.runScoped(
                        ScopedLoadAction(target as FavoriteViewModel, null, 1),
                        this,
                    )
                }
                return result
            }

            9 -> {
                val vm = target as FreeTrialViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    vm._state.value = vm._state.value.copy(loadingState = LoadingState.LOADING)
                    return vm.repository.load(this)
                }
                return result
            }

            10 -> {
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    // The provider's service must be an EmailService, or the cast throws.
                    return ((target as BackendFactoryProvider).service as EmailService).fetch(this)
                }
                return result
            }

            11 -> {
                val receiver = target as DataSource
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return (receiver.service as EmailService).refresh(this)
                }
                return result
            }

            12 -> {
                val vm = target as GiftViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return (vm.repository.api as ApiResponseMapper).fetchGifts(this)
                }
                return result
            }

            13 -> {
                val vm = target as MaintenanceViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    vm._uiState.value = vm._uiState.value.copy(loadState = LoadingState.LOADING)
                    return vm.repository.load(this)
                }
                return result
            }

            14 -> {
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return Scopes.runScoped(
                        ScopedLoadAction(target as MyAdditionalViewModel, null, 2),
                        this,
                    )
                }
                return result
            }

            15 -> {
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return ((target as MyPageComposeViewModel).accountRepository).fetchAccount(this)
                }
                return result
            }

            16 -> {
                val vm = target as PlayerViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return vm.playerRepository.fetchEpisode(vm.episodeId, this)
                }
                return result
            }

            17 -> {
                val vm = target as PromotedViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return (vm.repository.client as MechaMessenger).fetchPromoted(this)
                }
                return result
            }

            18 -> {
                val provider = target as TokenStore
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    val oshKeys = RequestKeys.values
                    // Keys are joined without spaces, e.g. two keys x and y give the single
                    // parameter x,y.
                    val oshParam = oshKeys.joinToString(",")
                    // Whatever sendKeys returns is discarded; this case always completes with
                    // Unit, and a failure still surfaces through getOrThrow on resume.
                    if ((provider.repository.api as ProtoApiClient).sendKeys(oshParam, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                return Unit
            }

            19 -> {
                val vm = target as RankingPageComposeViewModel
                // The tab is read on every pass but used only for the first request.
                val tab = vm.tab
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return (vm.pageLoader.api as ApiResponseMapper).fetchRanking(
                        tab.id,
                        tab.type.num,
                        tab.source.num,
                        this,
                    )
                }
                return result
            }

            20 -> {
                val vm = target as RankingViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    vm._uiState.value = vm._uiState.value.copy(loadingState = LoadingState.LOADING)
                    return (vm.repository.api as ApiResponseMapper).fetchRankingTabs(this)
                }
                return result
            }

            21 -> {
                val sequence = target as StartupSequence
                // This local shadows the property, so every step below calls the sequence's
                // service, not the sequence itself.
                val target = sequence.service
                // The four calls always run in the order initialize, restore, synchronize,
                // complete, and their results are ignored. The label names the call in flight: if
                // restore suspends, the label is 2, and resuming at 2 continues with synchronize
                // and then complete.
                when (resumeLabel) {
                    0 -> {
                        resumeLabel = 1
                        if (target.initialize(this) === suspended) return suspended
                        resumeLabel = 2
                        if (target.restore(this) === suspended) return suspended
                        resumeLabel = 3
                        if (target.synchronize(this) === suspended) return suspended
                        resumeLabel = 4
                        if (target.complete(this) === suspended) return suspended
                        return Unit
                    }

                    1 -> {
                        resumeLabel = 2
                        if (target.restore(this) === suspended) return suspended
                        resumeLabel = 3
                        if (target.synchronize(this) === suspended) return suspended
                        resumeLabel = 4
                        if (target.complete(this) === suspended) return suspended
                        return Unit
                    }

                    2 -> {
                        resumeLabel = 3
                        if (target.synchronize(this) === suspended) return suspended
                        resumeLabel = 4
                        if (target.complete(this) === suspended) return suspended
                        return Unit
                    }

                    3 -> {
                        resumeLabel = 4
                        if (target.complete(this) === suspended) return suspended
                        return Unit
                    }

                    // Label 4 means complete already finished before this resume.
                    4 -> return Unit
                    else -> return null
                }
            }

            22 -> {
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    return ((target as ShortDramaHomeViewModel).repository).fetchShortDramaHome(this)
                }
                return result
            }

            23 -> {
                val vm = target as SkyflagViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    vm._state.value = vm._state.value.copy(loadState = LoadingState.LOADING)
                    return vm.repository.load(this)
                }
                return result
            }

            24 -> {
                val vm = target as TaggedBooksViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    vm._state.value = vm._state.value.copy(loadState = LoadingState.LOADING)
                    return vm.repository.load(this)
                }
                return result
            }

            25 -> {
                val controller = target as ClipboardController
                // Labels: 0 starts with prepare, 1 resumes after prepare, and 2 resumes after the
                // hand-off to the messenger.
                when (resumeLabel) {
                    0 -> {
                        resumeLabel = 1
                        if (controller.prepare(this) === suspended) return suspended
                    }

                    1 -> {}
                    2 -> {
                        controller.isHandled = true
                        return Unit
                    }

                    else -> return null
                }
                // A null result means there is no selection to pass on, so the case goes straight
                // to marking itself handled.
                val clipboardResult = ClipboardController.readSelection(controller)
                if (clipboardResult != null) {
                    val plainText = clipboardResult.first as String
                    val range = clipboardResult.second as TextRange
                    val messenger = controller.messenger
                    if (messenger != null) {
                        // Raised before the hand-off so that a resume after it goes straight to
                        // marking the controller handled.
                        resumeLabel = 2
                        // Empty text or a collapsed selection has nothing to hand over.
                        val outcome =
                            if (plainText.isEmpty() || range.collapsed) Unit else CoroutineSupport.withContext(
                                messenger.context,
                                MessengerTask(
                                    messenger,
                                    ClassifyAction(messenger, plainText, range, null, 3),
                                    null,
                                    19,
                                ),
                                this,
                            )
                        if (outcome === suspended) return suspended
                    }
                }
                // Every path that completes normally, with or without a selection or messenger,
                // sets isHandled.
                controller.isHandled = true
                return Unit
            }

            26 -> {
                val handler = target as PurchaseWaiter
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    // The continuation wraps the intercepted form of this coroutine, so resuming
                    // it dispatches back through this coroutine's dispatcher.
                    val cont = PendingContinuation(1, CoroutineSupport.intercepted(this))
                    cont.prepare()
                    // The waiting flag and the pending continuation are both set before awaiting,
                    // so once this coroutine suspends the handler already holds the continuation
                    // that resumes it.
                    handler.state.isWaiting.value = true
                    handler.pending = cont
                    if (cont.awaitResult() === suspended) return suspended
                    return Unit
                }
                // The resumed pass ignores the delivered value and completes with Unit.
                return Unit
            }

            27 -> {
                val vm = target as TokenProvider
                val account: Any?
                when (resumeLabel) {
                    0 -> {
                        resumeLabel = 1
                        account = vm.accountRepository.fetchAccount(this)
                        if (account === suspended) return suspended
                    }

                    1 -> account = result
                    2 -> return result as Token
                    3 -> return result as Token
                    else -> return null
                }
                val userAccount = account as UserAccount?
                if (userAccount is UserAccount.MechaAccount) {
                    resumeLabel = 2
                    val token = vm.memberTokenSource.fetchToken(this)
                    if (token === suspended) return suspended
                    return token as Token
                }
                if (userAccount !is UserAccount.GuestAccount) {
                    return null
                }
                resumeLabel = 3
                val token = vm.guestTokenSource.fetchToken(this)
                if (token === suspended) return suspended
                return token as Token
            }

            28 -> {
                val vm = target as VolumeListViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    // The flag is inverted for the API: isSortFirst true sends 0, false sends 1.
                    val sortFirst = if (!vm.volumeListState.value.isSortFirst) 1 else 0
                    return (vm.repository.api as ContentRepository).fetchVolumes(
                        vm.contentId,
                        sortFirst,
                        this,
                    )
                }
                return result
            }

            else -> {
                // Every caseIndex outside 0 to 28 lands here, so any target that is not a
                // WebViewViewModel throws ClassCastException.
                val vm = target as WebViewViewModel
                if (resumeLabel == 0) {
                    resumeLabel = 1
                    val st = vm.stateFlow.value
                    vm.stateFlow.value = st.copy(loadingState = LoadingState.LOADING)
                    return vm.repository.load(this)
                }
                return result
            }
        }
    }

    /**
     * Copies target and caseIndex into a new instance with the given completion; resumeLabel
     * starts again at 0, so no step state carries over.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return ViewModelSuspendAction(
            target,
            completion as Continuation<Any?>,
            caseIndex,
        )
    }

    /**
     * Each call builds its own instance and runs its first pass at once, returning the final
     * result or the suspend marker; repeated calls never share a resumeLabel.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as ViewModelSuspendAction).invokeSuspend(Result.success(Unit))
    }
}
