/*
 * Runs one view-model request as a two-step state machine: label 0 starts the request with this
 * coroutine as continuation and sets label 1, and a resume with label 1 rethrows any failure and
 * returns the delivered result. Variant 0 sends a bulk order through the repository inside
 * withContext on the background dispatcher. Variant 1 calls verifyVolume on the use case's
 * repository directly. create and invoke rebuild a fresh instance through the constructor that
 * matches variant.
 */
package unnamed

import java.util.SortedSet
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel

/**
 * Suspend lambda running a request of [BulkOrderViewModel] (variant 0)
 * or of [VolumeVerifyViewModel] (variant 1).
 */
class ViewModelActionCoroutine2 : SuspendLambda, OneArgFunction<Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * Set only by the constructors, 0 for the bulk-order one and 1 for the verify one; every when
     * on it treats any other value like 1.
     */
    @JvmField
    val variant: Int

    @JvmField
    val viewModel: AppViewModel

    @JvmField
    val targetId: Int

    /**
     * Holds the sorted set for variant 0 and the extra string for variant 1; create and
     * invokeSuspend cast it back according to variant.
     */
    @JvmField
    val argument: Any?

    @JvmField
    val name: String?

    @JvmField
    val enabled: Boolean

    /**
     * Used for variant 0; the sorted set is kept in argument.
     */
    constructor(
        model: BulkOrderViewModel,
        targetId: Int,
        set: SortedSet<*>?,
        name: String?,
        enabled: Boolean,
        continuation: Continuation<*>?
    ) : super(1, continuation) {
        variant = 0
        viewModel = model
        this.targetId = targetId
        argument = set
        this.name = name
        this.enabled = enabled
    }

    /**
     * The two constructors take name and the string argument in different orders, so the verify
     * branch passes name before payload to keep each value in its own field.
     */
    override fun create(completion: Continuation<*>?): Continuation<*> {
        val payload = argument
        val model = viewModel
        return when (variant) {
            0 -> ViewModelActionCoroutine2(
                model as BulkOrderViewModel, targetId, payload as SortedSet<*>?, name, enabled, completion
            )
            else -> ViewModelActionCoroutine2(
                model as VolumeVerifyViewModel, targetId, name, payload as String?, enabled, completion
            )
        }
    }

    /**
     * p1 is the completion; both branches do the same thing, creating a fresh copy and starting it
     * with unit.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val completion = p1 as Continuation<*>?
        return when (variant) {
            0 -> (create(completion) as ViewModelActionCoroutine2).invokeSuspend(unit)
            else -> (create(completion) as ViewModelActionCoroutine2).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val payload = argument
        val model = viewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository = (model as BulkOrderViewModel).orderRepository
                        val set = payload as SortedSet<*>?
                        label = 1
                        // label is set before withContext so that a resume after suspension takes
                        // the branch that returns the result.
                        outcome = CoroutineBuilders.withContext(
                            CoroutineDispatchers.background,
                            BulkOrderLambda(repository, targetId, set, name, enabled, null),
                            this
                        )
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        // Any other label ends in Errors.fail, after which null is the outcome.
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
            else -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val useCase = (model as VolumeVerifyViewModel).verifyUseCase
                        val extra = payload as String?
                        label = 1
                        // The use case's repository is cast to VolumeRepository and called with
                        // this coroutine; its result, or the suspension marker, is returned
                        // unchanged.
                        outcome = (useCase.repository as VolumeRepository)
                            .verifyVolume(targetId, name, extra, enabled, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
        }
    }

    /**
     * Used for variant 1; the extra string goes to argument while name keeps its own field.
     */
    constructor(
        model: VolumeVerifyViewModel,
        targetId: Int,
        name: String?,
        extra: String?,
        enabled: Boolean,
        continuation: Continuation<*>?
    ) : super(1, continuation) {
        variant = 1
        viewModel = model
        this.targetId = targetId
        this.name = name
        argument = extra
        this.enabled = enabled
    }
}
