/*
 * Calls the store endpoint and converts its protobuf response into the app's StoreView model. The
 * response's new-chapter flag is kept beside the model in a HeaderResponse. The top-level billing
 * items and each billing type's items pass through the same toBillingItem conversion.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BillingItem
import jp.co.dorlatia.mechacomic.android.element.models.BillingType
import jp.co.dorlatia.mechacomic.android.element.models.BillingTypeId
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.StoreView

/** The coin store (GET store). [api] is a ProtoApiClient built for StoreApi. */
class StoreRepository(private val api: ProtoApiClient) {
    /**
     * Failures of api.getStore are not caught here; they reach the caller.
     */
    suspend fun getStore(): HeaderResponse<StoreView> {
        val response = api.getStore()
        val view = response.data
        // StoreView's arguments are positional, so their order must match its constructor; the
        // banner and the billing-flash quest stay null when the response has none.
        return HeaderResponse(
            response.hasNewChapter,
            StoreView(
                view.banner?.toModel(),
                view.billing_items.map(::toBillingItem),
                view.caption,
                view.max_coin,
                view.coin,
                view.app_driver_url,
                view.bonus_header_title,
                view.skyflag_url,
                view.billing_flash_quest?.let(QuestMappers::toBillingFlashQuest),
                view.billing_types.map { type ->
                    BillingType(
                        BillingTypeId.fromProto(type.id.value),
                        type.title,
                        type.logo_image_url,
                        type.billing_items.map(::toBillingItem),
                        type.promo_text,
                    )
                },
                view.offer_wall_portal_url,
            ),
        )
    }

    /**
     * sku_id and purchase_item_id map to null when empty, so "" becomes null while a non-empty id
     * is kept as is.
     */
    companion object {
        /** Empty ids from the API become null. */
        @Suppress("DEPRECATION")
        fun toBillingItem(item: jp.co.dorlatia.mechacomic.android.proto.BillingItem) = BillingItem(
            item.id,
            item.sku_id.ifEmpty { null },
            item.coin,
            item.bonus_coin,
            item.caption,
            item.price_without_tax_text,
            item.purchase_item_id.ifEmpty { null },
            item.price_with_tax,
        )
    }
}
