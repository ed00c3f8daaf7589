package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AdditionalBook
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import jp.co.dorlatia.mechacomic.android.element.models.MyAdditionalBooksView
import jp.co.dorlatia.mechacomic.android.element.models.PickupView
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBook
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBookListView
import jp.co.dorlatia.mechacomic.android.proto.PromotedBook as PromotedBookProto

// The curated book lists: a pickup, the promoted books and the books with new chapters or volumes
// (my additional books). Each maps the API's message to the element model.

/** @param client a client built with id 10 (PickupApi) */
class PickupDataSource(private val client: ProtoApiClient) {
    suspend fun loadData(pickupId: Int, page: Int): PickupView {
        val view = client.getPickup(pickupId, page).data
        return PickupView(
            title = view.title,
            headerImageUrl = view.header_image_url,
            hasNextPage = view.has_next_page,
            books = view.books.map { it.toModel() },
            linkedToVolumeTab = view.linked_to_volume_tab,
        )
    }
}

/** @param client a client built with id 12 (PromotedBookListApi) */
class PromotedBookRepository(private val client: ProtoApiClient) {
    suspend fun getPromotedBooks(): PromotedBookListView {
        val view = client.getPromotedBookList().data
        // A missing group throws IllegalArgumentException, an entry without its book or chapter
        // IllegalStateException.
        val books = requireNotNull(view.promoted_book_group).promoted_books.map { it.toModel() }
        return PromotedBookListView(view.image_url, books, view.in_app_web_view_books_search_url)
    }
}

/** An entry without its book or chapter throws IllegalStateException. */
fun PromotedBookProto.toModel(): PromotedBook = PromotedBook(
    id, image_url, name, description, checkNotNull(book).toModel(), ChapterMapper.toChapterModel(checkNotNull(chapter)), is_sample_download,
)

/** @param client a client built with an id outside 1 to 16 (BookApi) */
class AdditionalDataSource(private val client: ProtoApiClient) {
    suspend fun load(page: Int, type: AdditionalType): MyAdditionalBooksView {
        val view = client.getMyAdditionalBooks(page, type.typeName).data
        return MyAdditionalBooksView(
            view.has_next_page,
            // One entry without a book fails the whole view (IllegalStateException).
            view.additional_books.map { additional -> AdditionalBook(checkNotNull(additional.book).toModel(), additional.additional_date) },
        )
    }
}
