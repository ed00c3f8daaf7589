/*
 * Collects objects into the inherited array through append and turns them into a FrozenSet. The
 * result depends on how many items were added: none gives the shared empty set, one gives a
 * SingletonSet and more go through FrozenSet.construct.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBuilder extends ArrayBasedBuilder {
    @Override
    public final CollectionBuilder add(Object obj) {
        // Dereferences obj, so a null argument throws NullPointerException before anything is
        // appended.
        obj.getClass();
        append(obj);
        return this;
    }

    public final FrozenSet build() {
        int i = this.size;
        if (i != 0) {
            Object[] objArr = this.contents;
            if (i != 1) {
                FrozenSet p = FrozenSet.construct(i, objArr);
                // Stores the built set's size, which can differ from the appended count, back into
                // the inherited size and sets the inherited forceCopy flag.
                this.size = p.size();
                this.forceCopy = true;
                return p;
            }
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            int i2 = FrozenSet.characteristics;
            return new SingletonSet(obj);
        }
        int i3 = FrozenSet.characteristics;
        return RegularSet.EMPTY;
    }

    public ArrayBuilder(int i) {
        super(i);
    }
}
