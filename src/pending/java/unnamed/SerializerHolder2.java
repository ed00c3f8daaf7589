/*
 * Gives back the single shared generated serializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final RuntimeSerializers serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
