/*
 * Fetches a header response for a free-book tab as a suspend lambda, picking one of three API
 * calls by the ordinal of the book type. On the first run, invokeSuspend casts the data source's
 * api to FreeBookApi and passes the tab id, page index, page size and the tab type's number. It
 * records a label of 1, 2 or 3 before the call, so a later run knows which fetch it was waiting
 * on. That later run only checks the result and casts it to HeaderResponse.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.Tab
import kotlin.coroutines.Continuation

class FreeBookHeaderContinuation(
    val bookType: FreeBookType,
    val repository: DataSource,
    val tab: Tab,
    val pageIndex: Int,
    val pageSize: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * 0 means nothing has started yet. 1, 2 and 3 mean the primary, secondary or tertiary fetch is
     * pending.
     */
    var label: Int = 0

    /**
     * Copies every constructor value into a fresh instance with the given completion, so each call
     * starts with label 0.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return FreeBookHeaderContinuation(
            bookType = bookType,
            repository = repository,
            tab = tab,
            pageIndex = pageIndex,
            pageSize = pageSize,
            completion = completion,
        )
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        // The first step runs with Unit as its result, which reaches the label 0 branch.
        return (create(completion) as FreeBookHeaderContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val labelIndex = label
        when (labelIndex) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Ordinal 0 calls fetchPrimaryHeader, 1 calls fetchSecondaryHeader and 2 calls
                // fetchTertiaryHeader. For example, ordinal 1 sets label 2 and calls the secondary
                // fetch.
                when (bookType.ordinal) {
                    0 -> {
                        val tab1 = repository.api as FreeBookApi
                        val id = tab.getId()
                        val type = tab.getType()
                        // The label must be set before the call. If the call suspends, the next
                        // run then enters branch 1 and does not repeat the fetch.
                        label = 1
                        val tailResult =
                            tab1.fetchPrimaryHeader(
                                id,
                                pageIndex,
                                pageSize,
                                type.getNum(),
                                this,
                            )
                        // The fetch is still pending, so the suspension marker is passed up
                        // unchanged and the label keeps the branch.
                        if (tailResult === kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return tailResult
                        }
                        // The fetch finished without suspending, so its value is returned straight
                        // away.
                        return tailResult as HeaderResponse
                    }
                    1 -> {
                        val repositoryA = repository.api as FreeBookApi
                        val tabA = tab.getId()
                        val tabATypeNum = tab.getType().getNum()
                        label = 2
                        val tailResult =
                            repositoryA.fetchSecondaryHeader(
                                tabA,
                                pageIndex,
                                pageSize,
                                tabATypeNum,
                                this,
                            )
                        if (tailResult === kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return tailResult
                        }
                        return tailResult as HeaderResponse
                    }
                    2 -> {
                        val repositoryB = repository.api as FreeBookApi
                        val tabB = tab.getId()
                        val tabBTypeNum = tab.getType().getNum()
                        label = 3
                        val tailResult =
                            repositoryB.fetchTertiaryHeader(
                                tabB,
                                pageIndex,
                                pageSize,
                                tabBTypeNum,
                                this,
                            )
                        if (tailResult === kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return tailResult
                        }
                        return tailResult as HeaderResponse
                    }
                    else -> {
                        // Any ordinal above 2 goes to noWhenBranchMatched. Null is returned only
                        // if that call returns.
                        CollectionUtil.noWhenBranchMatched()
                        return null
                    }
                }
            }

            // Labels 1 to 3 are the run after a fetch suspended; the result passed in is that
            // fetch's outcome.
            1 -> {
                ResultKt.throwOnFailure(result)
                return result as HeaderResponse
            }

            2 -> {
                ResultKt.throwOnFailure(result)
                return result as HeaderResponse
            }

            3 -> {
                ResultKt.throwOnFailure(result)
                return result as HeaderResponse
            }

            else -> {
                // Any label outside 0 to 3 reaches illegalState.
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
