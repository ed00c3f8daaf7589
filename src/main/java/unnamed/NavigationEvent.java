/*
 * Carries a volume purchase to the verify dialog as navigation arguments. getArguments puts the
 * four fields into a Bundle under the keys the dialog reads. equals and hashCode compare the
 * arrays by content, so two events for the same volumes and prices match.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;

/**
 * The volume list to the volume verify dialog, with the volumes to buy and their prices in the
 * same order. No action names the route: the dialog destination's own id does.
 */
public final class NavigationEvent implements NavDirections {
    public final int bookId;
    /**
     * The arrays are stored as passed, not copied. Entry i of volumeIds pairs with entry i of
     * prices.
     */
    public final int[] volumeIds;
    public final int[] prices;
    public final boolean isAppPointOnly;

    public NavigationEvent(int bookId, int[] volumeIds, int[] prices, boolean isAppPointOnly) {
        this.bookId = bookId;
        this.volumeIds = volumeIds;
        this.prices = prices;
        this.isAppPointOnly = isAppPointOnly;
    }

    @Override
    public int getActionId() {
        return R.id.volumeVerifyDialogFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        bundle.putIntArray("volumeIds", this.volumeIds);
        bundle.putIntArray("prices", this.prices);
        bundle.putBoolean("isAppPointOnly", this.isAppPointOnly);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationEvent)) {
            return false;
        }
        NavigationEvent that = (NavigationEvent) other;
        // Arrays.equals compares element by element, so events built from two separate arrays both
        // holding {3, 5} are equal, where reference equality would not be.
        return this.bookId == that.bookId && Arrays.equals(this.volumeIds, that.volumeIds)
                && Arrays.equals(this.prices, that.prices) && this.isAppPointOnly == that.isAppPointOnly;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, and the arrays go through
        // Arrays.hashCode, so equal contents give equal hashes, as equals requires.
        int result = (Integer.hashCode(this.bookId) * 31 + Arrays.hashCode(this.volumeIds)) * 31;
        return HashUtil.combineBoolean(this.isAppPointOnly, result + Arrays.hashCode(this.prices), 31);
    }
}
