package unnamed;

/**
 * A scoped provider. This is a type of {@link Provider} that scopes all requests to it. Scoped providers cache
 * their values at first request ensuring that the same value is returned in future requests.
 */
public final class ScopedProvider implements Provider {
  /**
   * To ensure that we only ever store one object we use a sentinel value to indicate that a
   * value has not yet been observed.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider provider;
  public volatile Object value;

  /** Creates a new scoped delegate around the given delegate provider. */
  public static Provider of(Provider delegate) {
    // An already scoped provider is returned as is, so wrapping twice never adds a second cache.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider scopedProvider = new ScopedProvider();
    scopedProvider.value = UNINITIALIZED;
    scopedProvider.provider = delegate;
    return scopedProvider;
  }

  /**
   * When the value has not been observed yet, the delegate provider is invoked in a synchronized
   * manner. If the delegate invokes this provider recursively and a different value results, an
   * {@link IllegalStateException} reports the circular dependency. Once the value has been
   * stored, no additional synchronization occurs - the cached value is returned.
   */
  @Override
  public final Object get() {
    // value is volatile, so this unlocked read sees a fully stored result. After initialisation no
    // lock is taken.
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          // The lock is reentrant, so the delegate may call back into get on this thread. If the
          // delegate throws, value stays UNINITIALIZED and the next call retries.
          result = provider.get();
          Object currentValue = value;
          // A recursive invocation from the delegate that stored a different value is a circular dependency.
          if ((currentValue != UNINITIALIZED) && (currentValue != result)) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          value = result;
          // Null out the reference to the delegate provider now that the value is initialized.
          provider = null;
        }
      }
    }
    return result;
  }
}
