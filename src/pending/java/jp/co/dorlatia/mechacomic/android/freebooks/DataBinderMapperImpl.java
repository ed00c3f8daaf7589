/*
 * Turns inflated views into data-binding objects for three layouts: the free-books screen, one of
 * its pages, and a sort item. A static table maps each layout id to a case number. b() checks the
 * root view's tag against the expected layout tag, gathers the child views into an array, builds
 * the matching binding and sets its flags before returning it. d() maps a tag string back to a
 * layout id through BindingLookup.keys. c() covers multi-root views and builds no binding for
 * these layouts.
 */
package jp.co.dorlatia.mechacomic.android.freebooks;

import util.Strings;

import Z1.a_2;
import Z1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import bindings.FragmentFreeBooksBinding;
import bindings.FragmentFreeBooksPageBinding;
import bindings.ItemFreeBooksSortBinding;

import lookup.BindingLookup;

import jp.co.dorlatia.mechacomic.android.mangaapp.R;
import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.RectifyTouchRecyclerView;

public class DataBinderMapperImpl extends a_2 {
   // Maps each layout resource id to the case that builds its binding in b().
   public static final SparseIntArray layoutIdToIndex;

   static {
      // Capacity 3 fits the three layouts. Case numbers start at 1 because SparseIntArray.get
      // returns 0 for a missing key, and b() and c() read 0 as a layout not handled here.
      SparseIntArray indices = new SparseIntArray(3);
      layoutIdToIndex = indices;
      indices.put(R.layout.fragment_free_books, 1);
      layoutIdToIndex.put(R.layout.fragment_free_books_page, 2);
      layoutIdToIndex.put(R.layout.item_free_books_sort, 3);
   }

   @Override
   public final List a() {
      ArrayList list = new ArrayList(2);
      C1_2.w(list);
      return list;
   }

   @Override
   public final int d(String tag) {
      // A null tag and a tag with no entry both give 0, so d(null) and d("x") return the same
      // value.
      if (tag == null) {
         return 0;
      } else {
         Integer layoutId = (Integer)BindingLookup.keys.get(tag);
         int result;
         if (layoutId == null) {
            result = 0;
         } else {
            result = layoutId;
         }

         return result;
      }
   }

   @Override
   public final e_2 b(View view, int layoutId) {
      // Any id other than the three registered ones reads 0 here and ends at the final return
      // null.
      int index = layoutIdToIndex.get(layoutId);
      if (index > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(index) {
            case 1:
               // The tag must match exactly. Any other tag, even one from another layout in this
               // table, throws with the received tag in the message.
               if ("layout/fragment_free_books_0".equals(tag)) {
                  // There are seven slots. Index 0 is the root ConstraintLayout; 1 to 6 are
                  // toolbar, recycler view, pager, image, error view and tabs, in that order.
                  Object[] views = e_2.S(view, 7, FragmentFreeBooksBinding.viewsWithIds);
                  FragmentFreeBooksBinding binding = new FragmentFreeBooksBinding(view, (ErrorView)views[5], (ImageView)views[4], (RecyclerView)views[2], (MaterialToolbar)views[1], (ViewPager2)views[3], (TabLayout)views[6]);
                  // Flags hold -1 (all bits set) while tags are cleared and U(view) runs. They are
                  // then replaced under the binding's lock with 2 before T() is called.
                  binding.dirtyFlags = -1L;
                  // Tags are cleared only after the slots have been collected. The tab layout's
                  // tag is left as it is.
                  binding.errorView.setTag((Object)null);
                  binding.imageView.setTag((Object)null);
                  binding.recyclerView.setTag((Object)null);
                  binding.toolbar.setTag((Object)null);
                  binding.viewPager.setTag((Object)null);
                  ((ConstraintLayout)views[0]).setTag((Object)null);
                  binding.U(view);
                  // The write happens inside the binding's monitor, so code that synchronizes on
                  // the binding sees the new flags.
                  synchronized(binding) {
                     binding.dirtyFlags = 2L;
                  }

                  binding.T();
                  return binding;
               }

               throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_free_books is invalid. Received: "));
            case 2:
               if ("layout/fragment_free_books_page_0".equals(tag)) {
                  // There are five slots: root at 0, then recycler view at 1, image at 2, error
                  // view at 3, and the swipe-refresh layout at 4, whose tag is not cleared.
                  Object[] views = e_2.S(view, 5, FragmentFreeBooksPageBinding.viewsWithIds);
                  FragmentFreeBooksPageBinding binding = new FragmentFreeBooksPageBinding(view, (ErrorView)views[3], (ImageView)views[2], (RectifyTouchRecyclerView)views[1], (SwipeRefreshLayout)views[4]);
                  binding.dirtyFlags = -1L;
                  binding.errorView.setTag((Object)null);
                  binding.imageView.setTag((Object)null);
                  binding.recyclerView.setTag((Object)null);
                  ((ConstraintLayout)views[0]).setTag((Object)null);
                  binding.U(view);
                  synchronized(binding) {
                     binding.dirtyFlags = 2L;
                  }

                  binding.T();
                  return binding;
               }

               throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_free_books_page is invalid. Received: "));
            case 3:
               if ("layout/item_free_books_sort_0".equals(tag)) {
                  Object[] views = e_2.S(view, 5, ItemFreeBooksSortBinding.viewsWithIds);
                  // Slot 3 is a plain View and slots 1, 2 and 4 are text views. Only the root's
                  // tag is cleared here, not the children's.
                  ItemFreeBooksSortBinding binding = new ItemFreeBooksSortBinding(view, (TextView)views[1], (View)views[3], (TextView)views[4], (TextView)views[2]);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout)views[0]).setTag((Object)null);
                  binding.U(view);
                  synchronized(binding) {
                     // This layout ends with flag 1 rather than the 2 used by the two fragment
                     // layouts.
                     binding.dirtyFlags = 1L;
                  }

                  binding.T();
                  return binding;
               }

               throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_free_books_sort is invalid. Received: "));
            default:
               break;
            }

            // This is reached only for a case number with no branch, and the table holds only 1 to
            // 3.
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public final e_2 c(View[] views, int layoutId) {
      // An empty array or an unregistered layout returns null. For a registered layout, a first
      // view without a tag throws; otherwise null is still returned.
      if (views.length != 0 && layoutIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }
}
