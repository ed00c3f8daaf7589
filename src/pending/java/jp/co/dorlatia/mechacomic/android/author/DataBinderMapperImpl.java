/*
 * Turns a view inflated from fragment_author into its ErrorWebViewBinding and names the other
 * mappers to consult. b looks the layout resource ID up in a one-entry table, checks the root
 * view's tag, then builds the binding, clears view tags and marks it dirty. c, for multi-root
 * layouts, only checks the first view's tag and builds nothing. d maps a tag string to an ID
 * through the shared registry. a lists the dependent mappers.
 */
package jp.co.dorlatia.mechacomic.android.author;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.sdk.sig.f;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

import unnamed.CoroutineErrors;
import unnamed.ErrorWebViewBinding;
import unnamed.LayoutIdRegistry;
import unnamed.MiscUtils;
import unnamed.g82;
import unnamed.joa;

public class DataBinderMapperImpl extends g82 {

    /**
     * Local key for fragment_author. It must be positive, because b treats a lookup result of 0 as
     * an unknown layout.
     */
    private static final int LAYOUT_FRAGMENTAUTHOR = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dorlatia.mechacomic.android.R.layout.fragment_author, LAYOUT_FRAGMENTAUTHOR);
    }

    @Override
    public final joa b(View view, int layoutId) {
        // SparseIntArray.get gives 0 for an absent key, so any resource ID other than
        // fragment_author falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                f.a("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case  LAYOUT_FRAGMENTAUTHOR: {
                        if ("layout/fragment_author_0".equals(tag)) {
                            // Builds the binding from the views mapped out of the inflated layout.
                            Object[] bindings = joa.g(view, 5, ErrorWebViewBinding.viewsWithIds);
                            // The array slots are cast as follows: 0 is the root ConstraintLayout,
                            // 1 the web view, 2 the image view, 3 the error view and 4 the
                            // toolbar.
                            ErrorWebViewBinding binding = new ErrorWebViewBinding(view, (ErrorView) bindings[3],
                                    (ImageView) bindings[2], (MaterialToolbar) bindings[4], (NestedWebView) bindings[1]);
                            binding.dirtyFlags = -1L;
                            // Tags are cleared only after the tag check has read the root's tag.
                            // They are cleared on the root and on every bound view except the
                            // toolbar.
                            binding.errorView.setTag(null);
                            binding.imageView.setTag(null);
                            binding.webView.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.j(view);
                            // The dirty flags are rewritten under the binding's own monitor before
                            // i() runs.
                            synchronized (binding) {
                                binding.dirtyFlags = 4L;
                            }
                            binding.i();
                            return binding;
                        }
                        // A tagged root whose tag is not fragment_author_0 ends here with null
                        // instead of a binding.
                        CoroutineErrors.illegalArgument(MiscUtils.concat(tag, "The tag for fragment_author is invalid. Received: "));
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final joa c(View[] views, int layoutId) {
        // An empty array returns before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                f.a("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int d(String tag) {
        Integer tmpVal = (Integer) LayoutIdRegistry.layoutIds.get(tag);
        // A tag missing from the registry yields 0 rather than a failed unboxing of null.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final List<g82> a() {
        // Builds a fresh list on every call, sized for its two mappers.
        ArrayList<g82> result = new ArrayList<g82>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return result;
    }
}
