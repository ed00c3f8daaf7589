/*
 * Event listener that sends each event to one of two static handlers on a show-hide controller,
 * chosen by the kind given at construction.
 */
package unnamed;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveShowHideController;

public final class ShowHideEventListener implements EventListener {
    public final int kind;
    public final BrightcoveShowHideController controller;

    public ShowHideEventListener(BrightcoveShowHideController brightcoveShowHideController, int i) {
        this.kind = i;
        this.controller = brightcoveShowHideController;
    }

    @Override
    public final void processEvent(Event event) {
        // Only kind 0 goes to a. Every other value, negative or positive, goes to c.
        switch (this.kind) {
            case 0:
                BrightcoveShowHideController.a(this.controller, event);
                return;
            default:
                BrightcoveShowHideController.c(this.controller, event);
                return;
        }
    }
}
