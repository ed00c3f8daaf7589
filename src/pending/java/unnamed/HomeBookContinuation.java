package unnamed;

public final class HomeBookContinuation extends ContinuationImpl2 {

    public int label;
    public Object result;
    public final HomeBookRepository thisRef;

    public HomeBookContinuation(HomeBookRepository thisRef, ContinuationImpl2 completion) {
        super(completion);
        this.thisRef = thisRef;
    }
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return thisRef.fetch(false, this);
    }
}
