/*
 * Exposes a Settings2 and a Store together through one interface.
 */
package unnamed;

public interface DataSourceSet {
    Settings2 getSettings();

    Store getStore();
}
