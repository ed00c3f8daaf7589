/*
 * OutputStream that collects written bytes as a chain of chunks rather than one growing array.
 * When the current buffer fills, it moves into flushedBuffers and a new buffer takes its place.
 * toByteString flushes the partly filled buffer and joins all chunks into one ByteRope.
 * flushedSize counts bytes already in chunks and bufferPos counts bytes in the current buffer, so
 * their sum is the total written. The writes and toByteString lock on the instance.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BUFFER = new byte[0];
    public int bufferPos;
    public byte[] buffer;
    public int flushedSize;
    public final ArrayList flushedBuffers = new ArrayList();
    public final int initialCapacity = 128;

    public ByteStringOutput() {
        buffer = new byte[128];
    }

    /**
     * Both writes call this only once the current buffer is full, so the whole buffer becomes a
     * chunk. The next buffer is half of flushedSize, but at least i and never under 128. Example:
     * flushed totals of 128, 256 and 384 give next buffers of 128, 128 and 192 bytes.
     */
    public final void allocateNextBuffer(int i) {
        this.flushedBuffers.add(new ByteChunk(this.buffer));
        this.flushedSize += this.buffer.length;
        int length = this.flushedSize >>> 1;
        if (length <= i) {
            length = i;
        }
        this.buffer = new byte[Math.max(this.initialCapacity, length)];
        this.bufferPos = 0;
    }

    public final void flushFullBuffer() {
        int i = this.bufferPos;
        byte[] bArr = this.buffer;
        // A partly filled buffer is copied down to its used bytes, so the chunk has no unused
        // tail, and the buffer is kept for reuse. An empty buffer adds nothing. A full buffer is
        // handed over whole and replaced by EMPTY_BUFFER, so the next write allocates a new one.
        if (i < bArr.length) {
            int i2 = this.bufferPos;
            if (i2 > 0) {
                byte[] bArr2 = new byte[i2];
                System.arraycopy(this.buffer, 0, bArr2, 0, Math.min(this.buffer.length, i2));
                this.flushedBuffers.add(new ByteChunk(bArr2));
            }
        } else {
            this.flushedBuffers.add(new ByteChunk(this.buffer));
            this.buffer = EMPTY_BUFFER;
        }
        this.flushedSize += this.bufferPos;
        this.bufferPos = 0;
    }

    public final synchronized ByteRope toByteString() {
        // Flushing first includes the bytes still sitting in the current buffer. An empty chunk
        // list gives ByteRope.EMPTY.
        flushFullBuffer();
        ArrayList arrayList = this.flushedBuffers;
        if (arrayList == null) {
            ArrayList copy = new ArrayList();
            for (ByteRope chunk : (ArrayList<ByteRope>) arrayList) {
                copy.add(chunk);
            }
            arrayList = copy;
        }
        return arrayList.isEmpty() ? ByteRope.EMPTY : ByteRope.balancedConcat(arrayList.iterator(), arrayList.size());
    }

    public final String toString() {
        Object[] objArr = new Object[2];
        String hexString = Integer.toHexString(System.identityHashCode(this));
        // Reads the size under the lock so the value reflects only completed writes.
        synchronized (this) {
            objArr[1] = Integer.valueOf(this.flushedSize + this.bufferPos);
        }
        objArr[0] = hexString;
        return String.format("<ByteString.Output@%s size=%d>", objArr);
    }

    @Override // java.io.OutputStream
    public final synchronized void write(byte[] bArr, int i, int i2) {
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        int i3 = this.bufferPos;
        if (i2 <= length - i3) {
            System.arraycopy(bArr, i, bArr2, i3, i2);
            this.bufferPos += i2;
        } else {
            // When the bytes do not fit, the rest of the current buffer is filled first. A buffer
            // sized for at least the i4 remaining bytes then receives them at its start. Example:
            // writing 100 bytes at position 80 of the first 128-byte buffer copies 48 bytes. The
            // 52 left go into a new max(128, 64) = 128 buffer, and bufferPos becomes 52.
            int length2 = bArr2.length - i3;
            System.arraycopy(bArr, i, bArr2, i3, length2);
            int i4 = i2 - length2;
            allocateNextBuffer(i4);
            System.arraycopy(bArr, i + length2, this.buffer, 0, i4);
            this.bufferPos = i4;
        }
    }

    @Override // java.io.OutputStream
    public final synchronized void write(int i) {
        // A full buffer becomes a chunk before the byte is stored. The cast keeps only the low 8
        // bits of i.
        if (this.bufferPos == this.buffer.length) {
            allocateNextBuffer(1);
        }
        byte[] bArr = this.buffer;
        int i2 = this.bufferPos;
        this.bufferPos = i2 + 1;
        bArr[i2] = (byte) i;
    }
}
