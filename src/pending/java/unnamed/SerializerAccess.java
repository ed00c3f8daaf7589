/*
 * Hands out the shared LocalTimeSerializer instance, typed as a FloatCodec.
 */
package unnamed;

public final class SerializerAccess {
    public final FloatCodec serializer() {
        return LocalTimeSerializer.INSTANCE;
    }
}
