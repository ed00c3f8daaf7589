/*
 * Deferred composable call that re-runs one of two entry functions with a captured
 * ClipboardController and nl1 scope. Mode 0 calls ComposeUiHelpers.ListEntry, and any other mode
 * calls PointerIcons.drawEntry.
 */
package unnamed;

public final class ScreenComposeInvoker implements k54 {
    public final int flags;
    public final int mode;
    public final ClipboardController owner;
    public final nl1 scope;

    public ScreenComposeInvoker(ClipboardController owner, nl1 scope, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int mode = this.mode;
        dea unit = dea.a;
        ClipboardController owner = this.owner;
        int flags = this.flags;
        nl1 scope = this.scope;
        bo1 composer = (bo1) composerArg;
        ((Integer) changed).intValue();
        switch (mode) {
            case 0:
                ComposeUiHelpers.ListEntry(owner, scope, composer, m76.E(flags | 1));
                break;
            default:
                PointerIcons.drawEntry(owner, scope, composer, m76.E(flags | 1));
                break;
        }
        return unit;
    }
}
