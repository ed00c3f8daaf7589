/*
 * Holds a host plus the four values of one call, and replays that call whenever a() runs.
 */
package unnamed;

public final class DeferredCallAction extends bg5 implements u44 {
    public final DeferredCallHost host;
    public final u44 callback;
    public final DeferredCallOptions options;
    public final String label;
    public final DeferredCallExtras extras;

    public DeferredCallAction(DeferredCallHost host, u44 callback, DeferredCallOptions options, String label, DeferredCallExtras extras) {
        super(0);
        this.host = host;
        this.callback = callback;
        this.options = options;
        this.label = label;
        this.extras = extras;
    }

    @Override
    public final Object a() {
        // Every invocation forwards the same stored callback, options, label and extras to
        // host.call, then returns dea.a.
        this.host.call(this.callback, this.options, this.label, this.extras);
        return dea.a;
    }
}
