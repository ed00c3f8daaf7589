package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageRangeContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final PreferenceMapper loader;

    public PageRangeContinuation(PreferenceMapper loader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        // Sets the sign bit and passes this frame to emit so it resumes its progress.
        return this.loader.emit(null, this);
    }
}
