/*
 * Serializes an int array wrapper, dca, element by element. k writes the first i values at their
 * indices, and f decodes one int and appends it to a growable builder, eca. g turns an existing
 * array into such a builder, j supplies an empty array, and d reports the current size.
 */
package unnamed;

public final class IntArrayCodec extends ys7 {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(gca.a);

    @Override
    public final int d(Object obj) {
        return ((dca) obj).a.length;
    }

    @Override
    public final void f(eo1 decoder, int i, Object obj) {
        eca builder = (eca) obj;
        builder.getClass();
        int value = decoder.e(this.b, i).o();
        // Runs before the write, which goes to index b; b then counts the stored values.
        ws7.c(builder);
        builder.a[builder.b] = value;
        builder.b++;
    }

    @Override
    public final Object g(Object obj) {
        int[] values = ((dca) obj).a;
        eca builder = new eca();
        builder.a = values;
        builder.b = values.length;
        // The builder starts out sharing the given array, with b equal to its length.
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new dca(new int[0]);
    }

    @Override
    public final void k(go1 encoder, Object obj, int i) {
        int[] values = ((dca) obj).a;
        encoder.getClass();
        for (int index = 0; index < i; index++) {
            xs7 descriptor = this.b;
            ((rj9) encoder).u(descriptor, index).o(values[index]);
        }
    }

    public IntArrayCodec(FloatCodec floatCodec) {
        super(floatCodec);
    }
}
