/*
 * Ties a compose host view to a lifecycle. On ON_CREATE it re-applies the stored content through
 * setContent unless already disposed, and on ON_DESTROY it calls dispose. dispose does its
 * teardown once, guarded by disposed: it clears a view tag and unregisters from lifecycle when one
 * is set. owner.release runs on every dispose call.
 */
package unnamed;

public final class ComposeViewDisposer implements Disposable, LifecycleObserver {

    public boolean disposed;
    public Lifecycle lifecycle;
    public final ComposeHost composeView;
    public final ComposeOwner owner;
    public Function22 content;

    public ComposeViewDisposer(ComposeHost composeView, ComposeOwner owner) {
        this.composeView = composeView;
        this.owner = owner;
        // The content is initialised from ComposableDefaults and is what ON_CREATE re-applies.
        this.content = ComposableDefaults.initialContent;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
            return;
        }
        if (event == LifecycleEvent.ON_CREATE) {
            if (!disposed) {
                setContent(content);
            }
        }
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            composeView.getView().setTag(2131362966, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        // This sits outside the disposed guard, so repeated dispose calls release the owner each
        // time.
        owner.release();
    }

    public final void setContent(Function22 content) {
        // The content is not drawn here; it is wrapped in an OwnersAvailableCallback and installed
        // on the host as its owners-available listener.
        OwnersAvailableCallback listener = new OwnersAvailableCallback(13, this, content);
        this.composeView.setOnViewTreeOwnersAvailable(listener);
    }
}
