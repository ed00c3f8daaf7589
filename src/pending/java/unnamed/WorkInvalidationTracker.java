/*
 * Tracks table invalidation for a WorkDatabase_Impl by delegating to an n6a built from the shadow,
 * view and named tables, whose callback is bound by name to notifyInvalidatedObservers on this
 * tracker. ensureOpen waits on that n6a only when the database state calls for it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class WorkInvalidationTracker {
    public final ReentrantLock lock;
    public final WorkDatabase_Impl database;
    public final n6a observerTracker;
    public final e24 refreshScheduler;
    public final e24 closeScheduler;

    public final LinkedHashMap observers;
    public final Object token;

    public WorkInvalidationTracker(WorkDatabase_Impl database, LinkedHashMap shadowTables, LinkedHashMap viewTables, String... tables) {
        this.database = database;
        this.observerTracker = new n6a(database, shadowTables, viewTables, tables, database.j,
                new jk4(1, this, WorkInvalidationTracker.class, "notifyInvalidatedObservers",
                "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 3));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refreshScheduler = new e24(this, 11);
        this.closeScheduler = new e24(this, 12);
        Collections.newSetFromMap(new IdentityHashMap());
        this.token = new Object();
        this.observerTracker.k = new TaskDispatcher(13, this);
    }

    /**
     * Calls observerTracker.f unless database.j() is true and database.m() is false; returns
     * COROUTINE_SUSPENDED if f suspended, and dea.a otherwise, including when f was skipped or
     * finished at once.
     */
    public final Object ensureOpen(SuspendLambda3 continuation) {
        Object suspended = null;
        if(!this.database.j() || this.database.m()) {
            Object outcome = this.observerTracker.f(continuation);
            if(outcome == pz1.COROUTINE_SUSPENDED) {
                suspended = outcome;
            }
        }

        if(suspended != pz1.COROUTINE_SUSPENDED) {
            return dea.a;
        }

        return suspended;
    }
}
