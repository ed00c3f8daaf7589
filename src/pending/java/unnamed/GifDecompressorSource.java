/*
 * Wraps a source and rewrites the delay field that follows each marker it finds, keeping bytes
 * read ahead in its own buffer. ensureBuffered tops up that buffer from the wrapped source, and z
 * moves buffered bytes to the sink one marker at a time.
 */
package unnamed;

// Passes data through and raises GIF frame delays below 2 to 10.
public final class GifDecompressorSource extends my14 {

    public final MediaMetadata2 buffer = new MediaMetadata2();
    public static final c11 gifTrailer;

    static {
        c11 empty = c11.d;
        gifTrailer = EventFactory.m("0021F904");
    }

    public GifDecompressorSource(iw0 source) {
        super(source);
    }

    /**
     * Reads only the shortfall from the wrapped source and returns true only if all of it arrived.
     */
    public final boolean ensureBuffered(long byteCount) {
        MediaMetadata2 buffer = this.buffer;
        long j = buffer.b_2;
        if (j >= byteCount) {
            return true;
        }
        long j2 = byteCount - j;
        return super.z(buffer, j2) == j2;
    }

    @Override
    public final long z(MediaMetadata2 sink, long byteCount) {
        ensureBuffered(byteCount);

        MediaMetadata2 buffer = this.buffer;
        // An empty buffer after the refill means the wrapped source had nothing: the result is 0
        // for a zero request and -1 otherwise.
        if (buffer.b_2 != 0) {
            long j = 0;
            while (true) {
                long j2 = -1;
                c11 marker;
                do {
                    marker = gifTrailer;
                    // Each pass searches from the start of the buffer, because the bytes up to
                    // each found marker have already been moved to the sink.
                    j2 = buffer.k(marker.a_2[0], j2 + 1, Long.MAX_VALUE);
                } while (j2 != -1 && (!ensureBuffered(marker.a_2.length) || !buffer.v(j2, marker, marker.e())));

                // With no marker left, copies what is still wanted and returns -1 only if nothing
                // was copied at all.
                if (j2 == -1) {

                    if (j < byteCount) {

                        long z = buffer.z(sink, byteCount - j);
                        j += z < 0 ? 0 : z;
                    }
                    if (j == 0) {
                        return -1;
                    }
                    return j;

                } else {
                    // Moves the four marker bytes and everything before them to the sink, so the
                    // fields after the marker sit at the front of the buffer.
                    long z2 = buffer.z(sink, j2 + 4);
                    j += z2 < 0 ? 0 : z2;

                    if (ensureBuffered(5) && buffer.h(4L) == 0) {

                        // The delay is little-endian in bytes 1 and 2. Bytes 01 00 give 1, which
                        // is below 2, so byte 0 is kept, 0A 00 is written in place of the delay,
                        // and the original three bytes are skipped.
                        int h = (buffer.h(2L) & 255) << 8 | (buffer.h(1L) & 255);
                        if (h < 2) {
                            sink.Y(buffer.h(0L));
                            sink.Y(10);
                            sink.Y(0);
                            buffer.skip(3L);
                        }
                    }
                }
            }
        } else {

            if (byteCount == 0) {
                return 0L;
            }
            return -1L;

        }
    }
}
