/*
 * Navigation action to the beginner screen that holds no state; its Bundle always carries
 * isInitialLaunch set to true.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionLauncherToBeginner implements NavDirections {

   @Override
   public final int getActionId() {
      return R.id.action_launcher_to_beginner;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("isInitialLaunch", true);
      return bundle;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else {
         // Any two instances are equal, and hashCode is a constant, so every instance hashes
         // alike, matching this equality.
         return !(var1 instanceof ActionLauncherToBeginner) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      return "ActionLauncherToBeginner(isInitialLaunch=true)";
   }
}
