/*
 * Cancellation node that runs its CauseHandler at most once, even when invokeOnce is called
 * repeatedly or from several threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CancellationNode {

	// 0 until the handler has been run, then 1
	private volatile int _invoked$volatile;
	public final CauseHandler handler;

	public OnceCancelHandler(CauseHandler handler) {
		this.handler = handler;
	}

	@Override
	public final boolean isCancellable() {
		return true;
	}

	@Override
	public final void invokeOnce(Throwable cause) {
		// compareAndSet from 0 to 1 lets only the first caller through. Later calls see 1 and do
		// nothing.
		if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
			handler.invoke(cause);
		}
	}

	/**
	 * The updater is bound to the field by name, so renaming the volatile int makes class
	 * initialization fail.
	 */
	public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
}
