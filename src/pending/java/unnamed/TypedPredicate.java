/*
 * Adapts an ItemFilter2 into a one-argument function over zt4 values. Every kind, including any
 * value outside 0 to 6, does the same thing: null-checks the argument and returns test(target,
 * null).
 */
package unnamed;

public final class TypedPredicate implements w44 {

    public final int kind;

    public final ItemFilter2 predicate;

    public TypedPredicate(ItemFilter2 itemFilter2, int i) {
        this.kind = i;
        this.predicate = itemFilter2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ItemFilter2 itemFilter2 = this.predicate;
        zt4 target = (zt4) obj;
        switch (i) {
            case 0:
                // getClass throws NullPointerException for a null argument, so the filter is never
                // called with null.
                target.getClass();
                return itemFilter2.test(target, null);
            case 1:
                target.getClass();
                return itemFilter2.test(target, null);
            case 2:
                target.getClass();
                return itemFilter2.test(target, null);
            case 3:
                target.getClass();
                return itemFilter2.test(target, null);
            case 4:
                target.getClass();
                return itemFilter2.test(target, null);
            case 5:
                target.getClass();
                return itemFilter2.test(target, null);
            case 6:
                target.getClass();
                return itemFilter2.test(target, null);
            default:
                target.getClass();
                return itemFilter2.test(target, null);
        }
    }
}
