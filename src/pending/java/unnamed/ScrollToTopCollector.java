package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;

public final class ScrollToTopCollector implements FlowCollector3 {
    public final ym5 scrollState;

    public ScrollToTopCollector(ym5 scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        // Only HomeScrollToTop scrolls, to index 0, and all other effects are ignored. A suspended
        // scroll returns the suspension marker.
        if (c15.s((AppSharedEffects) state, (AppSharedEffects.HomeScrollToTop.INSTANCE))) {
            Object result = ym5.f(scrollState, 0, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
