/*
 * Supplies leading and trailing sizes, with insets that depend on layout direction.
 */
package unnamed;

public interface FloatRangeSpec {
    float getLeadingSize();

    float getLeadingInset(LayoutDirectionType layoutDirection);

    float getTrailingInset(LayoutDirectionType layoutDirection);

    float getTrailingSize();
}
