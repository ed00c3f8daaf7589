/*
 * Maps the three layouts of this module to binding objects. getLayoutId resolves a tag string
 * through RankingLayoutIdLookup.layoutIdsByTag. getBinding converts a layout resource id into a
 * local case through the static layoutIds table and requires the root view's tag to equal that
 * layout's "_0" string. It then either constructs the binding directly or fills it from the views
 * Binding.mapBindings returns. Unregistered ids yield 0 or null, while a known layout with a
 * missing or wrong tag throws.
 */
package jp.co.dorlatia.mechacomic.android.ranking;

import rankingbindings.FragmentRankingBinding;
import rankingbindings.FragmentRankingPageBinding;
import rankingbindings.ItemRankingBinding;
import rankinglayouts.RankingLayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.play_billing.c0_2;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.ui.view.BookCover;
import jp.co.dorlatia.mechacomic.android.ui.view.ErrorView;

import binding.BinderMapper;
import binding.Binding;
import util.StringConcat;

/**
 * ランキング用のData Binding 設定クラス
 */
public class DataBinderMapperImpl extends BinderMapper
{
    /**
     * Local case codes 1 to 3 are what getBinding switches on. A 0 from SparseIntArray's
     * missing-key default means the layout is not this module's.
     */
    private static final int LAYOUT_FRAGMENTRANKING = 1;
    private static final int LAYOUT_FRAGMENTRANKINGPAGE = 2;
    private static final int LAYOUT_ITEMRANKING = 3;
    /**
     * Maps each resource id to its local code. It is populated once by the static block, and the
     * initial capacity of 3 matches its three entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);
    static {
        layoutIds.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
        layoutIds.put(R.layout.fragment_ranking_page, LAYOUT_FRAGMENTRANKINGPAGE);
        layoutIds.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    }

    @Override
    public final int getLayoutId(String tag)
    {
        int n = 0;
        if (tag == null)
            return n;
        // A tag with no entry gives 0, the same result as a null tag.
        Integer tmpVal = (Integer) RankingLayoutIdLookup.layoutIdsByTag.get(tag);
        n = tmpVal == null ? 0 : tmpVal;
        return n;
    }

    // binder mapping bindRoot
    @Override
    public final Binding  getBinding(View view, int layoutId )
    {
        // Example: R.layout.item_ranking maps to 3 and reaches the item case. Any unregistered id
        // maps to 0, and the view's tag is never examined.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_FRAGMENTRANKING: {
                    if("layout/fragment_ranking_0".equals(tag)) {
                        // No views are mapped and no flags or rebind are set up here; the binding
                        // receives only the root view.
                        return new FragmentRankingBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.withPrefix(tag, "The tag for fragment_ranking is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTRANKINGPAGE: {
                    if("layout/fragment_ranking_page_0".equals(tag)) {
                        // Five slots: 0 is the ConstraintLayout root, 1 the RecyclerView, 2 the
                        // ImageView, 3 the ErrorView and 4 the SwipeRefreshLayout. The constructor
                        // wants them in another order, so each cast must match its slot.
                        Object[] bindings = Binding.mapBindings(view, 5, FragmentRankingPageBinding.viewsWithIds);
                        ErrorView errorView = (ErrorView) bindings[3];
                        ImageView imageView = (ImageView) bindings[2];
                        RecyclerView recyclerView = (RecyclerView) bindings[1];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[4];
                        FragmentRankingPageBinding binding = new FragmentRankingPageBinding(view, errorView, imageView, recyclerView, refreshLayout);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Tags are cleared on the root and three held views; the
                        // SwipeRefreshLayout keeps its tag.
                        binding.errorView.setTag(null);
                        binding.imageView.setTag(null);
                        binding.recyclerView.setTag(null);
                        binding.setRootTag(view);
                        // mark every binding as dirty
                        synchronized (binding) {
                            // The -1 from construction is replaced here by 4, under the binding's
                            // own lock, before the rebind is requested.
                            binding.dirtyFlags = 4L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringConcat.withPrefix(tag, "The tag for fragment_ranking_page is invalid. Received: "));
                }
                case LAYOUT_ITEMRANKING: {
                    if("layout/item_ranking_0".equals(tag)) {
                        // Ten slots: 0 is the root ConstraintLayout, 1 the BookCover, 2, 8 and 9
                        // plain Views, and 3 to 7 TextViews.
                        Object[] bindings = Binding.mapBindings(view, 10, ItemRankingBinding.viewsWithIds);
                        TextView firstTextView = (TextView) bindings[4];
                        TextView secondTextView = (TextView) bindings[7];
                        View firstView = (View) bindings[2];
                        BookCover bookCover = (BookCover) bindings[1];
                        View unboundView = (View) bindings[8];
                        TextView thirdTextView = (TextView) bindings[6];
                        View secondView = (View) bindings[9];
                        TextView fourthTextView = (TextView) bindings[5];
                        TextView fifthTextView = (TextView) bindings[3];
                        // Eight mapped views go to the constructor; slot 8 and the root stay out
                        // of it.
                        ItemRankingBinding binding = new ItemRankingBinding(view, firstTextView, secondTextView, firstView, bookCover, thirdTextView, secondView, fourthTextView, fifthTextView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Six views plus the root get their tags cleared; secondTextView and
                        // secondView keep theirs.
                        binding.firstTextView.setTag(null);
                        binding.firstView.setTag(null);
                        binding.bookCover.setTag(null);
                        binding.thirdTextView.setTag(null);
                        binding.fourthTextView.setTag(null);
                        binding.fifthTextView.setTag(null);
                        binding.setRootTag(view);
                        // mark every binding as dirty
                        synchronized (binding) {
                            // The final flag value is 4, the same as for the page layout,
                            // replacing the earlier -1.
                            binding.dirtyFlags = 4L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringConcat.withPrefix(tag, "The tag for item_ranking is invalid. Received: "));
                }
            }
        }
        // Reached only for unregistered ids; each case above either returns a binding or throws.
        return null;
    }

    // binder mapping for several root views
    @Override
    public final Binding getBinding(View[] views, int layoutId )
    {
        // An empty array returns null, so views[0] is read only when at least one view is given.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // A known layout still requires views[0] to be tagged and throws otherwise, but every path
        // ends in null. No binding is built from several roots.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<BinderMapper> getDependencies()
    {
        // The list starts empty, and what c0_2.x puts into it is returned as this mapper's
        // dependencies.
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(2);
        c0_2.x(result);

        return result;
    }
}
