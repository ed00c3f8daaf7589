/*
 * Holds the store notice screen's toolbar and caption text under a LinearLayout root. inflate
 * builds the binding directly, with no separate bind step, and requires both views through
 * BindingChecks.require.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import jp.co.dorlatia.mechacomic.android.R;

/**
 * The view binding of fragment_store_notice.xml (what the view-binding compiler generates for the
 * layout).
 */
public final class StoreNoticeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView captionText;

    private StoreNoticeBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView captionText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.captionText = captionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StoreNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned root is the LinearLayout
        // itself; with attachToParent, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_store_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new StoreNoticeBinding((LinearLayout) root, BindingChecks.require(root, R.id.toolbar), BindingChecks.require(root, R.id.caption_text));
    }
}
