/*
 * Opens a classpath resource as an InputStream. Without a class loader it falls back to the system
 * loader. Otherwise it returns null for a missing resource and opens the found URL through a
 * Firebase Performance instrumented connection, rethrowing I/O errors unchecked.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public static InputStream getResourceAsStream(String str) {
        try {
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(str);
            }
            URL resource = classLoader.getResource(str);
            if (resource == null) {
                return null;
            }
            URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(resource.openConnection());
            // Caching is disabled, so the resource is read again each time instead of reusing a
            // cached connection.
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
