/*
 * Forwards each Brightcove player event to one of three static handlers on a closed-captioning
 * controller. The handler is fixed at construction by an int kind, and the controller instance is
 * passed along with every event.
 */
package unnamed;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class CaptioningEventListener implements EventListener {
    // Selects which controller handler receives the event.
    public final int kind;
    public final BrightcoveClosedCaptioningController controller;

    public CaptioningEventListener(BrightcoveClosedCaptioningController controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final void processEvent(Event it) {
        // Kind 0 goes to g and kind 1 to d. Any other value, negatives included, falls through to
        // f, so an unexpected kind is never rejected.
        switch (this.kind) {
            case 0:
                BrightcoveClosedCaptioningController.g(this.controller, it);
                return;
            case 1:
                BrightcoveClosedCaptioningController.d(this.controller, it);
                return;
            default:
                BrightcoveClosedCaptioningController.f(this.controller, it);
                return;
        }
    }
}
