/*
 * Maps two layouts, fragment_my_additional and item_my_additional_book, to their generated binding
 * classes. A resource id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index, and
 * bindView switches on that index. Each case checks the root view's tag, collects the child views
 * into an array, builds its binding, clears the tags of the mapped views, sets the initial dirty
 * flags and requests a refresh. collectMappers names the two dependent mappers, and layoutIdForKey
 * resolves tag strings through MyAdditionalBindingKeys.
 */
package jp.co.dorlatia.mechacomic.android.myadditional;

import myadditionalbinding.MyAdditionalBindingImpl;
import myadditionalbinding.MyAdditionalBookBindingImpl;

import text.TextJoiner;

import binding.BindingMapper;
import binding.LayoutBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.mangaapp.R;
import jp.co.dorlatia.mechacomic.android.ui.view.BookCover;
import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

import myadditionalkeys.MyAdditionalBindingKeys;

public class DataBinderMapperImpl extends BindingMapper {

    /**
     * Indices 1 and 2 start above 0, since SparseIntArray.get returns 0 for an unknown id.
     */
    private static final int LAYOUT_FRAGMENTMYADDITIONAL = 1;

    private static final int LAYOUT_ITEMMYADDITIONALBOOK = 2;

    /**
     * Two entries, one per layout; for example fragment_my_additional's resource id maps to 1 and
     * selects the first case below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_additional, LAYOUT_FRAGMENTMYADDITIONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_additional_book, LAYOUT_ITEMMYADDITIONALBOOK);
    }
    @Override
    public final List collectMappers() {
        // The base adapters mapper and the ui module mapper, in that order.
        ArrayList<BindingMapper> result = new ArrayList<BindingMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return result;
    }
    @Override
    public final LayoutBinding bindView(View view, int layoutId) {
        // An id not in the table gives 0, so neither case runs and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A missing tag throws rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_FRAGMENTMYADDITIONAL: {
                    // The tag must equal this exact string; any other value throws with the
                    // received tag in the message.
                    if (!"layout/fragment_my_additional_0".equals(tag)) {
                        throw new IllegalArgumentException(TextJoiner.join(tag,
                                "The tag for fragment_my_additional is invalid. Received: "));
                    }
                    // Five slots are filled with null passed as the id table, unlike the item
                    // layout below, which passes its VIEW_IDS.
                    Object[] boundViews = LayoutBinding.mapViews(view, 5, null);
                    // Slot 0 is the root ConstraintLayout; slots 1 to 4 hold the toolbar, list,
                    // image and error view, cast here to their types.
                    ErrorView errorView = (ErrorView) boundViews[4];
                    ImageView imageView = (ImageView) boundViews[3];
                    RecyclerView recyclerView = (RecyclerView) boundViews[2];
                    MaterialToolbar toolbar = (MaterialToolbar) boundViews[1];
                    MyAdditionalBindingImpl bindingImpl = new MyAdditionalBindingImpl(view, errorView, imageView,
                            recyclerView, toolbar);
                    // All flag bits are set during wiring and narrowed to 2L under the lock before
                    // the first refresh.
                    bindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    bindingImpl.errorView.setTag(null);
                    bindingImpl.imageView.setTag(null);
                    bindingImpl.recyclerView.setTag(null);
                    bindingImpl.toolbar.setTag(null);
                    bindingImpl.attachRoot(view);
                    synchronized (bindingImpl) {
                        // This layout starts from bit 2L, while the favorite-edit binding starts
                        // from 8L; each value is specific to its binding class.
                        bindingImpl.dirtyFlags = 2L;
                    }
                    bindingImpl.requestRefresh();
                    return bindingImpl;
                }
                case  LAYOUT_ITEMMYADDITIONALBOOK: {
                    // Same exact-match rule as the fragment layout, with the item's own tag
                    // string.
                    if (!"layout/item_my_additional_book_0".equals(tag)) {
                        throw new IllegalArgumentException(TextJoiner.join(tag,
                                "The tag for item_my_additional_book is invalid. Received: "));
                    }
                    Object viewIds = MyAdditionalBookBindingImpl.VIEW_IDS;
                    // Eight slots, located through MyAdditionalBookBindingImpl.VIEW_IDS; slot 0 is
                    // again the root ConstraintLayout.
                    Object[] boundViews = LayoutBinding.mapViews(view, 8, MyAdditionalBookBindingImpl.VIEW_IDS);
                    Barrier barrier = (Barrier) boundViews[4];
                    TextView firstText = (TextView) boundViews[5];
                    TextView secondText = (TextView) boundViews[3];
                    BookCover cover = (BookCover) boundViews[1];
                    View firstView = (View) boundViews[6];
                    View secondView = (View) boundViews[7];
                    TextView thirdText = (TextView) boundViews[2];
                    // The constructor takes six child views in this order: two texts, the cover,
                    // two plain views and a third text.
                    MyAdditionalBookBindingImpl bindingImpl = new MyAdditionalBookBindingImpl(view, firstText,
                            secondText, cover, firstView, secondView, thirdText);
                    bindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    // The root tag and the tags of infoText, bookCover and titleText are cleared
                    // before the root is attached.
                    bindingImpl.infoText.setTag(null);
                    bindingImpl.bookCover.setTag(null);
                    bindingImpl.titleText.setTag(null);
                    bindingImpl.attachRoot(view);
                    synchronized (bindingImpl) {
                        // As in the fragment case, the first refresh starts from 2L.
                        bindingImpl.dirtyFlags = 2L;
                    }
                    bindingImpl.requestRefresh();
                    return bindingImpl;
                }
            }
        }
        // Null means the layout does not belong to this mapper.
        return null;
    }
    @Override
    public final LayoutBinding bindViews(View[] views, int internalId) {
        // Empty input returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked; every id then ends in the null return.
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
        // Tags not present in KEYS map to 0.
        Integer tmpVal = (Integer) MyAdditionalBindingKeys.KEYS.get(tag);
        return (tmpVal == null) ? 0 : tmpVal;
    }
}
