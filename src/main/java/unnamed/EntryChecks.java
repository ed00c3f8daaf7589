package unnamed;

/**
 * The null check of a map entry, as Guava's map builders make it.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
