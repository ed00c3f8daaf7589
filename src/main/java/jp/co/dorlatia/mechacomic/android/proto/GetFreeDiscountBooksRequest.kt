/*
 * Defines a request message with a tab id, page number, sort order and type value, all four
 * required, and converts it to and from protocol buffer bytes through the companion ADAPTER.
 * Unknown field bytes read during decode are kept on the message, so they survive a decode
 * followed by a re-encode. The encodedSize, encode and decode methods of ADAPTER handle tags 1 to
 * 4 in the same order, and the nested SortField adapter handles tag 3. CREATOR reuses ADAPTER, so
 * Android parceling goes through the same byte form.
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

/**
 * Each UINT32 field is held in a Kotlin Int. The default empty unknownFields applies to messages
 * built in code rather than decoded.
 */
class GetFreeDiscountBooksRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
        label = WireField.Label.REQUIRED
    )
    val tab_id: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 1,
        label = WireField.Label.REQUIRED
    )
    val page: Int,
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetFreeDiscountBooksRequest${'$'}SortField#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.REQUIRED
    )
    val sort_field: SortField,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 3,
        label = WireField.Label.REQUIRED
    )
    val type: Int,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetFreeDiscountBooksRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so callers should use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Preserved unknown bytes take part in equality, so two messages whose four fields match but
     * whose unknown data differs are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFreeDiscountBooksRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (tab_id != other.tab_id) return false
        if (page != other.page) return false
        if (sort_field != other.sort_field) return false
        if (type != other.type) return false
        return true
    }

    /**
     * The inherited hashCode field caches the result, and 0 means it has not been computed yet. A
     * message whose mix comes out as 0 is recomputed on every call. Each step multiplies by 37
     * before adding the next hash, so the order of the fields matters.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tab_id.hashCode()
            result = result * 37 + page.hashCode()
            result = result * 37 + sort_field.hashCode()
            result = result * 37 + type.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Unknown fields are not printed, so two unequal messages can print the same text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("tab_id=$tab_id")
        result.add("page=$page")
        result.add("sort_field=$sort_field")
        result.add("type=$type")
        return result.joinToString(prefix = "GetFreeDiscountBooksRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(page = 2) changes only the page and
     * keeps the unknown bytes.
     */
    fun copy(
        tab_id: Int = this.tab_id,
        page: Int = this.page,
        sort_field: SortField = this.sort_field,
        type: Int = this.type,
        unknownFields: ByteString = this.unknownFields
    ): GetFreeDiscountBooksRequest = GetFreeDiscountBooksRequest(tab_id, page, sort_field, type, unknownFields)

    /**
     * 0: 並び順 総合
     *
     * 1: 並び順 新着
     */
    enum class SortField(override val value: Int) : WireEnum {
        POPULAR(0),
        NEW(1);

        companion object {
            /**
             * POPULAR is passed as the adapter's identity value for this proto2 enum.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SortField> = object : EnumAdapter<SortField>(SortField::class, Syntax.PROTO_2, POPULAR) {
                override fun fromValue(value: Int): SortField? = SortField.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): SortField? = when(value) {
                0 -> POPULAR
                1 -> NEW
                else -> null
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetFreeDiscountBooksRequest> = object : ProtoAdapter<GetFreeDiscountBooksRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetFreeDiscountBooksRequest::class,
            "type.googleapis.com/proto.GetFreeDiscountBooksRequest",
            Syntax.PROTO_2,
            null,
            "freeDiscount.proto"
        ) {
            // The size is the sum of one tag plus a varint for each field, plus the raw unknown
            // bytes. For example, a tab_id of 300 costs one tag byte and two varint bytes, three
            // in all.
            override fun encodedSize(value: GetFreeDiscountBooksRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tab_id)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
                size += SortField.ADAPTER.encodedSizeWithTag(3, value.sort_field)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                return size
            }

            // Fields go out in ascending tag order, with the preserved unknown bytes last, and the
            // byte count matches what encodedSize computed.
            override fun encode(writer: ProtoWriter, value: GetFreeDiscountBooksRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tab_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing last-to-first here
            // yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetFreeDiscountBooksRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type)
                SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tab_id)
            }

            // Fields start as null so that absent tags can be detected after the loop. A repeated
            // tag overwrites the earlier value.
            override fun decode(reader: ProtoReader): GetFreeDiscountBooksRequest {
                var tab_id: Int? = null
                var page: Int? = null
                var sort_field: GetFreeDiscountBooksRequest.SortField? = null
                var type: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> tab_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> page = ProtoAdapter.UINT32.decode(reader)
                        // A sort number other than 0 or 1 is kept as an unknown varint. The field
                        // then stays null unless another tag 3 carries a known value, and in that
                        // case the required check below throws.
                        3 -> try {
                            sort_field = GetFreeDiscountBooksRequest.SortField.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> type = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This must receive the token from beginMessage. It returns the bytes gathered by
                // readUnknownField and addUnknownField.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return GetFreeDiscountBooksRequest(
                    tab_id = tab_id ?: throw missingRequiredFields(tab_id, "tab_id"),
                    page = page ?: throw missingRequiredFields(page, "page"),
                    sort_field = sort_field ?: throw missingRequiredFields(sort_field, "sort_field"),
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so only the unknown bytes are dropped.
            override fun redact(value: GetFreeDiscountBooksRequest): GetFreeDiscountBooksRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GetFreeDiscountBooksRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
