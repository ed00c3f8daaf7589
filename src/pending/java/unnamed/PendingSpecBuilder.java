/*
 * Mutable holder whose untyped fields serve three separate uses, each needing its own setup. With
 * the w44 constructor, setLoading shows and hides a loading state with 500 ms delays on the main
 * looper. With a z04 and a ViewPager2 stored, updateResumedFragment moves ready items to STARTED
 * or RESUMED. With JSON and Date values stored, build passes them to gq1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PendingSpecBuilder {

    public Object source;

    public Object loadingState;
    public Object handler;
    public long lastChangeTimeMillis;

    public Object hideRunnable;
    public Object showRunnable;


    public PendingSpecBuilder(w44 isLoadingCallback) {

        this.source = isLoadingCallback;

        handler = new Handler(Looper.getMainLooper());
        showRunnable = new uu7(this, 0);
        hideRunnable = new uu7(this, 1);
    }

    public PendingSpecBuilder() {
    }

    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        // A parent other than ViewPager2 is reported through ErrorReporter.fail, and null is
        // returned if that call comes back.
        ErrorReporter.fail(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }

    public void setLoading(Boolean loading) {

        w44 isLoadingCallback = (w44) source;
        Runnable hideRunnable = (uu7) this.hideRunnable;
        Runnable showRunnable = (uu7) this.showRunnable;
        Handler mainHandler = (Handler) handler;
        Boolean lastState = (Boolean) loadingState;

        // no change -> no op
        if (!c15.s(lastState, loading)) {
            // loading must be non-null here, since equals is called on it. Both runnables are
            // cancelled first, so at most one of them is pending.
            loadingState = loading;

            mainHandler.removeCallbacks(hideRunnable);
            mainHandler.removeCallbacks(showRunnable);

            if (loading.equals(Boolean.TRUE)) {
                mainHandler.postDelayed(showRunnable, 500L);
            } else {
                // Despite its name, hideDelay holds the time since lastChangeTimeMillis. A stored
                // 1000 with the clock at 1300 gives 300, so hiding is posted after 200 ms, and 500
                // or more hides at once. A negative stored value also hides at once.
                long showTime = lastChangeTimeMillis;
                if (showTime < 0) {
                    isLoadingCallback.invoke(Boolean.FALSE);
                    lastChangeTimeMillis = 0L;
                } else {
                    long hideDelay = SystemClock.uptimeMillis() - showTime;

                    if (hideDelay < 500L) {
                        mainHandler.postDelayed(hideRunnable, 500L - hideDelay);
                    } else {
                        isLoadingCallback.invoke(Boolean.FALSE);
                        lastChangeTimeMillis = 0L;
                    }
                }
            }
        }
    }

    public void updateResumedFragment(boolean updatePage) {

        z04 stateAdapter = (z04) loadingState;

        b06 fm = stateAdapter.f;
        HostActivity activity = stateAdapter.e;

        // We may not be able to execute a transaction now
        if (activity.Q()) {
            return;
        }

        if (((ViewPager2) hideRunnable).getScrollState() != 0) {
            return;
        }

        if (fm.d() || stateAdapter.a() == 0) {
            return;
        }

        int position = ((ViewPager2) hideRunnable).getCurrentItem();
        if (position >= stateAdapter.a()) { // Current position out of new adapter dataset
            return;
        }

        // The pager position doubles as the item id, and lastChangeTimeMillis holds the last
        // resumed id. If that id is 2 and the pager is still on 2, nothing happens unless
        // updatePage is true.
        long itemId = position;
        if (itemId == lastChangeTimeMillis && !updatePage) {
            // No page change, no forced update
            return;
        }

        xy3 currentFragment = (xy3) fm.b(itemId);
        if (currentFragment == null || !currentFragment.v()) {
            // Current fragment is not ready yet
            return;
        }

        // Recorded before the loop, so each item is compared against the new current id.
        lastChangeTimeMillis = itemId;
        p80 transaction = new p80(activity);
        xy3 toResume = null;

        int i = 0;
        while (i < fm.h()) {
            long id = fm.e(i);
            xy3 item = (xy3) fm.j(i);
            if (!item.v()) {
                // Item is not ready yet
                i++;
                continue;
            }
            if (id != lastChangeTimeMillis) {
                transaction.k(item, vo5.STARTED);
            } else {
                toResume = item;
            }

            boolean isResumed = (id == lastChangeTimeMillis);
            if (item.c0 != isResumed) item.c0 = isResumed;

            i++;
        }

        // The RESUMED step is added after the loop, so it follows every STARTED step in the
        // transaction.
        if (toResume != null) {
            transaction.k(toResume, vo5.RESUMED);
        }

        // An empty transaction is never committed, and if g is already set, CoroutineErrors.l is
        // called instead of committing.
        if (!transaction.a.isEmpty()) {
            if (transaction.g) {
                CoroutineErrors.l("This transaction is already being added to the back stack");
                return;
            }
            transaction.h = false;
            transaction.r.A(transaction, false);
        }
    }

    /**
     * Needs the no-argument setup, with each field holding the type cast here in gq1's argument
     * order and lastChangeTimeMillis passed as the plain long.
     */
    public gq1 build() throws JSONException {
        return new gq1(
                (JSONObject) this.source,
                (Date) this.showRunnable,
                (JSONArray) this.hideRunnable,
                (JSONObject) this.handler,
                this.lastChangeTimeMillis,
                (JSONArray) this.loadingState
        );
    }
}
