/*
 * Stores int keys and object values in open-addressed arrays, with one metadata byte per slot
 * packed eight to a long. A lookup hashes the key into a 7-bit tag and a start slot, tests a group
 * of eight metadata bytes against the tag at once, confirms each hit against keys, and stops at a
 * group holding an empty slot. equals, hashCode and toString instead walk the metadata words in
 * order and visit each slot whose byte has its high bit clear, treating it as a filled entry.
 */
package unnamed;

public abstract class IntKeyHashMap {
    /**
     * Every probe position is ANDed with this so probes wrap inside the slot range; keys and
     * values are indexed by the same slot number.
     */
    public int capacityMask;
    /**
     * Eight metadata bytes per long, lowest byte first: slot s sits in word s >> 3 at bit (s & 7)
     * * 8. Probes also read the word after the start slot's word, and the scans stop one word
     * before the end.
     */
    public long[] metadata;
    /**
     * Entry count; equals compares it first and toString uses it to decide where the last
     * separator goes.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    // probes the metadata eight slots at a time (open addressing)
    public final boolean containsKey(int i) {
        // The key is multiplied and its low half is XORed into the high half; the low 7 bits
        // become the tag and the bits above them pick the start slot.
        int hash = Integer.hashCode(i) * -862048943;
        int spread = hash ^ hash << 16;
        int tag = spread & 0x7f;
        int mask = this.capacityMask;
        int probe = spread >>> 7 & mask;
        int offset = 0;
        while (true) {
            long[] array = this.metadata;
            int index = probe >> 3;
            // Bit offset of the start slot's byte inside its word; for example probe 13 gives word
            // 1 and shift 40.
            int shift = (probe & 7) << 3;
            long low = array[index] >>> shift;
            // Joins the tail of this word with the head of the next so group holds the eight bytes
            // starting at probe. Java shifts a long by 64 as by 0, so when shift is 0 the mask
            // from -(long) shift >> 63 is zero and drops the next word.
            long group = array[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            // candidates ends up with the high bit set in bytes that may hold this tag; each is
            // confirmed against keys, since an equal tag does not mean an equal key.
            long matches = tag * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // The byte number of the lowest candidate bit is the offset from probe; a bit
                    // at 23 with probe 60 and mask 63 gives slot (2 + 60) & 63 = 62.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (this.keys[slot] != i) {
                        // Clears the lowest candidate bit and tries the next one in the same
                        // group.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // With no candidate left, a group holding an empty slot ends the search with
                    // slot -1; otherwise the next probe starts offset slots on, offset growing by
                    // 8 each round, so with mask 63 a probe at 60 moves to 4.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        offset += 8;
                        probe = probe + offset & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Equal when the other object is any IntKeyHashMap of the same size and every entry here is
     * found there with an equal value.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKeyHashMap)) {
            return false;
        }
        IntKeyHashMap intKeyHashMap = (IntKeyHashMap) obj;
        if (intKeyHashMap.size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.metadata;
        // Index of the last word scanned; with fewer than two metadata words no slot is visited.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skips a whole word when every byte has its high bit set and its lowest bit
                // clear, so none of its eight slots is filled.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Reads 8 slots per word but only 7 on the last scanned word, since the
                    // shifted sign bit is 1 only when i equals length; the loop ends after that
                    // word.
                    int i2 = 8 - (~(i - length) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A byte below 128 marks a filled slot, whose index is word * 8 + byte
                        // position.
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            Object obj2 = objArr[i4];
                            if (obj2 == null) {
                                // A null value matches only when the other map holds the key and
                                // maps it to null, because get also returns null for a missing
                                // key.
                                if (intKeyHashMap.get(i5) != null || !intKeyHashMap.containsKey(i5)) {
                                    return false;
                                }
                            } else if (!obj2.equals(intKeyHashMap.get(i5))) {
                                return false;
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Same probe as containsKey; returns the value at the matching slot or null when the key is
     * absent, so null alone cannot tell a missing key from a null value.
     */
    public final Object get(int i) {
        int hash = Integer.hashCode(i) * -862048943;
        int spread = hash ^ hash << 16;
        int tag = spread & 0x7f;
        int mask = this.capacityMask;
        int probe = spread >>> 7 & mask;
        int offset = 0;
        while (true) {
            long[] array = this.metadata;
            int index = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = array[index] >>> shift;
            long group = array[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = tag * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (this.keys[slot] != i) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        offset += 8;
                        probe = probe + offset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return this.values[slot];
                }
                return null;
            }
        }
    }

    /**
     * Sums value hash XOR key over filled slots (Integer.hashCode returns the key itself), so slot
     * order does not affect the result; a null value counts as 0. For key 1 mapped to "a": 97 ^ 1
     * = 96.
     */
    @Override
    public final int hashCode() {
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            int hashSum = 0;
            while (true) {
                long j = jArr[i];
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    int i3 = 8 - (~(i - length) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            int i5 = (i << 3) + i4;
                            int i6 = iArr[i5];
                            Object obj = objArr[i5];
                            int keyHash = Integer.hashCode(i6);
                            hashSum += (obj != null ? obj.hashCode() : 0) ^ keyHash;
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        return hashSum;
                    }
                }
                if (i == length) {
                    return hashSum;
                }
                i++;
            }
        }
        // Metadata shorter than two words yields 0, the same sum as a map with no entries.
        return 0;
    }

    /**
     * Prints entries in slot order as key=value joined by ", ", for example {3=x, 7=y}; a value
     * that is this map prints as (this) so the call does not recurse into itself.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.metadata;
        int length = jArr.length - 2;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    int i3 = 8 - (~(i2 - length) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            int i5 = (i2 << 3) + i4;
                            int i6 = iArr[i5];
                            Object obj = objArr[i5];
                            sb.append(i6);
                            sb.append("=");
                            if (obj == this) {
                                obj = "(this)";
                            }
                            sb.append(obj);
                            // i counts printed entries; the separator is added only while entries
                            // remain, so none follows the last one.
                            i++;
                            if (i < this.size) {
                                sb.append(", ");
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
