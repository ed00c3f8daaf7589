/*
 * Set view over a TrieMap whose kind chooses entries (0) or keys (any other value); both views
 * report the map's size, answer contains through lookups in the map, and iterate by walking the
 * trie from its root with a stack of eight node iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSetBase implements CollectionMarker {
    public final int kind;
    public final TrieMap source;

    public MapView(TrieMap map, int i) {
        super();
        this.kind = i;
        this.source = map;
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        TrieMap map = this.source;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // A null from get can mean a missing key, so a null-valued entry counts only
                    // if containsKey also finds the key; for a map holding a=null, the entry
                    // a=null is contained but b=null is not.
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        if (value.equals(entry.getValue())) {
                            return true;
                        }
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                // The keys view tests membership with containsKey alone.
                return map.containsKey(obj);
        }
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        TrieMap map = this.source;
        switch (i) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        TrieMap map = this.source;
        int keyIndex = 0;
        // Kind 0 iterates entries, any other kind iterates keys.
        switch (i) {
            case 0:
                TrieNode entryRoot = map.root;
                TrieNodeIterator[] entryIterators = new TrieNodeIterator[8];
                // Eight per-level iterators are preallocated; the argument 0 here versus 1 below
                // is what differs between the entry and key iterators.
                for (int index = 0; index < 8; index++) {
                    entryIterators[index] = new TrieNodeItemIterator(0);
                }
                return new ObjectInfoPair(entryRoot, entryIterators);
            default:
                TrieNode keyRoot = map.root;
                TrieNodeIterator[] keyIterators = new TrieNodeIterator[8];
                for (; keyIndex < 8; keyIndex++) {
                    keyIterators[keyIndex] = new TrieNodeItemIterator(1);
                }
                return new ObjectInfoPair(keyRoot, keyIterators);
        }
    }
}
