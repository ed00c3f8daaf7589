/*
 * Value key made of an index, an offset, a length and a byte array. It works in hash-based
 * collections because equals and hashCode agree on all four.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKey {

    public final byte[] bytes;

    public final int index;

    public final int length;

    public final int offset;

    /**
     * Arguments come as index, offset, length, then the array. The array is stored as given, so
     * later writes to it change this key's equality and hash.
     */
    public ByteKey(int i, int i2, int i3, byte[] bArr) {
        this.index = i;
        this.bytes = bArr;
        this.offset = i2;
        this.length = i3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteKey.class != obj.getClass()) {
            return false;
        }
        ByteKey byteKey = (ByteKey) obj;
        // Compares the whole array's contents, not just the offset and length range, so keys with
        // the same range over different surrounding bytes differ.
        return this.index == byteKey.index && this.offset == byteKey.offset && this.length == byteKey.length && Arrays.equals(this.bytes, byteKey.bytes);
    }

    @Override
    public int hashCode() {
        int m = ((this.index * 31) + Arrays.hashCode(this.bytes)) * 31;
        int i = this.offset;
        return ((m + i) * 31) + this.length;
    }
}
