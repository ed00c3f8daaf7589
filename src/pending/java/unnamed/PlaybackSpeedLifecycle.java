/*
 * Scales an image memory cache's maximum size and later restores it. The constructor reads the
 * factor from the default extras under ExtraKeys.memoryScale. When the factor is exactly 1.0,
 * start and stop do nothing. start registers activity callbacks, records the unscaled size once in
 * originalMaxSize and applies the scaled size. stop unregisters, writes the recorded size back and
 * resets originalMaxSize to -1. Starting any activity triggers stop.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class PlaybackSpeedLifecycle implements Application.ActivityLifecycleCallbacks {
    public final HolderReference playerRef;
    public final double speedScale;
    /**
     * -1 means no size has been recorded; any value of 0 or more is the size to restore.
     */
    private long originalMaxSize = -1L;

    public PlaybackSpeedLifecycle(HolderReference playerRef, ViewModelHolder viewModelHolder) {
        this.playerRef = playerRef;
        ImageLoaderOptions imageLoaderOptions = viewModelHolder.options;
        ExtraKey baseKey = ExtraKeys.base;
        Object obj = imageLoaderOptions.defaults.extras.values.get(ExtraKeys.memoryScale);
        // A missing extra gives 1.0, and a present value must be a Number.
        this.speedScale = ((Number) (obj == null ? Double.valueOf(1.0d) : obj)).doubleValue();
    }

    public final void start(Context context) {
        if (this.speedScale != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            // The holder is reached through a weak reference. If it has been collected,
            // playerRef.onCleared runs instead.
            ViewModelHolder viewModelHolder = (ViewModelHolder) ((WeakReference) this.playerRef.reference).get();
            if (viewModelHolder != null) {
                MemoryCache memoryCache = viewModelHolder.memoryCache();
                if (memoryCache != null) {
                    long size;
                    // maxSize is read under the cache's lock.
                    synchronized (memoryCache.lock) {
                        size = memoryCache.state.maxSize;
                    }
                    // Only the first start records the size, so repeated starts do not compound.
                    // With an original of 100 and a factor of 0.5, two starts both set 50.
                    if (this.originalMaxSize < 0) {
                        this.originalMaxSize = size;
                    }
                    // Scale the unscaled cache size by the configured factor.
                    memoryCache.setMaxSize((long) (this.speedScale * this.originalMaxSize));
                    return;
                }
                return;
            }
            this.playerRef.onCleared();
        }
    }

    public final void stop(Context context) {
        if (this.speedScale != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            ViewModelHolder viewModelHolder = (ViewModelHolder) ((WeakReference) this.playerRef.reference).get();
            if (viewModelHolder != null) {
                MemoryCache memoryCache = viewModelHolder.memoryCache();
                if (memoryCache != null) {
                    long size;
                    synchronized (memoryCache.lock) {
                        size = memoryCache.state.maxSize;
                    }
                    // If start never recorded a size, the current size is written back unchanged.
                    if (this.originalMaxSize >= 0) {
                        size = this.originalMaxSize;
                        this.originalMaxSize = -1L;
                    }
                    memoryCache.setMaxSize(size);
                    return;
                }
                return;
            }
            this.playerRef.onCleared();
        }
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Starting any activity undoes the scaling and unregisters this callback.
     */
    public final void onActivityStarted(Activity activity) {
        stop(activity);
    }

    public final void onActivityStopped(Activity activity) {
    }
}
