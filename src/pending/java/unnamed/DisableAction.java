/*
 * Disables the handlers behind target according to kind. Kind 0 casts target to PairHolder and
 * disables both its first and second handlers. Any other kind disables target as a
 * SimpleController. The obj argument is not stored.
 */
package unnamed;

public final class DisableAction
{
    public final int kind;
    public final ControllerBase target;

    public DisableAction(final ActionHost obj, final ControllerBase target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void disable() {
        final int kind = this.kind;
        final ControllerBase target = this.target;
        switch (kind) {
            case 0: {
                final ControllerBase target2 = (PairHolder)target;
                ((FirstHandler)target2.first).setEnabled(false);
                ((SecondHandler)target2.second).setEnabled(false);
                return;
            }
            default: {
                ((SimpleController)target).setEnabled(false);
                return;
            }
        }
    }
}
