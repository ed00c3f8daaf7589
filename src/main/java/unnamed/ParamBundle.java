package unnamed;

import java.util.LinkedHashMap;

/**
 * A collection of key-value parameters, kept in insertion order.
 */
public final class ParamBundle {
    // Internal map storing the parameter key-value pairs
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    /**
     * Adds an integer parameter to the bundle, stored as a long.
     *
     * @param paramName The name of the parameter to add.
     * @param paramValue The integer value of the parameter.
     */
    public final void putIntValue(final int paramValue, final String paramName) {
        // The int is widened to Long, so integer values share one type with putLongValue. The
        // argument order here is value first, then name.
        entries.put(paramName, (long) paramValue);
    }

    /**
     * Adds a long integer parameter to the bundle.
     *
     * @param paramName The name of the parameter to add.
     * @param paramValue The long integer value of the parameter.
     */
    public final void putLongValue(final String paramName, final long paramValue) {
        // Reusing a key replaces its value but keeps its original position in the order.
        entries.put(paramName, paramValue);
    }

    /**
     * Adds a string parameter to the bundle.
     *
     * @param paramName The name of the parameter to add.
     * @param paramValue The string value of the parameter.
     */
    public final void putStringValue(final String paramName, final String paramValue) {
        // A null value is stored as an entry under the key.
        entries.put(paramName, paramValue);
    }
}
