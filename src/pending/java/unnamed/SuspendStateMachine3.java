/*
 * Continuation for BookListSource.load. Each resume stores the incoming result in input, sets the
 * sign bit of label and re-enters load with this continuation.
 */
package unnamed;

public final class SuspendStateMachine3 extends rx1 {

    public int label;
    public final BookListSource machine;
    public Object input;

    public SuspendStateMachine3(BookListSource machine, rx1 completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        label = label | Integer.MIN_VALUE;
        return machine.load(this);
    }
}
