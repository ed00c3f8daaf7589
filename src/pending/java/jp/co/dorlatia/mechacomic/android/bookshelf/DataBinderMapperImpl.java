/*
 * Maps the bookshelf screens' layout resource ids to their generated binding classes. A static
 * table turns each R.layout id into an index from 1 to 9, and b() checks the root view's tag
 * against that layout's expected "layout/<name>_0" string. Indices 1 to 4 and 8 then call a
 * one-argument binding constructor. Indices 5, 6, 7 and 9 instead cast slots of the array from
 * ViewDataBinding.i0 to view types, build the binding, clear tags, write dirtyFlags under a lock
 * and call j0. c() never returns a binding, and getLayoutId() resolves tag strings through the
 * bookshelf lookup.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf;

import bookshelflookup.LayoutIdLookup;

import util.Strings;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.mangaapp.R;
import jp.co.dorlatia.mechacomic.android.ui.view.BookCover;
import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.RectifyTouchRecyclerView;

import bookshelfbinding.DialogBookshelfFilterChangeBinding;
import bookshelfbinding.DialogBookshelfSortChangeBinding;
import bookshelfbinding.FragmentBookshelfBinding;
import bookshelfbinding.FragmentBoughtBooksBinding;
import bookshelfbinding.FragmentFavoriteBinding;
import bookshelfbinding.ItemBoughtBooksGridBookBinding;
import bookshelfbinding.ItemBoughtBooksHeaderItemBinding;
import bookshelfbinding.ItemBoughtBooksListBookBinding;
import bookshelfbinding.ItemFavoriteHeaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 9 matches the nine entries put below. A key that is absent reads back as 0.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(9);

    static {
        // The index values 1 to 9 are exactly the case labels in b().
        layoutIdLookup.put(R.layout.dialog_bookshelf_filter_change, 1);
        layoutIdLookup.put(R.layout.dialog_bookshelf_sort_change, 2);
        layoutIdLookup.put(R.layout.fragment_bookshelf, 3);
        layoutIdLookup.put(R.layout.fragment_bought_books, 4);
        layoutIdLookup.put(R.layout.fragment_favorite, 5);
        layoutIdLookup.put(R.layout.item_bought_books_grid_book, 6);
        layoutIdLookup.put(R.layout.item_bought_books_header_item, 7);
        layoutIdLookup.put(R.layout.item_bought_books_list_book, 8);
        layoutIdLookup.put(R.layout.item_favorite_header, 9);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // A new list holding two new dependency mappers is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding b(View view, int layoutId) {
        // Zero means the id belongs to no layout of this module, so null is returned before the
        // tag is read.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout whose root has no tag throws RuntimeException rather than returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // The tag must match exactly. Strings.concat builds the exception message from the
                // received tag and the fixed text.
                if (!"layout/dialog_bookshelf_filter_change_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for dialog_bookshelf_filter_change is invalid. Received: "));
                }
                // Indices 1 to 4 and 8 hand the root view straight to a one-argument constructor.
                // Only indices 5, 6, 7 and 9 assemble their children in this method.
                return new DialogBookshelfFilterChangeBinding(view);
            case 2:
                if (!"layout/dialog_bookshelf_sort_change_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for dialog_bookshelf_sort_change is invalid. Received: "));
                }
                return new DialogBookshelfSortChangeBinding(view);
            case 3:
                if (!"layout/fragment_bookshelf_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_bookshelf is invalid. Received: "));
                }
                return new FragmentBookshelfBinding(view);
            case 4:
                if (!"layout/fragment_bought_books_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_bought_books is invalid. Received: "));
                }
                return new FragmentBoughtBooksBinding(view);
            case 5: {
                if (!"layout/fragment_favorite_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_favorite is invalid. Received: "));
                }
                // Bind the layout's views, then mark every binding dirty and rebind.
                Object[] bindings = ViewDataBinding.i0(view, 10, FragmentFavoriteBinding.viewsWithIds);
                // There are ten slots. Slot 0 is the root ConstraintLayout and slots 1 to 9 are
                // the children. Constructor order differs from slot order: slot 2 goes first, slot
                // 9 second and slot 1 last.
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[7];
                View separatorView = (View) bindings[2];
                MaterialButton button = (MaterialButton) bindings[3];
                ErrorView errorView = (ErrorView) bindings[5];
                TextView textView = (TextView) bindings[8];
                View spacerView = (View) bindings[9];
                ImageView imageView = (ImageView) bindings[4];
                RectifyTouchRecyclerView recyclerView = (RectifyTouchRecyclerView) bindings[1];
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[6];
                FragmentFavoriteBinding binding = new FragmentFavoriteBinding(view, separatorView, spacerView, imageView, textView, linearLayout, swipeRefreshLayout, button, errorView, recyclerView);
                binding.dirtyFlags = -1L;
                // Tags are cleared on five children through the binding's fields and on the root
                // through slot 0, before k0 receives the root view.
                binding.spacerView.setTag(null);
                binding.imageView.setTag(null);
                binding.textView.setTag(null);
                binding.button.setTag(null);
                binding.errorView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.k0(view);
                synchronized (binding) {
                    // The value written under the lock differs per layout: 4 here, 2 for the grid
                    // book item and 1 for the two header items. Each time it replaces the -1 set
                    // after construction.
                    binding.dirtyFlags = 4L;
                }
                binding.j0();
                return binding;
            }
            case 6: {
                if (!"layout/item_bought_books_grid_book_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_bought_books_grid_book is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.i0(view, 5, ItemBoughtBooksGridBookBinding.viewsWithIds);
                // There are five slots: slot 1 is the cover, 2 the primary text, 3 the secondary
                // text and 4 the overlay. The constructor takes them in the order 1, 3, 4, 2.
                BookCover cover = (BookCover) bindings[1];
                TextView secondaryText = (TextView) bindings[3];
                View overlayView = (View) bindings[4];
                TextView primaryText = (TextView) bindings[2];
                ItemBoughtBooksGridBookBinding binding = new ItemBoughtBooksGridBookBinding(view, cover, secondaryText, overlayView, primaryText);
                binding.dirtyFlags = -1L;
                // Only the cover and the two texts have their tags cleared; the overlay's tag is
                // left as it is.
                binding.cover.setTag(null);
                binding.secondaryText.setTag(null);
                binding.primaryText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.k0(view);
                synchronized (binding) {
                    binding.dirtyFlags = 2L;
                }
                binding.j0();
                return binding;
            }
            case 7: {
                if (!"layout/item_bought_books_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_bought_books_header_item is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.i0(view, 10, ItemBoughtBooksHeaderItemBinding.viewsWithIds);
                // Slots 1 to 3, 4 to 6 and 7 to 9 form three groups, each a ConstraintLayout, a
                // View and a TextView. The text sits at slots 2, 6 and 9. The constructor takes
                // the first group, then the third group's layout and view, then the second group.
                ConstraintLayout firstLayout = (ConstraintLayout) bindings[1];
                View firstView = (View) bindings[3];
                TextView firstText = (TextView) bindings[2];
                ConstraintLayout thirdLayout = (ConstraintLayout) bindings[7];
                View thirdView = (View) bindings[8];
                TextView thirdText = (TextView) bindings[9];
                ConstraintLayout secondLayout = (ConstraintLayout) bindings[4];
                View secondView = (View) bindings[5];
                TextView secondText = (TextView) bindings[6];
                ItemBoughtBooksHeaderItemBinding binding = new ItemBoughtBooksHeaderItemBinding(view, firstLayout, firstView, firstText, thirdLayout, thirdView, secondLayout, secondView, secondText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.k0(view);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.j0();
                return binding;
            }
            case 8:
                if (!"layout/item_bought_books_list_book_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_bought_books_list_book is invalid. Received: "));
                }
                return new ItemBoughtBooksListBookBinding(view);
            case 9: {
                if (!"layout/item_favorite_header_0".equals(tag)) {
                    throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_favorite_header is invalid. Received: "));
                }
                Object[] bindings = ViewDataBinding.i0(view, 7, ItemFavoriteHeaderBinding.viewsWithIds);
                // There are seven slots in two groups of layout, view and text, at slots 1 to 3
                // and 4 to 6. The views sit at 3 and 5 and the texts at 2 and 6, and they are
                // passed in group order.
                ConstraintLayout firstLayout = (ConstraintLayout) bindings[1];
                View firstView = (View) bindings[3];
                TextView firstText = (TextView) bindings[2];
                ConstraintLayout secondLayout = (ConstraintLayout) bindings[4];
                View secondView = (View) bindings[5];
                TextView secondText = (TextView) bindings[6];
                ItemFavoriteHeaderBinding binding = new ItemFavoriteHeaderBinding(view, firstLayout, firstView, firstText, secondLayout, secondView, secondText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.k0(view);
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
        // Unknown layouts are handled as in b(). An empty array, an unknown layout or a tagged
        // first view returns null, and a known layout whose first view has no tag throws.
        if (views.length == 0 || layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // An unmatched tag gives 0, the same value the SparseIntArray gives for an unknown layout
        // id.
        Integer tmpVal = (Integer) LayoutIdLookup.layoutIdLookup.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
