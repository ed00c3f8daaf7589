/*
 * Maps layout resource ids to binding objects for the four daily-free layouts. A static table
 * turns each R.layout id into a local constant from 1 to 4. b() switches on that constant,
 * requires the root view's tag to equal the expected layout string, and builds the matching
 * binding, reading child views by slot from d_2.Z's array where the layout has them. c() only
 * checks the tag of the first view and then returns null. d() turns a tag string back into a
 * layout id through DailyFreeLayoutIdLookup.keys.
 */
package jp.co.dorlatia.mechacomic.android.dailyfree;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.play_billing.c0_2;

import dailyfreebinding.DialogDailyFreeSortChangeBinding;
import dailyfreebinding.FragmentDailyFreeBinding;
import dailyfreebinding.FragmentDailyFreePageBinding;
import dailyfreebinding.ItemDailyFreeSortBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

import v1.a_2;
import v1.d_2;

public class DataBinderMapperImpl extends a_2 {
  private static final int LAYOUT_DIALOGDAILYFREESORTCHANGE = 1;

  private static final int LAYOUT_FRAGMENTDAILYFREE = 2;

  private static final int LAYOUT_FRAGMENTDAILYFREEPAGE = 3;

  private static final int LAYOUT_ITEMDAILYFREESORT = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so b() and c() treat only values above zero as
   * layouts this mapper handles.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.dialog_daily_free_sort_change, LAYOUT_DIALOGDAILYFREESORTCHANGE);
    layoutIds.put(R.layout.fragment_daily_free, LAYOUT_FRAGMENTDAILYFREE);
    layoutIds.put(R.layout.fragment_daily_free_page, LAYOUT_FRAGMENTDAILYFREEPAGE);
    layoutIds.put(R.layout.item_daily_free_sort, LAYOUT_ITEMDAILYFREESORT);
  }

  @Override
  public final List<a_2> a() {
    // The list is created with room for two entries, passed to c0_2.x, and then returned.
    ArrayList<a_2> result = new ArrayList<a_2>(2);
    c0_2.x(result);
    return result;
  }

  @Override
  public final d_2 b(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.fragment_daily_free maps to 2, so only the second case runs for it.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDAILYFREESORTCHANGE: {
          if ("layout/dialog_daily_free_sort_change_0".equals(tag)) {
            // The returned Object array is read by fixed slot: slot 0 is cast to ConstraintLayout
            // and slots 1 and 2 to TextView. A view of another type in one of those slots fails
            // with ClassCastException.
            Object[] bindings = d_2.Z(view, 3, DialogDailyFreeSortChangeBinding.viewsWithIds);
            TextView firstText = (TextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            DialogDailyFreeSortChangeBinding binding = new DialogDailyFreeSortChangeBinding(view, firstText, secondText);
            // Setting -1L first (all 64 bits set) is followed, under the binding's monitor, by a
            // smaller starting value before a0 runs.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.b0(view);
            // Marks every binding as dirty before the first rebind.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.a0();
            return binding;
          }
          // Any tag other than the exact string above reaches this line, including the same name
          // with a different numeric suffix.
          throw new IllegalArgumentException("The tag for dialog_daily_free_sort_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYFREE: {
          if ("layout/fragment_daily_free_0".equals(tag)) {
            // This layout's binding is built from the root view alone, with no slot reading, tag
            // clearing or a0 call here.
            return new FragmentDailyFreeBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_free is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYFREEPAGE: {
          if ("layout/fragment_daily_free_page_0".equals(tag)) {
            // Slot 1 is cast to RecyclerView, 2 to ImageView, 3 to ErrorView and 4 to
            // SwipeRefreshLayout, and slot 0 to the root ConstraintLayout.
            Object[] bindings = d_2.Z(view, 5, FragmentDailyFreePageBinding.viewsWithIds);
            ErrorView errorView = (ErrorView) bindings[3];
            ImageView imageView = (ImageView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[4];
            FragmentDailyFreePageBinding binding = new FragmentDailyFreePageBinding(view, errorView, imageView, recyclerView, refreshLayout);
            binding.dirtyFlags = -1L;
            // The tags of three child views and the root are cleared. The SwipeRefreshLayout's tag
            // is left as it is.
            binding.errorView.setTag(null);
            binding.imageView.setTag(null);
            binding.recyclerView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.b0(view);
            synchronized (binding) {
              // This layout starts from 2L, while the other two built-up layouts start from 1L.
              binding.dirtyFlags = 2L;
            }
            binding.a0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_daily_free_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYFREESORT: {
          if ("layout/item_daily_free_sort_0".equals(tag)) {
            Object[] bindings = d_2.Z(view, 5, ItemDailyFreeSortBinding.viewsWithIds);
            // Slot 2 is cast to ConstraintLayout and slot 1 to TextView, and these two are the
            // views the constructor receives.
            ConstraintLayout itemLayout = (ConstraintLayout) bindings[2];
            TextView labelText = (TextView) bindings[1];
            View extraView = (View) bindings[3];
            TextView extraText = (TextView) bindings[4];
            ItemDailyFreeSortBinding binding = new ItemDailyFreeSortBinding(view, itemLayout, labelText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.b0(view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.a0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_daily_free_sort is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached when layoutIds holds no entry for the id, so an unknown layout gives
    // null rather than an exception.
    return null;
  }

  @Override
  public final d_2 c(View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] below is never out of
    // range.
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
    // The result is null whether or not the id is known. Apart from that, the only outcome is the
    // exception thrown for an untagged first view.
    return null;
  }

  @Override
  public final int d(String tag) {
    // A null tag returns 0 without a lookup. A tag that is missing from the keys table gives null,
    // which also becomes 0, so 0 means no layout. A stored value that is not an Integer would fail
    // the cast.
    Integer tmpVal = 0;
    if (tag == null) {
      return 0;
    }
    tmpVal = (Integer) dailyfreelookup.DailyFreeLayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
