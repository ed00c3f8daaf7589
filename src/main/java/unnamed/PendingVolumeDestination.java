package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

/**
 * The volume verify dialog to the coin store, with the volume being bought pending. The other
 * arguments are written as the other store directions write them: shouldBack true, no pending
 * chapter, reconfirm true.
 */
public final class PendingVolumeDestination implements NavDirections {
    public final PendingVolume pendingVolume;

    public PendingVolumeDestination(PendingVolume pendingVolume) {
        this.pendingVolume = pendingVolume;
    }

    @Override
    public final int getActionId() {
        return R.id.action_volumeVerifyDialog_to_store;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldBack", true);
        bundle.putParcelable("pendingChapter", null);
        bundle.putParcelable("pendingVolume", this.pendingVolume);
        bundle.putBoolean("reconfirm", true);
        return bundle;
    }
}
