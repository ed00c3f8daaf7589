/*
 * A comparator whose ordering is chosen by the type code. Type 0 orders views by their top edge,
 * type 1 orders OrderedItem by its order field, and any other type orders Long values in ascending
 * order. LONG_COMPARATOR uses type 2.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public static final MultiComparator LONG_COMPARATOR = new MultiComparator(2);
    public final int type;

    public MultiComparator(int i) {
        type = i;
    }

    @Override
    public final int compare(Object object, Object object1) {
        switch (type) {
            case 0:
                View view = (View) object;
                View view1 = (View) object1;
                // For example, tops of 10 and 40 give -30, so the higher view sorts first.
                return view.getTop() - view1.getTop();
            case 1:
                return CoreUtils.compare(((OrderedItem) object).order, ((OrderedItem) object1).order);
            default:
                return Long.compare(((Long) object).longValue(), ((Long) object1).longValue());
        }
    }
}
