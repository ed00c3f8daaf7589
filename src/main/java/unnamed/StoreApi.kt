/*
 * Retrofit interface declaring one GET store request whose Call yields a StoreView.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.StoreView
import retrofit2.Call
import retrofit2.http.GET

interface StoreApi {
    @GET("store")
    fun fetchStore(
    ): Call<StoreView>
}
