/*
 * Supplies a state store and a resource context through two getters.
 */
package unnamed;

public interface DependencyBundle {
    StateStore getStore();

    ResourceContext getConfig();
}
