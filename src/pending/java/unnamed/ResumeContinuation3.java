/*
 * Suspension state for UserInputController.a, holding the label, the last result and a saved
 * ColorHolder; invokeSuspend stores the result, sets the sign bit of label and calls a again with
 * 0 and itself.
 */
package unnamed;

public final class ResumeContinuation3 extends rx1 {
    public ColorHolder holder;

    public Object result;

    public int label;

    public final UserInputController controller;

    public ResumeContinuation3(UserInputController controller, rx1 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.a(0L, this);
    }
}
