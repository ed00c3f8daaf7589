/*
 * Binding for a mission item view that keeps a pending-change mask in mDirtyFlags: a() resets it
 * to zero and d() reports whether any bit is set. The static table gives four view ids the numbers
 * 1 to 4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class MissionItemBinding extends joa {
    /**
     * Maps each of the four view ids to a slot number from 1 to 4. No id gets 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.description_text_view, 2);
        sViewsWithIds.put(R.id.point_text_view, 3);
        sViewsWithIds.put(R.id.important_text_view, 4);
    }

    @Override
    public final void a() {
        // Both a() and d() lock on this, so a reset and a check from different threads do not
        // interleave.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public MissionItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
