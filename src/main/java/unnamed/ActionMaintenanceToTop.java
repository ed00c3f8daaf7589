/*
 * Navigation directions for one fixed action that always pass the same six flags, all false. Every
 * instance is interchangeable: equality depends only on the type, and the hash, arguments and text
 * never vary.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionMaintenanceToTop implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_maintenance_to_top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ActionMaintenanceToTop counts as equal because the class has no fields to
        // compare.
        if (!(obj instanceof ActionMaintenanceToTop)) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInitialLaunch", false);
        bundle.putBoolean("toFreeTop", false);
        bundle.putBoolean("toFreeSerial", false);
        bundle.putBoolean("toFreeDiscount", false);
        bundle.putBoolean("toRanking", false);
        bundle.putBoolean("toBookShelf", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds the six false flags with a multiplier of 31, in the same order as the bundle. The
        // result is one constant, which agrees with all instances being equal.
        int i = HashUtil.combineBoolean(false, HashUtil.combineBoolean(false, HashUtil.combineBoolean(false, HashUtil.combineBoolean(false, Boolean.hashCode(false) * 31, 31), 31), 31), 31);
        return Boolean.hashCode(false) + i;
    }

    @Override
    public final String toString() {
        return "ActionMaintenanceToTop(isInitialLaunch=false, toFreeTop=false, toFreeSerial=false, toFreeDiscount=false, toRanking=false, toBookShelf=false)";
    }
}
