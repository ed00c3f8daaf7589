package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse

/**
 * The book endpoints: book_detail, book_favorite and book_watch. api is the ProtoApiClient built
 * for BookApi (an id outside 1 to 16).
 */
class BookRepository(private val api: ProtoApiClient) {

    /**
     * acref and apn come from the book the screen was opened with; the attribution token, when
     * there is one, goes along as attribution_token.
     */
    suspend fun getBook(bookId: Int, acref: String, apn: String, attributionToken: String?): HeaderResponse<BookDetailView> {
        val response = api.getBookDetail(bookId, acref, apn, attributionToken, null, false)
        return HeaderResponse(response.hasNewChapter, response.data.toModel())
    }

    suspend fun setFavorite(bookId: Int, isFavorite: Boolean) = api.getBookPreview(bookId, isFavorite)

    suspend fun setWatch(bookId: Int, isWatched: Boolean) = api.setBookFlag(bookId, isWatched)
}
