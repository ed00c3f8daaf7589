/*
 * Resumes PreferenceMapper.emit after a suspension: invokeSuspend stores the delivered value in
 * result, sets the label's sign bit, then calls emit again with this continuation.
 */
package unnamed;

public final class ResumeSuspendContinuation extends rx1 {
    public Object result;
    public int label;
    public final PreferenceMapper owner;

    public ResumeSuspendContinuation(PreferenceMapper preferenceMapper, nx1 continuation) {
        super(continuation);
        this.owner = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
