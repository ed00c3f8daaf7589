/*
 * A Retrofit GET of promoted_books with no parameters, returned as an unexecuted Call.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.proto.PromotedBookListView
import retrofit2.Call
import retrofit2.http.GET

interface PromotedBookListApi {
    @GET("promoted_books")
    fun fetchPromotedBookList(): Call<PromotedBookListView>
}
