/*
 * Treats a tr6 map as a multi-map whose values are single objects or lr6 lists. The static helpers
 * act on any tr6, and the wrapper only adds equality, hashing and text that defer to the map.
 */
package unnamed;

public final class MultiValueMapWrapper {
    public final tr6 map;


    public MultiValueMapWrapper(tr6 map) {
        this.map = map;
    }

    /**
     * Works only on the entry under the null key, and returns null when that entry is absent.
     */
    public static final Object removeLastValue(tr6 map) {
        Object last = map.g(null);
        if (last == null) {
            return null;
        }
        if (last instanceof lr6) {
            lr6 list1 = (lr6) last;
            if (list1.h()) {
                ErrorFormatter.j("List is empty.");
                return null;
            }
            // Takes and removes the element at index b - 1. An emptied list drops the entry, and a
            // list with one element left has its entry replaced by list1.e().
            int k = list1.b - 1;
            Object lastElement = list1.f(k);
            list1.k(k);
            if (list1.h()) {
                map.k(null);
            }
            if (list1.b == 1) {
                map.m(null, list1.e());
            }
            return lastElement;
        }
        map.k(null);
        return last;
    }

    public static final lr6 flattenValues(tr6 map) {
        // An empty map returns the shared l47.b instead of a new lr6.
        if (map.i()) {
            return l47.b;
        }
        lr6 flattenedValuesList = new lr6();
        Object[] values = map.c;
        long[] metadata = map.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walk the map's control bytes, eight slots per group, and visit the occupied ones
            while (true) {
                long slots = metadata[group];
                // A group of eight control bytes is scanned only when the masked word differs from
                // the constant. Inside a group, a byte below 128 marks an occupied slot, and lr6
                // values are added as a whole list through b.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // The shift yields 0 while group is before lastGroup and 1 when they are
                    // equal, so earlier groups scan 8 slots and the last group scans 7 before
                    // returning.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof lr6) {
                                flattenedValuesList.b((lr6) value);
                            } else {
                                flattenedValuesList.a(value);
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return flattenedValuesList;
                    }
                }
                if (group == lastGroup) {
                    return flattenedValuesList;
                }
                group++;
            }
        }
        return flattenedValuesList;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof MultiValueMapWrapper) && map.equals(((MultiValueMapWrapper) other).map);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + map + ")";
    }
}
