/*
 * Singleton encoder that writes a key-value entry as two named fields, key and then value, to an
 * ObjectWriter. The entry must be a KeyValueHolder and the writer an ObjectWriter, or the casts
 * throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();

    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");

    @Override
    public final void encode(Object entry, Object writer) throws IOException {

        EncodableEntry encodable = (EncodableEntry) entry;
        ObjectWriter objectWriter = (ObjectWriter) writer;
        objectWriter.writeObject(KEY, ((KeyValueHolder) encodable).key);
        objectWriter.writeObject(VALUE, ((KeyValueHolder) encodable).value);
    }
}
