/*
 * Creates one NullableValueSource, built from a ValueFactory given 25, when the class is first
 * initialised.
 */
package unnamed;

public abstract class SharedDefaults {

	public static final NullableValueSource sharedCache;

	static {
		ValueFactory defaults = new ValueFactory(25);
		sharedCache = new NullableValueSource(defaults);
	}
}
