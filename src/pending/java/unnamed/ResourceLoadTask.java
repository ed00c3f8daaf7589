/*
 * Runnable with two roles picked by kind. Kind 0 stores the handle on the loader and delivers it
 * right away when the loader asks for immediate delivery. It then registers a kind-1 copy of
 * itself as a listener on the loader, run through a DispatchExecutor. Kind 1 releases the handle
 * only if the loader reports it is cancelled.
 */
package unnamed;

public final class ResourceLoadTask implements Runnable {
    public final int kind;
    public final ResourceLoader loader;
    public final ResourceHandle handle;

    public ResourceLoadTask(ResourceLoader resourceLoader, ResourceHandle handle, int kind) {
        this.kind = kind;
        this.loader = resourceLoader;
        this.handle = handle;

    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                // The handle is stored before delivery and before the listener is added, so the
                // loader holds it even when delivery is skipped.
                this.loader.handle = this.handle;
                if (this.loader.deliverImmediately) {
                    this.loader.deliver(this.handle);

                }
                // Releases the handle again if the loader ends up cancelled.
                this.loader.addListener(new ResourceLoadTask(this.loader, this.handle, 1), new DispatchExecutor(1, this.loader));

                break;
            default:
                if (this.loader.isCancelled()) {
                    this.handle.release();

                }

                break;

        }

    }

}
