package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView

/** The bulk order's verification of the ticked chapters, which its confirm panel shows. */
data class PurchaseVerifyView(val view: ChapterPurchaseVerifyView) {
    companion object {
        @JvmField
        val EMPTY = PurchaseVerifyView(ChapterPurchaseVerifyView.EMPTY)
    }
}
