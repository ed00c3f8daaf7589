/*
 * Binds a footer layout to a StoreView value. The constructor finds one view by tag and three by
 * id, clears the root and caption tags, marks the binding dirty and runs executeBindings once.
 * executeBindings takes and resets dirtyFlags under the object lock, then writes the caption from
 * value when bit 0 or bit 1 is set. hasPendingBindings reports whether any flag is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dorlatia.mechacomic.android.element.models.StoreView;

/**
 * Binding class for storeView (item_store_footer.xml); written by hand in the shape the data-binding
 * compiler gives it, as a view binding.
 */
public final class StoreViewBinding implements ViewBinding {

    /**
     * Maps a view id to its slot in the constructor's views array. Slots 0 and 1 are filled
     * separately, from the root and from the tag lookup.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public StoreView value;
    public final TextView caption;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public long dirtyFlags;
    private final View root;

    static {
        sViewsWithIds.put(R.id.store_footer_label, 2);
        sViewsWithIds.put(R.id.store_footer_restore_button, 3);
        sViewsWithIds.put(R.id.store_footer_terms_button, 4);
    }

    public StoreViewBinding(View rootView) {
        View[] views = new View[5];
        views[0] = rootView;
        views[1] = rootView.findViewWithTag("binding_1");
        // Each entry stores the found view at its mapped slot. That makes slot 2 the label, slot 3
        // the first button and slot 4 the second button.
        for (int i = 0; i < sViewsWithIds.size(); i++) {
            views[sViewsWithIds.valueAt(i)] = rootView.findViewById(sViewsWithIds.keyAt(i));
        }
        TextView labelView = (TextView) views[2];
        TextView captionTextView = (TextView) views[1];
        MaterialButton firstButtonView = (MaterialButton) views[3];
        MaterialButton secondButtonView = (MaterialButton) views[4];
        this.root = rootView;

        this.caption = captionTextView;
        this.firstButton = firstButtonView;
        this.secondButton = secondButtonView;
        // The first value, -1, marks every bit dirty. The synchronized block below then narrows it
        // to bit 1, value 2, which is enough for the first executeBindings to write the caption.
        this.dirtyFlags = -1L;

        views[0].setTag(null);
        this.caption.setTag(null);

        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.executeBindings();
    }

    @Override
    public View getRoot() {
        return root;
    }

    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared as one step under the lock, so a change marked while bindings
        // run stays pending for the next call.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StoreView storeView = this.value;
        // Mask 3 covers bits 0 and 1. With dirtyFlags 2 from the constructor, changed is 2, so the
        // caption is set; if value is still null, it is set to null.
        long changed = dirtyFlags & 3L;
        String captionText = changed != 0L && storeView != null ? storeView.getCaption() : null;
        if (changed != 0L) {
            this.caption.setText(captionText);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
