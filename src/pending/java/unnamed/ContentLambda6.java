/*
 * Two-argument function object that holds the arguments for ComposeUtils2.d. When invoked with a
 * bo1 composer and an Integer, it calls ComposeUtils2.d again with the held arguments, that
 * composer and adjusted flags, and then returns dea.a. Both branches of the kind switch make the
 * same call.
 */
package unnamed;

public final class ContentLambda6 implements k54 {
    public final int kind;
    public final y24 model;
    public final int position;
    public final EpisodeFlowCollector flowCollector;
    public final u44 firstAction;
    public final u44 secondAction;
    public final w44 callback;
    public final k54 content;
    public final ScopeHolder2 scopeHolder;
    public final kn6 modifier;
    /**
     * Flag bits passed on to ComposeUtils2.d after invoke sets bit 0 and runs them through m76.E.
     */
    public final int changedFlags;

    /**
     * kind comes last in the parameter list and is used only to pick the switch branch in invoke.
     */
    public ContentLambda6(y24 model, int position, EpisodeFlowCollector flowCollector, u44 firstAction, u44 secondAction, w44 callback, k54 content, ScopeHolder2 scopeHolder, kn6 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.model = model;
        this.position = position;
        this.flowCollector = flowCollector;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.callback = callback;
        this.content = content;
        this.scopeHolder = scopeHolder;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        dea unit = dea.a;
        int changedFlags = this.changedFlags;
        switch (kind) {
            case 0: {
                bo1 composer = (bo1) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on. For example, changedFlags 6 becomes 7 before m76.E receives
                // it.
                int flags = m76.E(changedFlags | 1);
                ComposeUtils2.d(this.model, this.position, this.flowCollector, this.firstAction, this.secondAction, this.callback, this.content, this.scopeHolder, this.modifier, composer, flags);
                return unit;
            }
            default: {
                bo1 composer = (bo1) obj;
                ((Integer) obj2).getClass();
                int flags = m76.E(changedFlags | 1);
                ComposeUtils2.d(this.model, this.position, this.flowCollector, this.firstAction, this.secondAction, this.callback, this.content, this.scopeHolder, this.modifier, composer, flags);
                return unit;
            }
        }
    }
}
