package unnamed;

/**
 * The steps of a Kotlin data class's hashCode, as the compiled code calls them.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** Adds the flag's hash to the hash so far, then multiplies by the factor. */
    public static int combineBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
