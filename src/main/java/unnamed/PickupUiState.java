/*
 * Immutable snapshot of the pickup screen, holding the view data, a page count, an optional error
 * and the loading state. New states come from copy, which takes a field from the source wherever
 * its mask bit is set, and EMPTY is the starting value.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.PickupView;

public final class PickupUiState {
    /**
     * Starts at page count 1 with no error and LoadingState.INITIALIZED.
     */
    public static final PickupUiState EMPTY = new PickupUiState(PickupView.Companion.getEMPTY(), 1, null, LoadingState.INITIALIZED);
    public final PickupView pickupView;
    public final int currentPageCount;
    public final Throwable error;
    public final LoadingState loadingState;

    public PickupUiState(PickupView pickupView, int currentPageCount, Throwable th, LoadingState loadingState) {
        // getClass() makes a null pickupView or loadingState throw NullPointerException here, so
        // only error may be null.
        pickupView.getClass();
        loadingState.getClass();
        this.pickupView = pickupView;
        this.currentPageCount = currentPageCount;
        this.error = th;
        this.loadingState = loadingState;
    }

    /**
     * Each set bit of i2 keeps the source's field instead of the argument: 1 for pickupView, 2 for
     * currentPageCount, 4 for error and 8 for loadingState. Example: i2 = 13 (1+4+8) with i = 3
     * yields a copy of the source with only currentPageCount changed to 3.
     */
    public static PickupUiState copy(PickupUiState pickupUiState, PickupView pickupView, int i, Throwable th, LoadingState loadingState, int i2) {
        PickupView pickupView2 = pickupView;
        int i3 = i;
        Throwable th2 = th;
        LoadingState loadingState2 = loadingState;
        if ((i2 & 1) != 0) {
            pickupView2 = pickupUiState.pickupView;
        }
        if ((i2 & 2) != 0) {
            i3 = pickupUiState.currentPageCount;
        }
        if ((i2 & 4) != 0) {
            th2 = pickupUiState.error;
        }
        if ((i2 & 8) != 0) {
            loadingState2 = pickupUiState.loadingState;
        }
        // A null source, or a null value for either required field after masking, throws
        // NullPointerException before anything is built.
        pickupUiState.getClass();
        pickupView2.getClass();
        loadingState2.getClass();
        return new PickupUiState(pickupView2, i3, th2, loadingState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickupUiState)) {
            return false;
        }
        PickupUiState pickupUiState = (PickupUiState) obj;
        return java.util.Objects.equals(this.pickupView, pickupUiState.pickupView) && this.currentPageCount == pickupUiState.currentPageCount && java.util.Objects.equals(this.error, pickupUiState.error) && this.loadingState == pickupUiState.loadingState;
    }

    @Override
    public final int hashCode() {
        int iCombineHash = (this.pickupView.hashCode() * 31 + Integer.hashCode(this.currentPageCount)) * 31;
        Throwable th = this.error;
        // A null error contributes 0. The other fields are required to be non-null, so they are
        // hashed directly.
        return this.loadingState.hashCode() + ((iCombineHash + (th == null ? 0 : th.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "PickupUiState(pickupView=" + this.pickupView + ", currentPageCount=" + this.currentPageCount + ", error=" + this.error + ", loadingState=" + this.loadingState + ")";
    }
}
