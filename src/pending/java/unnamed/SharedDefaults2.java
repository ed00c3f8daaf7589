/*
 * Holds a single shared DefaultValue, built with the argument zero.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final DefaultValue DEFAULT_VALUE = new DefaultValue(0);
}
