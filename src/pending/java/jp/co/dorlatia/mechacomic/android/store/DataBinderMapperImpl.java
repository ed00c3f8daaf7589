/*
 * Maps the store module's eight data-binding layouts to their generated binding classes and names
 * the mappers it depends on. layoutIds turns a layout resource into an index from 1 to 8, and
 * getDataBinder switches on that index. It requires the root view's tag to equal the layout's
 * expected tag before building the binding. Most cases pass the view straight to a constructor,
 * while fragment_store_notice and item_store_no_purchase_variants collect child views with
 * mapBindings, clear tags, set dirtyFlags and request a rebind. getLayoutId maps a tag string back
 * to a layout id through StoreLayoutIdLookup.
 */
package jp.co.dorlatia.mechacomic.android.store;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.sdk.sig.f;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoroutineErrors;
import unnamed.DataBinderMapper;
import unnamed.FragmentStoreBinding;
import unnamed.FragmentStoreNoticeBinding;
import unnamed.ItemStoreBillingItemBinding;
import unnamed.ItemStoreBonusHeaderBinding;
import unnamed.ItemStoreFooterBinding;
import unnamed.ItemStoreHeaderBinding;
import unnamed.ItemStoreNoPurchaseVariantsBinding;
import unnamed.ItemStorePromotionBinding;
import unnamed.MiscUtils;
import unnamed.StoreLayoutIdLookup;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static block; any layout not listed yields 0 from get, which both
     * getDataBinder overloads treat as not belonging here.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 8 matches the eight entries, and the stored values are the indices that
        // the switch cases test.
        SparseIntArray sparseIntArray = new SparseIntArray(8);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_store, 1);
        layoutIds.put(R.layout.fragment_store_notice, 2);
        layoutIds.put(R.layout.item_store_billing_item, 3);
        layoutIds.put(R.layout.item_store_bonus_header, 4);
        layoutIds.put(R.layout.item_store_footer, 5);
        layoutIds.put(R.layout.item_store_header, 6);
        layoutIds.put(R.layout.item_store_no_purchase_variants, 7);
        layoutIds.put(R.layout.item_store_promotion, 8);
    }

    @Override
    public final List collectDependencies() {
        // Lists the same two dependencies as the Skyflag module's mapper: the library base
        // adapters and the shared ui module.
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
                // Returns null after reporting, so no case runs on an untagged view.
                return null;
            }
            // Each case accepts only its layout's tag ending in _0. Any other tag is passed to
            // CoroutineErrors.fail with the received value appended, and null is returned if that
            // call returns.
            switch (bindingIndex) {
                case 1:
                    if ("layout/fragment_store_0".equals(tag)) {
                        // The view goes straight to the constructor, and this method does no
                        // further setup.
                        return new FragmentStoreBinding(view);
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for fragment_store is invalid. Received: "));
                    return null;
                case 2:
                    if ("layout/fragment_store_notice_0".equals(tag)) {
                        // Collects four views: index 0 is the ConstraintLayout, 1 the
                        // MaterialToolbar and 3 the TextView; index 2 is not passed to the
                        // constructor.
                        Object[] mapBindings = ViewDataBinding.mapBindings(view, 4, FragmentStoreNoticeBinding.INCLUDES);
                        FragmentStoreNoticeBinding fragmentStoreNoticeBinding = new FragmentStoreNoticeBinding(view, (TextView) mapBindings[3], (ConstraintLayout) mapBindings[0], (MaterialToolbar) mapBindings[1]);
                        // The flags are held at -1 while tags change, then set to 1 under the
                        // binding's lock before requestRebind.
                        fragmentStoreNoticeBinding.dirtyFlags = -1;
                        fragmentStoreNoticeBinding.layout.setTag(null);
                        // Stores the binding on the root view as a keyed tag, where case 7 uses
                        // setRootTag instead.
                        view.setTag(2131362202, fragmentStoreNoticeBinding);
                        synchronized (fragmentStoreNoticeBinding) {
                            fragmentStoreNoticeBinding.dirtyFlags = 1;
                        }
                        fragmentStoreNoticeBinding.requestRebind();
                        return fragmentStoreNoticeBinding;
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for fragment_store_notice is invalid. Received: "));
                    return null;
                case 3:
                    if ("layout/item_store_billing_item_0".equals(tag)) {
                        return new ItemStoreBillingItemBinding(view);
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for item_store_billing_item is invalid. Received: "));
                    return null;
                case 4:
                    if ("layout/item_store_bonus_header_0".equals(tag)) {
                        return new ItemStoreBonusHeaderBinding(view);
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for item_store_bonus_header is invalid. Received: "));
                    return null;
                case 5:
                    if ("layout/item_store_footer_0".equals(tag)) {
                        return new ItemStoreFooterBinding(view);
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for item_store_footer is invalid. Received: "));
                    return null;
                case 6:
                    if ("layout/item_store_header_0".equals(tag)) {
                        return new ItemStoreHeaderBinding(view);
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for item_store_header is invalid. Received: "));
                    return null;
                case 7:
                    if ("layout/item_store_no_purchase_variants_0".equals(tag)) {
                        // Collects only one view and passes no include table; the TextView at
                        // index 0 has its tag cleared below.
                        TextView textView = (TextView) ViewDataBinding.mapBindings(view, 1, (SparseIntArray) null)[0];
                        // Built with 0 and null as its first and third arguments; the collected
                        // TextView is not passed in.
                        ItemStoreNoPurchaseVariantsBinding itemStoreNoPurchaseVariantsBinding = new ItemStoreNoPurchaseVariantsBinding(0, view, null);
                        itemStoreNoPurchaseVariantsBinding.dirtyFlags = -1;
                        textView.setTag((Object) null);
                        itemStoreNoPurchaseVariantsBinding.setRootTag(view);
                        synchronized (itemStoreNoPurchaseVariantsBinding) {
                            itemStoreNoPurchaseVariantsBinding.dirtyFlags = 1;
                        }
                        itemStoreNoPurchaseVariantsBinding.requestRebind();
                        return itemStoreNoPurchaseVariantsBinding;
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for item_store_no_purchase_variants is invalid. Received: "));
                    return null;
                case 8:
                    if ("layout/item_store_promotion_0".equals(tag)) {
                        return new ItemStorePromotionBinding(view);
                    }
                    CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for item_store_promotion is invalid. Received: "));
                    return null;
            }
        }
        // Reached for layouts not registered here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Always returns null; for a registered layout whose first view is untagged, it reports
        // that first.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            f.a("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num = (Integer) StoreLayoutIdLookup.layoutIds.get(tag);
        // Tags missing from StoreLayoutIdLookup give 0.
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
