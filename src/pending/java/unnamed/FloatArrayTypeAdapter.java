/*
 * Serializes float arrays element by element: on reading, an array becomes a growable FloatList
 * builder and each decoded float is appended to it; on writing, the first i values are emitted one
 * indexed element at a time.
 */
package unnamed;

public final class FloatArrayTypeAdapter extends PrimitiveArrayAdapter {
    public static final FloatArrayTypeAdapter INSTANCE = new FloatArrayTypeAdapter(ji3.a);

    @Override
    public final int sizeOf(Object obj) {
        float[] values = (float[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final void write(CompositeReader reader, int i, Object obj) {
        FloatList floatList = (FloatList) obj;
        floatList.getClass();
        float value = reader.readFloat(this.descriptor, i);
        ws7.c(floatList);
        float[] values = floatList.values;
        // Appends at position size and then bumps size, so elements land in decode order.
        int position = floatList.size;
        floatList.size = position + 1;
        values[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] values = (float[]) obj;
        values.getClass();
        FloatList floatList = new FloatList();
        // The builder starts over the given array with size equal to its length, so new reads
        // append after the existing values; ensureCapacity(10) is called before any append.
        floatList.values = values;
        floatList.size = values.length;
        floatList.ensureCapacity(10);
        return floatList;
    }

    @Override
    public final Object createEmpty() {
        return new float[0];
    }

    @Override
    public final void writeValues(CompositeWriter writer, Object obj, int i) {
        float[] values = (float[]) obj;
        writer.getClass();
        values.getClass();
        // Only the first i elements are written; for i of 3, indices 0, 1 and 2 each get
        // beginElement then writeFloat.
        for (int index = 0; index < i; index++) {
            float f = values[index];
            ElementWriter elementWriter = (ElementWriter) writer;
            ArrayElementDescriptor descriptor = this.descriptor;
            descriptor.getClass();
            elementWriter.beginElement(descriptor, index);
            elementWriter.writeFloat(f);
        }
    }

    public FloatArrayTypeAdapter(FloatCodec floatCodec) {
        super(floatCodec);
    }
}
