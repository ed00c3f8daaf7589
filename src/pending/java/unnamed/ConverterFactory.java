/*
 * Converter lookup by type, annotations and owner. Subclasses must supply a response converter;
 * the request converter returns null unless overridden.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract Transformer getResponseConverter(Type type, Annotation[] annotations, oi8 owner);

    public Transformer getRequestConverter(Type type, Annotation[] annotationArray, Annotation[] annotationArray2, oi8 owner) {
        return null;
    }
}
