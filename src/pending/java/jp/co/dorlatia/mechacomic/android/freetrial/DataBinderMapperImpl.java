/*
 * Maps the free-trial module's data-binding layout to its binding class: a layout resource id
 * becomes a local index, the root view's tag is checked, and a FreeTrialBinding is built over the
 * tagged child views. Other modules' layouts are left to the two mappers from getDataBinders.
 */
package jp.co.dorlatia.mechacomic.android.freetrial;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.sdk.sig.f;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

import unnamed.CoroutineErrors;
import unnamed.DataBinderMapper;
import unnamed.FreeTrialBinding;
import unnamed.LayoutIdRegistry;
import unnamed.MiscUtils;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Ids not added here read as 0, which getDataBinding and getDataBindingBatch treat as not
     * handled.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

    static {
        layoutIdLookup.put(R.layout.fragment_free_trial, 1);
    }

    @Override
    public final List getDataBinders() {
        ArrayList list = new ArrayList(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinding(View view, int i) {
        // Example: R.layout.fragment_free_trial gives 1 and continues; any other id gives 0 and
        // reaches the final return null.
        int str = layoutIdLookup.get(i);
        if (str > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if ((str != 1)) {
                    return null;
                }
                if (!"layout/fragment_free_trial_0".equals(tag)) {
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for fragment_free_trial is invalid. Received: "));
                    return null;
                }
                // Four views are collected from the layout tags; the array positions fix which
                // view goes to each constructor argument.
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, FreeTrialBinding.sIncludes);
                FreeTrialBinding binding = new FreeTrialBinding(view,
                        (ConstraintLayout) bindings[0],
                        (View) bindings[2],
                        (ImageView) bindings[1],
                        (NestedWebView) bindings[3]);
                // All dirty bits are set while the tags are cleared and the binding is attached;
                // the flags then drop to 1 under the binding's lock before the first rebind is
                // requested.
                binding.dirtyFlags = -1L;
                binding.firstTaggedView.setTag(null);
                binding.secondTaggedView.setTag(null);
                // Store the binding on the root view under the data binding tag key
                view.setTag(2131362202, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.requestRebind();
                return binding;
            }
            // A root without a tag is reported through f.a; if that call returns, null is
            // returned.
            f.a("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBindingBatch(View[] viewArr, int i) {
        // Only the first view's tag is checked, and null is returned in every case.
        if (viewArr.length != 0 && layoutIdLookup.get(i) > 0 && viewArr[0].getTag() == null) {
            f.a("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num = (Integer) LayoutIdRegistry.ids.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
