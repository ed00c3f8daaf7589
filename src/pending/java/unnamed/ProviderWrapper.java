/*
 * Wraps a provider source as a provider handle, storing it as given.
 */
package unnamed;

public final class ProviderWrapper implements ProviderHandle {

    public final ProviderSource source;

    public ProviderWrapper(ProviderSource provider) {
        this.source = provider;
    }
}
