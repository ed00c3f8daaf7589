/*
 * Holds six constant int arrays, each under its own name, so a fixed group of identifiers can be
 * passed around as one array.
 */
package unnamed;

public abstract class ThemeAttributes {
   /**
    * Each array is in ascending order, and some values are shared: BASE_ATTRS and ICON_ATTRS start
    * with the same entry, and the last two of SHAPE_ATTRS open STATE_ATTRS.
    */
   public static final int[] BASE_ATTRS = new int[]{16843173, 16843551, 16844359, 2130968633, 2130969375};
   public static final int[] COLOR_ATTRS = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969230, 2130969240, 2130969241, 2130969242, 2130970177};
   public static final int[] ICON_ATTRS = new int[]{16843173, 16844052};
   public static final int[] SHAPE_ATTRS = new int[]{2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239};
   public static final int[] STATE_ATTRS = new int[]{2130969238, 2130969239, 2130969241};
   public static final int[] TEXT_ATTRS = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
}
