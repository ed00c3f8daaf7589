/*
 * Read-only key view that pairs a map with a list of its keys. Membership asks the map for a
 * non-null value, and size comes from the map. Iteration, array copying and the list view all come
 * from the key list, so the list must hold the same keys as the map for these answers to agree.
 */
package unnamed;

public final class MapKeySet extends ReadOnlySet {

    public final transient ReadOnlyMap map;
    public final transient ReadOnlyList list;

    public MapKeySet(ReadOnlyMap sourceMap, ReadOnlyList keyList) {
        map = sourceMap;
        list = keyList;
    }

    public final ReadOnlyCollection asList() {
        return list;
    }

    public final boolean contains(Object obj) {
        // A key whose mapped value is null counts as absent.
        return map.get(obj) != null;
    }

    public final int copyIntoArray(int i, Object[] objArr) {
        return list.copyIntoArray(i, objArr);
    }

    public final boolean isPartialView() {
        return true;
    }

    public final ReadOnlyIterator readOnlyIterator() {
        return list.listIterator(0);
    }

    public final int size() {
        return map.size();
    }
}
