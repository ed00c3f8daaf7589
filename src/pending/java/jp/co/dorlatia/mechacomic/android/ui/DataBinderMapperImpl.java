/*
 * Turns views inflated from nine ui layouts into their binding objects. A static SparseIntArray
 * maps each layout resource id to a case number from 1 to 9; b() uses that number to pick the
 * expected root tag, builds the matching binding when the tag equals "layout/<name>_0", and
 * otherwise passes the message and tag to CoroutineErrors.fail. c() does the same for layouts with
 * several root views, of which only item_book_cover has a binding here. d() maps a tag string back
 * to a layout id, and a() names the base adapters mapper as the only dependency.
 */
package jp.co.dorlatia.mechacomic.android.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.sdk.sig.f;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemTabBinding;
import unnamed.CoroutineErrors;
import unnamed.g82;
import unnamed.LayoutErrorBinding;
import unnamed.joa;
import unnamed.UiLayoutIdLookup;
import unnamed.ItemBookBinding;
import unnamed.MiscUtils;
import unnamed.ItemBookCoverBinding;
import unnamed.BookCoverItemBinding;
import unnamed.MissionItemBinding;
import unnamed.ItemListBookBinding;
import unnamed.ItemListEditableBookBinding;
import unnamed.ItemSpaceBinding;

public class DataBinderMapperImpl extends g82 {
    /**
     * SparseIntArray.get returns 0 for an absent key, so any layout id not put below reads as 0
     * and b() and c() return null for it.
     */
    public static final SparseIntArray layoutIdToViewType = new SparseIntArray(9);

    static {
        layoutIdToViewType.put(R.layout.item_book, 1);
        layoutIdToViewType.put(R.layout.item_book_cover, 2);
        layoutIdToViewType.put(R.layout.item_gift, 3);
        layoutIdToViewType.put(R.layout.item_grid_book_header, 4);
        layoutIdToViewType.put(R.layout.item_list_book, 5);
        layoutIdToViewType.put(R.layout.item_list_editable_book, 6);
        layoutIdToViewType.put(R.layout.item_space, 7);
        layoutIdToViewType.put(R.layout.item_tab, 8);
        layoutIdToViewType.put(R.layout.layout_error, 9);
    }

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final joa b(View view, int i) {
        Object message;
        // Example: a view from item_space gives 7, so case 7 compares its tag with
        // "layout/item_space_0".
        int viewType = layoutIdToViewType.get(i);
        if (viewType > 0) {
            Object tag = view.getTag();
            // A null tag skips the switch; f.a gets the message and the method then falls through
            // to return null.
            if (tag != null) {
                switch (viewType) {
                    case 1:
                        if ("layout/item_book_0".equals(tag)) {
                            return new ItemBookBinding(view);
                        }
                        message = "The tag for item_book is invalid. Received: ";
                        break;
                    case 2:
                        if ("layout/item_book_cover_0".equals(tag)) {
                            // The single root view goes into a one-element array, so this uses the
                            // same constructor as the multi-view path in c().
                            return new ItemBookCoverBinding(new View[]{view});
                        }
                        message = "The tag for item_book_cover is invalid. Received: ";
                        break;
                    case 3:
                        if ("layout/item_gift_0".equals(tag)) {
                            return new BookCoverItemBinding(view);
                        }
                        message = "The tag for item_gift is invalid. Received: ";
                        break;
                    case 4:
                        if ("layout/item_grid_book_header_0".equals(tag)) {
                            Object viewsWithIds = MissionItemBinding.viewsWithIds;
                            // joa.g is asked for 5 views, and slots 0 to 4 are read below; slot 0
                            // is the root ConstraintLayout.
                            Object[] boundViews = joa.g(view, 5, MissionItemBinding.viewsWithIds);
                            LinearLayout layoutAt2 = (LinearLayout) boundViews[2];
                            ImageView imageAt4 = (ImageView) boundViews[4];
                            TextView textAt3 = (TextView) boundViews[3];
                            TextView textAt1 = (TextView) boundViews[1];
                            MissionItemBinding binding = new MissionItemBinding(0, view, null);
                            // dirtyFlags is -1 while the root tag is cleared and j(view) runs,
                            // then set to 1 under the binding's own monitor before i().
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.j(view);
                            synchronized (binding) {
                                binding.dirtyFlags = 1L;
                            }
                            binding.i();
                            return binding;
                        }
                        message = "The tag for item_grid_book_header is invalid. Received: ";
                        break;
                    case 5:
                        if ("layout/item_list_book_0".equals(tag)) {
                            return new ItemListBookBinding(view);
                        }
                        message = "The tag for item_list_book is invalid. Received: ";
                        break;
                    case 6:
                        if ("layout/item_list_editable_book_0".equals(tag)) {
                            return new ItemListEditableBookBinding(view);
                        }
                        message = "The tag for item_list_editable_book is invalid. Received: ";
                        break;
                    case 7:
                        if ("layout/item_space_0".equals(tag)) {
                            return new ItemSpaceBinding(view);
                        }
                        message = "The tag for item_space is invalid. Received: ";
                        break;
                    case 8:
                        if ("layout/item_tab_0".equals(tag)) {
                            return new ItemTabBinding(view);
                        }
                        message = "The tag for item_tab is invalid. Received: ";
                        break;
                    case 9:
                        if ("layout/layout_error_0".equals(tag)) {
                            Object viewsWithIds = LayoutErrorBinding.viewsWithIds;
                            // Here 4 views are requested and slots 0 to 3 are read, with the root
                            // ConstraintLayout at slot 0 and the MaterialButton at slot 3.
                            Object[] boundViews = joa.g(view, 4, LayoutErrorBinding.viewsWithIds);
                            TextView textAt2 = (TextView) boundViews[2];
                            MaterialButton button = (MaterialButton) boundViews[3];
                            TextView textAt1 = (TextView) boundViews[1];
                            LayoutErrorBinding binding = new LayoutErrorBinding(view, button);
                            // Same sequence as item_grid_book_header: -1 during setup, 1 under the
                            // lock, then i().
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.j(view);
                            synchronized (binding) {
                                binding.dirtyFlags = 1L;
                            }
                            binding.i();
                            return binding;
                        }
                        message = "The tag for layout_error is invalid. Received: ";
                        break;
                    default:
                        return null;
                }
                // Only mismatched tags reach here, through break; each message names its layout
                // and is combined with the received tag.
                CoroutineErrors.fail(MiscUtils.concatObject(tag, message));
                return null;
            }
            f.a("view must have a tag");
        }
        // Reached for layout ids that map to 0 and after the missing-tag call.
        return null;
    }

    @Override
    public final joa c(View[] viewArr, int i) {
        // An empty array returns null before the table is consulted; otherwise only the tag of
        // viewArr[0] is checked.
        if (viewArr.length != 0) {
            int viewType = layoutIdToViewType.get(i);
            if (viewType > 0) {
                Object tag = viewArr[0].getTag();
                if (tag != null) {
                    // Only case 2, item_book_cover, takes several root views; a tagged first view
                    // of any other known layout returns null.
                    if (viewType == 2) {
                        if ("layout/item_book_cover_0".equals(tag)) {
                            return new ItemBookCoverBinding(viewArr);
                        }
                        CoroutineErrors.fail(MiscUtils.concatObject(tag, "The tag for item_book_cover is invalid. Received: "));
                        return null;
                    }
                } else {
                    f.a("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public final int d(String str) {
        // A tag string absent from UiLayoutIdLookup.layoutIds yields 0, the same value the table
        // gives unknown layouts.
        Integer num = (Integer) UiLayoutIdLookup.layoutIds.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
