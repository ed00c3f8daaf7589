package unnamed;

public interface Transformer2 {
    /**
     * NONE is one shared DefaultTransformer instance, so callers can reuse it instead of
     * allocating.
     */
    Transformer2 NONE = new DefaultTransformer();

    /**
     * Called to apply the transformation.
     */
    CacheStrategy transform(IconHost input, DependencyBundle extras);
}
