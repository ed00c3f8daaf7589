/*
 * Declares a Retrofit GET call to favorite_books that sends filter, page and sort field as integer
 * query parameters and returns a FavoriteBooksView.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.FavoriteBooksView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FavoriteBooksApi {
    @GET("favorite_books")
    fun fetchFavoriteBooks(
        @Query("filter") filter: Int,
        @Query("page") page: Int,
        @Query("sort_field") sortField: Int
    ): Call<FavoriteBooksView>
}
