/*
 * Immutable pair of two strings, alongside a shared if1 instance built with 13.
 */
package unnamed;

public final class KeyValuePair {
    public static final if1 DEFAULT = new if1(13);
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
