/*
 * Holds the continuation state for LoadingStateHolder.load. invokeSuspend stores the resumed
 * value, sets the sign bit of flags and calls load again with this object so the suspended call
 * resumes.
 */
package unnamed;

public final class ActionContinuation extends rx1 {

    public int flags;
    public final LoadingStateHolder outer;
    public sa9 state;
    public ms6 scope;
    public Object result;

    public ActionContinuation(LoadingStateHolder loadingStateHolder, rx1 completion) {
        super(completion);
        this.outer = loadingStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= Integer.MIN_VALUE;
        return outer.load(null, this);
    }
}
