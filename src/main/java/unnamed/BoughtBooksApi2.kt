package unnamed

import jp.co.dorlatia.mechacomic.android.proto.BoughtBooksView

interface BoughtBooksApi2 {

    @GetRequest("bought_books")
    fun fetchBoughtBooks(
        @QueryParam("filter") filter: Int,
        @QueryParam("page") page: Int,
        @QueryParam("sort_field") sortField: Int
    ): ApiCall<BoughtBooksView>

    /**
     * All listed book IDs share one isHidden value and are sent form-encoded in a single request.
     */
    @PostRequest("bought_books_hidden")
    @FormEncoded
    suspend fun setBookHidden(
        @FormField("book_ids") bookIds: String,
        @FormField("is_hidden") isHidden: Boolean
    )
}
