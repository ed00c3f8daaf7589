/*
 * Finds the index of a named element in a SerialDescriptor. descriptor.c(name) is tried first;
 * when it returns -3, the name is looked up in a name-to-index map that ValueFactory builds and
 * that is cached per descriptor in the context's schemaCache under indexCacheKey. -3 is the
 * not-found result throughout, and getElementIndexOrThrow turns it into a SerialNameException.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SerialNameLookup {
    public static final CacheKey indexCacheKey = new CacheKey(5);

    public static final int getElementIndex(SerialDescriptor descriptor, SerialContext serialContext, String name) {
        descriptor.getClass();
        serialContext.getClass();
        name.getClass();
        validateDescriptor(serialContext, descriptor);
        int index = descriptor.c(name);
        if (index != -3) {
            return index;
        }
        SchemaCache schemaCache = serialContext.schemaCache;
        // The factory is constructed on every call, but its create() runs only when the cache has
        // no map for this descriptor.
        ValueFactory factory = new ValueFactory(8, descriptor, serialContext);
        schemaCache.getClass();
        ConcurrentHashMap map = (ConcurrentHashMap) schemaCache.map;
        Map descriptorEntries = (Map) map.get(descriptor);
        CacheKey key = indexCacheKey;
        Object cached = descriptorEntries != null ? descriptorEntries.get(key) : null;
        // Two threads that miss at the same time may each build and store a map; the later put
        // replaces the earlier one.
        if (cached == null) {
            // Build the name-to-index map once per descriptor and keep it in the cache
            cached = factory.create();
            Object entries = map.get(descriptor);
            if (entries == null) {
                entries = new ConcurrentHashMap<>(2);
                map.put(descriptor, entries);
            }
            ((Map) entries).put(key, cached);
        }
        Integer found = (Integer) ((Map) cached).get(name);
        if (found != null) {
            return found;
        }
        // A name absent from the cached map also gives -3, the same value a miss from descriptor.c
        // produces.
        return -3;
    }

    public static final int getElementIndexOrThrow(SerialDescriptor descriptor, SerialContext serialContext, String name, String suffix) {
        descriptor.getClass();
        serialContext.getClass();
        name.getClass();
        int elementIndex = getElementIndex(descriptor, serialContext, name);
        if (elementIndex != -3) {
            return elementIndex;
        }
        // The message joins the descriptor.a() value, the name in single quotes and the caller's
        // suffix, appended exactly as given.
        throw new SerialNameException(descriptor.a() + " does not contain element with name '" + name + '\'' + suffix);
    }

    /**
     * Returns true whenever the configuration's ignoreUnknownKeys is set, without reading any
     * annotations; otherwise it returns true only if some annotation is an OptionalAnnotation.
     */
    public static final boolean hasOptionalAnnotation(SerialContext serialContext, SerialDescriptor descriptor) {
        descriptor.getClass();
        serialContext.getClass();
        if (!serialContext.configuration.ignoreUnknownKeys) {
            List annotations = descriptor.getAnnotations();
            if (annotations == null || !annotations.isEmpty()) {
                for (Object obj : annotations) {
                    if (obj instanceof OptionalAnnotation) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static final void validateDescriptor(SerialContext serialContext, SerialDescriptor descriptor) {
        descriptor.getClass();
        serialContext.getClass();
        Intrinsics.s(descriptor.l(), ClassKind.INSTANCE);
    }
}
