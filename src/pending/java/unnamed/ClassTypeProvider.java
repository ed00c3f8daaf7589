/*
 * getType returns one KClassHolder, built once at class load from this class's reflected type, so
 * every call yields the same object.
 */
package unnamed;

public final class ClassTypeProvider implements TypedElement
{
    public static final KClassHolder kClass;
    
    static {
        kClass = new KClassHolder(Reflection.a.b(ClassTypeProvider.class));
    }
    
    @Override
    public final KClassHolder getType() {
        return ClassTypeProvider.kClass;
    }
}
