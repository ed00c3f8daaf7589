/*
 * Provides one shared LOCAL instance with id "local" and withIds false.
 */
package unnamed;

public final class LocalSource extends MenuItemBase {
    public static final LocalSource LOCAL = new LocalSource("local", false);

    public LocalSource(String id, boolean withIds) {
        super(id, withIds);
    }
}
