/*
 * Turns a view inflated from one of the pickup module's two layouts into its binding object. A
 * static table maps each layout resource id to a local index. Method b looks that index up, checks
 * the root view's tag string against the expected layout tag, then builds the binding from the
 * views collected by e_2.i0 and runs its setup calls in a fixed order. Method a returns two
 * further mappers, c returns null for every input, and d resolves a tag string to a layout id
 * through LayoutIdLookup.
 */
package jp.co.dorlatia.mechacomic.android.pickup;

import Z.Z_2;

import Z1.a_2;
import Z1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.mangaapp.R;
import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

import pickupbinding.FragmentPickupBinding;
import pickupbinding.ItemPickupHeaderBinding;

import pickuplayout.LayoutIdLookup;

public class DataBinderMapperImpl extends a_2 {
  // layout resource id -> local binder index
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.fragment_pickup, 1);
    layoutIds.put(R.layout.item_pickup_header, 2);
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
    // Example: a layout id that was never put in the table gives 0, so the tag is never read and
    // the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_pickup_0".equals(tag)) {
            // Slots read below: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the
            // ImageView, 3 the ErrorView and 4 the MaterialToolbar, so the count 5 covers indices
            // 0 to 4.
            Object[] bindings = e_2.i0(view, 5, FragmentPickupBinding.viewsWithIds);
            FragmentPickupBinding binding = new FragmentPickupBinding(view, (ErrorView) bindings[3],
                (ImageView) bindings[2], (RecyclerView) bindings[1], (MaterialToolbar) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.errorView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageView.setTag(null);
            binding.recyclerView.setTag(null);
            binding.k0(view);
            // dirtyFlags starts at -1 and is then narrowed to 4 under the binding's own lock
            // before j0 runs.
            synchronized (binding) {
              binding.dirtyFlags = 4L;
            }
            binding.j0();
            return binding;
          }
          throw new IllegalArgumentException(Z_2.j(tag, "The tag for fragment_pickup is invalid. Received: "));
        }
        case  2: {
          if ("layout/item_pickup_header_0".equals(tag)) {
            Object[] bindings = e_2.i0(view, 2, null);
            ItemPickupHeaderBinding binding = new ItemPickupHeaderBinding(view, (ImageView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageView.setTag(null);
            binding.k0(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.j0();
            return binding;
          }
          throw new IllegalArgumentException(Z_2.j(tag, "The tag for item_pickup_header is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final e_2 c(View[] views, int layoutId) {
    // Every path returns null; a registered layout only adds the check that the first view carries
    // a tag.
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
    // An unknown tag gives 0, the same value the table returns for an unregistered layout.
    return tmpVal == null ? 0 : tmpVal;
  }
}
