/*
 * Provides an EventSource and a SourceConfig through two getters.
 */
package unnamed;

public interface DataSource {
    EventSource getEventSource();

    SourceConfig getConfig();
}
