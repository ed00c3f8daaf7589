/*
 * Map view that passes each stored value through an EntryTransformer on read. Keys, size,
 * containment and clearing go straight to the delegate. The transformer runs again on every get or
 * remove, since nothing is cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TransformingMap extends AbstractMap {
    public final Map delegate;
    public final EntryTransformer transformer;

    public TransformingMap(Map map, EntryTransformer transformer) {
        if (map != null) {
            this.delegate = map;
            this.transformer = transformer;
            return;
        }
        // A null map throws NullPointerException before any field is set.
        throw null;
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public Set entrySet() {
        return new MapEntrySet(this, 1);
    }

    public Object get(Object obj) {
        Map map = this.delegate;
        Object obj2 = map.get(obj);
        // A key mapped to null is still transformed, and only an absent key skips the transformer.
        // With delegate {a=null}, get("a") returns transform("a", null) and get("b") returns null.
        return (obj2 != null || map.containsKey(obj)) ? this.transformer.transform(obj, obj2) : null;
    }

    @Override
    public Set keySet() {
        return this.delegate.keySet();
    }

    public Object remove(Object obj) {
        Map map = this.delegate;
        if (map.containsKey(obj)) {
            return this.transformer.transform(obj, map.remove(obj));
        }
        return null;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Collection values() {
        return new MapValues(this);
    }
}
