/*
 * Collects shorts in a growable array whose first size entries are valid. build returns a copy of
 * exactly that length.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] data;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(data, size);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        short[] current = this.data;
        if (current.length < requiredCapacity) {
            // The array grows to the larger of double its length and the required capacity. For
            // example, length 4 needing 5 grows to 8, and needing 10 grows to 10.
            int doubled = current.length * 2;
            this.data = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
