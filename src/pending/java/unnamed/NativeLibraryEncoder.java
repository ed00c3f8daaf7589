/*
 * Singleton encoder that writes a native library's arch, libraryName and buildId to an
 * ObjectWriter, each under a FieldKey of the same name.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryEncoder implements ValueEncoder {
    public static final NativeLibraryEncoder INSTANCE = new NativeLibraryEncoder();
    public static final FieldKey ARCH_KEY = FieldKey.of("arch");
    public static final FieldKey LIBRARY_NAME_KEY = FieldKey.of("libraryName");
    public static final FieldKey BUILD_ID_KEY = FieldKey.of("buildId");

    @Override
    public final void encode(Object value, Object writerObject) throws IOException {
        LibraryDescriptor descriptor = (LibraryDescriptor)value;
        ObjectWriter writer = (ObjectWriter)writerObject;
        // The descriptor is cast to NativeLibraryInfo, so any other LibraryDescriptor
        // implementation fails with ClassCastException.
        writer.writeObject(NativeLibraryEncoder.ARCH_KEY, ((NativeLibraryInfo)descriptor).arch);
        writer.writeObject(NativeLibraryEncoder.LIBRARY_NAME_KEY, ((NativeLibraryInfo)descriptor).libraryName);
        writer.writeObject(NativeLibraryEncoder.BUILD_ID_KEY, ((NativeLibraryInfo)descriptor).buildId);
    }
}
