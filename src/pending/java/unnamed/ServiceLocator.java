/*
 * Lookup contract: fetch a service as lfb by its class, or test whether one is present.
 */
package unnamed;

public interface ServiceLocator {
    lfb getService(Class cls);

    boolean hasService(Class cls);
}
