/*
 * Callback that is told when work is done and decides whether a Uri load is overridden, given a
 * cache config and an offline flag.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
	void onDone();

	boolean shouldOverrideUrlLoading(Uri uri, CacheConfig cacheConfig, boolean isOffline);
}
