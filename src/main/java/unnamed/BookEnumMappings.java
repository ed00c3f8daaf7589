/*
 * Builds four lookup tables that turn the ordinal of a Book proto enum constant into a case number
 * of 1, 2 or 3, for switch dispatch over FreeStatus, UpdateStatus, SpecialIconType and
 * DeliveryStatus. The static initializer fills each table once, in a fixed order, and only then
 * stores it in its final field, so readers never see a half-filled array.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.proto.Book;

public abstract class BookEnumMappings {
   /**
    * Indexed by FreeStatus ordinal: GONE gives 1, FREE_SERIAL 2, FREE_SUBSCRIPTION 3, and any
    * other constant 0, which matches no case.
    */
   public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Book$FreeStatus;
   public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Book$UpdateStatus;
   public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Book$SpecialIconType;
   public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Book$DeliveryStatus;

   static {
      // Sized from values().length so every ordinal has a slot; if FREE_SERIAL had ordinal 4,
      // freeStatus[4] would become 2.
      int[] freeStatus = new int[Book.FreeStatus.values().length];
      // Each store has its own try, so a NoSuchFieldError for a constant absent at run time leaves
      // just that slot at 0 and the other mappings still load.
      try {
         freeStatus[Book.FreeStatus.GONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         freeStatus[Book.FreeStatus.FREE_SERIAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         freeStatus[Book.FreeStatus.FREE_SUBSCRIPTION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Book$FreeStatus = freeStatus;
      int[] updateStatus = new int[Book.UpdateStatus.values().length];
      try {
         updateStatus[Book.UpdateStatus.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         updateStatus[Book.UpdateStatus.NEW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         updateStatus[Book.UpdateStatus.UPLOADED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Book$UpdateStatus = updateStatus;
      int[] specialIconType = new int[Book.SpecialIconType.values().length];
      try {
         specialIconType[Book.SpecialIconType.NO_ICON.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         specialIconType[Book.SpecialIconType.ORIGINAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         specialIconType[Book.SpecialIconType.EXCLUSIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Book$SpecialIconType = specialIconType;
      int[] deliveryStatus = new int[Book.DeliveryStatus.values().length];
      try {
         deliveryStatus[Book.DeliveryStatus.APP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         deliveryStatus[Book.DeliveryStatus.WEB_ONLY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         deliveryStatus[Book.DeliveryStatus.OFF_SALE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Book$DeliveryStatus = deliveryStatus;
   }
}
