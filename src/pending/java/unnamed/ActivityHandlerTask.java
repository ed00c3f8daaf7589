/*
 * A Runnable that passes the stored ActivityHandler and OnIsEnabledListener to one of three static
 * ActivityHandler methods. The method is chosen by the kind code fixed at construction.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.OnIsEnabledListener;

public final class ActivityHandlerTask implements Runnable
{
    public final int kind;
    public final ActivityHandler handler;
    public final OnIsEnabledListener listener;

    public ActivityHandlerTask(final ActivityHandler handler, final OnIsEnabledListener listener, final int kind) {
        this.kind = kind;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final OnIsEnabledListener listener = this.listener;
        final ActivityHandler handler = this.handler;
        // Kind 0 calls J and kind 1 calls b. Every other value, negatives included, falls to f. No
        // call is made until run executes.
        switch (kind) {
            case 0: {
                ActivityHandler.J(handler, listener);
                break;
            }
            case 1: {
                ActivityHandler.b(handler, listener);
                break;
            }
            default: {
                ActivityHandler.f(handler, listener);
                break;
            }
        }
    }
}
