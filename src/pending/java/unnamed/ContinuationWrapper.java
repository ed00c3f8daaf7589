/*
 * Continuation for ContentLoader.load. On resume it stores the result and sets the sign bit of
 * label, then calls load again with a null request and itself, so that load can tell a resumed
 * call from a new one.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public ContentRequest request;
    public Object result;
    public int label;
    public final ContentLoader loader;

    public ContinuationWrapper(ContentLoader contentLoader, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.loader = contentLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentLoader.load(this.loader, null, this);
    }
}
