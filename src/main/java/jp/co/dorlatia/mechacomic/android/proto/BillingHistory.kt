/*
 * Models one purchase record in proto3 form: a numeric id, a purchase date and a name as strings,
 * and an optional nested BillingItem. The companion ADAPTER sizes, encodes forwards or backwards,
 * decodes and redacts the record, and CREATOR hands that same adapter to Android's Parcel
 * handling. Default values (0, empty string, null) are left off the wire, and decode restores them
 * when their tag is missing. Tags other than 1 to 4 are carried through unchanged in
 * unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * purchase_date and billing_item keep underscore names in Kotlin, while their jsonName entries
 * give the camel-case keys used for JSON.
 */
class BillingHistory(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label=WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: Int = 0,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.OMIT_IDENTITY, jsonName="purchaseDate", schemaIndex = 1)
    val purchase_date: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val name: String = "",
    @field:WireField(tag = 4, adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingItem#ADAPTER", label=WireField.Label.OMIT_IDENTITY, jsonName="billingItem", schemaIndex = 3)
    val billing_item: BillingItem? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillingHistory, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<BillingHistory> = object : ProtoAdapter<BillingHistory>(
            FieldEncoding.LENGTH_DELIMITED, 
            BillingHistory::class, 
            "type.googleapis.com/proto.BillingHistory", 
            Syntax.PROTO_3, 
            null, 
            "model/billing.proto"
        ) {
            // Has to equal what encode writes. As a worked case, with only name = "ab" set, the
            // result is unknownFields.size plus one tag byte, one length byte and two data bytes,
            // which is 4 more than the unknown bytes.
            override fun encodedSize(value: BillingHistory): Int {
                var size = value.unknownFields.size
                if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                if (value.purchase_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.purchase_date)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                if (value.billing_item != null) size += BillingItem.ADAPTER.encodedSizeWithTag(4, value.billing_item)
                return size
            }

            // Fields go out in ascending tag order, each only when it differs from its default,
            // followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, value: BillingHistory) {
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                if (value.purchase_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.purchase_date)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.billing_item != null) BillingItem.ADAPTER.encodeWithTag(writer, 4, value.billing_item)
                writer.writeBytes(value.unknownFields)
            }

            // This is the mirror image of the forward encode, because the reverse writer places
            // each piece in front of the ones already written.
            override fun encode(writer: ReverseProtoWriter, value: BillingHistory) {
                writer.writeBytes(value.unknownFields)
                if (value.billing_item != null) BillingItem.ADAPTER.encodeWithTag(writer, 4, value.billing_item)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.purchase_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.purchase_date)
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
            }

            // Loops until nextTag returns -1. A repeated tag overwrites the earlier value, so for
            // billing_item the last copy wins instead of being merged. Unrecognized tags are kept
            // by readUnknownField and collected by endMessageAndGetUnknownFields.
            override fun decode(reader: ProtoReader): BillingHistory {
                val token = reader.beginMessage()
                var id: Int = 0
                var purchase_date: String = ""
                var name: String = ""
                var billing_item: BillingItem? = null
                while (true) {
                    when (val tag = reader.nextTag()) {
                        1 -> id = ProtoAdapter.UINT32.decode(reader)
                        2 -> purchase_date = ProtoAdapter.STRING.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        4 -> billing_item = BillingItem.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BillingHistory(
                    id = id,
                    purchase_date = purchase_date,
                    name = name,
                    billing_item = billing_item,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // billing_item is redacted through its own adapter, the three scalar fields are left
            // intact, and unknown bytes are discarded.
            override fun redact(value: BillingHistory): BillingHistory = value.copy(
              billing_item = value.billing_item?.let(BillingItem.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read through ADAPTER, so a parceled record carries the same
         * bytes that encode would produce.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillingHistory> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Always throws, so copy is the way to build a modified record.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        id: Int = this.id,
        purchase_date: String = this.purchase_date,
        name: String = this.name,
        billing_item: BillingItem? = this.billing_item,
        unknownFields: ByteString = this.unknownFields
    ): BillingHistory = BillingHistory(id, purchase_date, name, billing_item, unknownFields)

    /**
     * Compares unknownFields first, then each declared field with ==, which for billing_item
     * defers to BillingItem.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BillingHistory) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (purchase_date != other.purchase_date) return false
        if (name != other.name) return false
        if (billing_item != other.billing_item) return false
        return true
    }

    /**
     * Cached in the base hashCode field, where 0 means not computed yet. 37 is the multiplier
     * between fields, and a missing billing_item contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id
            result = result * 37 + purchase_date.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + (billing_item?.hashCode()?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Both strings are sanitized, and billing_item is left out when null rather than printed as
     * null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        result += """purchase_date=${sanitize(purchase_date)}"""
        result += """name=${sanitize(name)}"""
        if (billing_item != null) result += """billing_item=$billing_item"""
        return result.joinToString(prefix = "BillingHistory{", separator = ", ", postfix = "}")
    }
}
