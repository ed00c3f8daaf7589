package unnamed;

public final class ContinuationWrapper extends ContinuationImpl2 {
    public ContentRequest request;
    public Object result;
    public int label;
    public final ContentLoader loader;

    public ContinuationWrapper(ContentLoader contentLoader, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.loader = contentLoader;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resume, and load picks up saved state from this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ContentLoader.load(this.loader, null, this);
    }
}
