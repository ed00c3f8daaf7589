/*
 * ValueHolder wrapping a MediaEventAdapter; asSelf returns the holder, not the adapter.
 */
package unnamed;

public final class ProviderHolder implements ValueHolder {
    public final MediaEventAdapter provider;

    public ProviderHolder(MediaEventAdapter mediaEventAdapter) {
        this.provider = mediaEventAdapter;
    }

    @Override
    public final Object asSelf() {
        return this;
    }
}
