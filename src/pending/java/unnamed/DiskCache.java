/*
 * Wraps a JournalStore rooted at the given directory on the system file system with default
 * options. It exposes removal by key, and its close and flush delegate straight to the store.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskCache implements Closeable, Flushable {
    public final JournalStore cache;

    public DiskCache(File rootDirectory) {
        FileSystemApi fileSystem = FileSystems.SYSTEM;
        String separator = CachePathV1.separator;
        CachePathV1 cachePath = PathUtils.toPath(rootDirectory);
        CacheOptions options = CacheOptions.DEFAULT;

        this.cache = new JournalStore(fileSystem, cachePath, options);
    }

    public final void remove(CacheKey key) {
        JournalStore journal = this.cache;

        // The journal is looked up by the MD5 of the key's string, not by the raw key.
        String keyToRemove = UiAndMediaUtils.computeMd5(key.key);

        // All steps run under the store's monitor, so the check, trim, lookup and removal see one
        // consistent entry map. checkNotClosed runs before any trimming or access to the entries.
        synchronized (journal) {
            journal.checkNotClosed();
            journal.trimToSize();
            JournalStore.validateKey(keyToRemove);

            CacheEntry entry = (CacheEntry) journal.entries.get(keyToRemove);
            // A missing key is a no-op. After a removal, the pending-cleanup flag is cleared only
            // once size is back within maxSize.
            if (entry != null) {
                journal.removeEntry(entry);
                if (journal.size <= journal.maxSize) {
                    journal.cleanupPending = false;
                }
            }
        }
    }

    @Override
    public final void close() {
        this.cache.close();
    }

    @Override
    public final void flush() {
        this.cache.flush();
    }
}
