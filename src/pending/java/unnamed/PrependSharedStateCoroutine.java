/*
 * Coroutine body that adds one AppSharedState to the list held in a SharedStateStore's state flow.
 * The item goes at the front when the prepend flag is set and at the end otherwise. create copies
 * the three captured values onto a fresh instance for the given continuation, and invoke runs that
 * copy's invokeSuspend at once and returns the unit value.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;

public final class PrependSharedStateCoroutine extends sn9 implements k54 {
    public final SharedStateStore $this_sharedStateCoroutine;
    public final boolean $prepend;
    public final AppSharedState $sharedState;

    public PrependSharedStateCoroutine(SharedStateStore store, boolean z, AppSharedState appSharedState, nx1 continuation) {
        super(2, continuation);
        this.$this_sharedStateCoroutine = store;
        this.$prepend = z;
        this.$sharedState = appSharedState;
    }

    @Override
    public final nx1 create(Object obj, nx1 continuation) {
        return new PrependSharedStateCoroutine(this.$this_sharedStateCoroutine, this.$prepend, this.$sharedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrependSharedStateCoroutine coroutine = (PrependSharedStateCoroutine) create((oz1) obj, (nx1) obj2);
        dea unit = dea.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        n66.v($result);
        qg9 stateFlow = this.$this_sharedStateCoroutine.states;
        boolean prepend = this.$prepend;
        AppSharedState sharedState = this.$sharedState;
        Object value;
        zq5 builder;
        // Rebuilds the list from the latest value on each pass and retries until k accepts the
        // pair, so a change made between the read and the write is not lost. Example: with [A, B]
        // and prepend true the new value is [S, A, B]; with prepend false it is [A, B, S].
        do {
            value = stateFlow.getValue();
            List list = (List) value;
            builder = pib.w();
            if (prepend) {
                // No duplicate check is made, so an item already in the list is added again.
                builder.add(sharedState);
                builder.addAll(list);
            } else {
                builder.addAll(list);
                builder.add(sharedState);
            }
        } while (!stateFlow.k(value, pib.p(builder)));
        return dea.a;
    }
}
