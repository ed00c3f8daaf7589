/*
 * Returns the shared HolderSerializer instance from every serializer() call.
 */
package unnamed;

public final class TimeSerializerHolder {
    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
