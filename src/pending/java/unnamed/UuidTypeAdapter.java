/*
 * Converts UUID values to and from their string form in JSON, reading and writing null as null.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonTokenReader in) {
        JsonTokenReader reader = in;
        // A token of type 9 is consumed with skipNull and read as null, without any parsing.
        if (in.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        String value = reader.nextString();
        try {
            return UUID.fromString(value);
        } catch (IllegalArgumentException e) {
            // A malformed string fails with a JsonParseError that names the bad value and the
            // reader's path, and keeps the original exception as its cause.
            StringBuilder sb = ToStringAppender.concat("Failed parsing '", value, "' as UUID; at path ");
            sb.append(in.getPath());
            throw new JsonParseError(8, sb.toString(), e);
        }
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        UUID uuid = (UUID) value;
        // A null UUID is written through writeString as null.
        out.writeString((uuid == null ? null : uuid.toString()));
    }
}
