/*
 * Decides whether a new layout list must be diffed and runs that diff through a ListenerSet built
 * around DiffTask variant 0. shouldAccept compares incoming items against pendingItems and the
 * isDirty flag. onChange resets pendingItems, starts an observed diff with refreshTask (DiffTask
 * variant 1) and a BranchedAction, then clears isDirty. dispose and cancel forward to the
 * ListenerSet.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class HandlerListDiffer implements ListEventListener, ChangeObserver {

    public Handler handler;
    public final ItemPool callbacks;
    public final ListenerSet differ;
    public boolean isDirty;
    public final DiffTask refreshTask;
    public final ArrayList pendingItems;

    public HandlerListDiffer(ItemPool callbacks) {
        this.callbacks = callbacks;
        ListenerSet listenerSet = new ListenerSet(new DiffTask(this, 0));
        this.differ = listenerSet;
        // Starts dirty, so the first shouldAccept call returns true whatever the list holds.
        this.isDirty = true;
        this.refreshTask = new DiffTask(this, 1);
        this.pendingItems = new ArrayList();
    }

    @Override
    public final boolean shouldAccept(List item) {
        if (!this.isDirty && item.size() == this.pendingItems.size()) {
            int count = item.size();
            for (int i = 0; i < count; i++) {
                Object data = ((LayoutItem) item.get(i)).data();
                if (!Intrinsics.areEqual(data instanceof ItemKey ? (ItemKey) data : null, this.pendingItems.get(i))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onChange(ListState state, List rawResults) {
        // pendingItems is emptied before the new diff is observed, and isDirty is cleared only
        // after observe returns.
        this.pendingItems.clear();
        BranchedAction action = new BranchedAction(rawResults, this, state, 0);
        this.differ.observe(Unit.INSTANCE, this.refreshTask, action);
        this.isDirty = false;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void dispose() {
        // The current listener, if any, is notified before the set is cleared, so it is still
        // reachable at that point.
        ListenerSet listenerSet = this.differ;
        InsetsChangeListener insetsChangeListener = listenerSet.current;
        if (insetsChangeListener != null) {
            insetsChangeListener.addListener();
        }
        listenerSet.clear();
    }

    @Override
    public final void cancel() {
        this.differ.start();
    }
}
