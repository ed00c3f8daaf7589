/*
 * Single shared encoder that writes a wl6's a field as its messagingClientEvent field. The key
 * carries an unmodifiable map from dz7's class to an ny value.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements g47 {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final rc3 EVENT_KEY;

    static {
        HashMap map = ToStringAppender.hashMapOf(dz7.class, new ny(1));
        EVENT_KEY = new rc3("messagingClientEvent", ToStringAppender.unmodifiable(map));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        wl6 message = (wl6) obj;
        ObjectWriter ec = (ObjectWriter) obj2;
        ec.writeObject(EVENT_KEY, message.a);
    }
}
