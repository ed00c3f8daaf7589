/*
 * Maps a layout resource id to a data-binding object, and only the search-fragment layout is
 * registered. getDataBinder looks the id up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected layout tag, gathers six child views and builds a
 * FragmentSearchBindingImpl, which it stores on the view and asks to rebind. getLayoutId goes the
 * other way, from a tag string to a layout id.
 */
package jp.co.dorlatia.mechacomic.android.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.play_billing.c0_2;

import bindings.FragmentSearchBindingImpl;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;
import jp.co.dorlatia.mechacomic.android.ui.view.NestedWebView;

import databinding.BinderMapper;
import databinding.DataBinding;

public class DataBinderMapperImpl extends BinderMapper {

  private static final int LAYOUT_FRAGMENTSEARCH = 1;

  /**
   * Keys are layout resource ids and values are the internal constants above; the capacity is one
   * because one layout is registered.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427409, LAYOUT_FRAGMENTSEARCH);
  }

  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(2);
    c0_2.x(result);
    return result;
  }

  @Override
  public final DataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id other than the registered
    // one skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSEARCH: {
          if(!"layout/fragment_search_0".equals(tag)) {
            throw new IllegalArgumentException(text.Strings.concat(tag, "The tag for fragment_search is invalid. Received: "));
          }
          // Six slots are mapped, and each index matches one cast below: 0 is the root layout, 1
          // the web view, 2 the image, 3 the error view, 4 the toolbar and 5 the swipe layout.
          Object[] bindings = DataBinding.mapBindings(view, 6, FragmentSearchBindingImpl.viewsWithIds);
          ErrorView errorView = (ErrorView) bindings[3];
          ImageView imageView = (ImageView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
          Toolbar toolbar = (Toolbar) bindings[4];
          NestedWebView webView = (NestedWebView) bindings[1];
          FragmentSearchBindingImpl binding = new FragmentSearchBindingImpl(view, imageView, toolbar, rootLayout, swipeRefreshLayout, errorView, webView);
          binding.dirtyFlags = -1L;
          // Only these four views have their tags cleared; the error view and the swipe layout
          // keep theirs.
          binding.imageView.setTag(null);
          binding.toolbar.setTag(null);
          binding.rootLayout.setTag(null);
          binding.webView.setTag(null);
          // Stores the binding on the root view under its own key, apart from the layout tag read
          // above.
          view.setTag(2131231123, binding);
          // The flag is written under the binding's lock, and requestRebind is called only after
          // that.
          synchronized (binding) {
            binding.dirtyFlags = 4L;
          }
          binding.requestRebind();
          return binding;
        }
      }
    }
    return null;
  }

  @Override
  public final DataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any lookup; otherwise the first view must carry a tag,
    // and the result is still null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same not-found value the lookup table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) lookup.LayoutIds.byTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
