/*
 * Holds one he7 child and passes its type, with a fixed 2, to xv0.
 */
package unnamed;

public final class TypedChildHolder extends xv0 {

    public final he7 child;

    public TypedChildHolder(int type, he7 block) {
        super(type, 2);
        this.child = block;
    }
}
