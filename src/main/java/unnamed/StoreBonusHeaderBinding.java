package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for bonusHeaderTitle in item_store_bonus_header.xml; written by hand in the shape
 * of the footer's StoreViewBinding.
 */
public final class StoreBonusHeaderBinding implements ViewBinding {
    public String bonusHeaderTitle;
    public long dirtyFlags;
    public final TextView root;

    public StoreBonusHeaderBinding(View rootView) {
        this.root = (TextView) rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            root.setText(bonusHeaderTitle);
        }
    }
}
