package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.CouponDetailView
import jp.co.dorlatia.mechacomic.android.element.models.CouponExcludeBooksView
import jp.co.dorlatia.mechacomic.android.element.models.CouponItem
import jp.co.dorlatia.mechacomic.android.element.models.Gift
import jp.co.dorlatia.mechacomic.android.element.models.GiftListView
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.PresentListView
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse

/** Gifts (GET gifts, POST gift_receive) on the app's client; an error answer throws. */
class GiftRepository(private val retrofit: Retrofit) : WebServerErrors() {
    private val api = retrofit.create(GiftApi::class.java)

    suspend fun gifts(): HeaderResponse<GiftListView> {
        val response = api.fetchGifts().awaitResponse()
        if (!response.isSuccessful) handleHttpError(HttpException(response), retrofit)
        val view = response.body()!!
        val newArrival = response.headers()["x-dorlatia-new-arrival-chapter"]
        return HeaderResponse(
            newArrival != null && newArrival != "0",
            GiftListView(
                view.receivable_gifts.map { it.toGiftModel() },
                view.usable_gifts.map { it.toGiftModel() },
                view.about_page_text,
                view.about_page_destination_url,
            ),
        )
    }

    /** Receives a gift; the server refuses one already received. */
    suspend fun receive(gift: Gift) {
        try {
            api.receiveGift(gift.id)
        } catch (e: HttpException) {
            handleHttpError(e, retrofit)
        }
    }
}

/** What the gift list's items do: a tapped receivable gift is received. */
class GiftActions(val storeRepository: GiftRepository) {
    suspend fun receive(gift: Gift) = storeRepository.receive(gift)
}

/** Gift list states: loading, the list, or a failed load. */
interface LoadableState {
    fun isLoading(): Boolean
}

object GiftLoadingState : LoadableState {
    override fun isLoading() = true
}

object GiftListError : LoadableState {
    override fun isLoading() = false
}

/** The description page of gifts: loading its page, then loaded. */
object GiftDescriptionInitialState

object GiftDescriptionLoaded

/** A coupon (GET coupons/{id}) and the books it excludes; [api] is built for CouponApi. */
class CouponDetailSource(private val api: ProtoApiClient) {
    suspend operator fun invoke(params: GetCouponDetailParams): CouponDetailView {
        val view = api.getCouponDetail(params.couponId, params.index).data
        return CouponDetailView(
            (view.coupon ?: jp.co.dorlatia.mechacomic.android.proto.Coupon()).toCoupon(),
            view.books.map { it.toModel() },
            view.book_total_page_count,
            view.about_coupon_page_destination_url,
        )
    }
}

class ObserveCouponExcludeBooksUseCase(private val api: ProtoApiClient) {
    suspend operator fun invoke(couponId: Int): CouponExcludeBooksView {
        val view = api.getCouponExcludeBooks(couponId).data
        return CouponExcludeBooksView(view.books.map { it.toModel() }, view.book_total_page_count, view.about_coupon_page_destination_url)
    }
}

/** Presents (GET present_list): gifts and coupons, a page at a time. [api] is built for PresentListApi. */
class PresentListRepository(private val api: ProtoApiClient) {
    suspend fun getData(offset: Int): PresentListUiState {
        val page = offset + 1
        val view = api.getPresentList(page).data
        @Suppress("DEPRECATION")
        val presents = PresentListView(
            view.receivable_gifts.map { it.toGiftModel() },
            view.usable_gifts.map { it.toGiftModel() },
            view.gift_count,
            view.about_gift_page_destination_url,
            view.usable_coupons.map { it.toCoupon() },
            view.usable_coupon_items.map { CouponItem((it.coupon ?: jp.co.dorlatia.mechacomic.android.proto.Coupon()).toCoupon(), it.is_detail_accessible) },
            view.coupon_count,
            view.about_coupon_page_destination_url,
            view.coupon_total_page_count,
        )
        return PresentListUiState.Loaded(presents, offset = page, isLoading = false)
    }
}

sealed interface PresentListUiState {
    data object Initial : PresentListUiState

    /** [offset] is the number of pages loaded; the next load asks for the page after it. */
    data class Loaded(val presentListView: PresentListView, val offset: Int, val isLoading: Boolean) : PresentListUiState

    /** The load failed: the screen shows the error and its retry. */
    data class Error(val error: Throwable) : PresentListUiState
}

sealed interface PresentListEvent
