/*
 * Describes a response body that has already been converted: it reports the media type and length
 * it was given and refuses to expose a raw byte stream.
 */
package unnamed;

public final class ConvertedResponseBody extends BaseMediaItem {
    public final MediaSource contentType;
    public final long contentLength;

    public ConvertedResponseBody(MediaSource contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final BufferedSource source() {
        // Any attempt to read raw bytes fails with IllegalStateException; only the metadata stays
        // available.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaSource contentType() {
        return this.contentType;
    }
}
