package unnamed;

import android.os.Bundle;

public final class ActionLauncherToBeginner implements ActionDialogArgs {

   @Override
   public final int getActionId() {
      return 2131361952;
   }

   @Override
   public final Bundle getArguments() {
      return CommonHelpers.booleanBundle("isInitialLaunch", true);
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else {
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
