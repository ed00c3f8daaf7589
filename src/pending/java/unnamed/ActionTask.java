/*
 * A runnable whose action depends on kind: kinds 0 and 1 both call clearSecureFlag on an
 * AppDelegate target, and any other kind makes the owner of a ClientRequest target visible.
 */
package unnamed;

public final class ActionTask implements ActionRunnable {

    public final int kind;

    public final Object target;

    /**
     * The scope argument is not stored; only target and kind are kept.
     */
    public ActionTask(ScopeHolder scope, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        // The cast in each branch must match the kind, or run fails with ClassCastException.
        switch (kind) {
            case 0:
                ((AppDelegate) target).clearSecureFlag();
                break;
            case 1:
                ((AppDelegate) target).clearSecureFlag();
                break;
            default:
                ((ComposeUtils2) ((ClientRequest) target).owner).setVisible(true);
                break;
        }
    }
}
