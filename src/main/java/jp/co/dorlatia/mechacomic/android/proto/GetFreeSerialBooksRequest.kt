/*
 * Holds a request message made of a tab id, a page, a sort order and a type, each required, and
 * carries any unrecognised tags as raw bytes. The companion ADAPTER is the single path between
 * objects and protocol buffer bytes. Its encodedSize must agree with what encode writes, and
 * decode rebuilds the message by reading tags until the end of the message. The nested SortField
 * enum maps wire numbers 0 and 1 through its own adapter. CREATOR uses ADAPTER so that Android
 * parcels hold the encoded bytes.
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
 * Decoding fails when any of tags 1 to 4 is absent. Messages built in code start with empty
 * unknown bytes unless some are passed in.
 */
class GetFreeSerialBooksRequest(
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
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetFreeSerialBooksRequest${'$'}SortField#ADAPTER",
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
) : AndroidMessage<GetFreeSerialBooksRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists, so a call here always throws an AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The comparison checks identity first, then type, then the unknown bytes, and then each field
     * in tag order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFreeSerialBooksRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (tab_id != other.tab_id) return false
        if (page != other.page) return false
        if (sort_field != other.sort_field) return false
        if (type != other.type) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field. Zero marks an uncomputed value, so a
     * true hash of 0 is recalculated each time. With 37 as the multiplier, swapping two field
     * values generally changes the hash.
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
     * The unknown bytes are omitted, so this text does not identify a message uniquely.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("tab_id=$tab_id")
        result.add("page=$page")
        result.add("sort_field=$sort_field")
        result.add("type=$type")
        return result.joinToString(prefix = "GetFreeSerialBooksRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values, including the unknown bytes. For example,
     * copy(tab_id = 7) changes only tab_id.
     */
    fun copy(
        tab_id: Int = this.tab_id,
        page: Int = this.page,
        sort_field: SortField = this.sort_field,
        type: Int = this.type,
        unknownFields: ByteString = this.unknownFields
    ): GetFreeSerialBooksRequest = GetFreeSerialBooksRequest(tab_id, page, sort_field, type, unknownFields)

    /**
     * 0: 並び順 総合
     *
     * 1: 並び順 新着
     */
    enum class SortField(override val value: Int) : WireEnum {
        POPULAR(0),
        NEW(1);

        companion object {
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
        val ADAPTER: ProtoAdapter<GetFreeSerialBooksRequest> = object : ProtoAdapter<GetFreeSerialBooksRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetFreeSerialBooksRequest::class,
            "type.googleapis.com/proto.GetFreeSerialBooksRequest",
            Syntax.PROTO_2,
            null,
            "freeSerial.proto"
        ) {
            // The total covers a tag byte plus the varint bytes for each field, plus the unknown
            // bytes. For example, a page of 1 needs a one-byte tag and a one-byte varint, which is
            // 2 bytes.
            override fun encodedSize(value: GetFreeSerialBooksRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tab_id)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
                size += SortField.ADAPTER.encodedSizeWithTag(3, value.sort_field)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                return size
            }

            // Tags are written 1 through 4 and the unknown bytes follow, matching encodedSize.
            override fun encode(writer: ProtoWriter, value: GetFreeSerialBooksRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tab_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output backwards, so writing unknown bytes first and
            // tag 1 last gives the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetFreeSerialBooksRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type)
                SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tab_id)
            }

            // Nullable locals track which required tags were seen. If a tag appears more than
            // once, the last occurrence wins.
            override fun decode(reader: ProtoReader): GetFreeSerialBooksRequest {
                var tab_id: Int? = null
                var page: Int? = null
                var sort_field: GetFreeSerialBooksRequest.SortField? = null
                var type: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 marks the end of this message.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> tab_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> page = ProtoAdapter.UINT32.decode(reader)
                        // An unrecognised sort number is saved as an unknown varint rather than
                        // thrown at once. Without a valid tag 3 elsewhere, though, sort_field
                        // remains null and the required check fails.
                        3 -> try {
                            sort_field = GetFreeSerialBooksRequest.SortField.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> type = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This pairs with the token from beginMessage and collects the bytes of every
                // skipped or unrecognised tag.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // missingRequiredFields builds the exception thrown for the first null field
                // reached here.
                return GetFreeSerialBooksRequest(
                    tab_id = tab_id ?: throw missingRequiredFields(tab_id, "tab_id"),
                    page = page ?: throw missingRequiredFields(page, "page"),
                    sort_field = sort_field ?: throw missingRequiredFields(sort_field, "sort_field"),
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed, because none of the fields is marked as
            // redacted.
            override fun redact(value: GetFreeSerialBooksRequest): GetFreeSerialBooksRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GetFreeSerialBooksRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
