/*
 * Declares a runtime-retained annotation naming a codec class, with FloatCodec.class as the
 * default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationWith {
    Class<?> with() default FloatCodec.class;
}
