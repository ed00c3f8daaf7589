/*
 * Carries a request for one page of favorite books as a proto2 message with three required fields,
 * and converts it to and from wire bytes, Parcels and text. The companion ADAPTER does all sizing,
 * encoding and decoding, and the Parcelable CREATOR uses it too. The nested Filter and SortField
 * enums each have their own adapter that maps integer wire values to constants. Instances are
 * immutable, and copy and redact build new ones. Bytes for tags the decoder does not recognise are
 * kept in unknownFields and written back out on encode.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class GetFavoriteBooksRequest(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetFavoriteBooksRequest\$Filter#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val filter: Filter,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val page: Int,
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetFavoriteBooksRequest\$SortField#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    val sort_field: SortField,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFavoriteBooksRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so changed instances can only be made with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two requests are equal only when all three fields and the kept unknown bytes match, so a
     * decoded message with extra unrecognised tags differs from one built directly.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFavoriteBooksRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (filter != other.filter) return false
        if (page != other.page) return false
        if (sort_field != other.sort_field) return false
        return true
    }

    /**
     * Caches the hash in the base class field and treats zero as not yet computed, so a hash that
     * really comes out as zero is recomputed on each call. The fold starts from unknownFields and
     * multiplies by 37 before adding each field in tag order.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + filter.hashCode()
            result = result * 37 + page.hashCode()
            result = result * 37 + sort_field.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unknown fields are left out of the text, so two unequal messages can print the same.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """filter=$filter"""
        result += """page=$page"""
        result += """sort_field=$sort_field"""
        return result.joinToString(
            prefix = "GetFavoriteBooksRequest{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Each argument defaults to the current value, so copy(page = 2) keeps filter, sort_field and
     * unknownFields.
     */
    fun copy(
        filter: Filter = this.filter,
        page: Int = this.page,
        sort_field: SortField = this.sort_field,
        unknownFields: ByteString = this.unknownFields,
    ): GetFavoriteBooksRequest = GetFavoriteBooksRequest(filter, page, sort_field, unknownFields)

    /**
     * Selects which subset of favorites to list, and value is the integer sent on the wire.
     */
    enum class Filter(
        override val value: Int,
    ) : WireEnum {
        ALL(0),
        FORGET_BUY(1),
        FREE_SERIAL(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Filter> = object : EnumAdapter<Filter>(Filter::class, Syntax.PROTO_2, ALL) {
                override fun fromValue(value: Int): Filter? = Filter.fromValue(value)
            }

            /**
             * Returns null for any number outside 0..2, and the enum adapter turns that into the
             * EnumConstantNotFoundException that decode catches.
             */
            @JvmStatic
            fun fromValue(value: Int): Filter? = when (value) {
                0 -> ALL
                1 -> FORGET_BUY
                2 -> FREE_SERIAL
                else -> null
            }
        }
    }

    /**
     * Sets the sort order of the result page, and values 0..4 map one to one to the constants
     * below.
     */
    enum class SortField(
        override val value: Int,
    ) : WireEnum {
        ADDED_FROM_LATEST(0),
        ADDED_FROM_OLDEST(1),
        UPDATED(2),
        KANA_FROM_FIRST(3),
        KANA_FROM_LAST(4),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SortField> = object : EnumAdapter<SortField>(SortField::class, Syntax.PROTO_2, ADDED_FROM_LATEST) {
                override fun fromValue(value: Int): SortField? = SortField.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): SortField? = when (value) {
                0 -> ADDED_FROM_LATEST
                1 -> ADDED_FROM_OLDEST
                2 -> UPDATED
                3 -> KANA_FROM_FIRST
                4 -> KANA_FROM_LAST
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetFavoriteBooksRequest> = object : ProtoAdapter<GetFavoriteBooksRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetFavoriteBooksRequest::class, 
            "type.googleapis.com/proto.GetFavoriteBooksRequest", 
            Syntax.PROTO_2, 
            null, 
            "favoriteBook.proto"
        ) {
            // Adds each field's key and payload to the raw unknown bytes. For filter ALL, page 300
            // and UPDATED this is 2 + 3 + 2 = 7 bytes before any unknown fields.
            override fun encodedSize(value: GetFavoriteBooksRequest): Int {
                var size = value.unknownFields.size
                size += Filter.ADAPTER.encodedSizeWithTag(1, value.filter)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
                size += SortField.ADAPTER.encodedSizeWithTag(3, value.sort_field)
                return size
            }

            // Writes tags in ascending order and appends unknown bytes last, and the byte count
            // must agree with encodedSize.
            override fun encode(writer: ProtoWriter, value: GetFavoriteBooksRequest) {
                Filter.ADAPTER.encodeWithTag(writer, 1, value.filter)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order and produce the same bytes as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: GetFavoriteBooksRequest) {
                writer.writeBytes(value.unknownFields)
                SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                Filter.ADAPTER.encodeWithTag(writer, 1, value.filter)
            }

            // Fields may arrive in any order, and a repeated tag overwrites the earlier value, so
            // the last one wins. Any required field still null after the loop makes decode throw
            // an exception naming that field.
            override fun decode(reader: ProtoReader): GetFavoriteBooksRequest {
                var filter: Filter? = null
                var page: Int? = null
                var sort_field: SortField? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Unrecognized enum values are kept as unknown varint fields.
                        1 -> try {
                            filter = Filter.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // UINT32 reads the varint into an Int as an unsigned 32-bit number, so
                        // values above Int.MAX_VALUE come back negative.
                        2 -> page = ProtoAdapter.UINT32.decode(reader)
                        3 -> try {
                            sort_field = SortField.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetFavoriteBooksRequest(
                    filter = filter ?: throw missingRequiredFields(filter, "filter"),
                    page = page ?: throw missingRequiredFields(page, "page"),
                    sort_field = sort_field ?: throw missingRequiredFields(sort_field, "sort_field"),
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes and keeps all three declared fields.
            override fun redact(value: GetFavoriteBooksRequest): GetFavoriteBooksRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels carry the message in its encoded form through ADAPTER, so reading a Parcel
         * follows the same required-field rules as decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetFavoriteBooksRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
