/*
 * Posts a boolean to the target's handler K as message code 1, with the boxed value as the message
 * object, so the value is handled from K's queue and not during this call.
 */
package unnamed;

import android.os.Message;

public final class MessageSender implements t80 {
    public final hc4 target;

    public MessageSender(hc4 target) {
        this.target = target;
    }

    @Override
    public final void a(boolean value) {
        Boolean bool = Boolean.valueOf(value);
        hc4 target = this.target;
        Message message = target.K.obtainMessage(1, bool);
        target.K.sendMessage(message);
    }
}
