/*
 * Enum of three justify modes, with a lookup from lowercase names to ordinal numbers.
 */
package unnamed;

import java.util.HashMap;

public enum JustifyMode {
   SPREAD,
   SPREAD_INSIDE,
   PACKED;

   public static final HashMap ordinalByName;

   static {
      HashMap var0 = new HashMap();
      ordinalByName = new HashMap();
      var0.put("packed", PACKED);
      var0.put("spread_inside", SPREAD_INSIDE);
      var0.put("spread", SPREAD);
      ordinalByName.put("packed", 2);
      ordinalByName.put("spread_inside", 1);
      ordinalByName.put("spread", 0);
   }

   /**
    * Returns the ordinal for an exact lowercase key, so "spread_inside" gives 1; any other string,
    * including "SPREAD" or null, gives -1.
    */
   public static int ordinalOf(String var0) {
      HashMap var1 = ordinalByName;
      return var1.containsKey(var0) ? (Integer)var1.get(var0) : -1;
   }

   JustifyMode() {}
}
