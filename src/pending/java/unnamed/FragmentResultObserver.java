/*
 * Lifecycle observer that delivers a stored fragment result for one request key and cleans up when
 * its owner is destroyed. On ON_START, a Bundle stored under the key in fragmentManager.m goes to
 * the listener and is then removed, so each stored result is delivered once. On ON_DESTROY, the
 * observer detaches from the lifecycle and drops the key from fragmentManager.n.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public final class FragmentResultObserver implements cp5 {

    public final f04 fragmentManager;
    public final String requestKey;
    public final r04 listener;
    public final hp5 lifecycle;

    public FragmentResultObserver(f04 fragmentManager, String str, r04 r04, hp5 lifecycle) {
        this.fragmentManager = fragmentManager;
        this.requestKey = str;
        this.listener = r04;
        this.lifecycle = lifecycle;
    }


    @Override
    public void S(ep5 source, uo5 event) {

        Map results = this.fragmentManager.m;
        uo5 start = uo5.ON_START;
        String key = this.requestKey;
        if (event == start) {
            Bundle xd = (Bundle) results.get(key);
            if (xd != null) {
                this.listener.a(key, xd);
                results.remove(key);
                // The verbose log is written only when f04.L(2) is true.
                if (f04.L(2)) {
                    Log.v("FragmentManager", "Clearing fragment result with key " + key);
                }
            }
        }
        // Checked separately from ON_START, since an event can match only one of the two.
        if (event == uo5.ON_DESTROY) {
            this.lifecycle.f(this);
            this.fragmentManager.n.remove(key);
        }
    }
}
