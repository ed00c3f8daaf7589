/*
 * Supplies navigation directions for a single fixed action id, and the "episode" argument is
 * always null. All instances hold no state, so every instance is equal to every other one and the
 * hash is the constant 0, which keeps equals and hashCode consistent.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisode;

public final class ActionBannerToDramaHomeAction implements NavDirections {
    @Override
    public final int getActionId() {
        return R.id.action_banner_to_drama_home;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks look at the class itself, so the branch taken is the same on every call. The
        // null is stored as a Parcelable if ShortDramaEpisode implements Parcelable, otherwise as
        // a Serializable. If it implements neither, the bundle comes back empty.
        if (Parcelable.class.isAssignableFrom(ShortDramaEpisode.class)) {
            bundle.putParcelable("episode", null);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(ShortDramaEpisode.class)) {
            bundle.putSerializable("episode", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ActionBannerToDramaHomeAction;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionBannerToDramaHome(episode=null)";
    }
}
