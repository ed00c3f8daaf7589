/*
 * Data binding mapper for this module's one layout, fragment_web_view. It maps that layout's
 * resource id to an internal view type and turns a correctly tagged root view into a
 * FragmentWebViewBinding. It also lists the mappers of the base adapters and the ui module.
 * Unknown layout ids give null, and getDataBinderBatch never builds a binding.
 */
package jp.co.dorlatia.mechacomic.android.webview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adjust.sdk.sig.f;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

import unnamed.CoroutineErrors;
import unnamed.BinderMapper;
import unnamed.DataBindingBase;
import unnamed.LayoutIdLookup;
import unnamed.MiscUtils;
import unnamed.FragmentWebViewBinding;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Maps layout resource id to view type. Ids that were never put here read back as 0, and
     * getDataBinder treats 0 as a layout from another module.
     */
    public static final SparseIntArray layoutIdToViewType;
    private static final int LAYOUT_VIEW = 1;

    static {
        // The constant also serves as the initial capacity, which is enough for the single entry.
        layoutIdToViewType = new SparseIntArray(LAYOUT_VIEW);
        layoutIdToViewType.put(R.layout.fragment_web_view, 1);
    }

    @Override
    public final List getDataBinderMappers() {
        ArrayList result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Returning these mappers lets layouts from the base adapters and the ui module resolve
        // through this mapper as well.
        result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final DataBindingBase getDataBinder(View view, int layoutId) {
        int baseId;
        baseId = layoutIdToViewType.get(layoutId);
        // A view type of 0 skips everything and returns null.
        if (baseId > 0) {
            final Object tag = view.getTag();
            if (tag != null) {
                switch(baseId) {
                    case LAYOUT_VIEW: {
                        // The tag must name this layout exactly. Any other tag reports an error
                        // through CoroutineErrors and falls through to null.
                        if ("layout/fragment_web_view_0".equals(tag)) {
                            final Object[] bindings;
                            // Collects 6 view slots from the root. The constructor below takes
                            // them in the order 3, 2, 0, 5, 4, 1 to match its parameters.
                            bindings = DataBindingBase.mapBindings(view, 6, FragmentWebViewBinding.INCLUDES);
                            final FragmentWebViewBinding binding;
                            binding = new FragmentWebViewBinding(view, (ErrorView)bindings[3], (ImageView)bindings[2], (ConstraintLayout)bindings[0], (SwipeRefreshLayout)bindings[5], (MaterialToolbar)bindings[4], (NestedWebView)bindings[1]);
                            binding.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
                            // Clears the layout tags on the root and the bound children, then
                            // stores the binding on the root under the dataBinding id.
                            binding.rootLayout.setTag(null);
                            binding.errorView.setTag(null);
                            binding.imageView.setTag(null);
                            binding.webView.setTag(null);
                            view.setTag((int)R.id.dataBinding, (Object)binding);
                            synchronized (binding) {
                                // Resets the dirty bits to 0x4 under the binding's own lock before
                                // requestRebind schedules the first bind.
                                binding.dirtyFlags = 0x4L;
                            }
                            binding.requestRebind();
                            return (DataBindingBase)binding;
                        }
                        CoroutineErrors.reportError(MiscUtils.concatObject(tag, "The tag for fragment_web_view is invalid. Received: "));
                        break;
                    }
                }
            } else {
                // A known layout whose root has no tag is passed to f.a with this message, and
                // null follows.
                f.a("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final DataBindingBase getDataBinderBatch(View[] views, int layoutId) {
        // Checks only that the first view of a known layout carries a tag. No binding is created,
        // so every path returns null.
        if (views.length != 0) {
            final int baseId = layoutIdToViewType.get(layoutId);
            if (baseId > 0) {
                final Object tag = views[0].getTag();
                if (tag == null) {
                    f.a("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Tags missing from LAYOUT_IDS give 0.
        Integer layoutId = (Integer) LayoutIdLookup.LAYOUT_IDS.get(tag);
        return (layoutId == null) ? 0 : layoutId;
    }
}
