/*
 * Growable list of primitive longs. elements is the backing array and size counts the slots in
 * use, so equals, hashCode and toString ignore every slot at or past size.
 */
package unnamed;

import java.util.Arrays;

public final class MutableLongList {
    public long[] elements;
    public int size;

    public MutableLongList(int i) {
        // A capacity of 0 reuses the shared empty array instead of allocating one.
        long[] jArr = i == 0 ? EmptyArrays.EMPTY_LONGS : new long[i];
        this.elements = jArr;
    }

    public final void add(long element) {
        int i = this.size + 1;
        if (this.elements.length < i) {
            // Growth is to at least 1.5 times the old length. Example: length 4 and size 4 grow to
            // 6, while length 0 grows to 1.
            this.elements = Arrays.copyOf(this.elements, Math.max(i, (this.elements.length * 3) / 2));
        }
        long[] jArr = this.elements;
        int i2 = this.size;
        jArr[i2] = element;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MutableLongList)) {
            return false;
        }
        MutableLongList longList = (MutableLongList) other;
        if (longList.size != this.size) {
            return false;
        }

        long[] jArr2 = this.elements;
        long[] jArr = longList.elements;
        // Compares elements from index a to b of the range returned by until(0, size) and returns
        // false at the first mismatch; a range with a greater than b counts as equal.
        dz4 until = MathUtils.until(0, this.size);
        int i = until.a;
        int i2 = until.b;
        if (i <= i2) {
            while (jArr2[i] == jArr[i]) {
                if (i == i2) {
                    return true;
                }
                i++;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.elements;
        int i = this.size;
        int hashCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element's hash is multiplied by 31 and summed, so order does not matter: [1, 2]
            // and [2, 1] hash the same.
            hashCode += Long.hashCode(jArr[i2]) * 31;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(j);
        }
        sb.append((CharSequence) "]");
        String sb2 = sb.toString();
        return sb2;
    }
}
