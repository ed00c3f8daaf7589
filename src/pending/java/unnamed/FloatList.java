package unnamed;

import java.util.Arrays;

/**
 * Keeps its values in a float buffer that can be longer than size; only the first size entries are
 * in use.
 */
public final class FloatList extends ws7 {
    public float[] values;
    public int size;

    // Number of values currently stored
    @Override
    public final int d() {
        return this.size;
    }

    // Copy of the stored values trimmed to the current size
    @Override
    public final Object a() {
        return Arrays.copyOf(this.values, this.size);
    }

    // Grows the buffer to at least the given capacity, doubling it where that is larger
    @Override
    public final void b(int capacity) {
        float[] arr = this.values;
        if (arr.length < capacity) {
            // Doubling keeps repeated growth cheap: length 8 asked for 9 grows to 16, but asked
            // for 20 grows to exactly 20.
            int newCap = arr.length * 2;
            if (capacity < newCap) {
                capacity = newCap;
            }
            this.values = Arrays.copyOf(arr, capacity);
        }
    }
}
