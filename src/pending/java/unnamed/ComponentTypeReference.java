/*
 * Function object mapping a Class to its component type, shared through INSTANCE, which describes
 * Class.getComponentType.
 */
package unnamed;

public final class ComponentTypeReference extends MethodReferenceBase implements UnaryCallback {
    public static final ComponentTypeReference INSTANCE = new ComponentTypeReference(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    public ComponentTypeReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        cls.getClass();
        // Returns null when the class is not an array type.
        return cls.getComponentType();
    }
}
