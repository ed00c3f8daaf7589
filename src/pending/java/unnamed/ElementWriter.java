/*
 * Adapts a single-value writer to collections. Kind 0 treats the value as an Iterable and writes
 * each item in iteration order. Any other kind treats the value as a Java array and writes each
 * element by index through reflection. A null value writes nothing in either case.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ElementWriter extends ValueWriter {

    public final int kind;
    public final ValueWriter elementWriter;

    public ElementWriter(ValueWriter delegate, int kind) {
        this.kind = kind;
        elementWriter = delegate;
    }

    public final void writeTo(RequestParts target, Object obj) {
        switch (kind) {
            case 0: {
                ValueWriter writer = elementWriter;
                Iterable iterable = (Iterable) obj;
                if(iterable != null) {
                    for(Object item : iterable) {
                        writer.writeTo(target, item);
                    }
                }
                return;
            }
            default:
                if(obj != null) {
                    int i = 0;
                    // Array.getLength and Array.get also accept primitive arrays, whose elements
                    // arrive boxed.
                    for(int len = Array.getLength(obj); i < len; i++) {
                        ValueWriter writer = elementWriter;
                        Object element = Array.get(obj, i);
                        writer.writeTo(target, element);
                    }
                }
        }
    }
}
