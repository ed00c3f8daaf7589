/*
 * Wraps a reflected TypeVariable to expose its annotations and identity. Both annotation methods
 * read declared annotations only when the variable is also an AnnotatedElement. Otherwise
 * getAnnotation gives null and getAnnotations gives the shared empty list. Equality, hash and text
 * all delegate to the wrapped variable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableImpl extends TypeBase implements AnnotationAccessor, AnnotatedDeclaration {
    public final TypeVariable typeVariable;

    public TypeVariableImpl(TypeVariable typeVariable) {
        super();
        // A null variable fails here through getClass.
        typeVariable.getClass();
        this.typeVariable = typeVariable;
    }

    @Override
    public final ReflectedAnnotation getAnnotation(QualifiedName kClass) {
        kClass.getClass();
        AnnotatedElement tryInstantiate = null;
        TypeVariable typeVariable = this.typeVariable;
        if (typeVariable instanceof AnnotatedElement) {
            tryInstantiate = (AnnotatedElement) typeVariable;
        }
        if (tryInstantiate != null) {
            Annotation[] declaredAnnotations = tryInstantiate.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                // Only directly declared annotations are searched, and the helper's result is
                // returned as is.
                return AnnotationHelpers.findAnnotation(declaredAnnotations, kClass);
            }
        }
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        AnnotatedElement tryInstantiate;
        TypeVariable typeVariable = this.typeVariable;
        if (typeVariable instanceof AnnotatedElement) {
            tryInstantiate = (AnnotatedElement) typeVariable;
        } else {
            tryInstantiate = null;
        }
        if (tryInstantiate != null) {
            Annotation[] declaredAnnotations = tryInstantiate.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return AnnotationHelpers.toAnnotations(declaredAnnotations);
            }
        }
        // Both a variable that is not an AnnotatedElement and a null annotation array end here.
        return EmptyListHolder.INSTANCE;
    }

    public final boolean equals(Object obj) {
        // Only another TypeVariableImpl can be equal, and the comparison is on the wrapped
        // variables, consistent with hashCode.
        if (obj instanceof TypeVariableImpl) {
            return EqualityUtil.areEqual(this.typeVariable, ((TypeVariableImpl) obj).typeVariable);
        }
        return false;
    }

    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    public final String toString() {
        return TypeVariableImpl.class.getName() + ": " + this.typeVariable;
    }
}
