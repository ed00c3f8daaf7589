/*
 * A view binding over a layout whose executeBindings sets one drawable on the image view when bit
 * 0 of dirtyFlags is set. dirtyFlags is read and cleared under the object's lock, so a binding
 * pass consumes pending changes once, and hasPendingBindings reads it under the same lock.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

public final class ContentLayoutBinding extends BaseViewBinding {

    public long dirtyFlags;


    /**
     * Maps view ids to small indices; filled at class load with five entries.
     */
    public static final SparseIntArray viewIdMap;


    public ContentLayoutBinding(View root, View firstView, View secondView, ImageView image,
                                MaterialButton button, ConstraintLayout layout, NestedWebView webView) {
        super(root, firstView, secondView, image, button, layout, webView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 0 triggers work; other bits are cleared above without any effect here.
        if ((flags & 1) != 0) {
            ImageView image = this.imageView;

            Context context = image.getContext();

            // The drawable is resolved from the image view's own context.
            SetUtils.setImage(image, InsetsConstants.getDrawable(context, 2131231155));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray map = new SparseIntArray();

        map.put(2131362098, 2);
        map.put(2131362102, 3);
        map.put(2131362097, 4);
        map.put(2131362101, 5);
        map.put(2131362100, 6);

        viewIdMap = map;
    }

}
