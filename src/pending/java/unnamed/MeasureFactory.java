/*
 * Single-method contract producing a MeasuredLayout from an int, a context and an int array.
 */
package unnamed;

public interface MeasureFactory {
    MeasuredLayout measure(int i, MeasureContext context, int[] sizes);
}
