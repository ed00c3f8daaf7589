/*
 * Callback that treats its argument as a list index. It converts the Number to an int, looks up
 * that element in items, discards it and returns null. Both kind branches run identical steps.
 */
package unnamed;

import java.util.List;

public final class ListIndexCallback implements SuspendFunction1 {
    public final int kind;
    public final List items;

    public ListIndexCallback(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                List list = this.items;
                // The element is unused; a non-Number argument or an index outside the list throws
                // instead of returning.
                list.get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                List list2 = this.items;
                list2.get(intValue2);
                return null;
        }
    }
}
