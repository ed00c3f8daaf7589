package unnamed;

/**
 * Supplies the shared ModelSerializer.INSTANCE as a qb5 serializer.
 */
public final class SerializerHolder {
    public final qb5 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
