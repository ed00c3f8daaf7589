/*
 * Flow that emits SharingCommand.START once and completes, passing the suspension marker back if
 * the emit suspends.
 */
package unnamed;

public final class StartFlowAction implements Flow2 {
    @Override
    public final Object run(FlowCollector3 flowCollector, Continuation continuation) {
        Object emit = flowCollector.emit(SharingCommand.START, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
