/*
 * Chooses a result transformation for each request. Requests that are not a CacheableRequest, or
 * whose data came from the memory cache, get a passthrough; all others get a
 * DurationLimitedTransformation using durationMillis.
 */
package unnamed;

public final class DurationLimitFactory implements Transformer2 {
    public final int durationMillis;

    public DurationLimitFactory(int limit) {
        this.durationMillis = limit;
        // Non-positive limits are rejected. If reportError returns, throw null ends construction
        // with a NullPointerException.
        if (limit <= 0) {
            CoroutineErrors.reportError("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override // unnamed.Transformer2
    public final ResultTransformation transform(IconHost dispatcher, DependencyBundle params) {
        if (!(params instanceof CacheableRequest)) {
            return new PassthroughTransformation(dispatcher, params);
        }
        if (((CacheableRequest) params).dataSource == ResultDataSource.MEMORY_CACHE) {
            return new PassthroughTransformation(dispatcher, params);
        }
        return new DurationLimitedTransformation(dispatcher, params, this.durationMillis);
    }
}
