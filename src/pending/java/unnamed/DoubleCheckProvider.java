/*
 * Wraps a delegate and caches its first result: the first get calls the delegate under the
 * instance lock, stores the result and drops the delegate, while later gets read the volatile
 * cache without locking.
 */
package unnamed;

public final class DoubleCheckProvider implements oz7 {
    /**
     * Sentinel for an empty cache, so a null result still counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile oa3 delegate;
    public volatile Object instance;

    public static oz7 provider(oa3 delegate) {
        // A delegate that is already a DoubleCheckProvider is returned as is, avoiding a second
        // cache layer.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    // If the delegate throws, instance stays the sentinel and the next get
                    // retries.
                    result = this.delegate.get();
                    // Re-read after the delegate returns: a recursive get from inside the delegate
                    // may already have stored a value; a different one fails, the same one is
                    // kept.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate lets it be collected; it is never read again once
                    // instance holds a result.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
