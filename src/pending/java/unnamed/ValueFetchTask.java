/*
 * Deferred fetch that takes the holder's context source as a po2 and calls n (mode 0) or m (other
 * modes) on its e field with the key, options, width, height and policy. The result is wrapped
 * with ig1.d1.
 */
package unnamed;

public final class ValueFetchTask implements u44 {
    public final int height;
    public final RequestHolder holder;
    public final FetchKey key;
    public final int mode;
    public final ItemOptions options;
    public final PolicyHolder policy;
    public final int width;

    public ValueFetchTask(RequestHolder holder, FetchKey key, ItemOptions options, int width, int height, PolicyHolder policy, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.key = key;
        this.options = options;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        RequestHolder requestHolder = this.holder;
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the context source is not a po2.
                return ig1.d1(((po2) requestHolder.context.source).e.n(this.key, this.options, this.width, this.height, this.policy));
            default:
                return ig1.d1(((po2) requestHolder.context.source).e.m(this.key, this.options, this.width, this.height, this.policy));
        }
    }
}
