/*
 * JSON adapter between numbers and long values; a JSON null reads as null, and a null value writes
 * a JSON null.
 */
package unnamed;

import java.io.IOException;

/*
 * 数値を long 値として読み書きするアダプター。null は null のまま扱います。
 */
public class LongTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonInput in) {
        int jsonType = in.peekToken();
        // When peekToken returns 9, the null is consumed so the reader moves past it.
        if (jsonType == 9) {
            in.skipNull();
            return null;
        }

        try {
            Number value = (Number) in.readLong();
            return value;
        } catch (NumberFormatException nfe) {
            // Text that does not parse as a long is rethrown as JsonFormatException with code 8.
            throw new JsonFormatException(nfe, 8);
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        Number data = (Number) value;
        if (data == null) {
            out.writeNull();
            return;
        }

        out.writeLong(data.longValue());
    }
}
