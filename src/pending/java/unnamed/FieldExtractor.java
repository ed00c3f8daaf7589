/*
 * A single shared, stateless Function that casts its input to NamedDataHolder and returns that
 * holder's value field.
 */
package unnamed;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override
    public final Object apply(Object o) {
        return ((NamedDataHolder) o).value;
    }
}
