/*
 * Holds one shared np1, built once at class load from hu5(23).
 */
package unnamed;

public abstract class ConverterHolder {
    public static final np1 CONVERTER;

    static {
        hu5 factory = new hu5(23);
        CONVERTER = new np1(factory);
    }
}
