/*
 * Holds one billing option as an immutable protocol-buffers message and converts it to and from
 * the proto3 wire form through the ADAPTER in its companion. The constructor defaults every field
 * to its proto3 zero value, and the adapter skips any field that equals that value when sizing or
 * writing, so default fields cost no bytes. Decoding runs the other way: it starts from the same
 * defaults, overwrites them tag by tag, keeps unrecognised tags as unknownFields and builds a new
 * instance. The nested TypeId enum maps wire integers to constants, and CREATOR moves the message
 * through a Parcel using the same adapter.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * A field that is absent on the wire decodes to these defaults, so a decoded message cannot show
 * whether id was sent as IN_APP_PURCHASE or not sent at all.
 */
class BillingType(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingType${'$'}TypeId${'#'}ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: BillingType.TypeId = BillingType.TypeId.IN_APP_PURCHASE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val title: String = "",
    @field:WireField(
        tag = 3,
        jsonName = "logoImageUrl",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val logo_image_url: String = "",
    billing_items: List<BillingItem> = emptyList(),
    @field:WireField(
        tag = 5,
        jsonName = "promoText",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val promo_text: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillingType, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 4,
        jsonName = "billingItems",
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3
    )
    /**
     * The caller's list is passed through immutableCopyOf with the field name, so the message
     * keeps its own read-only list.
     */
    val billing_items: List<BillingItem> = immutableCopyOf("billing_items", billing_items)

    @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
    /**
     * Always throws, so Kotlin callers change fields through copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BillingType) return false
        // unknownFields take part in equality, so two decoded messages with the same known fields
        // but different extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (logo_image_url != other.logo_image_url) return false
        if (billing_items != other.billing_items) return false
        if (promo_text != other.promo_text) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class and zero means not yet computed, so a message whose
        // hash really is zero recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are folded in declaration order with multiplier 37, starting from
            // unknownFields, matching the fields compared in equals.
            result = result * 37 + id.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + logo_image_url.hashCode()
            result = result * 37 + billing_items.hashCode()
            result = result * 37 + promo_text.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        // The string fields go through sanitize before printing; billing_items is left out when
        // empty, while id and the three strings always appear.
        result += """title=${sanitize(title)}"""
        result += """logo_image_url=${sanitize(logo_image_url)}"""
        if (billing_items.isNotEmpty()) result += """billing_items=$billing_items"""
        result += """promo_text=${sanitize(promo_text)}"""
        return result.joinToString(prefix = "BillingType{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields carry over unless replaced, and billing_items goes through the constructor's
     * list copy again.
     */
    fun copy(
        id: BillingType.TypeId = this.id,
        title: String = this.title,
        logo_image_url: String = this.logo_image_url,
        billing_items: List<BillingItem> = this.billing_items,
        promo_text: String = this.promo_text,
        unknownFields: ByteString = this.unknownFields
    ): BillingType = BillingType(id, title, logo_image_url, billing_items, promo_text, unknownFields)

    /**
     * value is the number written on the wire; IN_APP_PURCHASE has 0, the proto3 default, so the
     * adapter never writes it.
     */
    enum class TypeId(
        override val value: Int
    ) : WireEnum {
        IN_APP_PURCHASE(0),
        CREDIT(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BillingType.TypeId> = object : EnumAdapter<BillingType.TypeId>(
                BillingType.TypeId::class, Syntax.PROTO_3, IN_APP_PURCHASE
            ) {
                override fun fromValue(value: Int): BillingType.TypeId? = BillingType.TypeId.fromValue(
                    value
                )
            }

            @JvmStatic
            fun fromValue(value: Int): BillingType.TypeId? = when (value) {
                0 -> IN_APP_PURCHASE
                1 -> CREDIT
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BillingType> = object : ProtoAdapter<BillingType>(
            FieldEncoding.LENGTH_DELIMITED,
            BillingType::class,
            "type.googleapis.com/proto.BillingType",
            Syntax.PROTO_3,
            null,
            "model/billing.proto"
        ) {
            override fun encodedSize(value: BillingType): Int {
                // Must use the same skip conditions as encode. Example: id CREDIT with every other
                // field at its default gives one key byte plus a one-byte varint 1, so 2 bytes
                // plus the unknownFields size.
                var size = value.unknownFields.size
                if (value.id != BillingType.TypeId.IN_APP_PURCHASE) size += TypeId.ADAPTER.encodedSizeWithTag(1, value.id)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                if (value.logo_image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.logo_image_url)
                // The list is always passed; an empty list adds zero bytes, so no emptiness check
                // is needed.
                size += BillingItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.billing_items)
                if (value.promo_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.promo_text)
                return size
            }

            // Writes known fields in tag order, then the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, value: BillingType) {
                if (value.id != BillingType.TypeId.IN_APP_PURCHASE) TypeId.ADAPTER.encodeWithTag(writer, 1, value.id)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.logo_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logo_image_url)
                BillingItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.billing_items)
                if (value.promo_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.promo_text)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: BillingType) {
                // The reverse writer fills its buffer from the end, so the steps run opposite to
                // the forward encode and yield the same byte layout.
                writer.writeBytes(value.unknownFields)
                if (value.promo_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.promo_text)
                BillingItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.billing_items)
                if (value.logo_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logo_image_url)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.id != BillingType.TypeId.IN_APP_PURCHASE) TypeId.ADAPTER.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): BillingType {
                var id: BillingType.TypeId = BillingType.TypeId.IN_APP_PURCHASE
                var title: String = ""
                var logo_image_url: String = ""
                val billing_items = mutableListOf<BillingItem>()
                var promo_text: String = ""
                // forEachTag calls the block once per tag and returns the bytes of every tag the
                // block passed to the unknown-field methods.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            // On an unlisted number, for example 2, id keeps its earlier value and
                            // the raw number is saved as an unknown varint, so re-encoding still
                            // writes it.
                            id = BillingType.TypeId.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated occurrence of a scalar tag overwrites the earlier value, so
                        // the last one wins.
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> logo_image_url = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 4 appends one item, keeping wire order.
                        4 -> billing_items.add(BillingItem.ADAPTER.decode(reader))
                        5 -> promo_text = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BillingType(
                    id = id,
                    title = title,
                    logo_image_url = logo_image_url,
                    billing_items = billing_items,
                    promo_text = promo_text,
                    unknownFields = unknownFields
                )
            }

            // Drops unknownFields and redacts each item through its own adapter; the scalar fields
            // are kept unchanged.
            override fun redact(value: BillingType): BillingType = value.copy(
                billing_items = value.billing_items.redactElements(BillingItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BillingType> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
