/*
 * Converts URL values to and from JSON strings. read turns both a JSON null and the string "null"
 * into null, and write emits null for a null URL.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws MalformedURLException {
        // 9 is the token for a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        if (nextString.equals("null")) {
            return null;
        }
        // A string that is not a valid URL makes read throw MalformedURLException instead of
        // returning null.
        return new URL(nextString);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        URL url2 = (URL) value;
        jsonWriter.value(url2 == null ? null : url2.toExternalForm());
    }
}
