/*
 * Wraps a delegate and produces a value according to kind. Kind 0 returns the instance as is, kind
 * 1 wraps a ModuleProvider's result in a new ModuleHolder on each call, and any other kind wraps
 * an EngineProvider's result in a new EngineHolder.
 */
package unnamed;

public final class ProviderWrapper2 implements ExtendedMarker {
  public final int kind;
  public final Object delegate;

  public ProviderWrapper2(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  public static ProviderWrapper2 ofInstance(Object instance) {
    // A null instance is handed to ErrorThrower.throwError instead of being wrapped.
    if (instance != null) {
      return new ProviderWrapper2(0, instance);
    }
    ErrorThrower.throwError("instance cannot be null");
    return null;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return delegate;
      case 1:
        // The delegate is cast to ModuleProvider and asked again on every call, so each get
        // returns a fresh holder.
        return new ModuleHolder((Module) ((ModuleProvider) delegate).get());
      default:
        return new EngineHolder((Engine) ((EngineProvider) delegate).get());
    }
  }
}
