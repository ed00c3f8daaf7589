/*
 * Holds the fixed description of one chunk load: the upstream source wrapped in a
 * TrackingDataSource, the request, the track details, the start and end times in microseconds, and
 * a load id taken at construction.
 */
package unnamed;

public abstract class DataChunkLoader implements LoadableTask {

    public final TrackingDataSource source;
    public final DataRequest dataSpec;
    public final int trackType;
    public final by3 trackFormat;
    public final int trackSelectionReason;
    public final Object trackData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long loadId;

    public DataChunkLoader(UpstreamSource dataSource, DataRequest dataSpec, int trackType, by3 trackFormat,
                           int trackSelectionReason, Object trackData, long startTimeUs, long endTimeUs) {
        // The loader reads through its own tracking wrapper, not through the source the caller
        // passed in.
        this.source = new TrackingDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackData = trackData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Each loader takes the next value of a shared counter, so loaders created in the same
        // process get distinct ids.
        this.loadId = LoadEventDetails.idSource.getAndIncrement();
    }
}
