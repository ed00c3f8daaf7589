/*
 * Immutable holder pairing a BestEffortWriteTask with an integer index and extra info.
 */
package unnamed;

public final class PositionedItem {
	public final BestEffortWriteTask item;
	public final int index;
	public final ExtraInfo extra;

	public PositionedItem(BestEffortWriteTask item, int index, ExtraInfo extra) {
		this.item = item;
		this.index = index;
		this.extra = extra;
	}
}
