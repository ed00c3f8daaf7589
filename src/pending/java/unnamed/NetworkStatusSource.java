/*
 * A constraint source for work items that need a network. It accepts a work item only when its
 * constraints name a required network. It resolves constraints into a flow built from a suspend
 * task that is given the constraints and this source.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkStatusSource implements ResultResolver {
    public final ConnectivityManager connectivityManager;

    public NetworkStatusSource(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final CallbackChannelFlow resolve(NetworkConstraints constraints) {
        // The getClass() call fails fast on null constraints.
        constraints.getClass();
        return ComposeRuntime.asFlow(new SuspendTaskCoroutine(constraints, this, null, 16));
    }

    @Override
    public final boolean accepts(WorkItem workItem) {
        return workItem.constraints.getRequiredNetwork() != null;
    }
}
