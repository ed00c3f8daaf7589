/*
 * Routing-change callback that hands each change to the background executor as a RoutingRunnable
 * of kind 9, together with the owner and the routing.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRouteOwner owner;

    public AudioRoutingListener(AudioRouteOwner audioRouteOwner) {
        this.owner = audioRouteOwner;
    }

    @Override
    public final void onRoutingChanged(final AudioRouting audioRouting) {
        AudioRouteOwner audioRouteOwner = this.owner;
        // While the owner holds no listener, the change is dropped and no work is scheduled.
        if (((AudioRoutingListener) audioRouteOwner.listener) == null) {
            return;
        }
        ComposeUiHelpers2.getBackgroundExecutor().execute(new RoutingRunnable(9, audioRouteOwner, audioRouting));
    }
}
