/*
 * Maps the fragment_tag layout to its FragmentTagBinding for data binding, and lists two other
 * mappers to consult. A resource id passes through layoutIds to a local constant. A view whose tag
 * is "layout/fragment_tag_0" has its child views collected and wrapped in a binding that is
 * flagged and queued for rebinding. Tags are turned into layout ids through TagLayoutIds.
 */
package jp.co.dorlatia.mechacomic.android.tag;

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
import unnamed.DataBinderMapper;
import unnamed.FragmentTagBinding;
import unnamed.MiscUtils;
import unnamed.TagLayoutIds;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTTAG = 1;

    /**
     * SparseIntArray.get returns 0 for a missing key, so any layout other than fragment_tag maps
     * to 0 and both getDataBinder methods return null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    }

    @Override
    public final List<DataBinderMapper> getDataBinderMappers() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A view with no tag is passed to f.a with this message, and the method then ends
                // at the final return null.
                f.a("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  LAYOUT_FRAGMENTTAG: {
                        if ("layout/fragment_tag_0".equals(tag)) {
                            // mapBindings fills six slots, which are read by index below: 0 is the
                            // root ConstraintLayout, 1 the NestedWebView, 2 the ImageView, 3 the
                            // ErrorView, 4 the MaterialToolbar and 5 the SwipeRefreshLayout.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 6, FragmentTagBinding.viewsWithIds);
                            FragmentTagBinding binding = new FragmentTagBinding(view, (ErrorView) bindings[3], (ImageView) bindings[2],
                                    (SwipeRefreshLayout) bindings[5], (MaterialToolbar) bindings[4], (NestedWebView) bindings[1]);
                            binding.dirtyFlags = -1L;
                            // Bound views drop their layout tags before the first rebind
                            binding.errorView.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.imageView.setTag(null);
                            binding.webView.setTag(null);
                            binding.setRootTag(view);
                            synchronized (binding) {
                                // The flags go from -1 to 4 while the binding's monitor is held,
                                // so the rebind requested next starts from a flag value of 4.
                                binding.dirtyFlags = 4L;
                            }
                            binding.requestRebind();
                            return binding;
                        }
                        // A mismatched tag such as "layout/fragment_tag_1" reaches
                        // CoroutineErrors.fail with the received tag in its message, and null is
                        // returned.
                        CoroutineErrors.fail(MiscUtils.withPrefix(tag, "The tag for fragment_tag is invalid. Received: "));
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // This mapper never returns a binding for several root views. An empty array returns null
        // at once; otherwise only the first view's tag is checked before null is returned.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                f.a("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal = (Integer) TagLayoutIds.layoutIds.get(tag);
        // A tag absent from TagLayoutIds.layoutIds yields null, which becomes 0 here instead of
        // being unboxed into a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
}
