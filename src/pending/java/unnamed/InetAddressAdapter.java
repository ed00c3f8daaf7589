/*
 * A JSON adapter that writes an InetAddress as its host address string and reads one back by name.
 * A null value maps to a null string in either direction.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends JsonValueAdapter
{
    @Override
    public final Object read(final JsonTokenReader reader) throws UnknownHostException {
        // When peekToken gives 9, skipNull consumes the token and null is returned.
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        // InetAddress.getByName parses a literal IP string directly, may look up a host name, and
        // throws UnknownHostException when it cannot resolve.
        return InetAddress.getByName(reader.readString());
    }

    @Override
    public final void write(final JsonTokenWriter writer, final Object o) throws IOException {
        final InetAddress inetAddress = (InetAddress)o;
        String value;
        if (inetAddress == null) {
            value = null;
        }
        else {
            value = inetAddress.getHostAddress();
        }
        writer.writeString(value);
    }
}
