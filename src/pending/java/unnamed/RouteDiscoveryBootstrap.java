/*
 * Loading the class builds a RouteDiscoveryPreference from gd8.C with active scanning turned off.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryBootstrap {
    static {
        rr4 route = wr4.b;
        gd8 features = gd8.C;
        new RouteDiscoveryPreference.Builder(features, false).build();
    }
}
