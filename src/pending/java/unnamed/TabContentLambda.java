/*
 * Renders the item at a given index with jw0.j, passing selected and whether tabIndex is 0. It
 * then calls t86.b with a 2.0f modifier. The scope and index are folded into dirty before anything
 * is emitted.
 */
package unnamed;

import java.util.List;

public final class TabContentLambda implements o54 {
    public final List items;
    public final boolean selected;
    public final int tabIndex;

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        yj5 scope = (yj5) obj;
        int index = ((Number) obj2).intValue();
        bo1 composer = (bo1) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Example: changed = 0 with both composer checks false gives dirty 18, so O's second
        // argument is true. When O returns false, nothing is emitted and R() is called.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            h48 item = (h48) this.items.get(index);
            composer.X(538590683);
            jw0.j(item, this.selected, tabIndex == 0, composer, 0, 0);
            t86.b(composer, f89.c(hn6.b, 2.0f));
            composer.p(false);
        } else {
            composer.R();
        }
        return dea.a;
    }

    public TabContentLambda(int tabIndex, List items, boolean selected) {
        this.items = items;
        this.selected = selected;
        this.tabIndex = tabIndex;
    }
}
