/*
 * Placeholder whose resolve ignores its key and name and always returns a result built from null,
 * true and 6.
 */
package unnamed;

public final class DefaultPlaceholder extends PlaceholderBase {

    public DefaultPlaceholder(String keyDefault, ValueType type) {
        super(keyDefault, type);
    }

    @Override
    public final PlaceholderResult resolve(Object key, String name) {
        return new PlaceholderResult(null, true, 6);
    }
}
