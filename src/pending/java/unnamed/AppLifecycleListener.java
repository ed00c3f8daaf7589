/*
 * Passes a process-wide background or foreground change on to app instances. Under the shared
 * AppInstance lock it walks all registered instances and skips any whose automatic management flag
 * is off. For each remaining instance it logs the notification and visits its state listeners.
 * Only a return to the foreground does work: it calls the foreground handler of the app that owns
 * the listener.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppLifecycleListener implements BackgroundStateCallback {

    public static final AtomicReference INSTANCE = new AtomicReference<>();

    public final void onBackgroundStateChanged(boolean inBackground) {
        synchronized (AppInstance.LOCK) {
            // Iterating a copied list keeps this loop stable even if a callback changes the
            // instance map.
            for (AppInstance app : new ArrayList<>(AppInstance.INSTANCES.values())) {
                if (app.automaticManagement.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (AppStateListener listener : (CopyOnWriteArrayList<AppStateListener>) app.stateListeners) {
                        AppInstance owner = listener.app;
                        // Only the return to the foreground triggers work
                        if (!inBackground) {
                            ((ForegroundHandler) owner.foregroundHandler.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
