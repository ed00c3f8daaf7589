/*
 * Carries the coin store's navigation arguments as final fields and rebuilds them from a Bundle.
 * equals and hashCode compare all four fields, so two argument sets with the same content are
 * equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

/**
 * The arguments of the coin store (Safe Args' shape): whether to go back once coins are bought,
 * the chapter or volume the user was buying when the coins ran short, and whether to confirm it
 * again afterwards.
 */
public final class StoreFragmentArgs implements NavArgs {
    public final PendingChapter pendingChapter;
    public final PendingVolume pendingVolume;
    public final boolean reconfirm;
    public final boolean shouldBack;

    public StoreFragmentArgs(boolean shouldBack, PendingChapter pendingChapter, PendingVolume pendingVolume, boolean reconfirm) {
        this.shouldBack = shouldBack;
        this.pendingChapter = pendingChapter;
        this.pendingVolume = pendingVolume;
        this.reconfirm = reconfirm;
    }

    public static StoreFragmentArgs fromBundle(Bundle bundle) {
        // The class's loader is set so the bundle can unparcel the app's PendingChapter and
        // PendingVolume classes.
        bundle.setClassLoader(StoreFragmentArgs.class.getClassLoader());
        // Each parcelable is read only when its key is present; a missing key leaves the chapter
        // or volume null.
        PendingChapter chapter = bundle.containsKey("pendingChapter") ? (PendingChapter) bundle.getParcelable("pendingChapter") : null;
        PendingVolume volume = bundle.containsKey("pendingVolume") ? (PendingVolume) bundle.getParcelable("pendingVolume") : null;
        // reconfirm defaults to true: a missing key gives true, and only an explicit false gives
        // false.
        boolean reconfirm = !bundle.containsKey("reconfirm") || bundle.getBoolean("reconfirm");
        // shouldBack has no presence check, because Bundle.getBoolean returns false for a missing
        // key.
        return new StoreFragmentArgs(bundle.getBoolean("shouldBack"), chapter, volume, reconfirm);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreFragmentArgs)) return false;
        StoreFragmentArgs other = (StoreFragmentArgs) o;
        return Objects.equals(pendingChapter, other.pendingChapter) && Objects.equals(pendingVolume, other.pendingVolume)
                && reconfirm == other.reconfirm && shouldBack == other.shouldBack;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so equal argument sets hash equally.
        return Objects.hash(shouldBack, pendingChapter, pendingVolume, reconfirm);
    }
}
