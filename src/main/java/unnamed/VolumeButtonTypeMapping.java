/*
 * Builds a table from each Volume.ButtonType ordinal to a case number: OFF_SALE gets 1, FREE_TRIAL
 * 2, PURCHASE 3, and every other constant 0.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Volume;

public abstract class VolumeButtonTypeMapping {
   public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$Volume$ButtonType;

   static {
      int[] ordinals = new int[Volume.ButtonType.values().length];
      // A constant missing at run time throws NoSuchFieldError. Catching it leaves that slot at 0
      // instead of failing class initialization.
      try {
         ordinals[Volume.ButtonType.OFF_SALE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Volume.ButtonType.FREE_TRIAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Volume.ButtonType.PURCHASE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$Volume$ButtonType = ordinals;
   }
}
