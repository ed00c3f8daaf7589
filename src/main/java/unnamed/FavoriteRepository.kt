package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.FavoriteBooksView

/**
 * The favourite books: one page by filter and sort field (GET favorite_books), and taking a book
 * off the favourites or putting it back (POST book_favorite).
 *
 * @param client a client built with id 5 (FavoriteBooksApi)
 * @param bookClient a client built with an id outside 1 to 16 (BookApi)
 */
class FavoriteRepository(
    private val client: ProtoApiClient,
    private val bookClient: ProtoApiClient,
) {
    suspend fun getFavoriteBooks(filter: BooksFilter, sortField: BooksSortField, page: Int): FavoriteBooksView {
        val view = client.getFavoriteBooks(filter.num, page, sortField.num).data
        return FavoriteBooksView(
            hasNextPage = view.has_next_page,
            allCount = view.all_count,
            unreadBookCount = view.unread_book_count,
            dailyFreeBookCount = view.daily_free_book_count,
            books = view.books.map { it.toListModel() },
        )
    }

    suspend fun updateFavorite(bookId: Int, isFavorite: Boolean) {
        // getBookPreview posts book_favorite with the two values as given.
        bookClient.getBookPreview(bookId, isFavorite)
    }
}
