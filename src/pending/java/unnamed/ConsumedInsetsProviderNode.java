/*
 * Node that keeps a provided and a consumed insets value, both starting at s6b.l; subclasses
 * supply computeConsumedInsets. V0 registers a callback under the ConsumedInsetsProvider key and
 * then recomputes. W0 resets consumed to provided and sends a variant-0 callback, and X0 resets
 * provided.
 */
package unnamed;

public abstract class ConsumedInsetsProviderNode extends jn6 implements q5a {
	public owa providedInsets;
	public owa consumedInsets;

	public ConsumedInsetsProviderNode() {
		owa empty = s6b.l;
		this.providedInsets = empty;
		// Both fields now refer to s6b.l.
		empty = this.providedInsets;
		this.consumedInsets = empty;
	}

	@Override
	public void V0() {
		o66.H(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, 1));
		this.updateConsumedInsets();
	}

	@Override
	public void W0() {
		owa provided = this.providedInsets;
		this.consumedInsets = provided;
		o66.J(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, 0));
	}

	@Override
	public final void X0() {
		this.providedInsets = s6b.l;
	}

	public void updateConsumedInsets() {
		// The consumed value is always derived from the current provided value and then announced
		// with a variant-0 callback.
		this.consumedInsets = this.computeConsumedInsets(this.providedInsets);
		o66.J(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, 0));
	}

	public abstract owa computeConsumedInsets(owa insets);

	@Override
	public final Object n() {
		return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
	}
}
