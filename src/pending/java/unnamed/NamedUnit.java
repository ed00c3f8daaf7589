/*
 * Provides one shared NamedType instance called Unit, built with a fixed mapper.
 */
package unnamed;

public final class NamedUnit extends NamedType {
    public static final NamedUnit UNIT = new NamedUnit("Unit", ReflectionMapper.MAPPER_9);

    public NamedUnit(String name, w44 mapper) {
        super(name, mapper);
    }
}
