/*
 * Pairs a layout resource id with a no-argument callback and compares items by value. Two items
 * are equal when both the callback (by its own equals) and the id match.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LayoutItem {
    public final Function0 onChangeLayout;
    public final int layoutRes;

    public LayoutItem(int layoutRes, Function0 onChangeLayout) {
        // getClass throws NullPointerException on a null callback, so every instance holds a
        // non-null one, which hashCode depends on.
        onChangeLayout.getClass();
        this.onChangeLayout = onChangeLayout;
        this.layoutRes = layoutRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutItem)) {
            return false;
        }
        LayoutItem other = (LayoutItem) o;
        if (!java.util.Objects.equals(onChangeLayout, other.onChangeLayout)) {
            return false;
        }
        return layoutRes == other.layoutRes;
    }

    @Override
    public final int hashCode() {
        // The hash is the callback hash times 31 plus the id; e.g. callback hash 2 and id 5 give
        // 62 + 5 = 67.
        int h = onChangeLayout.hashCode() * 31;
        return Integer.hashCode(layoutRes) + h;
    }

    @Override
    public final String toString() {
        return "LayoutItem(onChangeLayout=" + onChangeLayout + ", layoutRes=" + layoutRes + ")";
    }
}
