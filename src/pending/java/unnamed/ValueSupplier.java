/*
 * Callable that wraps one of a DatabaseHolder's two values in a new ValueHolder. Kind 0 picks
 * primary, and any other kind picks secondary.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueSupplier implements Callable {
	public final int kind;
	public final DatabaseHolder owner;

	public ValueSupplier(DatabaseHolder database, int i) {
		kind = i;
		owner = database;
	}

	@Override
	public final Object call() {
		switch (kind) {
			case 0: {
				return new ValueHolder(owner.primary);
			}
			default: {
				return new ValueHolder(owner.secondary);
			}
		}
	}

}
