/*
 * Writes WAV sample data to a track output in chunks of whole frames. The full constructor checks
 * the block size, derives the bitrates and a buffer size, and builds the track Format.
 * onTrackStarted then sends the header and the format, and readFrom is called repeatedly to buffer
 * bytes and emit complete frames. Each frame's timestamp is counted from the position set by the
 * last seek.
 */
package unnamed;

import java.math.RoundingMode;

public final class WavSampleWriter implements WavOutputWriter {
    public Object audioConfig;
    public Object mediaFormat;
    public Object output;
    public long position;
    public int bufferSize;
    public Object track;
    public int bufferedBytes;
    public long writtenFrames;

    @Override
    public void onTrackStarted(int audioFormat, long timestampOffsetUs) {
        // The header goes to the extractor output first; then the track receives the format
        // followed by the header's bytes.
        WavHeader header = new WavHeader((AudioConfig) this.audioConfig, 1, audioFormat, timestampOffsetUs);
        ((ExtractorOutput) this.output).sendHeader(header);
        TrackOutput trackOutput = (TrackOutput) this.track;
        trackOutput.setFormat((Format) this.mediaFormat);
        trackOutput.writeData(header.data);
    }

    @Override
    public void seek(long timestampUs) {
        // After a seek, timestamps restart from timestampUs, and the buffered-byte and
        // written-frame counts return to zero.
        this.position = timestampUs;
        this.bufferedBytes = 0;
        this.writtenFrames = 0L;
    }

    public WavSampleWriter(ExtractorOutput output, TrackOutput trackOutput, AudioConfig audioTrackConfig, String mimeType, int id) throws ParserException {
        this.output = output;
        this.track = trackOutput;
        this.audioConfig = audioTrackConfig;
        int channelCount = audioTrackConfig.channels;
        int avgBytesPerSec = audioTrackConfig.sampleRate;
        int blockSize = (audioTrackConfig.bitsPerSample * channelCount) / 8;
        // blockAlign must equal bitsPerSample times channels divided by 8 (integer division), or
        // construction fails with a ParserException.
        if (audioTrackConfig.blockAlign != blockSize) {
            throw ParserException.create(null, "Expected block size: " + blockSize + "; got: " + audioTrackConfig.blockAlign);
        }
        int sampleRate = avgBytesPerSec * blockSize;
        int bitRate = sampleRate * 8;
        // For example, 44100 Hz, stereo, 16-bit gives block 4 and product 176400, so bufferSize is
        // 17640 and the bitrate is 1411200.
        this.bufferSize = Math.max(blockSize, sampleRate / 10);
        MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
        formatBuilder.containerMimeType = MimeTypes.toMime("audio/wav");
        formatBuilder.sampleMimeType = MimeTypes.toMime(mimeType);
        formatBuilder.averageBitrate = bitRate;
        formatBuilder.peakBitrate = bitRate;
        formatBuilder.maxInputSize = this.bufferSize;
        formatBuilder.channelCount = channelCount;
        formatBuilder.sampleRate = avgBytesPerSec;
        formatBuilder.roleFlags = id;
        mediaFormat = new Format(formatBuilder);
    }

    /**
     * Leaves every field unset; output, track, audio config and bufferSize must be assigned before
     * the other methods are used.
     */
    public WavSampleWriter() {
    }

    @Override
    public boolean readFrom(ExtractorInput input, long remaining) {
        // Reading stops once remaining is used up or the buffer reaches bufferSize; a result of -1
        // is treated as using up remaining.
        while (remaining > 0L && this.bufferedBytes < this.bufferSize) {
            int bytesToRead = (int) Math.min(this.bufferSize - this.bufferedBytes, remaining);
            int result = ((TrackOutput) this.track).sampleData(input, bytesToRead, true);
            if (result == -1) {
                remaining = 0L;
            } else {
                this.bufferedBytes += result;
                remaining -= (long) result;
            }
        }
        int bytesPerFrame = ((AudioConfig) this.audioConfig).blockAlign;
        // Only whole frames are emitted, and bytes short of one frame stay buffered for the next
        // call. For example, 10 buffered bytes with blockAlign 4 emits 2 frames (8 bytes) and
        // keeps 2.
        int pendingFrames = this.bufferedBytes / bytesPerFrame;
        if (pendingFrames > 0) {
            // The timestamp is position plus writtenFrames converted to microseconds, rounded
            // down; for example, 22050 frames at 44100 Hz after position 0 gives 500000.
            long outputPositionUs = this.position + Util.scaleLargeValue(this.writtenFrames, 1000000L, (long) ((AudioConfig) this.audioConfig).sampleRate, RoundingMode.DOWN);
            int bytesConsumed = pendingFrames * bytesPerFrame;
            // bufferedBytes is reduced before the metadata call, so the offset passed is the byte
            // count still buffered after this sample.
            this.bufferedBytes -= bytesConsumed;
            ((TrackOutput) this.track).sampleMetadata(outputPositionUs, 1, bytesConsumed, this.bufferedBytes, null);
            this.writtenFrames += (long) pendingFrames;
        }
        // Returns true once remaining reaches zero, which includes reaching the end of input.
        return remaining <= 0;
    }
}
