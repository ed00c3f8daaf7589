/*
 * Wraps one purchase-verification request as a Runnable, keeping the handler, purchase and
 * listener given at construction so that whatever runs the task later can pass them on.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStorePurchase;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

public final class ActivityPurchaseTask implements Runnable {
    public final OnPurchaseVerificationFinishedListener listener;
    public final AdjustPlayStorePurchase purchase;
    public final int mode;
    public final ActivityHandler handler;

    public ActivityPurchaseTask(ActivityHandler handler, AdjustPlayStorePurchase purchase, OnPurchaseVerificationFinishedListener listener, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Mode 0 passes the three stored values to ActivityHandler.F, and every other mode value
        // passes the same three to ActivityHandler.D.
        if (this.mode == 0) {
            ActivityHandler.F(this.handler, this.purchase, this.listener);
        } else {
            ActivityHandler.D(this.handler, this.purchase, this.listener);
        }
    }
}
