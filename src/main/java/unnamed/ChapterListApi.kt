package unnamed

import jp.co.dorlatia.mechacomic.android.proto.ChapterListView
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ChapterListApi {
    /**
     * One page of a book's chapters in the given sort order.
     */
    @GET("chapter_list")
    fun fetchChapterList(
        @Query("book_id") bookId: Int,
        @Query("page") page: Int,
        @Query("sort") sort: Int,
    ): Call<ChapterListView>
}
