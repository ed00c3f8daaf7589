package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceMapper mapper;

    public ResumeContinuation2(PreferenceMapper preferenceMapper, BaseContinuation continuation) {
        super(continuation);
        this.mapper = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so mapper.emit continues from label instead of starting
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
