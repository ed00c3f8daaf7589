/*
 * Builds the navigation directions for R.id.action_global_drama_home, whose only argument,
 * "episode", is always null. Every instance is equal to every other and hashes to 0.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisode;

public final class ActionGlobalDramaHome implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_global_drama_home;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ActionGlobalDramaHome;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionGlobalDramaHome(episode=null)";
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();

        // The key is stored through putParcelable or putSerializable, depending on which interface
        // ShortDramaEpisode implements; if it implements neither, the bundle is returned empty.
        if (Parcelable.class.isAssignableFrom(ShortDramaEpisode.class)) {
            arguments.putParcelable("episode", null);
        } else if (Serializable.class.isAssignableFrom(ShortDramaEpisode.class)) {
            arguments.putSerializable("episode", null);
        }

        return arguments;
    }
}
