/*
 * Describes a Kotlin class: its names, supertypes, type parameters, members, modifiers and an
 * instance check.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface KotlinClassDescriptor extends DeclarationContainer, AnnotatedElement, Classifier {
    List getSupertypes();

    List getTypeParameters();

    boolean isAbstract();

    @Override // java.lang.Object
    int hashCode();

    String getSimpleName();

    Collection getMembers();

    boolean isFinal();

    String getQualifiedName();

    boolean isInstance(Object obj);
}
