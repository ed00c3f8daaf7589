/*
 * Returns the shared ItemSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolder3 {

    public final DataSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }

}
