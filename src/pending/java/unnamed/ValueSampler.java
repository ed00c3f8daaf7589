/*
 * Contract for computing a float from a packed long value and an nl2 density.
 */
package unnamed;

public interface ValueSampler {
    float computeAt(long packedValue, nl2 density);
}
