/*
 * Maps the fragment_top_tab layout to a BottomNavBinding for data binding, and lists three other
 * mappers to consult. A resource id passes through layoutIds to a local constant. A view tagged
 * "layout/fragment_top_tab_0" has its child views collected into five slots and wrapped in a
 * binding that is flagged and queued for rebinding. Tags are turned into layout ids through
 * TopLayoutIds.
 */
package jp.co.dorlatia.mechacomic.android.top;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.adjust.sdk.sig.f;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomNavBinding;
import unnamed.CoroutineErrors;
import unnamed.DataBinderMapper;
import unnamed.MiscUtils;
import unnamed.TopLayoutIds;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTTOPTAB = 1;

    /**
     * Only fragment_top_tab is registered, and SparseIntArray.get returns 0 for any other id,
     * which the > 0 checks treat as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_top_tab, LAYOUT_FRAGMENTTOPTAB);
    }

    @Override
    public final List<DataBinderMapper> getDataBinderMappers() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.dorlatia.mechacomic.android.bookshelf.DataBinderMapperImpl());
        result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A view with no tag is passed to f.a with this message, and the method then falls
                // through to the final return null.
                f.a("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  LAYOUT_FRAGMENTTOPTAB: {
                        if ("layout/fragment_top_tab_0".equals(tag)) {
                            // Five slots are read by index below: 0 is the root ConstraintLayout,
                            // 1 the ViewPager2, 2 the BottomNavigationView, 3 a nested
                            // ConstraintLayout and 4 a Guideline.
                            Object[] bindings = ViewDataBinding.mapBindings(view, 5, BottomNavBinding.viewsWithIds);
                            Guideline guideline = (Guideline) bindings[4];
                            ConstraintLayout layout = (ConstraintLayout) bindings[3];
                            BottomNavigationView navigationView = (BottomNavigationView) bindings[2];
                            ViewPager2 pager = (ViewPager2) bindings[1];
                            BottomNavBinding binding = new BottomNavBinding(view, layout, navigationView, pager);
                            binding.dirtyFlags = -1L;
                            // The root drops its layout tag before the first rebind
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            synchronized (binding) {
                                // dirtyFlags goes from -1 to 1 while the binding's monitor is
                                // held, so the rebind requested next starts from a flag value of
                                // 1.
                                binding.dirtyFlags = 1L;
                            }
                            binding.requestRebind();
                            return binding;
                        }
                        // A tag such as "layout/fragment_top_tab_1" fails the equality check and
                        // reaches CoroutineErrors.fail with the received tag in its message, and
                        // null is returned.
                        CoroutineErrors.fail(MiscUtils.withPrefix(tag, "The tag for fragment_top_tab is invalid. Received: "));
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // As with the tag module's mapper, an empty array returns null. A non-empty one only has
        // its first view's tag checked, and the method never returns a binding.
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
        Integer tmpVal = (Integer) TopLayoutIds.layoutIds.get(tag);
        // Tags missing from TopLayoutIds.layoutIds come back as null and are reported as 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
