/*
 * Suspend lambda that prepares the CardAnimator, computes a new value from the captured value, and
 * writes that same object to both holder.flow and currentState. invoke builds a fresh copy for
 * each call and runs its body at once. The body never suspends, so invoke returns Unit.
 */
package unnamed;

public final class UpdateStateContinuation extends SuspendLambda3 implements SuspendFunction1 {
    public final CardAnimator state;
    public final Object value;

    public UpdateStateContinuation(CardAnimator state, Object value, Continuation continuation) {
        super(1, continuation);
        this.state = state;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {

        return new UpdateStateContinuation(this.state, this.value, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        UpdateStateContinuation lambda = (UpdateStateContinuation) create((Continuation) p1);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // A failed incoming result is rethrown before any state changes.
        ResultKt.throwOnFailure(p);
        CardAnimator.prepare(this.state);

        p = CardAnimator.compute(this.state, this.value);
        this.state.holder.flow.setValue(p);
        this.state.currentState.setValue(p);
        return Unit.INSTANCE;
    }
}
