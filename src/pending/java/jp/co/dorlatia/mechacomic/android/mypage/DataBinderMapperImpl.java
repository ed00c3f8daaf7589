/*
 * Resolves the three data-binding layouts of this module to binding objects. getLayoutId turns a
 * root-view tag string into a layout id through MyPageLayoutIdLookup. getBinding takes a layout
 * resource id and narrows it to a local case through the static layoutIds table. It then checks
 * the root view's tag against that layout's "_0" string and builds the binding from the views
 * Binding.mapBindings returns. Each binding gets its dirty flags set under its own lock and a
 * rebind request before it is returned. Unregistered ids give 0 or null, while a missing or
 * mismatched tag on a known layout throws.
 */
package jp.co.dorlatia.mechacomic.android.mypage;

import mypagebindings.DialogMyPageMenuBinding;
import mypagebindings.FragmentLicenseBinding;
import mypagebindings.FragmentMyPageBinding;
import mypagelayouts.MyPageLayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.play_billing.c0_2;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

import binding.BinderMapper;
import binding.Binding;
import util.StringConcat;

/**
 * マイページ用のData Binding 設定クラス
 */
public class DataBinderMapperImpl extends BinderMapper
{
    /**
     * Codes 1 to 3 are the only values stored in layoutIds, and getBinding switches on them. That
     * leaves 0 free to mean a layout this module does not own.
     */
    private static final int LAYOUT_DIALOGMYPAGEMENU = 1;

    private static final int LAYOUT_FRAGMENTLICENSE = 2;
    private static final int LAYOUT_FRAGMENTMYPAGE = 3;
    /**
     * Keyed by layout resource id and filled once by the static block below; the initial capacity
     * of 3 matches its three entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);
    static {
        layoutIds.put(R.layout.dialog_my_page_menu, LAYOUT_DIALOGMYPAGEMENU);
        layoutIds.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
        layoutIds.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    }

    @Override
    public final int getLayoutId(String tag)
    {
        int n = 0;
        if (tag == null)
            return n;
        // A null tag (handled above) and a tag with no entry in layoutIdsByTag both end as 0.
        Integer tmpVal = (Integer) MyPageLayoutIdLookup.layoutIdsByTag.get(tag);
        n = tmpVal == null ? 0 : tmpVal;
        return n;
    }

    // binder mapping bindRoot
    @Override
    public final Binding  getBinding(View view, int layoutId )
    {
        // SparseIntArray.get returns 0 for a key never put, so an unregistered id skips the whole
        // block and the method returns null. Example: R.layout.fragment_license gives 2 and
        // selects the license case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong here. A known layout whose
            // root has no tag throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_DIALOGMYPAGEMENU: {
                    // Only this exact tag is accepted; any other tag object, including one naming
                    // another layout, falls to the IllegalArgumentException below.
                    if("layout/dialog_my_page_menu_0".equals(tag)) {
                        // Two slots are requested: slot 0 is cast to the root ConstraintLayout and
                        // slot 1 to the TextView handed to the constructor. The casts rely on
                        // viewsWithIds and the layout agreeing on this order.
                        Object[] bindings = Binding.mapBindings(view, 2, DialogMyPageMenuBinding.viewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        DialogMyPageMenuBinding binding = new DialogMyPageMenuBinding(view, textView);
                        // The -1 written right after construction is replaced inside the
                        // synchronized block, so requestRebind sees 1.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Here the binding is linked to the root through setRootTag. The other two
                        // layouts instead store it on the view under a fixed numeric tag key.
                        binding.setRootTag(view);
                        // mark every binding as dirty
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringConcat.withPrefix(tag, "The tag for dialog_my_page_menu is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTLICENSE: {
                    if("layout/fragment_license_0".equals(tag)) {
                        // Three slots: 0 is the ConstraintLayout kept as binding.constraintLayout,
                        // 1 the Toolbar and 2 the RecyclerView. The constructor takes them in a
                        // different order from their slot numbers.
                        Object[] bindings = Binding.mapBindings(view, 3, FragmentLicenseBinding.viewsWithIds);
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        RecyclerView recyclerView = (RecyclerView) bindings[2];
                        Toolbar toolbar = (Toolbar) bindings[1];
                        FragmentLicenseBinding binding = new FragmentLicenseBinding(view, layout, recyclerView, toolbar);
                        binding.dirtyFlags = -1L;
                        // Only the root ConstraintLayout has its tag cleared; the toolbar and list
                        // keep theirs.
                        binding.constraintLayout.setTag(null);
                        // root tag that links the view to its binding
                        view.setTag(2131231123, binding);
                        // mark every binding as dirty
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringConcat.withPrefix(tag, "The tag for fragment_license is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTMYPAGE: {
                    if("layout/fragment_my_page_0".equals(tag)) {
                        // Six slots: ConstraintLayout 0, NestedWebView 1, ImageView 2, ErrorView
                        // 3, Toolbar 4 and SwipeRefreshLayout 5.
                        Object[] bindings = Binding.mapBindings(view, 6, FragmentMyPageBinding.viewsWithIds);
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        ErrorView errorView = (ErrorView) bindings[3];
                        ImageView imageView = (ImageView) bindings[2];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[5];
                        Toolbar toolbar = (Toolbar) bindings[4];
                        NestedWebView webView = (NestedWebView) bindings[1];
                        FragmentMyPageBinding binding = new FragmentMyPageBinding(view, imageView, toolbar, layout, refreshLayout, errorView, webView);
                        binding.dirtyFlags = -1L;
                        // Four of the six views have their tags cleared; the ErrorView and the
                        // SwipeRefreshLayout are left untouched.
                        binding.imageView.setTag(null);
                        binding.toolbar.setTag(null);
                        binding.constraintLayout.setTag(null);
                        binding.webView.setTag(null);
                        // root tag that links the view to its binding
                        view.setTag(2131231123, binding);
                        // mark every binding as dirty
                        synchronized (binding) {
                            // This binding's flags end at 4, whereas the other two layouts end at
                            // 1.
                            binding.dirtyFlags = 4L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringConcat.withPrefix(tag, "The tag for fragment_my_page is invalid. Received: "));
                }
            }
        }
        // Reached only when layoutIds has no entry for the id, since each of the three cases
        // either returns a binding or throws.
        return null;
    }

    // binder mapping for several root views
    @Override
    public final Binding getBinding(View[] views, int layoutId )
    {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // bounds.
        if(views.length == 0) {
            return null;
        }
        // For a layout of this module the first view must carry a tag, otherwise this throws.
        // Every path past that check returns null, so no binding is ever built from several root
        // views.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<BinderMapper> getDependencies()
    {
        // The list starts empty with room for 2. Its contents come entirely from c0_2.x, and it is
        // returned as is.
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(2);
        c0_2.x(result);

        return result;
    }
}
