/*
 * A single callback whose behavior is chosen by kind. Kinds 0 and 1 take a jp5 scope, resume the
 * owner and return a new ActionTask tagged with the same kind. Kind 2, and any other value, takes
 * a uo5 lifecycle event, forwards only ON_RESUME and ON_PAUSE to the owner, and returns dea.a.
 */
package unnamed;

public final class LifecycleEventHandler implements w44 {
    public final int kind;
    public final AppDelegate owner;

    public LifecycleEventHandler(AppDelegate appDelegate, int type) {
        this.kind = type;
        this.owner = appDelegate;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        dea unit = dea.a;
        AppDelegate owner2 = owner;
        switch (kind) {
            case 0:
                jp5 scope = (jp5) o;
                // getClass acts as a null check, so a null scope throws before resume runs.
                scope.getClass();
                owner2.resume();
                return new ActionTask(scope, owner2, 0);

            case 1:
                jp5 scope2 = (jp5) o;
                scope2.getClass();
                owner2.resume();
                return new ActionTask(scope2, owner2, 1);

            case 2:
                uo5 event = (uo5) o;
                event.getClass();
                // Events other than ON_RESUME and ON_PAUSE are ignored but still return dea.a.
                switch (event) {
                    case ON_RESUME:
                        owner2.resume();
                        break;
                    case ON_PAUSE:
                        owner2.pause();
                        break;
                    default:
                        break;
                }
                return unit;

            // Handled the same way as kind 2, so any kind outside 0 to 2 behaves like 2.
            default:
                uo5 event2 = (uo5) o;
                event2.getClass();
                switch (event2) {
                    case ON_RESUME:
                        owner2.resume();
                        break;
                    case ON_PAUSE:
                        owner2.pause();
                        break;
                    default:
                        break;
                }
                return unit;
        }
    }
}
