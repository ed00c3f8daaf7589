/*
 * Holds one shared default ro1 instance, created when the class loads.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final ro1 DEFAULT = new ro1();
}
