/*
 * Holds one static NullableValueSource, which is built at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class ServiceLocator2 {
    public static final NullableValueSource defaultLoader;


    static {
        DefaultValueFactory factory = new DefaultValueFactory(26);
        defaultLoader = new NullableValueSource(factory);
    }

}
