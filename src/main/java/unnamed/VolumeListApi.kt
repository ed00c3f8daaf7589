/*
 * Retrofit declaration of a volume_list GET returning a book's VolumeListView in a given sort.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.VolumeListView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface VolumeListApi {
    @GET("volume_list")
    fun fetchVolumeList(
        @Query("book_id") bookId: Int,
        @Query("sort") sort: Int,
    ): Call<VolumeListView>
}
