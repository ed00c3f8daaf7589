/*
 * Resolves generated data bindings for two layouts of this module and lists the other module
 * mappers to consult. layoutIdMap turns a layout id into a local index. getDataBinding then checks
 * the root view's tag for that layout, builds the matching binding, runs its first bind and
 * returns it. For unknown ids and bad tags it returns null. idForName reads a shared name table,
 * and the views-array variant never builds a binding.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adjust.sdk.sig.f;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

import unnamed.CoroutineErrors;
import unnamed.DataBinderMapper;
import unnamed.FragmentMaintenanceBinding;
import unnamed.ImageViewBinding;
import unnamed.LayoutIdHolder;
import unnamed.MiscUtils;
import unnamed.ViewDataBinding;

/**
 * The binder mapper that provides generated {@link ViewDataBinding}
 * per a given layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids to the binding indices handled here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(2131558488, 1);
        layoutIdMap.put(2131558489, 2);
    }

    @Override
    public final List getDataBinderMappers() {
        // Each call returns a new list of fresh mapper instances; the capacity of 15 matches the
        // fifteen entries added below.
        ArrayList list = new ArrayList(15);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.account.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.author.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.beginner.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.billingflash.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.bookshelf.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.freetrial.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.promoted.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.skyflag.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.store.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.tag.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.top.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.viewer.DataBinderMapperImpl());
        list.add(new jp.co.dorlatia.mechacomic.android.webview.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinding(View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that is not in the map, so any unknown layout
        // skips to the final return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (localizedLayoutId == 1) {
                    if ("layout/fragment_launcher_0".equals(tag)) {
                        ImageViewBinding binding;
                        // Two views are collected: index 0 is the root LinearLayout and index 1 is
                        // the ImageView passed to the binding.
                        Object[] views = ViewDataBinding.mapBindings(view, 2, ImageViewBinding.VIEWS_WITH_IDS);
                        binding = new ImageViewBinding(view, (ImageView) views[1]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) views[0]).setTag(null);
                        // Unlike the maintenance case, this binding is attached through setRootTag
                        // rather than through a keyed tag on the view.
                        binding.setRootTag(view);
                        synchronized (binding) {
                            // Sets the dirty bit under the binding's own lock so that the
                            // executePendingBindings call below runs the initial bind.
                            binding.dirtyFlags = 0x1L;
                        }
                        binding.executePendingBindings();
                        return binding;
                    } else {
                        // The offending tag and the message go through MiscUtils.concatObject to
                        // CoroutineErrors.reportError, and the method then returns null.
                        CoroutineErrors.reportError(MiscUtils.concatObject(tag, "The tag for fragment_launcher is invalid. Received: "));
                        return null;
                    }
                }
                // Only indices 1 and 2 are mapped, so any other index returns null.
                if (localizedLayoutId != 2) {
                    return null;
                }
                if ("layout/fragment_maintenance_0".equals(tag)) {
                    FragmentMaintenanceBinding binding;
                    Object[] views = ViewDataBinding.mapBindings(view, 3, FragmentMaintenanceBinding.VIEWS_WITH_IDS);
                    // Views 0, 1 and 2 from mapBindings become the ConstraintLayout root, the
                    // SwipeRefreshLayout and the NestedWebView.
                    binding = new FragmentMaintenanceBinding(view, (ConstraintLayout) views[0], (SwipeRefreshLayout) views[1], (NestedWebView) views[2]);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // The binding is stored on the root view under a resource-id tag key.
                    view.setTag(2131362202, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 0x1L;
                    }
                    binding.executePendingBindings();
                    return binding;
                } else {
                    CoroutineErrors.reportError(MiscUtils.concatObject(tag, "The tag for fragment_maintenance is invalid. Received: "));
                    return null;
                }
            } else {
                // A view without a tag reaches f.a with this message; if that call returns,
                // control falls through to return null.
                f.a("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBindingWithViews(View[] views, int layoutId) {
        // For a mapped layout whose first view has no tag, this calls f.a. An empty array skips
        // the check, and in every case the method returns null.
        if (views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            f.a("view must have a tag");
        }
        return null;
    }

    @Override
    public final int idForName(String name) {
        Integer id = (Integer) LayoutIdHolder.layoutIds.get(name);
        // A name missing from LayoutIdHolder.layoutIds yields 0 rather than failing on unboxing a
        // null.
        return id == null ? 0 : id;
    }
}
