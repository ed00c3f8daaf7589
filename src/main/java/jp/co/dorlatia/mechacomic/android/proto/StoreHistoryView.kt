/*
 * Bundles an optional Banner, a list of BillingItem and a caption string into one immutable proto3
 * message, with a companion adapter for bytes and parcels. Encoding leaves out a null banner and
 * an empty caption, and writes each billing item as its own tag-2 record. Decoding collects those
 * records into a list in the order they arrive. Unrecognised tags are kept in unknownFields and
 * written after the known fields. redact goes down into the banner and every billing item through
 * their own adapters.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class StoreHistoryView(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val banner: Banner? = null,
    billing_items: List<BillingItem> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val caption: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StoreHistoryView, Nothing>(ADAPTER, unknownFields) {
    /**
     * The list property is declared in the body rather than in the constructor. This lets the
     * constructor parameter pass through immutableCopyOf, labelled with the field name, before it
     * is stored. The annotation marks the property as repeated under tag 2.
     */
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingItem#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "billingItems",
        schemaIndex = 1
    )
    val billing_items: List<BillingItem> = immutableCopyOf("billing_items", billing_items)

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StoreHistoryView) return false
        if (unknownFields != other.unknownFields) return false
        // The banner is compared with its own equals, and two null banners match.
        if (banner != other.banner) return false
        if (billing_items != other.billing_items) return false
        if (caption != other.caption) return false
        return true
    }

    override fun hashCode(): Int {
        // Same caching rule as the other messages: 0 stands for not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null banner adds 0 here, because Kotlin's hashCode on a null reference returns 0.
            result = result * 37 + banner.hashCode()
            result = result * 37 + billing_items.hashCode()
            result = result * 37 + caption.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null banner and an empty list are left out of the text, but the caption always
        // appears, even when it is empty.
        if (banner != null) result += """banner=$banner"""
        if (billing_items.isNotEmpty()) result += """billing_items=$billing_items"""
        result += """caption=${sanitize(caption)}"""
        return result.joinToString(prefix = "StoreHistoryView{", separator = ", ", postfix = "}")
    }

    /**
     * A list passed here goes through the constructor again, so it gets the same immutableCopyOf
     * step.
     */
    fun copy(
        banner: Banner? = this.banner,
        billing_items: List<BillingItem> = this.billing_items,
        caption: String = this.caption,
        unknownFields: ByteString = this.unknownFields
    ): StoreHistoryView = StoreHistoryView(banner, billing_items, caption, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StoreHistoryView> = object : ProtoAdapter<StoreHistoryView>(
            FieldEncoding.LENGTH_DELIMITED,
            StoreHistoryView::class,
            "type.googleapis.com/proto.StoreHistoryView",
            Syntax.PROTO_3,
            null,
            "view/storeHistoryView.proto"
        ) {
            // The repeated adapter adds one tagged record per item, and an empty list adds 0. That
            // is why this line needs no guard, unlike the banner and caption lines.
            override fun encodedSize(`value`: StoreHistoryView): Int {
                var size = value.unknownFields.size
                if (value.banner != null) size += Banner.ADAPTER.encodedSizeWithTag(1, value.banner)
                size += BillingItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.billing_items)
                if (value.caption != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.caption)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: StoreHistoryView) {
                if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 1, value.banner)
                BillingItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.billing_items)
                if (value.caption != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.caption)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: StoreHistoryView) {
                // Runs in reverse tag order because this writer fills bytes from the end. The
                // resulting layout matches the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.caption != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.caption)
                BillingItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.billing_items)
                if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 1, value.banner)
            }

            override fun decode(reader: ProtoReader): StoreHistoryView {
                var banner: Banner? = null
                // This list is mutable only during decoding; the constructor turns it into the
                // stored list.
                val billing_items = mutableListOf<BillingItem>()
                var caption: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 occurs more than once, the banner read last replaces the
                        // earlier ones instead of being merged with them.
                        1 -> banner = Banner.ADAPTER.decode(reader)
                        // Each tag-2 record appends one item, so three records give a three-item
                        // list in arrival order.
                        2 -> billing_items.add(BillingItem.ADAPTER.decode(reader))
                        3 -> caption = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StoreHistoryView(
                    banner = banner,
                    billing_items = billing_items,
                    caption = caption,
                    unknownFields = unknownFields
                )
            }

            // Unlike SortOption, this reaches into nested messages. The banner, if present, and
            // each billing item are redacted by their own adapters, and the unknown bytes are
            // cleared. The caption is kept.
            override fun redact(`value`: StoreHistoryView): StoreHistoryView = value.copy(
                banner = value.banner?.let(Banner.ADAPTER::redact),
                billing_items = value.billing_items.redactElements(BillingItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StoreHistoryView> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
