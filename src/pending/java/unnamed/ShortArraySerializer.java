/*
 * Serializes short[] values element by element. Decoding fills an r39 builder that holds the
 * backing array in a and the count of filled slots in b, and each decoded element is stored at
 * index b before b advances. Encoding writes the first size elements, each preceded by its index,
 * through the composite encoder.
 */
package unnamed;

public final class ShortArraySerializer extends ys7 {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(e59.a);

    public ShortArraySerializer(qb5 primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int d(Object collection) {
        short[] sArr = (short[]) collection;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void f(eo1 decoder, int index, Object builder) {
        r39 builder2 = (r39) builder;
        builder2.getClass();
        short element = decoder.p(this.b, index);
        ws7.c(builder2);
        short[] data = builder2.a;
        int position = builder2.b;
        // b is advanced before the store, which uses the old value. For example, with b = 3 the
        // element lands at index 3 and b becomes 4.
        builder2.b = position + 1;
        data[position] = element;
    }

    @Override
    public final Object g(Object collection) {
        short[] sArr = (short[]) collection;
        sArr.getClass();
        r39 builder = new r39();
        // The builder takes the given array itself as its buffer and starts its count at that
        // array's length.
        builder.a = sArr;
        builder.b = sArr.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new short[0];
    }

    @Override
    public final void k(go1 encoder, Object collection, int size) {
        short[] content = (short[]) collection;
        encoder.getClass();
        content.getClass();
        // Only the first size entries are written. size comes from the caller and is not read from
        // the array.
        for (int i = 0; i < size; i++) {
            short s = content[i];
            rj9 compositeEncoder = (rj9) encoder;
            xs7 descriptor = this.b;
            descriptor.getClass();
            // Each element's index i is written just before its short value.
            compositeEncoder.t(descriptor, i);
            compositeEncoder.h(s);
        }
    }
}
