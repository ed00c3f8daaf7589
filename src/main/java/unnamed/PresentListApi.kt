/*
 * A Retrofit GET of present_list for one page number; the caller runs the returned Call.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.PresentListView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PresentListApi {
    @GET("present_list")
    fun fetchPresentList(
        @Query("page") page: Int,
    ): Call<PresentListView>
}
