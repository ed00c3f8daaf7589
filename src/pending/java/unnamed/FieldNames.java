/*
 * Holds one shared MultiPurposeHolder built from four short JSON name strings.
 */
package unnamed;

public abstract class FieldNames {

   public static final MultiPurposeHolder NAMES = MultiPurposeHolder.fromJsonStrings("nm", "ind", "ks", "hd");
}
