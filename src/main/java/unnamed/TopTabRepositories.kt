package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooks
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksView
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.HomeView
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.RankingBooksView
import jp.co.dorlatia.mechacomic.android.element.models.RankingView
import jp.co.dorlatia.mechacomic.android.element.models.Tab
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import timber.log.Timber

// The top tabs' data: GET home, GET ranking and ranking/books, and the free books (GET
// free_serial, free_discount, free_volume and their /books pages).

/** [api] is a ProtoApiClient built for HomeApi (9). */
class HomeRepository(private val api: ProtoApiClient) {
    /** No browsing history is sent, without the coupon flag; a genre not chosen yet is sent as LADY. */
    suspend fun getHome(category: HomeCategoryField): HeaderResponse<HomeView> =
        api.getHome("", (if (category == HomeCategoryField.INIT) HomeCategoryField.LADY else category).num, false)
            .let { HeaderResponse(it.hasNewChapter, it.data.toModel()) }
}

/** [api] is a ProtoApiClient built for RankingApi (14). */
class RankingRepository(private val api: ProtoApiClient) {
    suspend fun getRanking(): HeaderResponse<RankingView> =
        api.getRanking().let { response -> HeaderResponse(response.hasNewChapter, RankingView(response.data.tabs.map { it.toModel() })) }

    /** The tab's books in rank order, as the server ranks them for its type and source. */
    suspend fun getRankingBooks(tab: Tab): HeaderResponse<RankingBooksView> =
        api.getRankingBooks(tab.id, tab.type.num, tab.source.num).let { response ->
            HeaderResponse(response.hasNewChapter, RankingBooksView(response.data.books.map { it.toModel() }))
        }
}

/**
 * The three kinds of free books, each from its own API: [primaryRepository] serves the free
 * serials (7), [secondaryRepository] the free and discounted books (6), [tertiaryRepository] the
 * free volumes (8).
 */
class CompositeRepository(
    val primaryRepository: ProtoApiClient,
    val secondaryRepository: ProtoApiClient,
    val tertiaryRepository: ProtoApiClient,
    val localCache: LocalCache,
) {
    /** The type's pages (one per tab) and when the list is next refreshed. */
    suspend fun getFreeBooksView(type: FreeBookType): HeaderResponse<FreeBooksView> = when (type) {
        FreeBookType.SERIAL -> primaryRepository.getFreeSerial().let { response ->
            val data = response.data
            HeaderResponse(response.hasNewChapter, freeBooksView(data.pages.map { it.tab to it.banner }, data.refresh_date, data.banners))
        }
        FreeBookType.DISCOUNT -> secondaryRepository.getFreeDiscount().let { response ->
            val data = response.data
            HeaderResponse(response.hasNewChapter, freeBooksView(data.pages.map { it.tab to null }, data.refresh_date, emptyList()))
        }
        FreeBookType.VOLUME -> tertiaryRepository.getFreeVolume().let { response ->
            val data = response.data
            HeaderResponse(response.hasNewChapter, freeBooksView(data.pages.map { it.tab to null }, data.refresh_date, emptyList()))
        }
    }

    /** One page (from 1) of the tab's books in the sort order asked for. */
    suspend fun getFreeBooks(type: FreeBookType, tab: Tab, page: Int, sortField: FreeBooksSortField): HeaderResponse<FreeBooks> =
        when (type) {
            FreeBookType.SERIAL -> primaryRepository.getFreeSerialBooks(tab.id, page, sortField.num, tab.type.num).let {
                HeaderResponse(it.hasNewChapter, freeBooks(it.data.has_next_page, it.data.books))
            }
            FreeBookType.DISCOUNT -> secondaryRepository.getFreeDiscountBooks(tab.id, page, sortField.num, tab.type.num).let {
                HeaderResponse(it.hasNewChapter, freeBooks(it.data.has_next_page, it.data.books))
            }
            FreeBookType.VOLUME -> tertiaryRepository.getFreeVolumeBooks(tab.id, page, sortField.num, tab.type.num).let {
                HeaderResponse(it.hasNewChapter, freeBooks(it.data.has_next_page, it.data.books))
            }
        }
}

/** Loads a free-books page's books for its state. */
class CompositeUseCase(val repository: CompositeRepository) {
    /**
     * Page 1 replaces the books, a later page is added after them. A failure keeps the books
     * shown and sets the error; either way the state ends LOADED.
     */
    suspend fun loadFreeBooks(state: FreeBooksPageUiState, page: Int = 1): FreeBooksPageUiState {
        return suspendRunCatching {
            repository.getFreeBooks(state.type, checkNotNull(state.tab), page, state.sortField)
        }.fold(
            onSuccess = { response ->
                state.copy(
                    books = if (page == 1) response.data.books else state.books + response.data.books,
                    page = page,
                    hasNextPage = response.data.hasNextPage,
                    newChapter = response.hasNewChapter,
                    error = null,
                    loadingState = LoadingState.LOADED,
                )
            },
            onFailure = { error ->
                Timber.e(error)
                state.copy(error = error, loadingState = LoadingState.LOADED)
            },
        )
    }
}
