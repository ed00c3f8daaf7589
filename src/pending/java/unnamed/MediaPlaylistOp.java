/*
 * Playlist command on a player with the index and opType fixed at construction. Each callback maps
 * the index through resolver.i1 with the caller and player before acting. a handles commands
 * without media items: opType 0 seeks and any other value removes. b handles commands that carry a
 * list.
 */
package unnamed;

import java.util.List;

public final class MediaPlaylistOp implements fi6, gi6 {
    public final int index;
    public final int opType;
    public final ji6 resolver;

    public MediaPlaylistOp(ji6 resolver, int index, int opType) {
        this.opType = opType;
        this.resolver = resolver;
        this.index = index;
    }

    @Override
    public void a(ym7 player, zf6 caller) {
        int op = this.opType;
        int position = this.index;
        ji6 controller = this.resolver;
        switch (op) {
            case 0:
                // opType 0 seeks to the default position of the mapped item. Any other value in a
                // removes that item.
                player.seekToDefaultPosition(controller.i1(caller, player, position));
                break;
            default:
                player.removeMediaItem(controller.i1(caller, player, position));
                break;
        }
    }

    @Override
    public void b(ym7 player, zf6 caller, List list) {
        int op = this.opType;
        int position = this.index;
        ji6 controller = this.resolver;
        switch (op) {
            // opType 1 and any unlisted value both add the list at the mapped position. Only 2
            // replaces.
            case 1:
                player.addMediaItems(controller.i1(caller, player, position), list);
                break;
            case 2:
                // Example: index 3 with one item replaces the item at i1(3). With three items, the
                // range from i1(3) to i1(4) is replaced by the list.
                if (list.size() == 1) {
                    player.replaceMediaItem(controller.i1(caller, player, position), (we6) list.get(0));
                } else {
                    player.replaceMediaItems(controller.i1(caller, player, position), controller.i1(caller, player, position + 1), list);
                }
                break;
            default:
                player.addMediaItems(controller.i1(caller, player, position), list);
                break;
        }
    }
}
