/*
 * Returns the shared serializer kept in FloatCodecSerializer.a, typed as qb5.
 */
package unnamed;

public final class SerializerCompanion {

    public final qb5 serializer() {
        return FloatCodecSerializer.a;
    }
}
