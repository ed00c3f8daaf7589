/*
 * Converts between Float values and a reader and writer: b reads a number as float unless b0()
 * reports 9, and c writes null through v() and anything else through O().
 */
package unnamed;

import java.io.IOException;

public class FloatTypeAdapter extends w7a {
    @Override // unnamed.w7a
    public final Object b(d75 reader) {
        if (reader.b0() != 9) {
            return Float.valueOf((float) reader.K());
        }
        reader.X();
        return null;
    }

    @Override // unnamed.w7a
    public final void c(t75 writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.v();
            return;
        }
        if (!(number instanceof Float)) {
            // Other Number types are narrowed first, so a Double 2.5 is written as Float 2.5f.
            number = Float.valueOf(number.floatValue());
        }
        writer.O(number);
    }
}
