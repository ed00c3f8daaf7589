/*
 * List row that shows a StoreView through a data binding on item_store_footer and turns its two
 * buttons into the restore and terms callbacks. bind copies the value into the binding, rewires
 * both buttons and runs the binding at once. The callback objects take part in equals and
 * hashCode, so an item rebuilt with fresh lambdas is not equal to the old one even when storeView
 * is unchanged.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import jp.co.dorlatia.mechacomic.android.element.models.StoreView;

public final class StoreFooterItem extends ListItemBase {
    public final StoreView storeView;
    public final Function0<Unit> onRestoreClicked;
    public final Function0<Unit> onTermsClicked;

    public StoreFooterItem(StoreView storeView, Function0<Unit> onRestoreClicked, Function0<Unit> onTermsClicked) {
        super(R.layout.item_store_footer);
        // Only storeView is null-checked here, yet hashCode calls hashCode on both callbacks, so
        // the item can be hashed only when they are non-null.
        storeView.getClass();
        this.storeView = storeView;
        this.onRestoreClicked = onRestoreClicked;
        this.onTermsClicked = onTermsClicked;
    }

    @Override // unnamed.ListItemBase
    public final void bind(ViewBinding viewDataBinding, int i) {
        StoreViewBinding storeViewBinding = (StoreViewBinding) viewDataBinding;
        storeViewBinding.getClass();
        // An index of -1 leaves the binding untouched: no value is set, no listeners are attached
        // and executeBindings does not run.
        if (i == -1) {
            return;
        }
        storeViewBinding.value = this.storeView;
        // Bit 1 of dirtyFlags is set while holding the binding's monitor, so this update does not
        // interleave with other code that locks the same binding object.
        synchronized (storeViewBinding) {
            storeViewBinding.dirtyFlags |= 1L;
        }
        MaterialButton materialButton = storeViewBinding.firstButton;
        materialButton.getClass();
        // Listeners are reattached on every bind, replacing any listener left by an earlier item
        // that used this view, so clicks reach this item's callbacks.
        materialButton.setOnClickListener(v -> this.onRestoreClicked.invoke());
        MaterialButton materialButton2 = storeViewBinding.secondButton;
        materialButton2.getClass();
        materialButton2.setOnClickListener(v -> this.onTermsClicked.invoke());
        // Runs the binding at once, so the row shows the new storeView before bind returns.
        storeViewBinding.executeBindings();
    }

    @Override // unnamed.ListItemBase
    public final int getLayoutId() {
        // Must return the same layout that the constructor passes to the superclass; the two
        // values need to stay in step.
        return R.layout.item_store_footer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoreFooterItem) {
                StoreFooterItem storeFooterItem = (StoreFooterItem) obj;
                // Callbacks are compared with Objects.equals, which for a lambda without its own
                // equals means reference identity, so two items are equal only when they share the
                // same callback instances.
                if (!java.util.Objects.equals(this.storeView, storeFooterItem.storeView) || !java.util.Objects.equals(this.onRestoreClicked, storeFooterItem.onRestoreClicked) || !java.util.Objects.equals(this.onTermsClicked, storeFooterItem.onTermsClicked)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with 31 in the order equals checks the fields. Example: hashes 1, 2 and 3 for
        // storeView, restore and terms give (1*31+2)*31+3 = 1026.
        return this.onTermsClicked.hashCode() + ((this.onRestoreClicked.hashCode() + (this.storeView.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StoreView storeView = this.storeView;
        Function0<Unit> onRestoreClicked = this.onRestoreClicked;
        Function0<Unit> onTermsClicked = this.onTermsClicked;
        StringBuilder sb = new StringBuilder("StoreFooterItem(storeView=");
        sb.append(storeView);
        sb.append(", onRestoreClicked=");
        sb.append(onRestoreClicked);
        sb.append(", onTermsClicked=");
        sb.append(onTermsClicked);
        sb.append(")");
        return sb.toString();
    }
}
