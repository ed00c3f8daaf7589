package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBook
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditView
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksView
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.proto.BoughtBook as BoughtBookProto

/**
 * The bookshelf's bought books: one page of the list by filter and sort field (GET bought_books),
 * one page of an edit tab (GET edit_bought_books), hiding or showing books (POST
 * bought_books_hidden), and the sort field each edit tab was last shown with.
 *
 * @param client a client built with id 1 (BoughtBooksApi2)
 * @param editClient a client built with id 2 (BoughtBooksApi)
 */
class BookshelfRepository(
    private val client: ProtoApiClient,
    private val editClient: ProtoApiClient,
) {
    private val sortFields = mutableMapOf<BoughtBooksEditTab, BooksSortField>()

    suspend fun getBoughtBooks(filter: BooksFilter, sortField: BooksSortField, page: Int): HeaderResponse<BoughtBooksView> {
        val response = client.getBoughtBooks(filter.num, page, sortField.num)
        val view = response.data
        return HeaderResponse(
            response.hasNewChapter,
            BoughtBooksView(
                hasNextPage = view.has_next_page,
                allCount = view.all_count,
                unreadBookCount = view.forget_buy_count,
                dailyFreeBookCount = view.free_serial_count,
                boughtBooks = view.bought_books.map { it.toListModel() },
            ),
        )
    }

    suspend fun getBoughtBooksEdit(tab: BoughtBooksEditTab, sortField: BooksSortField, page: Int): BoughtBooksEditView {
        val view = editClient.getBoughtBooksEdit(tab.num, page, sortField.num).data
        return BoughtBooksEditView(view.has_next_page, view.bought_books.map { it.toListModel() })
    }

    /** All the ids go in one request with the one flag. */
    suspend fun setHidden(bookIds: List<Int>, isHidden: Boolean) {
        client.getBoughtBooksFiltered(bookIds.joinToString(","), isHidden)
    }

    fun sortField(tab: BoughtBooksEditTab): BooksSortField = sortFields[tab] ?: BooksSortField.ADDED_FROM_LATEST

    fun updateSortField(tab: BoughtBooksEditTab, field: BooksSortField) {
        sortFields[tab] = field
    }

    private fun BoughtBookProto.toListModel() = BoughtBook(id, is_hidden, book?.toListModel())
}
