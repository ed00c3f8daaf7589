/*
 * Function reference to Iterable.iterator(): invoke casts its one argument to Iterable, rejects
 * null, and returns that iterable's iterator, with ITERATOR as a shared instance of arity one.
 */
package unnamed;

public final class IterableIteratorFunction extends FunctionReference implements SuspendFunction1 {

    public static final IterableIteratorFunction ITERATOR = new IterableIteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object value) {

        Iterable iterable = (Iterable) value;
        iterable.getClass();
        return iterable.iterator();

    }

    public IterableIteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
