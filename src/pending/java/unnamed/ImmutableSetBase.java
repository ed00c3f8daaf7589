/*
 * Base for immutable sets that gives them the Set contract for equality and hashing and a list
 * view that is built lazily. Equality compares size and then membership against any Set; the hash
 * is the sum of element hashes, so it agrees with other Set types; asList builds its list once
 * from toArray and caches it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {

    /**
     * Transient, so a deserialized set rebuilds its list on first use.
     */
    public transient ImmutableList cachedAsList;

    /**
     * Equal sizes plus containsAll prove equality, because a set holds no duplicates.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() == set.size()) {
                        return containsAll(set);
                    }
                    return false;
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public ImmutableList asList() {
        // The first call builds the list and later calls return the same instance.
        ImmutableList immutableList = this.cachedAsList;
        if (immutableList != null) {
            return immutableList;
        }
        ImmutableList create = createAsList();
        this.cachedAsList = create;
        return create;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Nulls add 0. For example, the Integers 1 and 2 sum to 3, the same hash any Set of
            // them gives.
            int sum = i + (next != null ? next.hashCode() : 0);
            i = sum;
        }
        return i;
    }

    public ImmutableList createAsList() {
        // Copies the elements in iteration order, so the list keeps the set's order.
        Object[] elements = toArray(ImmutableCollectionBase.EMPTY_ARRAY);
        ListIteratorImpl emptyIterator = ImmutableList.b;
        return ImmutableList.n(elements.length, elements);
    }
}
