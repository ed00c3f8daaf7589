/*
 * Interface for time-based sample access: sync-time lookups, tracks at a time, reading,
 * positioning and clearing.
 */
package unnamed;

public interface SampleIndex {
	long getNextSyncTime(long timeUs);

	FrozenList getTracksAt(long presentationTimeUs);

	boolean readSample(TimeRange buffer, long trackIndex);

	void setPosition(long positionUs);
	
	void clear();

	long getNearestSyncTime(long positionUs);

}
