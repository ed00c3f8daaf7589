/*
 * Event listener bound at construction to one controller and one kind code. Each processed event
 * is handed, together with the controller, to the static controller handler that the code selects.
 */
package unnamed;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;

public final class MediaControllerEventListener implements EventListener {
    public final int eventKind;
    public final BrightcoveMediaController controller;

    public MediaControllerEventListener(BrightcoveMediaController brightcoveMediaController, int i) {
        this.eventKind = i;
        this.controller = brightcoveMediaController;
    }

    @Override // com.brightcove.player.event.EventListener
    public final void processEvent(Event event) {
        int i = this.eventKind;
        BrightcoveMediaController brightcoveMediaController = this.controller;
        // Codes 0, 1, 2 and 3 select b, c, e and d, in that order; every other code, for example 4
        // or -1, goes to a.
        switch (i) {
            case 0:
                BrightcoveMediaController.b(brightcoveMediaController, event);
                break;
            case 1:
                BrightcoveMediaController.c(brightcoveMediaController, event);
                break;
            case 2:
                BrightcoveMediaController.e(brightcoveMediaController, event);
                break;
            case 3:
                BrightcoveMediaController.d(brightcoveMediaController, event);
                break;
            default:
                BrightcoveMediaController.a(brightcoveMediaController, event);
                break;
        }
    }
}
