/*
 * Dispatches a cancellation to one of three target types, chosen by kind. Kind 0 cancels a
 * ScheduledFuture without interrupting it, kind 1 passes the cause to a UnaryCallback, and any
 * other kind disposes a Releasable. toString uses the same switch to label the handler.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements CancelHandler {

	public final Object target;
	public final int kind;

	/**
	 * target must match kind, because both methods cast it without checking. A mismatch throws
	 * ClassCastException.
	 */
	public CancelHandlerImpl(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void invoke2(Throwable cause) {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0: {
				((ScheduledFuture) target).cancel(false);
				return;
			}
			case 1: {
				((UnaryCallback) target).invoke(cause);
				return;
			}
			default: {
				((Releasable) target).dispose();
			}
		}
	}

	@Override
	public final String toString() {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0: {
				return "CancelFutureOnCancel[" + ((ScheduledFuture) target) + "]";
			}
			case 1: {
				return "CancelHandler.UserSupplied[" + ((UnaryCallback) target).getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this) + "]";
			}
			default: {
				return "DisposeOnCancel[" + ((Releasable) target) + "]";
			}
		}
	}
}
