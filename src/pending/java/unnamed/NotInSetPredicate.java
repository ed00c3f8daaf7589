/*
 * A predicate that returns TRUE when a string is absent from the store's current ids and FALSE
 * when it is present; a null string throws NullPointerException.
 */
package unnamed;

public final class NotInSetPredicate implements w44 {
    public final int kind;
    public final ItemIdStore store;

    public NotInSetPredicate(ItemIdStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        // Both kinds run the same lookup, so kind does not change the result.
        switch (this.kind) {
            case 0:
                ((String) obj).getClass();
                contains = this.store.getIds().contains((String) obj);
                break;
            default:
                ((String) obj).getClass();
                contains = this.store.getIds().contains((String) obj);
                break;
        }
        return Boolean.valueOf(!contains);
    }
}
