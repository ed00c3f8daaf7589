package unnamed

import jp.co.dorlatia.mechacomic.android.proto.StoreView

/**
 * Declares one parameterless store fetch typed to StoreView.
 */
interface StoreApi {
    @f74("store")
    fun fetchStore(
    ): k21<StoreView>
}
