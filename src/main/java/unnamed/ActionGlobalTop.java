/*
 * Describes a navigation action to the top destination, with four flags choosing which section to
 * open. getArguments writes those flags under their own names, and also writes isInitialLaunch and
 * toBookShelf, both fixed to false. equals, hashCode and toString are built from the same four
 * flags and two fixed values, so equal flags give equal, same-hash instances.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionGlobalTop implements NavDirections {
    public final boolean toFreeTop;
    public final boolean toFreeSerial;
    public final boolean toFreeDiscount;
    public final boolean toRanking;

    public ActionGlobalTop(boolean toFreeTop, boolean toFreeSerial, boolean toFreeDiscount, boolean toRanking) {
        this.toFreeTop = toFreeTop;
        this.toFreeSerial = toFreeSerial;
        this.toFreeDiscount = toFreeDiscount;
        this.toRanking = toRanking;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionGlobalTop) {
            ActionGlobalTop actionGlobalTop = (ActionGlobalTop) obj;
            // All four flags must match; the fixed values need no check because they never differ.
            if (this.toFreeTop == actionGlobalTop.toFreeTop && this.toFreeSerial == actionGlobalTop.toFreeSerial && this.toFreeDiscount == actionGlobalTop.toFreeDiscount && this.toRanking == actionGlobalTop.toRanking) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundleOfBoolean = new Bundle();
        // This action always reports false for isInitialLaunch, and no constructor argument can
        // change that.
        bundleOfBoolean.putBoolean("isInitialLaunch", false);
        bundleOfBoolean.putBoolean("toFreeTop", this.toFreeTop);
        bundleOfBoolean.putBoolean("toFreeSerial", this.toFreeSerial);
        bundleOfBoolean.putBoolean("toFreeDiscount", this.toFreeDiscount);
        bundleOfBoolean.putBoolean("toRanking", this.toRanking);
        // toBookShelf is likewise always false here.
        bundleOfBoolean.putBoolean("toBookShelf", false);
        return bundleOfBoolean;
    }

    @Override
    public final int hashCode() {
        // Starts from the fixed isInitialLaunch value times 31, folds in toFreeTop, toFreeSerial,
        // toFreeDiscount and toRanking in that order through HashUtil.combineBoolean with factor
        // 31, and then adds the fixed toBookShelf value.
        return Boolean.hashCode(false) + HashUtil.combineBoolean(this.toRanking, HashUtil.combineBoolean(this.toFreeDiscount, HashUtil.combineBoolean(this.toFreeSerial, HashUtil.combineBoolean(this.toFreeTop, Boolean.hashCode(false) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ActionGlobalTop(isInitialLaunch=false, toFreeTop=" + this.toFreeTop + ", toFreeSerial=" + this.toFreeSerial + ", toFreeDiscount=" + this.toFreeDiscount
                + ", toRanking=" + this.toRanking + ", toBookShelf=false)";
    }
}
