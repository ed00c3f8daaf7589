/*
 * Turns the inflated root view of one of three bought-books-edit layouts into its binding object.
 * A static table maps each R.layout id to a local case number from 1 to 3. b() uses that number to
 * check the root view's tag and build the matching binding. d() maps a tag string back to a layout
 * id, and a() lists two further mapper instances. A layout id missing from the table makes b() and
 * c() return null rather than throw.
 */
package jp.co.dorlatia.mechacomic.android.boughtbooksedit;

import boughtbookseditbinding.FragmentBoughtBooksEditBindingImpl;
import boughtbookseditbinding.FragmentBoughtBooksEditPageBindingImpl;
import boughtbookseditbinding.ItemBoughtBooksEditGridBookBindingImpl;

import Z1.a_2;
import Z1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.mangaapp.R;
import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

public class DataBinderMapperImpl extends a_2 {
    /**
     * Keys are R.layout ids and values are local case numbers. SparseIntArray.get returns 0 for a
     * missing key, and the > 0 checks treat that as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_bought_books_edit, 1);
        sparseIntArray.put(R.layout.fragment_bought_books_edit_page, 2);
        sparseIntArray.put(R.layout.item_bought_books_edit_grid_book, 3);
    }

    @Override
    public final List<a_2> a() {
        // A new list is built on every call; its capacity of 2 matches the two mappers added.
        ArrayList<a_2> mappers = new ArrayList<a_2>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final e_2 b(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // For example, R.layout.fragment_bought_books_edit_page maps to 2. A root view tagged
        // "layout/fragment_bought_books_edit_page_0" then reaches case 2. Any other tag on that
        // view throws IllegalArgumentException, and no tag at all throws RuntimeException.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/fragment_bought_books_edit_0".equals(tag)) {
                        // Four entries are requested. Index 0 is the root ConstraintLayout. The
                        // constructor takes index 2 as the TabLayout, index 1 as the
                        // MaterialToolbar and index 3 as the ViewPager2.
                        Object[] bindings = e_2.i0(view, 4, FragmentBoughtBooksEditBindingImpl.viewsWithIds);
                        FragmentBoughtBooksEditBindingImpl binding = new FragmentBoughtBooksEditBindingImpl(view, (TabLayout) bindings[2]
                                , (MaterialToolbar) bindings[1]
                                , (ViewPager2) bindings[3]);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.k0(view);
                        synchronized(binding) {
                            // The -1 set before k0(view) is replaced here, under the binding's own
                            // monitor, with 0x1 before j0() runs. The page layout uses 0x10
                            // instead.
                            binding.dirtyFlags = 0x1L;
                        }
                        binding.j0();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bought_books_edit is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_bought_books_edit_page_0".equals(tag)) {
                        // Seven entries are requested, with null as the third argument. Indices 1
                        // to 6 go to the constructor, and index 0 is the root.
                        Object[] bindings = e_2.i0(view, 7, null);
                        FragmentBoughtBooksEditPageBindingImpl binding = new FragmentBoughtBooksEditPageBindingImpl(view, (ErrorView) bindings[6]
                                , (ImageView) bindings[5]
                                , (RecyclerView) bindings[1]
                                , (Button) bindings[3]
                                , (ConstraintLayout) bindings[2]
                                , (View) bindings[4]);
                        binding.dirtyFlags = -1L;
                        // Every child view handed to the binding has its tag cleared, and so does
                        // the root, before k0(view) is called.
                        binding.errorView.setTag(null);
                        binding.imageView.setTag(null);
                        binding.recyclerView.setTag(null);
                        binding.button.setTag(null);
                        binding.constraintLayout.setTag(null);
                        binding.view.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.k0(view);
                        synchronized(binding) {
                            binding.dirtyFlags = 0x10L;
                        }
                        binding.j0();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bought_books_edit_page is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/item_bought_books_edit_grid_book_0".equals(tag)) {
                        // The grid item binding is built from the view alone, with no array lookup
                        // or flag setup here.
                        return new ItemBoughtBooksEditGridBookBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_bought_books_edit_grid_book is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final e_2 c(View[] views, int layoutId) {
        // Returns null for every input. An empty array returns before the lookup, and for a known
        // layout the first view must carry a tag or a RuntimeException is thrown.
        if(views.length == 0) {
            return null;
        }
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
    public final int d(String tag) {
        // A tag not in LayoutIdLookup.keys yields 0 instead of unboxing a null Integer.
        Integer tmpVal = boughtbookseditlookup.LayoutIdLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
