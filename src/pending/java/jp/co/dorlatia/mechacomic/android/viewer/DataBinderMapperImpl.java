/*
 * Maps the viewer module's single layout, fragment_viewer, to a FragmentViewerBinding. b() checks
 * the root tag against "layout/fragment_viewer_0" and wires four bound views into the binding; c()
 * never builds anything, and a() lists the base adapters mapper and the ui package's mapper as
 * dependencies.
 */
package jp.co.dorlatia.mechacomic.android.viewer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.sdk.sig.f;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;
import jp.co.dorlatia.mechacomic.android.ui.view.VerticalSwipeRefreshLayout;

import unnamed.CoroutineErrors;
import unnamed.g82;
import unnamed.joa;
import unnamed.ViewerLayoutIdLookup;
import unnamed.MiscUtils;
import unnamed.FragmentViewerBinding;

public class DataBinderMapperImpl extends g82 {
    public static final SparseIntArray layoutIdToViewType = new SparseIntArray(1);

    static {
        // Any other layout id reads as 0 from get and leads b() and c() to null.
        layoutIdToViewType.put(R.layout.fragment_viewer, 1);
    }

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final joa b(View view, int i) {
        int viewType = layoutIdToViewType.get(i);
        if (viewType > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (viewType == 1) {
                    if ("layout/fragment_viewer_0".equals(tag)) {
                        Object[] boundViews;
                        // joa.g is asked for 4 views; slots 0 to 3 become the ConstraintLayout,
                        // ImageView, VerticalSwipeRefreshLayout and NestedWebView, passed in that
                        // order.
                        FragmentViewerBinding binding = new FragmentViewerBinding(view,
                                (ConstraintLayout) (boundViews = joa.g(view, 4, FragmentViewerBinding.viewsWithIds))[0],
                                (ImageView) boundViews[1], (VerticalSwipeRefreshLayout) boundViews[2],
                                (NestedWebView) boundViews[3]);
                        binding.dirtyFlags = -1L;
                        // Clears the two inner views' tags, then stores the binding on the root
                        // under a fixed id key before dirtyFlags drops to 1 and i() runs.
                        binding.contentLayout.setTag(null);
                        binding.imageView.setTag(null);
                        view.setTag(2131362202, binding);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.i();
                        return binding;
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for fragment_viewer is invalid. Received: "));
                    return null;
                }
            } else {
                f.a("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final joa c(View[] viewArr, int i) {
        // Its only effect is a call to f.a when the first view of fragment_viewer lacks a tag;
        // every path returns null, including an empty array.
        if (viewArr.length != 0 && layoutIdToViewType.get(i) > 0 && viewArr[0].getTag() == null) {
            f.a("view must have a tag");
        }
        return null;
    }

    @Override
    public final int d(String str) {
        // Absent keys give 0, as the table does for unknown layouts.
        Integer num = (Integer) ViewerLayoutIdLookup.layoutIds.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
