/*
 * Adapts one source to Iterable according to kind: 0 iterates an array through w80.O, 1 wraps the
 * iterator a u44 produces in hx2, 2 uses an lx8's own iterator, and any other kind wraps a d43 in
 * f1.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements Iterable, xa5 {
    public final int kind;
    public final Object source;

    public IterableAdapter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                return w80.O((Object[]) obj);
            case 1:
                return new hx2((Iterator) ((u44) obj).a());
            case 2:
                return ((lx8) obj).iterator();
            default:
                return new f1((d43) obj);
        }
    }
}
