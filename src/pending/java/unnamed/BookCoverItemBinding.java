/*
 * Data binding for a book-cover list item. The constructor maps the views into five slots, stores
 * the cover, divider and title, marks itself dirty and requests a rebind. executeBindings then
 * consumes the dirty bits under the instance lock and clears the title text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.dorlatia.mechacomic.android.ui.view.BookCover;

public final class BookCoverItemBinding extends ViewDataBinding {
    public final BookCover cover;
    public final View divider;
    public final TextView titleView;

    /**
     * Maps two view ids to binding slots 3 and 4 for mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        BookCoverItemBinding.viewIdMap.put(2131362361, 3);
        BookCoverItemBinding.viewIdMap.put(2131362114, 4);
    }

    public BookCoverItemBinding(View root) {
        super(0, root, null);
        this.dirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(root, 5, BookCoverItemBinding.viewIdMap);
        this.cover = ((BookCover)bindings[1]);
        this.divider = ((View)bindings[4]);
        this.titleView = ((TextView)bindings[2]);
        this.cover.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Setting flag 2 before requestRebind makes the first executeBindings pass the (flags & 3)
        // test, since 2 & 3 = 2.
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and zeroed under the lock, so an invalidation made at the same time
        // lands either in this pass or in the next one.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if((flags & 3) != 0) {
            BookCover bookCover = this.cover;
            bookCover.getClass();
            TextBindings.setText(this.titleView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }
}
