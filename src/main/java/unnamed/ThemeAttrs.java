/*
 * Holds five constant arrays of integer attribute identifiers, one array per widget kind, shared
 * statically. Each array reference is final, but the array elements can still be written.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] buttonAttrs = {16842960, 2130969048, 2130969123, 2130969136, 2130969385, 2130969729,
            2130969730, 2130969731, 2130969732, 2130969733, 2130969784};
    public static final int[] chipAttrs = {16842755, 16843245, 2130968647, 2130969676};
    public static final int[] cardAttrs = {16844014, 2130968578, 2130969598, 2130970181};
    public static final int[] badgeAttrs = {2130969908};
    public static final int[] toolbarAttrs = {16842753, 16842960, 2130969791};
}
