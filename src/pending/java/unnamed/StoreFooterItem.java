package unnamed;

import com.google.android.material.button.MaterialButton;

import jp.co.dorlatia.mechacomic.android.element.models.StoreView;

public final class StoreFooterItem extends ListItemBase {
    public final StoreView storeView;
    public final th9 onRestoreClicked;
    public final th9 onTermsClicked;

    public StoreFooterItem(StoreView storeView, th9 onRestoreClicked, th9 onTermsClicked) {
        storeView.getClass();
        super(2131558519L);
        this.storeView = storeView;
        this.onRestoreClicked = onRestoreClicked;
        this.onTermsClicked = onTermsClicked;
    }

    @Override // unnamed.ListItemBase
    public final void bind(ViewDataBinding viewDataBinding, int i) {
        StoreViewBinding storeViewBinding = (StoreViewBinding) viewDataBinding;
        storeViewBinding.getClass();
        if (i == -1) {
            return;
        }
        storeViewBinding.storeView = this.storeView;
        synchronized (storeViewBinding) {
            storeViewBinding.dirtyFlags |= 1L;
        }
        storeViewBinding.h();
        storeViewBinding.i();
        MaterialButton materialButton = storeViewBinding.firstButton;
        materialButton.getClass();
        AppHelpers.setClickHandler(materialButton, new ai9(this, 0));
        MaterialButton materialButton2 = storeViewBinding.secondButton;
        materialButton2.getClass();
        AppHelpers.setClickHandler(materialButton2, new ai9(this, 1));
        storeViewBinding.b();
    }

    @Override // unnamed.ListItemBase
    public final int b() {
        return 2131558519;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoreFooterItem) {
                StoreFooterItem storeFooterItem = (StoreFooterItem) obj;
                if (!Intrinsics.s(this.storeView, storeFooterItem.storeView) || !Intrinsics.s(this.onRestoreClicked, storeFooterItem.onRestoreClicked) || !Intrinsics.s(this.onTermsClicked, storeFooterItem.onTermsClicked)) {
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
        return this.onTermsClicked.hashCode() + ((this.onRestoreClicked.hashCode() + (this.storeView.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StoreView storeView = this.storeView;
        th9 onRestoreClicked = this.onRestoreClicked;
        th9 onTermsClicked = this.onTermsClicked;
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
