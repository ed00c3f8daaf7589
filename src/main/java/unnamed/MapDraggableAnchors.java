/*
 * Maps anchor keys to float positions and answers three queries: the key nearest a position, the
 * key nearest on one side of it, and the position stored for a key. Both searches walk the entries
 * once, in the map's iteration order, and return a key, or null only when the map is empty. A
 * later entry replaces the current best only when its distance is strictly smaller, so on a tie
 * the entry met first wins.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {

    public final Map<Object, Float> a;

    public MapDraggableAnchors(Map<Object, Float> a) {
        this.a = a;
    }

    /**
     * Picks the key with the smallest absolute distance to position. Example: anchors {A=0, B=100}
     * at position 60 give distances 60 and 40, so B is returned; at position 50 both are 50 and A,
     * met first, is kept.
     */
    public Object a(float position) {
        Map.Entry entry;
        Iterator<Map.Entry<Object, Float>> iterator = a.entrySet().iterator();
        if (iterator.hasNext()) {
            entry = iterator.next();
            if (iterator.hasNext()) {
                float leastDistance = Math.abs(position - ((Number) entry.getValue()).floatValue());
                do {
                    Map.Entry next = iterator.next();
                    float distance = Math.abs(position - ((Number) next.getValue()).floatValue());
                    if (Float.compare(leastDistance, distance) > 0) {
                        entry = next;
                        leastDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        } else {
            entry = null;
        }
        Map.Entry<Object, Float> entry2 = entry;
        if (entry2 != null) {
            return entry2.getKey();
        }
        return null;
    }

    /**
     * Like a, but distance is measured in one direction: anchor minus position when searchUpwards,
     * otherwise position minus anchor. Example: anchors {A=0, B=100}, position 60, upwards: A
     * gives -60, which becomes infinity, and B gives 40, so B wins. If every anchor lies on the
     * wrong side, all distances are infinite and the first entry is returned, not null. A map with
     * one entry returns that entry whichever side it is on.
     */
    public Object b(float position, boolean searchUpwards) {
        Map.Entry entry;
        Iterator<Map.Entry<Object, Float>> iterator = a.entrySet().iterator();
        if (iterator.hasNext()) {
            entry = iterator.next();
            if (iterator.hasNext()) {
                float entryPosition = ((Number) entry.getValue()).floatValue();
                float leastDistance = searchUpwards ? (entryPosition - position) : (position - entryPosition);
                // Anchors on the wrong side of the position count as infinitely far away
                if (leastDistance < 0.0f) {
                    leastDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Map.Entry next = iterator.next();
                    float entryPosition2 = ((Number) next.getValue()).floatValue();
                    float distance = searchUpwards ? (entryPosition2 - position) : (position - entryPosition2);
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(leastDistance, distance) > 0) {
                        entry = next;
                        leastDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        } else {
            entry = null;
        }
        Map.Entry<Object, Float> entry2 = entry;
        if (entry2 != null) {
            return entry2.getKey();
        }
        return null;
    }

    /**
     * A key with no anchor, or one mapped to null, yields NaN rather than an exception.
     */
    public float c(Object value) {
        Float value2 = a.get(value);
        return value2 != null ? value2.floatValue() : Float.NaN;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MapDraggableAnchors) && java.util.Objects.equals(a, ((MapDraggableAnchors) other).a);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "MapDraggableAnchors(" + a + ")";
    }
}
