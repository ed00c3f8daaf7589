/*
 * By kind, either sets flag k on a t3a target (kinds 0, 1 and 2 all do this) or, for any other
 * kind, recomputes flag x on a ja0 layer from r.l() and calls invalidateSelf on its o only when
 * the flag changes.
 */
package unnamed;

public final class RunnableAction implements ea0 {
    public final int kind;
    public final Object target;

    public RunnableAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        boolean atEnd = true;
        switch (this.kind) {
            case 0:
                ((t3a) this.target).k = true;
                return;
            case 1:
                ((t3a) this.target).k = true;
                return;
            case 2:
                ((t3a) this.target).k = true;
                return;
            default:
                ja0 layer = (ja0) this.target;
                // atEnd stays true only when r.l() is exactly 1.0f. Any other value, such as
                // 0.99f, makes it false.
                if (layer.r.l() != 1.0f) {
                    atEnd = false;
                }
                // Skipping invalidation when x is unchanged means repeated calls in the same state
                // request no redraw.
                if (atEnd != layer.x) {
                    layer.x = atEnd;
                    layer.o.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
