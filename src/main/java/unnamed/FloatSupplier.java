/*
 * Supplies one float value on demand through getValue.
 */
package unnamed;

public interface FloatSupplier {

    float getValue();
}
