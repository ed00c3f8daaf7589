/*
 * Maps layout resource ids to binding objects for the twelve home-screen layouts. A static table
 * turns each R.layout id into a local constant from 1 to 12. b() switches on that constant and
 * accepts only the exact expected tag string on the root view. Eight layouts are bound from the
 * root view alone, while the carousel, carousel-part, grid-carousel and promoted-books layouts
 * read child views by slot from d_2.Z's array, store the binding on the root and call a0. c()
 * checks only the first view's tag and returns null, and d() maps a tag string back to a layout id
 * through HomeLayoutIdLookup.keys.
 */
package jp.co.dorlatia.mechacomic.android.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.c0_2;

import homebinding.DialogHomeLinkIdTutorialBinding;
import homebinding.FragmentHomeBinding;
import homebinding.ItemHomeBannerBinding;
import homebinding.ItemHomeBannersBinding;
import homebinding.ItemHomeBannersPartBinding;
import homebinding.ItemHomeBookCarouselBinding;
import homebinding.ItemHomeBookCarouselPartBinding;
import homebinding.ItemHomeBookGridCarouselBinding;
import homebinding.ItemHomeMainBannerBinding;
import homebinding.ItemHomeMainBannersBinding;
import homebinding.ItemHomePromotedBooksBinding;
import homebinding.ItemHomePromotedBooksPartBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.BookCover;

import v1.a_2;
import v1.d_2;

public class DataBinderMapperImpl extends a_2 {
  private static final int LAYOUT_DIALOGHOMELINKIDTUTORIAL = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_ITEMHOMEBANNER = 3;

  private static final int LAYOUT_ITEMHOMEBANNERS = 4;

  private static final int LAYOUT_ITEMHOMEBANNERSPART = 5;

  private static final int LAYOUT_ITEMHOMEBOOKCAROUSEL = 6;

  private static final int LAYOUT_ITEMHOMEBOOKCAROUSELPART = 7;

  private static final int LAYOUT_ITEMHOMEBOOKGRIDCAROUSEL = 8;

  private static final int LAYOUT_ITEMHOMEMAINBANNER = 9;

  private static final int LAYOUT_ITEMHOMEMAINBANNERS = 10;

  private static final int LAYOUT_ITEMHOMEPROMOTEDBOOKS = 11;

  private static final int LAYOUT_ITEMHOMEPROMOTEDBOOKSPART = 12;

  /**
   * Keys are R.layout ids and values are the constants 1 to 12. A missing key reads as 0, which
   * callers treat as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.dialog_home_link_id_tutorial, LAYOUT_DIALOGHOMELINKIDTUTORIAL);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    layoutIds.put(R.layout.item_home_banners, LAYOUT_ITEMHOMEBANNERS);
    layoutIds.put(R.layout.item_home_banners_part, LAYOUT_ITEMHOMEBANNERSPART);
    layoutIds.put(R.layout.item_home_book_carousel, LAYOUT_ITEMHOMEBOOKCAROUSEL);
    layoutIds.put(R.layout.item_home_book_carousel_part, LAYOUT_ITEMHOMEBOOKCAROUSELPART);
    layoutIds.put(R.layout.item_home_book_grid_carousel, LAYOUT_ITEMHOMEBOOKGRIDCAROUSEL);
    layoutIds.put(R.layout.item_home_main_banner, LAYOUT_ITEMHOMEMAINBANNER);
    layoutIds.put(R.layout.item_home_main_banners, LAYOUT_ITEMHOMEMAINBANNERS);
    layoutIds.put(R.layout.item_home_promoted_books, LAYOUT_ITEMHOMEPROMOTEDBOOKS);
    layoutIds.put(R.layout.item_home_promoted_books_part, LAYOUT_ITEMHOMEPROMOTEDBOOKSPART);
  }

  @Override
  public final List<a_2> a() {
    // A list with capacity two is passed to c0_2.x and then returned.
    ArrayList<a_2> result = new ArrayList<a_2>(2);
    c0_2.x(result);
    return result;
  }

  @Override
  public final d_2 b(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // If the layout is known but its root view has no tag, the method throws instead of falling
      // through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.item_home_banners maps to 4, so its tag must equal
      // "layout/item_home_banners_0" or the case throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGHOMELINKIDTUTORIAL: {
          if ("layout/dialog_home_link_id_tutorial_0".equals(tag)) {
            // In this case and in seven others, the binding is built only from the root view, with
            // no slot reading, tag clearing or a0 call here.
            return new DialogHomeLinkIdTutorialBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_link_id_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERS: {
          if ("layout/item_home_banners_0".equals(tag)) {
            return new ItemHomeBannersBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_home_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERSPART: {
          if ("layout/item_home_banners_part_0".equals(tag)) {
            return new ItemHomeBannersPartBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_home_banners_part is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBOOKCAROUSEL: {
          if ("layout/item_home_book_carousel_0".equals(tag)) {
            // Slot 3 is cast to RecyclerView, slots 2 and 1 to TextView, and slot 0 to the root
            // ConstraintLayout. A different view type at any of these slots throws
            // ClassCastException.
            Object[] bindings = d_2.Z(view, 4, ItemHomeBookCarouselBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemHomeBookCarouselBinding binding = new ItemHomeBookCarouselBinding(view, recyclerView, secondText, firstText, rootLayout);
            // The value -1L sets all 64 bits, and it is replaced by 1L under the binding's monitor
            // before a0 runs.
            binding.dirtyFlags = -1L;
            // Only the root's own tag is cleared, and this happens after the tag check above has
            // already read it.
            binding.rootLayout.setTag(null);
            // Attaches the binding to its root view.
            view.setTag(2131231123, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.a0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_home_book_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBOOKCAROUSELPART: {
          if ("layout/item_home_book_carousel_part_0".equals(tag)) {
            // Slot 0 is the root ConstraintLayout, slot 1 a BookCover, slots 2 and 3 TextViews and
            // slot 4 a plain View. Their order in the constructor call differs from their slot
            // order.
            Object[] bindings = d_2.Z(view, 5, ItemHomeBookCarouselPartBinding.viewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            BookCover bookCover = (BookCover) bindings[1];
            TextView subtitleText = (TextView) bindings[3];
            View extraView = (View) bindings[4];
            TextView titleText = (TextView) bindings[2];
            ItemHomeBookCarouselPartBinding binding = new ItemHomeBookCarouselPartBinding(view, extraView, subtitleText, titleText, rootLayout, bookCover);
            binding.dirtyFlags = -1L;
            // Tags are cleared on the four child views. The root's tag is not cleared in this
            // case.
            binding.extraView.setTag(null);
            binding.subtitleText.setTag(null);
            binding.titleText.setTag(null);
            binding.bookCover.setTag(null);
            // The keyed setTag overload stores the binding without changing the plain tag that
            // getTag returns.
            view.setTag(2131231123, binding);
            synchronized (binding) {
              // This layout starts from 2L, while the other three built-up home layouts start from
              // 1L.
              binding.dirtyFlags = 2L;
            }
            binding.a0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_home_book_carousel_part is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBOOKGRIDCAROUSEL: {
          if ("layout/item_home_book_grid_carousel_0".equals(tag)) {
            // Same slot layout as the book carousel: 3 is the RecyclerView, 2 and 1 are the
            // TextViews and 0 is the root.
            Object[] bindings = d_2.Z(view, 4, ItemHomeBookGridCarouselBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemHomeBookGridCarouselBinding binding = new ItemHomeBookGridCarouselBinding(view, recyclerView, secondText, firstText, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131231123, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.a0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_home_book_grid_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMAINBANNER: {
          if ("layout/item_home_main_banner_0".equals(tag)) {
            return new ItemHomeMainBannerBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_home_main_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMAINBANNERS: {
          if ("layout/item_home_main_banners_0".equals(tag)) {
            return new ItemHomeMainBannersBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_home_main_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROMOTEDBOOKS: {
          if ("layout/item_home_promoted_books_0".equals(tag)) {
            // The constructor receives the RecyclerView at slot 3, the TextView at slot 2 and the
            // root at slot 0.
            Object[] bindings = d_2.Z(view, 4, ItemHomePromotedBooksBinding.viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemHomePromotedBooksBinding binding = new ItemHomePromotedBooksBinding(view, recyclerView, secondText, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131231123, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.a0();
            return binding;
          }
          // Reached only by a tag other than the exact expected string.
          throw new IllegalArgumentException("The tag for item_home_promoted_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROMOTEDBOOKSPART: {
          if ("layout/item_home_promoted_books_part_0".equals(tag)) {
            return new ItemHomePromotedBooksPartBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_home_promoted_books_part is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the given id.
    return null;
  }

  @Override
  public final d_2 c(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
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
    // The result is null for every input that does not throw.
    return null;
  }

  @Override
  public final int d(String tag) {
    // A null tag returns 0 without a lookup. An absent key gives null, which also maps to 0, so 0
    // signals an unknown tag. A stored value that is not an Integer would fail the cast.
    Integer tmpVal = 0;
    if (tag == null) {
      return 0;
    }
    tmpVal = (Integer) homelookup.HomeLayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
