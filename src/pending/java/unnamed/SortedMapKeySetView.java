/*
 * SortedSet view over the keys of the SortedMap held by r1. Ordering queries go to the map, and
 * each range method wraps the matching submap in a new view with the same owner, so range views
 * stay backed by the original map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySetView extends r1 implements SortedSet {

    public final lq6 owner;

    public SortedMap sortedMap() {
        return (SortedMap) this.a;
    }

    @Override
    public final Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public final Object first() {
        // firstKey and lastKey throw NoSuchElementException on an empty map, so first and last do
        // too.
        return sortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        SortedMap headMap = sortedMap().headMap(toElement);
        return new SortedMapKeySetView(this.owner, headMap);
    }

    @Override
    public final Object last() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        SortedMap subMap = sortedMap().subMap(obj, obj2);
        return new SortedMapKeySetView(this.owner, subMap);
    }

    @Override
    public SortedSet tailSet(Object obj) {
        SortedMap tailMap = sortedMap().tailMap(obj);
        return new SortedMapKeySetView(this.owner, tailMap);
    }

    public SortedMapKeySetView(lq6 owner, SortedMap sortedMap) {
        super(owner, sortedMap);
        this.owner = owner;
    }
}
