/*
 * Single shared encoder that writes a file artifact's name and bytes as the filename and contents
 * fields.
 */
package unnamed;

import java.io.IOException;

public final class FileArtifactEncoder implements g47 {
    public static final FileArtifactEncoder INSTANCE = new FileArtifactEncoder();
    public static final rc3 FILENAME_KEY = rc3.a("filename");
    public static final rc3 CONTENTS_KEY = rc3.a("contents");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // The value must be a z40 at runtime; any other a32 type fails the cast with
        // ClassCastException.
        a32 outputFile = (a32) obj;
        ObjectWriter objectEncoderContext = (ObjectWriter) obj2;
        String filename = ((z40) outputFile).a;
        objectEncoderContext.writeObject(FILENAME_KEY, filename);
        byte[] contents = ((z40) outputFile).b;
        objectEncoderContext.writeObject(CONTENTS_KEY, contents);
    }
}
