/*
 * A one-argument function selected by type. Types 0 to 2 all test whether the collection contains
 * the argument. Any other type treats the argument as a List and keeps only the elements found in
 * the collection. The result is a boxed Boolean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements UnaryFunction {
    public final int type;
    public final Collection collection;

    public CollectionPredicate(int i, Collection collection) {
        type = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object object) {
        boolean contains;
        switch (type) {
            case 0:
                contains = collection.contains(object);
                break;
            case 1:
                contains = collection.contains(object);
                break;
            case 2:
                contains = collection.contains(object);
                break;
            default:
                // This changes the argument list in place. For example, [1, 2, 3] with a
                // collection of {2} becomes [2] and returns true. The call returns false when
                // nothing was removed.
                contains = ((List) object).retainAll(collection);
                break;
        }
        return contains;
    }
}
