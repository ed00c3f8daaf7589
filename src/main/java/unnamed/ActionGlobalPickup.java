package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A pickup's list of books (a banner's or a book group's pickup).
 */
public final class ActionGlobalPickup implements NavDirections {
    public final int pickupId;

    public ActionGlobalPickup(int pickupId) {
        this.pickupId = pickupId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_pickup;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("pickupId", this.pickupId);
        return bundle;
    }
}
