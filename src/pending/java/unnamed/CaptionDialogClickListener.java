/*
 * Dialog click listener that passes each click, with its dialog and clicked position, to one of
 * three static handlers on a captioning controller. The handler is chosen by a variant number
 * fixed at construction, and the controller and variant never change afterwards.
 */
package unnamed;

import android.content.DialogInterface;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;

public final class CaptionDialogClickListener implements DialogInterface.OnClickListener {

    public final int which;
    public final BrightcoveClosedCaptioningController controller;

    public CaptionDialogClickListener(BrightcoveClosedCaptioningController controllerRef, int variant) {
        this.which = variant;
        this.controller = controllerRef;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int v = this.which;
        BrightcoveClosedCaptioningController controllerRef = this.controller;
        // Variant 0 goes to c and 1 goes to b. Every other value, including negatives, goes to e.
        switch (v) {
            case 0:
                BrightcoveClosedCaptioningController.c(controllerRef, dialog, which);
                break;
            case 1:
                BrightcoveClosedCaptioningController.b(controllerRef, dialog, which);
                break;
            default:
                BrightcoveClosedCaptioningController.e(controllerRef, dialog, which);
                break;
        }
    }
}
