/*
 * Two-argument function that takes a composer and an Integer, uses the Integer only for a null
 * check, and calls ComposeRuntime.render with the stored indices and block.
 */
package unnamed;

public final class ComposableLambdaAdapter implements k54 {
	public final int primaryIndex;
	public final int secondaryIndex;
	public final u44 block;
	public final int changed;

	public ComposableLambdaAdapter(int primaryIndex, int secondaryIndex, u44 block, int changed) {
		this.primaryIndex = primaryIndex;
		this.secondaryIndex = secondaryIndex;
		this.block = block;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changedArgument) {
		bo1 currentComposer = (bo1)composer;
		((Integer)changedArgument).getClass();
		// OR-ing 1 sets the lowest bit of the stored flags before m76.E is applied; for example, 6
		// becomes 7.
		int updatedChanged = m76.E(this.changed | 1);
		ComposeRuntime.render(this.primaryIndex, this.secondaryIndex, updatedChanged, currentComposer, this.block);
		return dea.a;
	}
}
