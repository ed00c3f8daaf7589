/*
 * Serializer for long[] built on ys7, which uses the growable builder lz5 while decoding. g wraps
 * an existing array, f appends one decoded long, and k writes the first size elements through the
 * encoder. The shared instance c uses element descriptor zz5.a.
 */
package unnamed;

public final class LongArraySerializer extends ys7 {
    public static final LongArraySerializer c = new LongArraySerializer(zz5.a);

    public LongArraySerializer(qb5 element) {
        super(element);
    }

    @Override
    public final int d(Object obj) {
        long[] array = (long[]) obj;
        return array.length;
    }

    @Override
    public final void f(eo1 decoder, int i, Object obj) {
        lz5 builder = (lz5) obj;
        // Reads the element at index i using descriptor b, then calls ws7.c on the builder before
        // the value is stored at position b and b advances by one.
        long value = decoder.G(this.b, i);
        ws7.c(builder);
        builder.a[builder.b] = value;
        builder.b = builder.b + 1;
    }

    @Override
    public final Object g(Object obj) {
        long[] array = (long[]) obj;
        lz5 builder = new lz5();
        // The builder adopts the passed array itself, with its count equal to the array's length,
        // and b(10) is then called on it.
        builder.a = array;
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        // Empty array used as the starting value.
        return new long[0];
    }

    @Override
    public final void k(go1 encoder, Object obj, int size) {
        long[] array = (long[]) obj;
        // Only the first size elements are written; a size above the array length raises
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            long value = array[index];
            ((rj9) encoder).w(this.b, index, value);
        }
    }
}
