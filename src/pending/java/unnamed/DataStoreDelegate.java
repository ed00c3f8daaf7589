/*
 * Lazily builds one DataStoreCore per delegate and returns that same one on every later call.
 * getInstance reads the volatile field first and takes the lock only while it is null. The build
 * takes the application context of the passed Context, produces the migration list from it, puts
 * that list into a single initializer, and combines storage, initializers, serializer and scope
 * into a core that is wrapped once more before it is stored.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DataStoreDelegate {
    public final String fileName;
    public final tv2 serializer;
    public final w44 produceMigrations;
    public final CoroutineScope2 scope;
    public final Object lock;
    public volatile DataStoreCore instance;

    public DataStoreDelegate(String str, tv2 serializer2, w44 producer, CoroutineScope2 taskRunner) {
        this.fileName = str;
        this.serializer = serializer2;
        this.produceMigrations = producer;
        this.scope = taskRunner;
        this.lock = new Object();
    }

    public final Object getInstance(ScopeProvider scopeProvider, Object property) {
        DataStoreCore instanceLocal;
        // property must be a Context; any other type fails this cast with a ClassCastException.
        Context thisRef = (Context) property;
        // getClass() here only forces a NullPointerException on a null argument, as do the similar
        // calls below.
        thisRef.getClass();
        scopeProvider.getClass();
        DataStoreCore instance = this.instance;
        if (instance != null) {
            return instance;
        }
        synchronized (this.lock) {
            // Checked again under the lock because another thread may have set instance after the
            // unlocked read, so concurrent first calls still build it only once.
            if (this.instance == null) {
                Context applicationContext = thisRef.getApplicationContext();
                tv2 serializer = this.serializer;
                w44 produceMigrations = this.produceMigrations;
                applicationContext.getClass();
                List migrations = (List) produceMigrations.invoke(applicationContext);
                CoroutineScope2 scope = this.scope;
                ValueFactory ValueFactory2 = new ValueFactory(24, applicationContext, this);
                migrations.getClass();
                Object storageDefault = jd3.d;
                MigrationSource migrationSource = MigrationSource.INSTANCE;
                TaskWrapper TaskWrapper2 = new TaskWrapper(1, ValueFactory2);
                StorageOption storageOption = new StorageOption(0);
                jd3 storage = new jd3(migrationSource, storageOption, TaskWrapper2);
                List initializers = CoroutineContextUtils.listOf(new CoroutineBranchLambda(migrations, null, 1));
                SuspendOwner suspendOwner = new SuspendOwner(storage, initializers, serializer, scope);
                DataStoreCore core = new DataStoreCore(suspendOwner);
                this.instance = new DataStoreCore(core);
            }
            instanceLocal = this.instance;
            instanceLocal.getClass();
        }
        return instanceLocal;
    }
}
