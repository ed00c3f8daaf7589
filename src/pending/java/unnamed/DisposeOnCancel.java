/*
 * Cancellation listener that, when cancelled, disposes the handle of each given node in array
 * order; the throwable is ignored.
 */
package unnamed;

/*
 * キャンセル時に各ノードの handle を破棄します。
 */
public final class DisposeOnCancel implements CancellationListener {
    public final AwaitNode[] disposables;

    public DisposeOnCancel(AwaitNode[] disposables) {
        this.disposables = disposables;
    }

    @Override
    public final void onCancelled(Throwable throwable) {
        disposeAll();
    }

    public final void disposeAll() {
        AwaitNode[] handlers = this.disposables;
        for (AwaitNode handler : handlers) {
            DisposeHandle handle = handler.handle;
            // A node whose handle was never set ends in an exception either way, so disposal stops
            // at that node and the nodes after it stay undisposed.
            if (handle == null) {
                Checks.throwUninitialized("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.disposables + ']';
    }
}
