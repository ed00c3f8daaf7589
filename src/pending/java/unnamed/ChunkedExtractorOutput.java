/*
 * Routes track outputs from a wrapped extractor to outputs supplied by a provider. The extractor
 * calls u to get or create a tz0 per track id, l once the track set is known to snapshot their
 * formats, and w to hand over a seek map. prepare must run before extraction. On the first call it
 * binds this object to the extractor. On later calls it seeks and rebinds every existing track to
 * the new provider and end time, replaying any known format.
 */
package unnamed;

import android.util.SparseArray;

public final class ChunkedExtractorOutput implements ia3 {
    public static final vg3 FACTORY = new vg3();

    public final ga3 extractor;
    public final int trackType;
    public final by3 muxedFormat;
    /**
     * tz0 outputs keyed by track id. They are created in u and rebound on each later prepare.
     */
    public final SparseArray trackOutputs;
    public final uz0 sampleQueueFactory;
    public cx4 trackOutputProvider;
    /**
     * Holds endTimeUs from the latest prepare, which is copied into each track's g.
     */
    public long durationUs;

    public fu8 seekMap;
    public by3[] formats;
    public boolean outputInitialized;

    public ChunkedExtractorOutput(ga3 extractor, int trackType, by3 muxedFormat) {
        uz0 defaultFactory = uz0.b;
        this.extractor = extractor;
        this.trackType = trackType;
        this.muxedFormat = muxedFormat;
        trackOutputs = new SparseArray<>();
        sampleQueueFactory = defaultFactory;
    }

    /**
     * Returns the seek map if it is an rc1, or the a field when it is a t66, otherwise null.
     */
    public final rc1 getSeekable() {
        fu8 seekMap = this.seekMap;
        if (seekMap instanceof rc1) {
            return (rc1) seekMap;
        }
        if (seekMap instanceof t66) {
            return ((t66) seekMap).a;
        }
        return null;
    }

    public final void prepare(cx4 provider, long startTimeUs, long endTimeUs) {
        trackOutputProvider = provider;
        durationUs = endTimeUs;
        // On the first call the method returns right after binding, so the track loop runs only on
        // later calls. It seeks only when startTimeUs is not the sentinel -9223372036854775807.
        if (!outputInitialized) {
            extractor.f(this);
            if (startTimeUs != -9223372036854775807L) {
                extractor.d(0L, startTimeUs);
            }
            outputInitialized = true;
            return;
        } else {
            long seekPosition;
            // After the first call it always seeks, to 0 when the start is the sentinel.
            if (startTimeUs == -9223372036854775807L) {
                seekPosition = 0;
            } else {
                seekPosition = startTimeUs;
            }
            extractor.d(0L, seekPosition);
        }

        for (int i = 0; i < trackOutputs.size(); i++) {
            tz0 trackOutput = (tz0) trackOutputs.valueAt(i);
            // With no provider each track falls back to its own c. Otherwise it gets an output
            // from provider.K, and a known format is replayed into it with g.
            if (provider == null) {
                trackOutput.f = trackOutput.c;
            } else {
                trackOutput.g = endTimeUs;
                x2a provideTrackOutput = trackOutput.f = provider.K(trackOutput.a);
                by3 format = trackOutput.e;
                if (format != null) {
                    provideTrackOutput.g(format);
                }
            }
        }
    }

    @Override
    public final void l() {
        // Every track must already have a format e. getClass() throws on the first null one,
        // leaving formats unset.
        by3[] arrayOfFormats = new by3[trackOutputs.size()];
        for (int i = 0; i < trackOutputs.size(); i++) {
            by3 format = ((tz0) this.trackOutputs.valueAt(i)).e;
            format.getClass();
            arrayOfFormats[i] = format;
        }
        formats = arrayOfFormats;
    }

    @Override
    public final x2a u(int id, int type) {
        tz0 tz = (tz0) trackOutputs.get(id);

        if (tz != null) {
            return tz;
        }

        // Whether l() has already filled formats is passed to x06.B before any new track is
        // created.
        x06.B(formats == null);

        by3 format = null;

        // Only a track whose type equals trackType starts with muxedFormat; others start with no
        // format.
        if (type == trackType) {
            format = muxedFormat;
        }

        tz0 trackOutput = new tz0(id, type, format, sampleQueueFactory);
        cx4 provider = trackOutputProvider;
        long duration = durationUs;

        if (provider == null) {
            trackOutput.f = trackOutput.c;
        } else {
            trackOutput.g = duration;
            x2a provided = trackOutput.f = provider.K(type);

            by3 format2 = trackOutput.e;

            if (format2 != null) {
                provided.g(format2);
            }
        }
        trackOutputs.put(id, trackOutput);
        return trackOutput;
    }

    @Override
    public final void w(fu8 seekMap) {
        this.seekMap = seekMap;
    }
}
