/*
 * Zero-argument action that launches one ExpandSuspendLambda on scope for holder. The lambda's
 * variant comes from stateIndex and, for index 0, from the current sheet value.
 */
package unnamed;

public final class StateRouterTask implements Function0 {
    public final int stateIndex;
    public final SheetStateHolder holder;
    public final CoroutineScope2 scope;

    /**
     * This constructor always uses index 0.
     */
    public StateRouterTask(SheetStateHolder holder, CoroutineScope2 scope) {
        this.stateIndex = 0;
        this.holder = holder;
        this.scope = scope;
    }

    public StateRouterTask(CoroutineScope2 scope, SheetStateHolder holder, int stateIndex) {
        this.stateIndex = stateIndex;
        this.scope = scope;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        SheetStateHolder holder = this.holder;
        CoroutineScope2 scope = this.scope;
        switch (this.stateIndex) {
            case 0:
                // The current SheetValue ordinal picks the variant: ordinal 1 launches variant 0,
                // ordinal 2 launches variant 1, and any other ordinal launches variant 2. All
                // three cases return Unit.
                int ordinal = ((SheetValue) holder.dragState.currentValueState.getValue()).ordinal();
                if (ordinal == 1) {
                    CoroutineBuilders.launch(scope, null, null, new ExpandSuspendLambda(holder, null, 0), 3);
                    return Unit.INSTANCE;
                }
                if (ordinal == 2) {
                    CoroutineBuilders.launch(scope, null, null, new ExpandSuspendLambda(holder, null, 1), 3);
                    return Unit.INSTANCE;
                }
                CoroutineBuilders.launch(scope, null, null, new ExpandSuspendLambda(holder, null, 2), 3);
                return Unit.INSTANCE;
            // Index 1 launches variant 3, index 2 variant 4, and any other index variant 5. Unlike
            // index 0, each of these returns Boolean.TRUE.
            case 1:
                CoroutineBuilders.launch(scope, null, null, new ExpandSuspendLambda(holder, null, 3), 3);
                return Boolean.TRUE;
            case 2:
                CoroutineBuilders.launch(scope, null, null, new ExpandSuspendLambda(holder, null, 4), 3);
                return Boolean.TRUE;
            default:
                CoroutineBuilders.launch(scope, null, null, new ExpandSuspendLambda(holder, null, 5), 3);
                return Boolean.TRUE;
        }
    }
}
