/*
 * Collects media format properties in mutable public fields; build() then hands the whole builder
 * to the by3 constructor. The no-argument constructor gives most numeric fields -1. It also sets
 * subsampleOffsetUs to Long.MAX_VALUE, pixelAspectRatio and sampleRateHz to 1, and sampleFormat to
 * an empty list. Every other field keeps its Java default: zero, false or null.
 */
package unnamed;

import java.util.List;

public final class MediaFormatBuilder {
    public byte[] projectionData;
    public ColorDetails colorInfo;
    public int bitrate;
    public int roleFlags;
    public String id;
    public String label;
    public String containerMimeType;
    public int selectionFlags;
    public int width;
    public String sampleMimeType;
    public MetadataEntries drmInitData;
    public String codecs;
    public String language;
    public List initializationData;
    public pw2 metadata;
    public boolean hasDrm;
    public int height;
    public ItemList sampleFormat;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int encoderDelay;
    public long subsampleOffsetUs;
    public int rotationDegrees;
    public int colorSpace;
    public int colorRange;
    public int colorTransfer;
    public float frameRate;
    public float pixelAspectRatio;
    public int stereoMode;
    public int cueReplayCount;
    public int maxSubLayers;
    public int spatialLayer;
    public int temporalLayer;
    public int maxInputSize;
    public int sampleRateHz;
    public int bufferSize;
    public int chunkSize;
    public int pending;
    public int accessibilityFlags;

    public MediaFormatBuilder() {
        ItemListDefaults defaults = ItemList.DEFAULT;
        // sampleFormat is non-null from construction because it starts as RegularItemList.EMPTY,
        // while initializationData and the other reference fields start null.
        this.sampleFormat = RegularItemList.EMPTY;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.pcmEncoding = -1;
        this.encoderDelay = -1;
        // This is the one long field, and its starting value is the maximum rather than -1.
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.rotationDegrees = -1;
        this.colorSpace = -1;
        this.colorRange = -1;
        this.colorTransfer = -1;
        this.frameRate = -1.0f;
        // pixelAspectRatio starts at 1.0, unlike frameRate, which starts at -1.0.
        this.pixelAspectRatio = 1.0f;
        this.stereoMode = -1;
        this.cueReplayCount = -1;
        this.maxSubLayers = -1;
        this.spatialLayer = -1;
        this.temporalLayer = -1;
        this.maxInputSize = -1;
        // sampleRateHz starts at 1, while sampleRate above starts at -1; the two are separate
        // fields.
        this.sampleRateHz = 1;
        this.bufferSize = -1;
        this.chunkSize = -1;
        this.pending = 0;
        this.accessibilityFlags = 0;
    }

    /**
     * The builder itself is passed, so every field should be set before build is called.
     */
    public final by3 build() {
        return new by3(this);
    }

    public MediaFormatBuilder(int i) {
    }
}
