/*
 * Hands out futures under sequential ids and completes them by id, all under one lock. Once drain
 * runs, every tracked future completes with its default, later futures complete at once, and any
 * waiting release callback is posted to its handler. The int constructor sets nothing;
 * areItemsSame then reads entries and pendingTask as item lists and counter as an offset.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Objects;

public final class SequencedFutureManager
{
    public int counter;
    public boolean released;
    public Object pendingTask;
    public Object handler;
    public Object lock;
    public Object entries;
    
    public SequencedFutureManager() {
        this.lock = new Object();
        this.entries = new MetadataKey(0);
    }
    
    public SequencedFutureManager(final int n) {
    }
    
    public boolean areItemsSame(final int n, final int n2) {
        final ObjectList list = (ObjectList)this.entries;
        final int counter = this.counter;
        final ListItem item = (ListItem)list.items[n + counter];
        final ListItem item2 = (ListItem)((ObjectList)this.pendingTask).items[counter + n2];
        // Indexes are offset by counter; for example, with counter 2, n 0 and n2 1, entries' item
        // 2 is checked against pendingTask's item 3. Items count as the same when they are equal
        // or only share a class.
        return ValueComparisons.areEqual(item, item2) || item.getClass() == item2.getClass();
    }
    
    public PendingFuture enqueue(final Object o) {
        PendingFuture future;
        synchronized (this.lock) {
            // The id comes from nextId, which locks the same monitor again; Java monitors are
            // reentrant, so this does not block.
            final int id = this.nextId();
            future = new PendingFuture(id, o);
            if (this.released) {
                // After drain, a new future is completed with its default and never stored.
                future.completeWithDefault();
            }
            else {
                ((MetadataKey)this.entries).put(id, future);
            }
        }
        return future;
    }
    
    public void complete(final int n, final Object o) {
        synchronized (this.lock) {
            // An unknown or already completed id finds nothing and only triggers the empty check
            // below.
            final PendingFuture future = (PendingFuture)((MetadataKey)this.entries).remove(Integer.valueOf(n));
            if (future != null) {
                // o must be non-null. After a class mismatch the future stays out of entries, so
                // drain will not complete it.
                if (future.defaultValue.getClass() == o.getClass()) {
                    future.set(o);
                }
                else {
                    CommonUtils2.warn("SequencedFutureManager", "Type mismatch, expected " + String.valueOf(future.defaultValue.getClass()) + ", but was " + String.valueOf(o.getClass()));
                }
            }
            if ((ReleaseCallback)this.pendingTask != null && ((MetadataKey)this.entries).isEmpty()) {
                // The waiting callback fires only once the last tracked future is gone.
                this.drain();
            }
        }
    }
    
    public void drain() {
        ArrayList list;
        synchronized (this.lock) {
            this.released = true;
            list = new ArrayList<>(((MetadataKey)this.entries).values());
            ((MetadataKey)this.entries).clear();
            if ((ReleaseCallback)this.pendingTask != null) {
                final Handler handler = (Handler)this.handler;
                // A waiting callback without a handler throws NullPointerException here.
                Objects.requireNonNull(handler);
                handler.post((ReleaseCallback)this.pendingTask);
                this.pendingTask = null;
                this.handler = null;
            }
        }
        // Futures are completed after the lock is released, so whatever they trigger does not run
        // while holding it.
        for (final PendingFuture future : (ArrayList<PendingFuture>)list) {
            future.completeWithDefault();
        }
    }
    
    public int nextId() {
        synchronized (this.lock) {
            // Ids start at 0 and rise by 1; past Integer.MAX_VALUE they wrap to negative values.
            return this.counter++;
        }
    }
}
