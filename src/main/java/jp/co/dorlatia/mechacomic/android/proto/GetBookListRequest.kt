/*
 * Holds one immutable proto2 request for a list of books: optional search text, a repeated list of
 * unsigned tag ids, category, label and author ids, a Filter value, a sort field and order, and a
 * page string. The companion ADAPTER turns instances into wire bytes and back. Its encodedSize and
 * its two encode methods walk the fields by tag number, and decode rebuilds an instance while
 * keeping unrecognised data in unknownFields, so that data is written out again on the next
 * encode. equals, hashCode and toString all cover the same nine fields, and copy derives changed
 * instances, since newBuilder only throws. CREATOR lets the message be parcelled on Android
 * through that same adapter.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor parameter tag_ids shares its name with the property declared in the body, and
 * the locals in decode share names with the fields, so the shadowing warnings are silenced here.
 */
@Suppress("NAME_SHADOWING")
class GetBookListRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    val text: String? = null,
    tag_ids: List<Int> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 2
    )
    val category_id: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 3
    )
    val label_id: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 4
    )
    val author_id: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetBookListRequest\$Filter#ADAPTER",
        schemaIndex = 5
    )
    val filter: GetBookListRequest.Filter? = null,
    @field:WireField(
        tag = 7,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.SortField#ADAPTER",
        schemaIndex = 6
    )
    val sort_field: SortField? = null,
    @field:WireField(
        tag = 8,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.SortOrder#ADAPTER",
        schemaIndex = 7
    )
    val order: SortOrder? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 8
    )
    val page: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetBookListRequest, Nothing>(ADAPTER, unknownFields) {
    // Tag 2 is REPEATED rather than optional, so it is declared in the body instead of the
    // constructor; that lets the incoming list pass through immutableCopyOf before it is stored.
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    val tag_ids: List<Int> = immutableCopyOf("tag_ids", tag_ids)

    // Always throws AssertionError, so changed instances have to come from copy instead.
    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared first, so two messages with the same declared fields but different
    // leftover bytes from decoding are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetBookListRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (text != other.text) return false
        if (tag_ids != other.tag_ids) return false
        if (category_id != other.category_id) return false
        if (label_id != other.label_id) return false
        if (author_id != other.author_id) return false
        if (filter != other.filter) return false
        if (sort_field != other.sort_field) return false
        if (order != other.order) return false
        if (page != other.page) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really works out to 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the field's hash, or 0 when the field is null. For example, with unknown hash
    // u and only text set to hash t, the value after the text step is u*37+t, and each of the
    // seven later steps multiplies it by 37 again; overflow wraps as normal Int arithmetic.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + tag_ids.hashCode()
            result = result * 37 + (category_id?.hashCode() ?: 0)
            result = result * 37 + (label_id?.hashCode() ?: 0)
            result = result * 37 + (author_id?.hashCode() ?: 0)
            result = result * 37 + (filter?.hashCode() ?: 0)
            result = result * 37 + (sort_field?.hashCode() ?: 0)
            result = result * 37 + (order?.hashCode() ?: 0)
            result = result * 37 + (page?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only set fields are listed, meaning non-null values and a non-empty tag_ids, and
    // unknownFields is never printed. The two string fields go through sanitize. A message with
    // nothing set prints as GetBookListRequest{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (text != null) result += """text=${sanitize(text)}"""
        if (tag_ids.isNotEmpty()) result += """tag_ids=$tag_ids"""
        if (category_id != null) result += """category_id=$category_id"""
        if (label_id != null) result += """label_id=$label_id"""
        if (author_id != null) result += """author_id=$author_id"""
        if (filter != null) result += """filter=$filter"""
        if (sort_field != null) result += """sort_field=$sort_field"""
        if (order != null) result += """order=$order"""
        if (page != null) result += """page=${sanitize(page)}"""
        return result.joinToString(prefix = "GetBookListRequest{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, and the result goes through the constructor
    // again, so a new tag_ids list is also passed through immutableCopyOf.
    fun copy(
        text: String? = this.text,
        tag_ids: List<Int> = this.tag_ids,
        category_id: Int? = this.category_id,
        label_id: Int? = this.label_id,
        author_id: Int? = this.author_id,
        filter: GetBookListRequest.Filter? = this.filter,
        sort_field: SortField? = this.sort_field,
        order: SortOrder? = this.order,
        page: String? = this.page,
        unknownFields: ByteString = this.unknownFields
    ): GetBookListRequest = GetBookListRequest(text, tag_ids, category_id, label_id, author_id, filter,
        sort_field, order, page, unknownFields)

    // Wire numbers run from 1 to 7 and no constant uses 0.
    enum class Filter(
        override val value: Int
    ) : WireEnum {
        NONE(1),
        CHARGE(2),
        NEW(3),
        UPDATED(4),
        FAVORITE(5),
        PURCHASED(6),
        RANKING(7);

        companion object {
            @field:JvmField
            val ADAPTER: ProtoAdapter<Filter> = object : EnumAdapter<Filter>(
                Filter::class,
                Syntax.PROTO_2,
                null) {
                // Delegates to the companion fromValue; a null from there is what decode reports
                // as EnumConstantNotFoundException, which the message decoder catches.
                override fun fromValue(value: Int) = Filter.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): Filter? = when(value) {
                    1   ->  NONE
                    2   ->  CHARGE
                    3   ->  NEW
                    4   ->  UPDATED
                    5   ->  FAVORITE
                    6   ->  PURCHASED
                    7   ->  RANKING
                    else    ->  null
                }
        }
    }

    companion object {
        /**
         * The message is LENGTH_DELIMITED, so when it is nested it is written as a length prefix
         * followed by its bytes.
         */
        @field:JvmField
        val ADAPTER: ProtoAdapter<GetBookListRequest> = object : ProtoAdapter<GetBookListRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetBookListRequest::class,
            "type.googleapis.com/proto.GetBookListRequest",
            Syntax.PROTO_2,
            null,
            "home.proto"
        ) {
            // Must agree exactly with encode. A null field adds 0, and tag_ids uses asRepeated
            // rather than a packed form, so each element is counted with its own tag.
            override fun encodedSize(`value`: GetBookListRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.tag_ids)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.category_id)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.label_id)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.author_id)
                size += Filter.ADAPTER.encodedSizeWithTag(6, value.filter)
                size += SortField.ADAPTER.encodedSizeWithTag(7, value.sort_field)
                size += SortOrder.ADAPTER.encodedSizeWithTag(8, value.order)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.page)
                return size
            }

            // Fields go out in ascending tag order, and any preserved unknown bytes come last.
            override fun encode(writer: ProtoWriter, `value`: GetBookListRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.tag_ids)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.category_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.label_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.author_id)
                Filter.ADAPTER.encodeWithTag(writer, 6, value.filter)
                SortField.ADAPTER.encodeWithTag(writer, 7, value.sort_field)
                SortOrder.ADAPTER.encodeWithTag(writer, 8, value.order)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.page)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so the calls run in
            // exactly the opposite order of the forward encode, unknownFields first and tag 1
            // last. This gives the same byte layout, and reordering them would change the output.
            override fun encode(writer: ReverseProtoWriter, `value`: GetBookListRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.page)
                SortOrder.ADAPTER.encodeWithTag(writer, 8, value.order)
                SortField.ADAPTER.encodeWithTag(writer, 7, value.sort_field)
                Filter.ADAPTER.encodeWithTag(writer, 6, value.filter)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.author_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.label_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.category_id)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.tag_ids)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
            }

            // Every field starts out absent. For a scalar tag that appears more than once, the
            // last value read wins, while each occurrence of tag 2 is appended to tag_ids in
            // arrival order.
            override fun decode(reader: ProtoReader): GetBookListRequest {
                var text: String? = null
                val tag_ids = mutableListOf<Int>()
                var category_id: Int? = null
                var label_id: Int? = null
                var author_id: Int? = null
                var filter: GetBookListRequest.Filter? = null
                var sort_field: SortField? = null
                var order: SortOrder? = null
                var page: String? = null
                // forEachTag runs the block for each field in the input and returns the bytes
                // gathered by addUnknownField and readUnknownField as the new unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> text = ProtoAdapter.STRING.decode(reader)
                        2 -> tag_ids.add(ProtoAdapter.UINT32.decode(reader))
                        3 -> category_id = ProtoAdapter.UINT32.decode(reader)
                        4 -> label_id = ProtoAdapter.UINT32.decode(reader)
                        5 -> author_id = ProtoAdapter.UINT32.decode(reader)
                        // An enum number with no constant is kept as a varint under the same tag
                        // in unknownFields, and filter keeps its earlier value, or null. For
                        // example, filter 9 decodes to filter == null, and the 9 is written out
                        // again on encode.
                        6 -> try {
                            filter = GetBookListRequest.Filter.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same recovery as tag 6, applied to the sort field.
                        7 -> try {
                            sort_field = SortField.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same recovery as tag 6, applied to the sort order.
                        8 -> try {
                            order = SortOrder.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tag 9 is read as a string, and any tag other than 1 to 9 has its raw
                        // bytes kept as unknown data.
                        9 -> page = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetBookListRequest(
                    text = text,
                    tag_ids = tag_ids,
                    category_id = category_id,
                    label_id = label_id,
                    author_id = author_id,
                    filter = filter,
                    sort_field = sort_field,
                    order = order,
                    page = page,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared, and every declared field, text included, is kept as
            // it is.
            override fun redact(`value`: GetBookListRequest): GetBookListRequest =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Built from ADAPTER, so writing a parcel and reading it back go through the same encode
         * and decode methods.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetBookListRequest> =
            AndroidMessage.newCreator(ADAPTER)
    }
}
