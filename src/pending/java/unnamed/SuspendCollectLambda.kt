/*
 * Runs flow.load as a suspendable body with two resumable steps. invoke creates a fresh instance
 * with the same flow and caseIndex and starts it with Unit. Both caseIndex values take the same
 * path.
 */
package unnamed

class SuspendCollectLambda(
    @JvmField val flow: BookListSource,
    continuation: TaskContinuation?,
    @JvmField val caseIndex: Int
) : SuspendLambda3(2, continuation), TwoArgLambda {

    @JvmField
    var label = 0

    override fun create(value: Any?, continuation: TaskContinuation?): TaskContinuation {
        return when (caseIndex) {
            0 -> SuspendCollectLambda(this.flow, continuation, 0)
            else -> SuspendCollectLambda(this.flow, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope2 = p1 as CoroutineScope2
        val continuation = p2 as TaskContinuation?
        return when (caseIndex) {
            0 -> (create(coroutineScope2, continuation) as SuspendCollectLambda).invokeSuspend(UnitResult.INSTANCE)
            else -> (create(coroutineScope2, continuation) as SuspendCollectLambda).invokeSuspend(UnitResult.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitResult.INSTANCE
        val flow = this.flow
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            else -> when (label) {
                0 -> {
                    RuntimeHelpers.throwOnFailure(result)
                    // label is set to 1 before load is called, so a resume after suspension enters
                    // step 1, which only rethrows a failed result; any other label fails.
                    label = 1
                    val collect = flow.load(this)
                    if (collect === suspended) return suspended
                }
                1 -> {
                    RuntimeHelpers.throwOnFailure(result)
                }
                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
        return unit
    }
}
