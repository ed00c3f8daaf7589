/*
 * Immutable snapshot of a volume list screen: the list view, a sort flag, a loading state and an
 * optional error. DEFAULT starts from the empty list view, a sort flag of true, the INITIALIZED
 * loading state and no error. copy$default derives new snapshots from an existing one. A fifth
 * slot named volumePurchaseVerifyView appears only as a fixed null in toString and in the hash
 * arithmetic.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.VolumeListView;

import java.util.Objects;

public final class VolumeListUiState {

    public static final VolumeListUiState DEFAULT = new VolumeListUiState(VolumeListView.Companion.getEMPTY(), true, LoadingState.INITIALIZED, null);
    public final VolumeListView volumeListView;
    public final boolean isSortFirst;
    public final LoadingState loadingState;
    public final Throwable error;

    public VolumeListUiState(VolumeListView volumeListView, boolean isSortFirst, LoadingState loadingState, Throwable error) {
        this.volumeListView = volumeListView;
        this.isSortFirst = isSortFirst;
        this.loadingState = loadingState;
        this.error = error;
    }

    /**
     * Each set bit in the mask keeps the existing value instead of the argument: bit 1 keeps
     * volumeListView, bit 2 keeps isSortFirst, and bit 16 keeps error. No bit is read for
     * loadingState, so it always comes from the argument. For example, a mask of 17 keeps the list
     * view and the error, and takes isSortFirst and loadingState from the call.
     */
    public static VolumeListUiState copy$default(VolumeListUiState volumeListUiState, VolumeListView volumeListView, boolean isSortFirst, LoadingState loadingState, Throwable th, int i) {
        if ((i & 1) != 0) {
            volumeListView = volumeListUiState.volumeListView;
        }
        boolean sortFirst = (i & 2) != 0 ? volumeListUiState.isSortFirst : isSortFirst;
        if ((i & 16) != 0) {
            th = volumeListUiState.error;
        }
        return new VolumeListUiState(volumeListView, sortFirst, loadingState, th);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeListUiState)) {
            return false;
        }
        VolumeListUiState volumeListUiState = (VolumeListUiState) obj;
        // loadingState is compared by identity and the other references through Objects.equals, so
        // a null volumeListView or error does not throw here.
        return Objects.equals(this.volumeListView, volumeListUiState.volumeListView) && this.isSortFirst == volumeListUiState.isSortFirst && this.loadingState == volumeListUiState.loadingState && Objects.equals(this.error, volumeListUiState.error);
    }

    @Override
    public int hashCode() {
        // volumeListView and loadingState are dereferenced without a null check, so both must be
        // non-null for hashing. Only error may be null, and it then contributes 0.
        int hashCode = this.volumeListView.hashCode() * 31;
        int combined = HashUtil.combineBoolean(this.isSortFirst, hashCode, 31);
        // The always-null volumePurchaseVerifyView adds 0, hence 31 * 31.
        int result = (this.loadingState.hashCode() + combined) * 961;
        Throwable th = this.error;
        return result + (th == null ? 0 : th.hashCode());
    }

    @Override
    public String toString() {
        return "VolumeListUiState(volumeListView=" + this.volumeListView + ", isSortFirst=" + this.isSortFirst + ", loadingState=" + this.loadingState + ", volumePurchaseVerifyView=null, error=" + this.error + ")";
    }
}
