/*
 * Single-argument callback that runs next and then action with the same argument, and returns
 * dea.a.
 */
package unnamed;

public final class ChainedAction implements w44 {
    public final w44 action;
    public final int f$0;
    public final w44 next;

    public ChainedAction(w44 next, w44 action, int classId) {
        this.f$0 = classId;
        this.next = next;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches are identical, so f$0 does not change behavior. next always runs before
        // action, and an exception from next keeps action from running.
        switch (this.f$0) {
            case 0:
                this.next.invoke(obj);
                this.action.invoke(obj);
                return dea.a;
            default:
                this.next.invoke(obj);
                this.action.invoke(obj);
                return dea.a;
        }
    }
}
