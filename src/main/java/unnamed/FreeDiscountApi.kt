package unnamed

import jp.co.dorlatia.mechacomic.android.proto.FreeDiscountBooks
import jp.co.dorlatia.mechacomic.android.proto.FreeDiscountView

internal interface FreeDiscountApi {
    @f74("free_discount")
    fun fetchFreeDiscount(): k21<FreeDiscountView>

    /**
     * Returns one page of books for a tab, with the given sort field and type.
     */
    @f74("free_discount/books")
    fun fetchFreeDiscountBooks(
        @f28("tab_id") tabId: Int,
        @f28("page") page: Int,
        @f28("sort_field") sortField: Int,
        @f28("type") type: Int
        ): k21<FreeDiscountBooks>
}
