/*
 * Maps the fragment_favorite_edit layout to its generated binding class. A layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index, and bindView acts only when
 * that index is positive. bindView then checks the root view's tag, collects the child views,
 * builds a FavoriteEditBindingImpl, clears the tags of the mapped views and asks for a first
 * refresh. collectMappers names the two other mappers this one depends on, and layoutIdForKey
 * resolves tag strings through FavoriteEditBindingKeys.
 */
package jp.co.dorlatia.mechacomic.android.favoriteedit;

import text.TextJoiner;

import binding.BindingMapper;
import binding.LayoutBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.mangaapp.R;
import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

import favoriteeditbinding.FavoriteEditBindingImpl;

import favoriteeditkeys.FavoriteEditBindingKeys;

public class DataBinderMapperImpl extends BindingMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 always
     * means the layout is not handled here.
     */
    private static final int LAYOUT_FRAGMENTFAVORITEEDIT = 1;

    /**
     * Keyed by resource id, with the local index as value; sized for its single entry.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_edit, LAYOUT_FRAGMENTFAVORITEEDIT);
    }
    @Override
    public final List collectMappers() {
        // Holds the base adapters mapper and the ui module mapper, in that order.
        ArrayList<BindingMapper> result = new ArrayList<BindingMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return result;
    }
    @Override
    public final LayoutBinding bindView(View view, int layoutId) {
        // A layout id missing from the table yields 0, which skips the whole block and ends in the
        // null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A null tag throws instead of returning null, so a view inflated without binding
                // tags fails fast.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_FRAGMENTFAVORITEEDIT: {
                    // The comparison is exact, so any other tag string, including a different
                    // numeric suffix, throws with the received tag in the message.
                    if (!"layout/fragment_favorite_edit_0".equals(tag)) {
                        throw new IllegalArgumentException(TextJoiner.join(tag,
                                "The tag for fragment_favorite_edit is invalid. Received: "));
                    }
                    // mapViews fills eight slots: slot 0 is the root ConstraintLayout and slots 1
                    // to 7 are the child views, located with the VIEW_IDS table.
                    Object[] boundViews = LayoutBinding.mapViews(view, 8, FavoriteEditBindingImpl.VIEW_IDS);
                    FavoriteEditBindingImpl bindingImpl = new FavoriteEditBindingImpl(view,
                            (MaterialButton) boundViews[3], (ConstraintLayout) boundViews[2],
                            (View) boundViews[4], (ErrorView) boundViews[6], (ImageView) boundViews[5],
                            (RecyclerView) boundViews[1], (MaterialToolbar) boundViews[7]);
                    // All flag bits are set while the views are wired up; the value is narrowed to
                    // 8L under the binding's lock before the first refresh.
                    bindingImpl.dirtyFlags = -1L;
                    bindingImpl.button.setTag(null);
                    bindingImpl.contentLayout.setTag(null);
                    bindingImpl.separator.setTag(null);
                    bindingImpl.errorView.setTag(null);
                    bindingImpl.imageView.setTag(null);
                    bindingImpl.recyclerView.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    bindingImpl.attachRoot(view);
                    // The flag write is done under the binding's own monitor.
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags = 8L;
                    }
                    bindingImpl.requestRefresh();
                    return bindingImpl;
                }
            }
        }
        // Null tells the caller that this mapper does not know the layout.
        return null;
    }
    @Override
    public final LayoutBinding bindViews(View[] views, int internalId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // range.
        if (views.length == 0) {
            return null;
        }
        // After checking that the first view carries a tag, this method returns null for every id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public final int layoutIdForKey(String tag) {
        // An unknown tag maps to 0 rather than throwing.
        Integer tmpVal = (Integer) FavoriteEditBindingKeys.KEYS.get(tag);
        return (tmpVal == null) ? 0 : tmpVal;
    }
}
