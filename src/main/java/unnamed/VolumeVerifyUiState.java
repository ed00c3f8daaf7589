/*
 * Pairs a volume purchase verification view with its loading state as one immutable value,
 * starting from EMPTY, with equals and hashCode over both fields.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyView;

public final class VolumeVerifyUiState {
    public final VolumePurchaseVerifyView volumePurchaseVerifyView;
    public final LoadingState loadingState;
    /**
     * Both fields are non-null here, which hashCode needs because it dereferences each one without
     * a null check.
     */
    public static final VolumeVerifyUiState EMPTY = new VolumeVerifyUiState(VolumePurchaseVerifyView.Companion.getEMPTY(),
            LoadingState.INITIALIZED);

    public VolumeVerifyUiState(VolumePurchaseVerifyView volumePurchaseVerifyView, LoadingState loadingState) {
        this.volumePurchaseVerifyView = volumePurchaseVerifyView;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VolumeVerifyUiState)) {
            return false;
        }
        VolumeVerifyUiState volumeVerifyUiState = (VolumeVerifyUiState) object;
        // The view is compared with Objects.equals, so two null views match; the loading state is
        // compared by reference.
        return java.util.Objects.equals(this.volumePurchaseVerifyView, volumeVerifyUiState.volumePurchaseVerifyView) && this.loadingState == volumeVerifyUiState.loadingState;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the view hash plus the loading state hash; either field being null
        // throws.
        return (this.volumePurchaseVerifyView.hashCode() * 31) + this.loadingState.hashCode();
    }

    @Override
    public final String toString() {
        return "VolumeVerifyUiState(volumePurchaseVerifyView=" + this.volumePurchaseVerifyView + ", loadingState=" + this.loadingState + ")";
    }
}
