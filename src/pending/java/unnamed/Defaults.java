/*
 * Exposes the DefaultsCompanion singleton as the interface constant registry.
 */
package unnamed;

public interface Defaults {
    DefaultsCompanion registry = DefaultsCompanion.INSTANCE;
}
