/*
 * Data binding for a view holding one cover ImageView. It tracks pending changes in dirtyFlags,
 * which a() resets and d() reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewBinding extends ViewDataBindingBase {
    /**
     * Maps the cover image view id to 1, filled once in the static block.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.imageview_cover_image, 1);
    }

    public ImageViewBinding(View view, ImageView imageView) {
        super(view, imageView);
    }

    @Override
    public final void a() {
        // Both methods lock on this, so resetting and checking dirtyFlags cannot interleave.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
