/*
 * Answers whether the device currently has an internet-capable active network, asking the
 * ConnectivityManager afresh on each call.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker implements NetworkChecker {
   public final ConnectivityManager connectivityManager;

   public ConnectivityChecker(ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
   }

   @Override
   public final boolean isConnected() {
      ConnectivityManager connectivityManager = this.connectivityManager;
      // With no active network, or with unreadable capabilities, this yields null, and isConnected
      // then returns false.
      NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
      // 12 = NetworkCapabilities.NET_CAPABILITY_INTERNET
      return capabilities != null && capabilities.hasCapability(12);
   }
}
