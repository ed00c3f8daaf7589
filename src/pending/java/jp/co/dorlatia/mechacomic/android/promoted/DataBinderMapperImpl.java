/*
 * Turns a view inflated from one of the promoted module's three layouts into its binding object. A
 * static table maps each layout resource id to a local index. Method b checks the root view's tag
 * string against the expected tag for that index, builds the binding from the views collected by
 * e_2.i0, sets its dirty flags and then calls j0. The header layout is attached to its view
 * directly rather than through k0. Method a returns two further mappers, c returns null for every
 * input, and d resolves tags through LayoutIdLookup.
 */
package jp.co.dorlatia.mechacomic.android.promoted;

import Z.Z_2;

import Z1.a_2;
import Z1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.mangaapp.R;
import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

import promotedbinding.FragmentPromotedBinding;
import promotedbinding.ItemPromotedBookBinding;
import promotedbinding.ItemPromotedHeaderBinding;

import promotedlayout.LayoutIdLookup;

public class DataBinderMapperImpl extends a_2 {
  // layout resource id -> local binder index
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_promoted, 1);
    layoutIds.put(R.layout.item_promoted_book, 2);
    layoutIds.put(R.layout.item_promoted_header, 3);
  }

  @Override
  public final List<a_2> a() {
    ArrayList<a_2> result = new ArrayList<a_2>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final e_2 b(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_promoted_0".equals(tag)) {
            // Slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the ImageView, 3 the
            // ErrorView, 4 the SwipeRefreshLayout, 5 an inner ConstraintLayout, and 6 and 7 the
            // two MaterialButtons, so the count 8 covers indices 0 to 7.
            Object[] bindings = e_2.i0(view, 8, FragmentPromotedBinding.viewsWithIds);
            FragmentPromotedBinding binding = new FragmentPromotedBinding(view, (ErrorView) bindings[3],
                (ConstraintLayout) bindings[5], (ImageView) bindings[2], (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[4], (MaterialButton) bindings[6], (MaterialButton) bindings[7]);
            binding.dirtyFlags = -1L;
            binding.errorView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageView.setTag(null);
            binding.recyclerView.setTag(null);
            binding.k0(view);
            // The flag goes from -1 to 2 under the binding's lock before j0 runs.
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.j0();
            return binding;
          }
          throw new IllegalArgumentException(Z_2.j(tag, "The tag for fragment_promoted is invalid. Received: "));
        }
        case  2: {
          if ("layout/item_promoted_book_0".equals(tag)) {
            // Slot 0 is the root, 1 the ImageView, 2 the TextView passed as the last constructor
            // argument, 3 the TextView passed third, and 4 a plain View; the constructor order is
            // not the slot order.
            Object[] bindings = e_2.i0(view, 5, ItemPromotedBookBinding.viewsWithIds);
            ItemPromotedBookBinding binding = new ItemPromotedBookBinding(view, (ImageView) bindings[1],
                (TextView) bindings[3], (View) bindings[4], (TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageView.setTag(null);
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.k0(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.j0();
            return binding;
          }
          throw new IllegalArgumentException(Z_2.j(tag, "The tag for item_promoted_book is invalid. Received: "));
        }
        case  3: {
          if ("layout/item_promoted_header_0".equals(tag)) {
            ItemPromotedHeaderBinding binding =
                new ItemPromotedHeaderBinding(view, (ImageView) e_2.i0(view, 1, null)[0]);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            // This case stores the binding on the view under R.id.dataBinding and narrows the flag
            // to 1, where the other two cases call k0 and use 2.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.j0();
            return binding;
          }
          throw new IllegalArgumentException(Z_2.j(tag, "The tag for item_promoted_header is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final e_2 c(View[] views, int layoutId) {
    // Every path returns null; a registered layout only adds the check that the first view has a
    // tag.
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
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIdsByTag.get(tag);
    // An unknown tag gives 0, matching the table's value for an unregistered layout.
    return tmpVal == null ? 0 : tmpVal;
  }
}
