package unnamed;

public abstract class ProtobufRegistryLookup {
    /**
     * Resolved once when the class loads. Code using it must check for null.
     */
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            // stays null when the class is not on the classpath
        }
        extensionRegistryClass = cls;
    }
}
