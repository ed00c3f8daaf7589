/*
 * Navigation directions for the viewer-to-store action, holding a pending chapter, a pending
 * volume and a reconfirm flag that are turned into the argument Bundle on request. shouldBack is
 * always true and is not stored, so equals, hashCode and toString treat it as a constant.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;

public final class ViewerToStoreAction implements NavDirections {
    public final PendingChapter chapter;
    public final PendingVolume volume;
    public final boolean reconfirm;

    public ViewerToStoreAction(PendingChapter chapter, PendingVolume volume, boolean reconfirm) {
        this.chapter = chapter;
        this.volume = volume;
        this.reconfirm = reconfirm;
    }

    @Override
    public final int getActionId() {
        return R.id.action_viewer_to_store;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("shouldBack", true);

        // Parcelable is checked before Serializable. If PendingChapter is neither, the
        // pendingChapter key is left out of the Bundle, while a null chapter is still written
        // under the chosen key.
        if (Parcelable.class.isAssignableFrom(PendingChapter.class)) {
            result.putParcelable("pendingChapter", this.chapter);

        } else if (Serializable.class.isAssignableFrom(PendingChapter.class)) {
            result.putSerializable("pendingChapter", (Serializable) (Object) this.chapter);
        }

        if (Parcelable.class.isAssignableFrom(PendingVolume.class)) {
            result.putParcelable("pendingVolume", this.volume);

        } else if (Serializable.class.isAssignableFrom(PendingVolume.class)) {
            result.putSerializable("pendingVolume", (Serializable) (Object) this.volume);
        }

        result.putBoolean("reconfirm", this.reconfirm);
        return result;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;

        } else if (other instanceof ViewerToStoreAction) {
            ViewerToStoreAction param = (ViewerToStoreAction) other;

            // shouldBack is not compared because it is true for every instance, and a null chapter
            // or volume equals only null.
            return java.util.Objects.equals(this.chapter, param.chapter)
                    && java.util.Objects.equals(this.volume, param.volume)
                    && this.reconfirm == param.reconfirm;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded with Boolean.hashCode(true), which is 1231, for the constant shouldBack. With
        // both objects null and reconfirm false the result is 1231 * 31 * 31 + 1237 = 1184228.
        int result = Boolean.hashCode(true);
        result = 31 * result + (this.chapter == null ? 0 : this.chapter.hashCode());
        result = 31 * result + (this.volume == null ? 0 : this.volume.hashCode());
        result = 31 * result + Boolean.hashCode(this.reconfirm);
        return result;
    }

    @Override
    public final String toString() {
        return (new StringBuilder(
                "ActionViewerComposeToStore(shouldBack=true, pendingChapter=")).append(this.chapter).append(
                ", pendingVolume=").append(this.volume).append(", reconfirm=").append(this.reconfirm).append(")").toString();
    }

}
