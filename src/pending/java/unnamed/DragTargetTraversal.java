/*
 * One-argument traversal callback with two modes, kind 0 or 1, fixed by which constructor ran.
 * Each call receives a node and returns a p5a value telling the traversal whether to continue,
 * skip a subtree or stop. Both modes share the da8 state.
 */
package unnamed;

public final class DragTargetTraversal extends bg5 implements w44 {

    public final int kind;
    public final da8 state;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        p5a result = p5a.ContinueTraversal;
        da8 state = this.state;
        switch (kind) {
            case 0:
                vt2 target = (vt2) obj;
                // Kind 0: when a node's L flag is false, its whole subtree is skipped. Otherwise N
                // is expected to be null, is reported through kw4.b if it is not, and is reset to
                // null.
                if (!target.L) {
                    result = p5a.SkipSubtreeAndContinueTraversal;
                } else {
                    if (target.N != null) {
                        kw4.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    target.N = null;
                    state.a = state.a;
                }
                return result;
            default:
                // Kind 1: the first node with O set clears state.a and cancels the rest of the
                // traversal. Nodes without O let the traversal continue.
                if (((wl4) obj).O) {
                    state.a = false;
                    result = p5a.CancelTraversal;
                }
                return result;
        }
    }

    public DragTargetTraversal(da8 state) {
        super(1);
        this.kind = 1;
        this.state = state;
    }

    public DragTargetTraversal(og6 session, vt2 obj, da8 state) {
        super(1);
        this.kind = 0;
        this.state = state;
    }
}
