package unnamed;

import java.io.IOException;

/**
 * An abstraction for encoding some known object into a lower-level format using given `writeXxx` primitives
 */
public interface ObjectWriter {

    /**
     * Each write returns an ObjectWriter, so calls can be chained. Any write may throw IOException
     * from the underlying format.
     */
    ObjectWriter writeObject(FieldDescriptor descriptor, Object value) throws IOException;

    ObjectWriter writeBoolean(FieldDescriptor descriptor, boolean value) throws IOException;

    ObjectWriter writeInt(FieldDescriptor descriptor, int value) throws IOException;

    ObjectWriter writeDouble(FieldDescriptor descriptor, double value) throws IOException;

    ObjectWriter writeLong(FieldDescriptor descriptor, long value) throws IOException;

}
