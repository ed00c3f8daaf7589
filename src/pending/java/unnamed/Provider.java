/*
 * Declares one no-argument method that hands an l54 value to callers.
 */
package unnamed;

public interface Provider {
    l54 provide();
}
