/*
 * A database open helper that keeps its SqliteHelper behind a lazy delegate, whose factory is
 * built from a TaskDispatcher given this instance. The write-ahead-logging flag is always stored,
 * and it is passed to the helper right away only if the helper already exists. getWritableDatabase
 * asks the delegate for its value. close acts only when the helper is already initialized, so
 * closing never creates a helper.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseOpenHelper implements DatabaseOpenHelper {
    public final Context context;
    public final String databaseName;
    public final CacheConfig callback;
    public final boolean inMemory;
    public final boolean useNoBackupDirectory;
    public final LazyValue2 lazyDelegate;
    public boolean writeAheadLoggingEnabled;

    public LazyDatabaseOpenHelper(Context context, String databaseName, CacheConfig cacheConfig, boolean inMemory, boolean useNoBackupDirectory) {
        // The getClass() calls fail fast with a NullPointerException on a null context or a null
        // config.
        context.getClass();
        cacheConfig.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = cacheConfig;
        this.inMemory = inMemory;
        this.useNoBackupDirectory = useNoBackupDirectory;
        // The dispatcher is handed this instance, so every field above is already assigned by the
        // time the dispatcher could use it.
        this.lazyDelegate = new LazyValue2(new TaskDispatcher(4, this));
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue2 delegate = this.lazyDelegate;
        // When the helper does not exist yet, only the field below records the setting.
        if (delegate.isInitialized()) {
            SqliteHelper helper = (SqliteHelper) delegate.getValue();
            helper.setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final WritableDatabase getWritableDatabase() {
        return ((SqliteHelper) this.lazyDelegate.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        LazyValue2 delegate = this.lazyDelegate;
        // Skips creating a helper just in order to close it.
        if (delegate.isInitialized()) {
            ((SqliteHelper) delegate.getValue()).close();
        }
    }
}
