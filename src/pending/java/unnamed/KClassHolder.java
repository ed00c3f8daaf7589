/*
 * Wraps a class descriptor so that holders compare and hash by that descriptor and print as the
 * name of its Java class.
 */
package unnamed;

public final class KClassHolder {

    public final KotlinClassDescriptor kClass;

    public KClassHolder(KotlinClassDescriptor classDescriptor) {
        kClass = classDescriptor;
    }

    public final boolean equals(Object obj) {
        if(obj instanceof KClassHolder) {
            return ObjectChecks.areEqual(kClass, ((KClassHolder) obj).kClass);
        }
        return false;
    }

    public final int hashCode() {
        return kClass.hashCode();
    }

    public final String toString() {
        return JvmClasses.javaClassOf(kClass).getName();
    }
}
