/*
 * Adapts a player event listener to one of two static handlers on FullScreenButtonController. The
 * choice is fixed at construction by kind: 0 sends every event to a, and any other value sends it
 * to b, always with the same controller.
 */
package unnamed;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.buttons.FullScreenButtonController;

public final class FullScreenEventListener implements EventListener {
    public final int kind;
    public final FullScreenButtonController controller;

    @Override
    public final void processEvent(Event event) {
        switch (kind) {
            case 0:
                FullScreenButtonController.a(this.controller, event);
                break;
            default:
                FullScreenButtonController.b(this.controller, event);
                break;
        }
    }

    public FullScreenEventListener(FullScreenButtonController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }
}
