package unnamed;

import java.util.List;

public interface ListEventListener {
    /**
     * Called with the target holder and the items that changed.
     */
    void onChange(ListHolder target, List updatedItems);

    /**
     * Returns whether this listener accepts the given items; accepts everything by default.
     */
    default boolean shouldAccept(List updatedItems) {
        return true;
    }
}
