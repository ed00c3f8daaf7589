package unnamed

import jp.co.dorlatia.mechacomic.android.proto.BookDetailView
import jp.co.dorlatia.mechacomic.android.proto.MyAdditionalBooksView

interface BookApi {

    /**
     * The four book_detail calls share one path and differ only in which named parameters they
     * send. Pick the one whose parameters the caller actually has.
     */
    @f74("book_detail")
    fun fetchBookDetail(
        @f28("book_id") bookId: Int,
        @f28("acref") acref: String,
        @f28("apn") apn: String,
        @f28("browsed_book_ids") browsedBookIds: String,
        @f28("is_coupon_receivable") isCouponReceivable: Boolean
    ): k21<BookDetailView>

    @f74("book_detail")
    fun fetchBookDetailWithAttribution(
        @f28("book_id") bookId: Int,
        @f28("acref") acref: String,
        @f28("apn") apn: String,
        @f28("attribution_token") attributionToken: String,
        @f28("browsed_book_ids") browsedBookIds: String,
        @f28("is_coupon_receivable") isCouponReceivable: Boolean
    ): k21<BookDetailView>

    @f74("book_detail")
    fun fetchBookDetailWithToken(
        @f28("book_id") bookId: Int,
        @f28("acref") acref: String,
        @f28("apn") apn: String,
        @f28("attribution_token") attributionToken: String,
        @f28("is_coupon_receivable") isCouponReceivable: Boolean
    ): k21<BookDetailView>

    @f74("book_detail")
    fun fetchBookDetailBasic(
        @f28("book_id") bookId: Int,
        @f28("acref") acref: String,
        @f28("apn") apn: String,
        @f28("is_coupon_receivable") isCouponReceivable: Boolean
    ): k21<BookDetailView>

    /**
     * Unlike the other calls, this one marks its parameters with pc3 instead of f28 and also
     * carries zx3.
     */
    @za7("book_favorite")
    @zx3
    suspend fun postBookFavorite(@pc3("book_id") bookId: Int, @pc3("is_favorite") isFavorite: Boolean)

    @za7("book_watch")
    suspend fun postBookWatch(@f28("book_id") bookId: Int, @f28("is_watched") isWatched: Boolean)

    @f74("my_additional_books")
    fun getMyAdditionalBooks(
        @f28("page") page: Int,
        @f28(value = "target") target: String
    ): k21<MyAdditionalBooksView>
}
