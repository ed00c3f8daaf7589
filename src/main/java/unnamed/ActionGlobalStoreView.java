/*
 * Navigation directions that carry one StoreView as a Parcelable argument. Each getArguments call
 * builds a new Bundle, so the destination receives the store view under the key "storeView".
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.StoreView;

/**
 * The store's notice page (StoreNoticeFragment), showing the store view it was opened from.
 */
public final class ActionGlobalStoreView implements NavDirections {
    public final StoreView storeView;

    public ActionGlobalStoreView(StoreView storeView) {
        this.storeView = storeView;
    }

    @Override
    public final int getActionId() {
        return R.id.action_store_to_notice;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the notice destination reads, or the store view
        // arrives missing.
        bundle.putParcelable("storeView", this.storeView);
        return bundle;
    }
}
