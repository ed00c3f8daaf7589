/*
 * Binds a visible flag to an error screen that holds an error view, an image, a toolbar and a web
 * view. Pending changes are kept as bits in mDirtyFlags, which is read and cleared under the
 * instance lock. executeBindings then shows either the error view or the web view, and sets the
 * image when bit 4 is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

public final class ErrorWebViewBinding extends ErrorScreenHolder {
    /**
     * Maps R.id.web_view to 4 once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public ErrorWebViewBinding(View v, ErrorView error, ImageView img, MaterialToolbar toolbar, NestedWebView web_view) {
        super(v, error, img, toolbar, web_view);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset together under the lock, so a bit set while bindings run
        // waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean visible = this.visible;
        long visibilityChanged = dirtyFlags & 6L;
        // Mask 6 covers bits 2 and 4. The web view always gets the opposite visibility of the
        // error view.
        boolean hidden = visibilityChanged != 0L ? !visible : false;
        if (visibilityChanged != 0L) {
            ViewBindingAdapters.setVisible(this.errorView, visible);
            ViewBindingAdapters.setVisible(this.webView, hidden);
        }

        if ((dirtyFlags & 4L) != 0L) {
            ImageView imageView = this.imageView;
            CoroutineContextUtils.setImage(imageView, InsetsConstants.drawableOf(imageView.getContext(), 2131231155));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as executeBindings, so it never sees a half-cleared value.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
