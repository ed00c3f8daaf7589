/*
 * k54 adapter that captures the arguments for ru7.b and passes them on when invoked. Each call
 * adds the composer and a changed value computed by m76.E(1769473), then returns dea.a.
 */
package unnamed;

public final class RenderInvoker implements k54 {
    public final u44 descriptor;
    public final kn6 content;
    public final long startOffset;
    public final long endOffset;
    public final int count;
    public final float kindOffset;
    public final w44 depth;

    public RenderInvoker(u44 kind, kn6 content, long startOffset, long endOffset,
                         int count, float kindOffset, w44 depth, int unusedFlags) {
        this.descriptor = kind;
        this.content = content;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.count = count;
        this.kindOffset = kindOffset;
        this.depth = depth;
    }

    /**
     * composerArg must be a bo1, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bo1 composer = (bo1) composerArg;
        int changed = m76.E(1769473);
        ru7.b(this.descriptor, this.content, this.startOffset, this.endOffset, this.count, this.kindOffset, this.depth, composer, changed);
        return dea.a;
    }
}
