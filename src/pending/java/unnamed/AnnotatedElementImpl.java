/*
 * Pairs a named element, handled by the superclass, with the annotation it carries.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotatedElementImpl extends AnnotatedElement2 {
    public final Annotation annotation;

    public AnnotatedElementImpl(zu6 name, Annotation annotation) {
        super(name);
        this.annotation = annotation;

    }

}
