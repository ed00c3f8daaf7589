/*
 * Retrofit GET endpoints for the ranking view and one ranking's books; each returns an unstarted
 * Call.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.RankingBooksView
import jp.co.dorlatia.mechacomic.android.proto.RankingView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RankingApi {
    /**
     * All three arguments become query parameters, e.g. ?id=1&type=2&source=3.
     */
    @GET("ranking/books")
    fun getRankingBooks(
        @Query("id") rankingId: Int,
        @Query("type") rankingType: Int,
        @Query("source") source: Int,
    ): Call<RankingBooksView>

    @GET("ranking")
    fun getRanking(
    ): Call<RankingView>
}
