/*
 * Resolves typefaces through a shared request cache. resolveFont applies the interceptor's weight
 * adjustment, wraps the arguments in a TypefaceRequest and passes it to loadFont. loadFont checks
 * the cache under its lock, loads outside the lock on a miss and stores cacheable results
 * afterwards. A loading failure is logged and turns into a null result.
 */
package unnamed;

public final class FontLoader2 implements FontResolver {
    public final AndroidFontResolveInterceptor fontSource;
    public final FontListTypefaceAdapter fontFactory;
    public final SavedStateRegistry fontCache;
    public final ServiceContext lock;
    public final AnalyticsEventFactory cache;

    public FontLoader2(AnalyticsEventFactory cache, AndroidFontResolveInterceptor fontSource) {
        SavedStateRegistry cache2 = ConstantsHolder3.defaultFactory;

        FontListTypefaceAdapter factory = new FontListTypefaceAdapter();
        FontExceptionHandler handler = FontListTypefaceAdapter.exceptionHandler;
        FontDispatcher dispatcher = DispatcherProvider.fontDispatcher;
        handler.getClass();
        UiHelpers.wrapInScope(Await.combine(handler, dispatcher).plus(EmptyContext.INSTANCE).plus(new ParentJob(null)));

        ServiceContext serviceContext = new ServiceContext(15);
        this.cache = cache;
        this.fontSource = fontSource;
        this.fontCache = cache2;
        this.fontFactory = factory;
        this.lock = serviceContext;

        new SwitchFunction3(5, this);
    }

    public final TypefaceResult loadFont(TypefaceRequest key) {
        SavedStateRegistry requestCache = this.fontCache;
        LoaderFunction loader = new LoaderFunction(22, this, key);
        // A cached entry flagged as not cacheable is evicted on lookup, which forces a fresh load
        // instead of reusing it.
        synchronized ((LockToken) requestCache.lock) {
            TypefaceResult loaded = (TypefaceResult) ((PlaybackInfo2) requestCache.cache).get(key);
            if (loaded != null) {
                if (loaded.cacheable) return loaded;
                else ((PlaybackInfo2) requestCache.cache).remove(key);
            }
        }
        TypefaceResult loaded;
        // Loading runs outside the lock so a slow load does not block other lookups; two threads
        // may therefore load the same key at the same time.
        try {
            loaded = (TypefaceResult) loader.invoke(new FlowArgs(29, requestCache, key));
        } catch (Exception e) {
            ErrorReporter.logError("Could not load font", e);
            return null;
        }

        synchronized ((LockToken) requestCache.lock) {
            // The result is stored only if no other thread filled the key meanwhile, so the first
            // cached result wins while this call still returns its own.
            if (((PlaybackInfo2) requestCache.cache).get(key) == null) {
                if (loaded.cacheable) ((PlaybackInfo2) requestCache.cache).put(key, loaded);
            }
        }
        return loaded;
    }

    public final TypefaceResult resolveFont(FontFamilyKey family, FontWeight weight, int fontStyle, int fontVariation) {
        AndroidFontResolveInterceptor interceptor = this.fontSource;
        interceptor.getClass();
        int adjustment = interceptor.fontWeightAdjustment;
        // An adjustment of zero or Integer.MAX_VALUE leaves the weight untouched; otherwise the
        // sum is clamped to 1..1000, so weight 900 with adjustment 200 becomes 1000.
        if (adjustment != 0) {
            if (adjustment != Integer.MAX_VALUE) {
                weight = new FontWeight(MathUtils.coerceIn(weight.weight + adjustment, 1, 1000));
            }
        }
        this.cache.getClass();
        return loadFont(new TypefaceRequest(family, weight, fontStyle, fontVariation, null));
    }
}
