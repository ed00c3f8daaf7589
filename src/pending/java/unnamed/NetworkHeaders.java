/*
 * A wrapper around a map from header names to lists of values, with equality, hashing and toString
 * all delegated to that map. getContentType looks up a lower-cased key, so it finds the entry only
 * when the map stores lower-cased names; EMPTY wraps an empty map passed through
 * MapUtils.toReadOnly.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {

    public static final NetworkHeaders EMPTY;


    public final Map data;

    public final String getContentType() {
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        String key = "Content-Type".toLowerCase(Locale.ROOT);

        List values = (List) this.data.get(key);

        // An absent key returns null; otherwise the first list element is taken through
        // CollectionUtils.firstOrNull.
        if (values != null) {
            Object first = CollectionUtils.firstOrNull(values);

            return (String) first;
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        Boolean result;
        if (this == other) {
            result = true;
        }
        else {
            if (other instanceof NetworkHeaders) {
                NetworkHeaders headers = (NetworkHeaders) other;

                Map ownData = this.data;

                Map otherData = headers.data;

                if (ownData.equals(otherData)) {
                    result = true;
                }
                else {
                    result = false;
                }
            }
            else result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        String text = this.data.toString();

        String prefix = "NetworkHeaders(data=";

        String suffix = (")");

        return prefix + text + suffix;
    }

    static {
        Map map = new LinkedHashMap();

        NetworkHeaders headers = new NetworkHeaders(MapUtils.toReadOnly(map));

        EMPTY = headers;
    }

    /**
     * The map is stored as given, so callers decide the key casing that getContentType relies on.
     */
    public NetworkHeaders(Map data) {
        this.data = data;
    }

}
