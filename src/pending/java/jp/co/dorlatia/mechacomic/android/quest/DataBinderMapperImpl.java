/*
 * Maps the two layouts of this module to binding objects. getLayoutId looks a tag up in
 * QuestLayoutIdLookup.layoutIdsByTag. getBinding uses the static layoutIds table to turn a
 * resource id into a local case, checks the root view's "_0" tag and builds the binding.
 * Unregistered ids give 0 or null; a missing or wrong tag on a known layout throws.
 */
package jp.co.dorlatia.mechacomic.android.quest;

import questbindings.DialogQuestBinding;
import questbindings.ItemQuestMissionBinding;
import questlayouts.QuestLayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.c0_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.List;

import binding.BinderMapper;
import binding.Binding;
import util.StringConcat;

/**
 * クエスト用のData Binding 設定クラス
 */
public class DataBinderMapperImpl extends BinderMapper
{
    /**
     * Codes 1 and 2 are what layoutIds stores. The SparseIntArray default of 0 marks a layout this
     * module does not own.
     */
    private static final int LAYOUT_DIALOGQUEST = 1;
    private static final int LAYOUT_ITEMQUESTMISSION = 2;
    public static final SparseIntArray layoutIds = new SparseIntArray(2);
    static {
        layoutIds.put(R.layout.dialog_quest, LAYOUT_DIALOGQUEST);
        layoutIds.put(R.layout.item_quest_mission, LAYOUT_ITEMQUESTMISSION);
    }

    @Override
    public final int getLayoutId(String tag)
    {
        int n = 0;
        if (tag == null)
            return n;
        // A null tag and a tag with no entry in layoutIdsByTag both produce 0.
        Integer tmpVal = (Integer) QuestLayoutIdLookup.layoutIdsByTag.get(tag);
        n = tmpVal == null ? 0 : tmpVal;
        return n;
    }

    // binder mapping bindRoot
    @Override
    public final Binding  getBinding(View view, int layoutId )
    {
        // Example: R.layout.dialog_quest yields 1 and reaches the dialog case. An id never put
        // yields 0, and the method returns null without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_DIALOGQUEST: {
                    if("layout/dialog_quest_0".equals(tag)) {
                        // Eleven slots: 0 is the NestedScrollView root, 1 the ImageView, 2 and 6
                        // TextViews, 3, 4 and 9 MaterialButtons, 5 the checkbox, 7 and 10 Spaces,
                        // and 8 the RecyclerView.
                        Object[] bindings = Binding.mapBindings(view, 11, DialogQuestBinding.viewsWithIds);
                        ImageView imageView = (ImageView) bindings[1];
                        MaterialButton button = (MaterialButton) bindings[3];
                        MaterialButton secondButton = (MaterialButton) bindings[4];
                        MaterialButton thirdButton = (MaterialButton) bindings[9];
                        TextView textView = (TextView) bindings[2];
                        MaterialCheckBox checkBox = (MaterialCheckBox) bindings[5];
                        TextView secondTextView = (TextView) bindings[6];
                        RecyclerView recyclerView = (RecyclerView) bindings[8];
                        Space space = (Space) bindings[10];
                        Space secondSpace = (Space) bindings[7];
                        // The two Spaces and the root are not passed in; the constructor takes the
                        // other eight views.
                        DialogQuestBinding binding = new DialogQuestBinding(view, imageView, button, secondButton, thirdButton, textView, checkBox, secondTextView, recyclerView);
                        binding.dirtyFlags = -1L;
                        // Tags are cleared on six of the constructor's views and on the root;
                        // thirdButton and the RecyclerView keep theirs.
                        binding.imageView.setTag(null);
                        binding.button.setTag(null);
                        binding.secondButton.setTag(null);
                        binding.textView.setTag(null);
                        binding.checkBox.setTag(null);
                        binding.secondTextView.setTag(null);
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        // mark every binding as dirty
                        synchronized (binding) {
                            // This replaces the -1 set after construction, so the rebind requested
                            // next starts from a flag value of 4.
                            binding.dirtyFlags = 4L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringConcat.withPrefix(tag, "The tag for dialog_quest is invalid. Received: "));
                }
                case LAYOUT_ITEMQUESTMISSION: {
                    if("layout/item_quest_mission_0".equals(tag)) {
                        // This layout gets no mapBindings call, flag setup or rebind request here;
                        // the binding is built from the root view alone.
                        return new ItemQuestMissionBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.withPrefix(tag, "The tag for item_quest_mission is invalid. Received: "));
                }
            }
        }
        // Reached only for ids missing from layoutIds, since both known cases return or throw.
        return null;
    }

    // binder mapping for several root views
    @Override
    public final Binding getBinding(View[] views, int layoutId )
    {
        if(views.length == 0) {
            return null;
        }
        // With at least one view, a known layout still needs a tag on views[0] or this throws. The
        // method returns null in every case.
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
    public final List<BinderMapper> getDependencies()
    {
        // Starts empty with room for 2; whatever c0_2.x adds is what the caller receives.
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(2);
        c0_2.x(result);

        return result;
    }
}
