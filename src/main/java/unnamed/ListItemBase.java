package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * An item of a list whose rows are layouts with bindings (the store's): its id, its layout, and how
 * it fills the binding of that layout. Items are equal by their values, so a list can be diffed.
 */
public abstract class ListItemBase {
    public final long id;

    public ListItemBase(long id) {
        this.id = id;
    }

    /** position is -1 for a row that is no longer in the list; items then bind nothing. */
    public abstract void bind(ViewBinding binding, int position);

    public abstract int getLayoutId();
}
