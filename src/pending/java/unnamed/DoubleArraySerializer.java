/*
 * Serializer for double[] built on ys7 with element serializer lt2.a. It reports sizes, turns an
 * array into a dt2 builder, appends decoded elements to that builder, supplies an empty array and
 * writes elements through an rj9 encoder.
 */
package unnamed;

public final class DoubleArraySerializer extends ys7 {
    public static final DoubleArraySerializer c = new DoubleArraySerializer(lt2.a);

    public DoubleArraySerializer(qb5 doubleSerializer) {
        super(doubleSerializer);
    }

    @Override
    public final int d(Object array) {
        double[] dArr = (double[]) array;
        dArr.getClass();
        return dArr.length;
    }

    @Override
    public final void f(eo1 decoder, int i, Object obj) {
        dt2 builder = (dt2) obj;
        builder.getClass();
        double value = decoder.i(this.b, i);
        // Stores at the builder's count b and then advances it; for a count of 3, the value goes
        // into a[3] and b becomes 4.
        ws7.c(builder);
        double[] dArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        dArr[i2] = value;
    }

    @Override
    public final Object g(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        dt2 builder = new dt2();
        builder.a = dArr;
        // The builder starts holding the caller's array, with its count equal to the array length.
        builder.b = dArr.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new double[0];
    }

    @Override
    public final void k(go1 encoder, Object obj, int i) {
        double[] dArr = (double[]) obj;
        encoder.getClass();
        dArr.getClass();
        // Only indices below i are written, so i must not exceed the length. The encoder is cast
        // to rj9 inside the loop, so an encoder of another type fails only when i is above 0.
        for (int i2 = 0; i2 < i; i2++) {
            double d = dArr[i2];
            rj9 streamEncoder = (rj9) encoder;
            FieldDescriptor fd = this.b;
            fd.getClass();
            streamEncoder.t(fd, i2);
            streamEncoder.g(d);
        }
    }
}
