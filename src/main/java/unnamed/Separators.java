/*
 * Builds a ten-letter separator line and a two-line form joined by a newline.
 */
package unnamed;

public abstract class Separators {
    public static final String separator = kotlin.text.StringsKt.repeat("H", 10);
    public static final String doubleSeparator = Separators.separator + "\n" + Separators.separator;
}
