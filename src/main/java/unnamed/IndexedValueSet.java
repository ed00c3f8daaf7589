/*
 * Keeps up to ten int slots and records in a bitmask which slots have been set.
 */
package unnamed;

public final class IndexedValueSet {
    public int setMask;
    public final int[] values = new int[10];

    public final int getPrimaryValue() {
        // Bit 0x10 is slot 4. For example, setValue(4, 7) sets that bit and this returns 7. Before
        // any such call it returns 65535.
        if ((setMask & 0x10) != 0) {
            return this.values[4];
        }
        return 65535;
    }

    public final void setValue(int index, int value) {
        // An index outside 0 to 9 is ignored without any error, so neither the mask nor the array
        // changes.
        if (index >= 0 && index < this.values.length) {
            setMask |= 1 << index;
            this.values[index] = value;
        }
    }
}
