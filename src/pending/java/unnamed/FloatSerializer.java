/*
 * Serializer registered under the name kotlin.Float: deserialize returns decoder.F() as is, and
 * serialize narrows any Number to float before passing it to encoder.l.
 */
package unnamed;

public final class FloatSerializer implements qb5 {
    @Override
    public final Object deserialize(mc2 decoder) {
        return decoder.F();
    }

    @Override
    public final wx8 getDescriptor() {
        return FloatSerializer.descriptor;
    }

    @Override
    public final void serialize(h23 encoder, Object obj) {
        float floatValue = ((Number) obj).floatValue();
        encoder.l(floatValue);
    }

    public static final bt7 descriptor = new bt7("kotlin.Float", zs7.h);
    public static final FloatSerializer INSTANCE = new FloatSerializer();
}
