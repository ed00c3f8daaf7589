package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Banner
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem
import jp.co.dorlatia.mechacomic.android.element.models.CustomError
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.StoreView

/**
 * The coin store's screen state: the store (GET store), the in-app items Play also knows with
 * Play's details of them, and the quest waiting to be shown.
 */
data class StoreContractUiEvent(
    val loadingState: LoadingState = LoadingState.INITIALIZED,
    val storeView: StoreView = StoreView.EMPTY,
    val products: List<ProductEntry> = emptyList(),
    val billingItems: List<BillingItem> = emptyList(),
    val hasNewChapter: Boolean = false,
    val isPurchasing: Boolean = false,
    val questView: QuestView = QuestView.Empty,
    /** The store's last load failed: the screen shows its error and retry, not an empty store. */
    val loadFailed: Boolean = false,
) {
    /** Also the store's event that leaves it (a message "with back" was closed). */
    companion object : StoreUiEvent {
        val NONE = StoreContractUiEvent()
    }
}

/** A tap in the coin store, which StoreBannerActionHandler routes. */
sealed interface StoreUiEvent

/** The header's banner. */
data class BannerEvent(val action: Banner) : StoreUiEvent

/** The notice link: the purchase notice of this store. */
data class StoreViewUiEvent(val storeViewId: StoreView) : StoreUiEvent

/** The footer's terms: the store's contract page. */
object StoreInfoUiEvent : StoreUiEvent

/** The offerwall portal, at its page's URL. */
data class OfferWallPortalUiEvent(val storeViewId: String) : StoreUiEvent

/** The Skyflag offerwall, at its page's URL. */
data class SkyflagUiEvent(val url: String) : StoreUiEvent

/** The coin limit allows the purchase the user asked for. */
object PurchaseAllowed

/** What an error alert reports: a kind code and a message (or the alert's name). */
data class ErrorInfo(val code: Int, val message: String) {
    class Builder {
        var code = 0
        var message = ""
        fun build() = ErrorInfo(code, message)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** An alert for the store screen; customError, when set, gives its title and message. */
data class ErrorEvent(val info: ErrorInfo, val customError: CustomError?)
