/*
 * Maps the book screens' layout resource ids to their generated binding classes. A static table
 * turns each R.layout id into an index from 1 to 11. b() uses that index to check that the root
 * view's tag equals the layout's expected "layout/<name>_0" string, then builds the binding. Some
 * indices call a one-argument constructor with the root view. Others cast slots of the array from
 * ViewDataBinding.i0 to view types, build the binding, clear tags, reset dirtyFlags under a lock
 * and call j0. c() never returns a binding, and getLayoutId() resolves tag strings through a
 * separate lookup.
 */
package jp.co.dorlatia.mechacomic.android.book;

import booklookup.LayoutIdLookup;

import util.Strings;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bookbinding.DialogBookChargeInfoBinding;
import bookbinding.DialogBookGiftInfoBinding;
import bookbinding.FragmentBookBinding;
import bookbinding.ItemBookAuthorBinding;
import bookbinding.ItemBookBannerBinding;
import bookbinding.ItemBookChapterBinding;
import bookbinding.ItemBookChaptersBinding;
import bookbinding.ItemBookChaptersMoreBinding;
import bookbinding.ItemBookChaptersPromotionBinding;
import bookbinding.ItemBookHeaderBinding;
import bookbinding.ItemBookSpaceBinding;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.mangaapp.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 11 matches the eleven entries put below. SparseIntArray.get returns 0 for an absent
     * key, and both b() and c() treat that 0 as a layout this mapper does not own.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(11);

    static {
        // The index values 1 to 11 are exactly the case labels in b().
        layoutIdLookup.put(R.layout.dialog_book_charge_info, 1);
        layoutIdLookup.put(R.layout.dialog_book_gift_info, 2);
        layoutIdLookup.put(R.layout.fragment_book, 3);
        layoutIdLookup.put(R.layout.item_book_author, 4);
        layoutIdLookup.put(R.layout.item_book_banner, 5);
        layoutIdLookup.put(R.layout.item_book_chapter, 6);
        layoutIdLookup.put(R.layout.item_book_chapters, 7);
        layoutIdLookup.put(R.layout.item_book_chapters_more, 8);
        layoutIdLookup.put(R.layout.item_book_chapters_promotion, 9);
        layoutIdLookup.put(R.layout.item_book_header, 10);
        layoutIdLookup.put(R.layout.item_book_space, 11);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // A new list holding two new mapper instances is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding b(View view, int layoutId) {
        // An id that is not in the table reads back as 0, so the method returns null before it
        // reads the tag.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout on an untagged root is treated as an error rather than a miss, so it
        // throws instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // Each case needs the exact tag string of its own layout, ending in _0. Any other
                // tag, including another layout's, throws IllegalArgumentException with a message
                // built from the received tag.
                if (!"layout/dialog_book_charge_info_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for dialog_book_charge_info is invalid. Received: "));
                }
                return new DialogBookChargeInfoBinding(view);
            case 2:
                if (!"layout/dialog_book_gift_info_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for dialog_book_gift_info is invalid. Received: "));
                }
                return new DialogBookGiftInfoBinding(view);
            case 3:
                if (!"layout/fragment_book_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_book is invalid. Received: "));
                }
                return new FragmentBookBinding(view);
            case 4:
                if (!"layout/item_book_author_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_author is invalid. Received: "));
                }
                return new ItemBookAuthorBinding(view);
            case 5: {
                if (!"layout/item_book_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_banner is invalid. Received: "));
                }
                // Bind the layout's views, then mark every binding dirty and rebind.
                Object[] bindings = ViewDataBinding.i0(view, 2, ItemBookBannerBinding.viewsWithIds);
                // The array here has two slots. Slot 1 is cast to the banner ImageView and slot 0
                // to the root FrameLayout, and both go to the constructor.
                ImageView bannerImage = (ImageView) bindings[1];
                FrameLayout rootLayout = (FrameLayout) bindings[0];
                ItemBookBannerBinding binding = new ItemBookBannerBinding(view, bannerImage, rootLayout);
                // -1 sets every bit, and dirtyFlags keeps that value until the synchronized block
                // below replaces it.
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // The binding is stored on the root view under R.id.dataBinding, after the root's
                // own tag was cleared on the line above.
                view.setTag(R.id.dataBinding, binding);
                // The value 1 is written while holding the binding's monitor, and j0 is called
                // only after the lock is released.
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.j0();
                return binding;
            }
            case 6:
                if (!"layout/item_book_chapter_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_chapter is invalid. Received: "));
                }
                return new ItemBookChapterBinding(view);
            case 7:
                if (!"layout/item_book_chapters_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_chapters is invalid. Received: "));
                }
                return new ItemBookChaptersBinding(view);
            case 8: {
                if (!"layout/item_book_chapters_more_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_chapters_more is invalid. Received: "));
                }
                // There are three slots. Slot 0 is the root ConstraintLayout, whose tag is
                // cleared, and slots 1 and 2 are the two buttons in constructor order. k0 then
                // receives the root view, where cases 5 and 11 call setTag on it directly.
                Object[] bindings = ViewDataBinding.i0(view, 3, ItemBookChaptersMoreBinding.viewsWithIds);
                MaterialButton firstButton = (MaterialButton) bindings[1];
                MaterialButton secondButton = (MaterialButton) bindings[2];
                ItemBookChaptersMoreBinding binding = new ItemBookChaptersMoreBinding(view, firstButton, secondButton);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.k0(view);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.j0();
                return binding;
            }
            case 9: {
                if (!"layout/item_book_chapters_promotion_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_chapters_promotion is invalid. Received: "));
                }
                // Four slots are requested. Slot 0 is the root ConstraintLayout and slot 1 is the
                // only child passed to the constructor.
                Object[] bindings = ViewDataBinding.i0(view, 4, ItemBookChaptersPromotionBinding.viewsWithIds);
                ImageView promotionImage = (ImageView) bindings[3];
                View promotionView = (View) bindings[1];
                TextView promotionText = (TextView) bindings[2];
                ItemBookChaptersPromotionBinding binding = new ItemBookChaptersPromotionBinding(view, promotionView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.k0(view);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.j0();
                return binding;
            }
            case 10:
                if (!"layout/item_book_header_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_header is invalid. Received: "));
                }
                return new ItemBookHeaderBinding(view);
            case 11: {
                if (!"layout/item_book_space_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_book_space is invalid. Received: "));
                }
                // Here i0 gets one slot and null in place of a viewsWithIds array. Slot 0 goes to
                // the constructor, and binding.spaceView then has its tag cleared.
                View spaceView = (View) ViewDataBinding.i0(view, 1, null)[0];
                ItemBookSpaceBinding binding = new ItemBookSpaceBinding(view, spaceView);
                binding.dirtyFlags = -1L;
                binding.spaceView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.j0();
                return binding;
            }
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding c(View[] views, int layoutId) {
        // No multi-root binding is ever built. An empty array, an unknown layout or a tagged first
        // view returns null, and the only other case, a known layout whose first view has no tag,
        // throws.
        if (views.length == 0 || layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // A tag with no entry in this lookup returns 0, the same value the SparseIntArray gives
        // for an unknown layout id.
        Integer tmpVal = (Integer) LayoutIdLookup.layoutIdLookup.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
