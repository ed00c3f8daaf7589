/*
 * Supplies one shared PrimitiveType named "Boolean", built with PrimitiveMappers.booleanMapper.
 */
package unnamed;

public final class BooleanType extends PrimitiveType {
    public static final BooleanType instance = new BooleanType("Boolean", PrimitiveMappers.booleanMapper);

    public BooleanType(String name, w44 mapper) {
        super(name, mapper);
    }
}
