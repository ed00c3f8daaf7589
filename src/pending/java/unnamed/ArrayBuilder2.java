/*
 * Collects elements through add and, on build, hands the filled array and its size to
 * ImmutableListSupport to form a list.
 */
package unnamed;

public final class ArrayBuilder2 extends ArrayBasedBuilder {
    public ArrayBuilder2(int i) {
        super(i);
    }

    @Override // unnamed.CollectionBuilder
    public final CollectionBuilder add(Object obj) {
        addElement(obj);
        return this;
    }

    public final ArrayBackedList build() {
        this.forceCopy = true;
        Object[] contents = this.contents;
        return ImmutableListSupport.fromArray(this.size, contents);
    }
}
