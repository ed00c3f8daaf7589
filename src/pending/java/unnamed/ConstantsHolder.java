/*
 * Holds one static SharedValue, created when the class is first loaded.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final SharedValue shared = new SharedValue();
}
