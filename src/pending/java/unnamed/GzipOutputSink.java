/*
 * Compresses bytes to gzip format on top of another byte output. The constructor writes a fixed
 * header into a buffering sink. Each write updates a CRC32 over the raw input and then passes the
 * bytes to a raw-deflate sink. Close finishes deflation and appends the CRC and the input length
 * as the trailer. Errors from finishing, from ending the deflater and from closing the buffer are
 * collected, and the first one is rethrown after all three steps have run.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipOutputSink implements ByteOutput {

    public boolean closed;
    public final BufferingSink buffer;
    public final Deflater deflater;
    public final DeflatingSink deflaterSink;
    public final CRC32 crc;

    public GzipOutputSink(ByteOutput byteOutput) {
        buffer = new BufferingSink(byteOutput);
        // Level -1 is the Deflater default compression; nowrap true leaves out the zlib header and
        // checksum because gzip supplies its own framing.
        deflater = new Deflater(-1, true);
        deflaterSink = new DeflatingSink(buffer, deflater, 0);
        crc = new CRC32();
        // gzip header
        final MediaMetadata2 header = buffer.buffer;
        // The header written here is ten bytes, in the order two, one, one, four, one and one, and
        // it precedes any compressed data.
        header.writeShort(8075);
        header.writeByte(8);
        header.writeByte(0);
        header.writeInt(0);
        header.writeByte(0);
        header.writeByte(0);
    }

    public final void write(MediaMetadata2 source, long byteCount) {
        // Negative counts are rejected; zero returns before the CRC or the deflater is touched.
        if(byteCount >= 0) {
            if(byteCount == 0) {
                return;
            }
            BufferSegment segment = source.head;
            long remaining = byteCount;
            // Walks the source's segments from its head and feeds byteCount bytes into the CRC
            // without consuming them, so the deflater sink still reads the same bytes. For
            // example, byteCount 10 over segments of 6 and 8 bytes updates the CRC with 6 and then
            // 4.
            while(remaining > 0) {
                int min = (int) Math.min(remaining, segment.limit - segment.pos);
                crc.update(segment.data, segment.pos, min);
                remaining -= (long) min;
                segment = segment.next;
            }
            deflaterSink.write(source, byteCount);
            return;
        }
        ErrorThrower.illegalArgument(MiscUtils.concatLong("byteCount < 0: ", byteCount));
    }

    public final void close() {
        Throwable error;
        final Deflater deflater = this.deflater;
        final BufferingSink bufferSink = buffer;
        // A repeated close returns at once, so the trailer is written only once.
        if(closed) {
            return;
        }
        try {
            DeflatingSink sink = deflaterSink;
            ((Deflater) sink.deflater).finish();
            // Finishing and then deflating drains the remaining compressed output into the buffer
            // before the trailer is appended.
            sink.deflate(false);
            // The gzip trailer holds CRC32 and input size little-endian; writeInt is big-endian.
            bufferSink.writeInt(Integer.reverseBytes((int) crc.getValue()));
            // The cast keeps only the low 32 bits of the input count, which matches the gzip size
            // field taken modulo 2^32.
            bufferSink.writeInt(Integer.reverseBytes((int) deflater.getBytesRead()));
            error = null;
        } catch(Throwable th) {
            error = th;
        }
        try {
            deflater.end();
        } catch(Throwable th2) {
            if(error == null) {
                error = th2;
            }
        }
        try {
            bufferSink.close();
        } catch(Throwable th3) {
            if(error == null) {
                error = th3;
            }
        }
        // closed is set even when a step failed, so a failed close is not attempted again.
        closed = true;
        if(error != null) {
            throw sneakyThrow(error);
        }
    }

    public final TimeoutPolicy timeout() {
        return buffer.sink.timeout();
    }

    public final void flush() {
        deflaterSink.flush();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
