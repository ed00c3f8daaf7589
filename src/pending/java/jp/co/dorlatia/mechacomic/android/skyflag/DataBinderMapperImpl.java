/*
 * Maps the Skyflag module's one data-binding layout, fragment_skyflag, to FragmentSkyflagBinding
 * and names the mappers it depends on. getDataBinder checks the root view's tag before building
 * the binding. getLayoutId maps a tag string back to a layout id.
 */
package jp.co.dorlatia.mechacomic.android.skyflag;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.sdk.sig.f;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

import unnamed.CoroutineErrors;
import unnamed.DataBinderMapper;
import unnamed.FragmentSkyflagBinding;
import unnamed.MiscUtils;
import unnamed.SkyflagLayoutIdLookup;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for absent keys, and 0 means the layout does not belong to this
     * module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_skyflag, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Layout ids unknown to this module map to 0 and are left to the other mappers.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                f.a("view must have a tag");
            } else if (bindingIndex != 1) {
                return null;
            } else {
                if ("layout/fragment_skyflag_0".equals(tag)) {
                    // Collects five views. Indexes 4, 2, 1 and 3 become the constructor arguments
                    // in that order, and index 0 is the root ConstraintLayout.
                    Object[] mapBindings = ViewDataBinding.mapBindings(view, 5, FragmentSkyflagBinding.INCLUDES);
                    FragmentSkyflagBinding fragmentSkyflagBinding = new FragmentSkyflagBinding(view, (View) mapBindings[4], (ImageView) mapBindings[2], (NestedWebView) mapBindings[1], (ErrorView) mapBindings[3]);
                    // The flags are held at -1 while tags are cleared, then set to 4 under the
                    // binding's lock before requestRebind.
                    fragmentSkyflagBinding.dirtyFlags = -1;
                    ((ConstraintLayout) mapBindings[0]).setTag(null);
                    fragmentSkyflagBinding.thumbnailView.setTag(null);
                    fragmentSkyflagBinding.webView.setTag(null);
                    fragmentSkyflagBinding.errorView.setTag(null);
                    fragmentSkyflagBinding.setRootTag(view);
                    synchronized (fragmentSkyflagBinding) {
                        fragmentSkyflagBinding.dirtyFlags = 4;
                    }
                    fragmentSkyflagBinding.requestRebind();
                    return fragmentSkyflagBinding;
                }
                // A registered layout whose view carries any other tag is reported with the
                // received tag appended; null follows if that call returns.
                CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for fragment_skyflag is invalid. Received: "));
                return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // No multi-view root gets a binding here; the check only reports an untagged first view of
        // a registered layout.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            f.a("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num = (Integer) SkyflagLayoutIdLookup.layoutIds.get(tag);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
