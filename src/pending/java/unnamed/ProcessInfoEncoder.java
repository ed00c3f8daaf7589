/*
 * Writes a process record's name, pid, importance and default-process flag to an ObjectWriter,
 * each under a named field. INSTANCE is the shared encoder, and the four descriptors supply the
 * field names in the order they are written.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException for arguments of any other type.
        ProcessDetails processDetails = (ProcessDetails) obj;
        ObjectWriter objectWriter = (ObjectWriter) obj2;
        objectWriter.writeObject(PROCESS_NAME, processDetails.processName);
        objectWriter.writeInt(PID, processDetails.pid);
        objectWriter.writeInt(IMPORTANCE, processDetails.importance);
        objectWriter.writeBoolean(DEFAULT_PROCESS, processDetails.isDefaultProcess);
    }
}
