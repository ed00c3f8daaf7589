/*
 * Models a request for free-volume books as a proto2 message with four required fields (tab_id,
 * page, sort_field, type) plus the raw bytes of any fields this class does not know. The companion
 * ADAPTER converts between instances and protobuf bytes, and CREATOR reuses the same adapter so
 * the object can pass through an Android Parcel. Decoding accepts tags in any order and builds the
 * object only after the whole message is read, throwing if a required field never arrived. Unknown
 * tags and unrecognised sort numbers go into unknownFields, so a re-encode passes them on
 * unchanged.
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
 * The Int fields carry proto uint32 values, so a negative Int is written as its unsigned 32-bit
 * pattern rather than rejected. unknownFields defaults to empty for objects built in code.
 */
class GetFreeVolumeBooksRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val tab_id: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val page: Int,
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetFreeVolumeBooksRequest${'$'}SortField#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    val sort_field: SortField,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3,
    )
    val type: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFreeVolumeBooksRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to get a changed instance.
     */
    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part, so two requests with the same four known values still differ if one
     * was decoded with extra tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFreeVolumeBooksRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (tab_id != other.tab_id) return false
        if (page != other.page) return false
        if (sort_field != other.sort_field) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not computed yet
        var result = super.hashCode
        // A computed hash that happens to be 0 cannot be told apart from "not computed", so it is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tab_id.hashCode()
            result = result * 37 + page.hashCode()
            result = result * 37 + sort_field.hashCode()
            result = result * 37 + type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * All four fields always print because none can be null; unknownFields are left out.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result.add("tab_id=$tab_id")
        result.add("page=$page")
        result.add("sort_field=$sort_field")
        result.add("type=$type")
        return result.joinToString(prefix = "GetFreeVolumeBooksRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(page = 2) gives the same request for
     * the next page with unknown bytes carried over.
     */
    fun copy(
        tab_id: Int = this.tab_id,
        page: Int = this.page,
        sort_field: SortField = this.sort_field,
        type: Int = this.type,
        unknownFields: ByteString = this.unknownFields,
    ): GetFreeVolumeBooksRequest = GetFreeVolumeBooksRequest(tab_id, page, sort_field, type, unknownFields)

    /**
     * Sort order, encoded on the wire as its number, 0 or 1.
     */
    enum class SortField(
        override val value: Int,
    ) : WireEnum {
        POPULAR(0),
        NEW(1),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SortField> =
                object : EnumAdapter<SortField>(
                    SortField::class,
                    Syntax.PROTO_2,
                    POPULAR,
                ) {
                    // Numbers other than 0 and 1 map to null, which makes the adapter throw
                    // EnumConstantNotFoundException for decode to catch.
                    override fun fromValue(value: Int): SortField? = SortField.fromValue(value)
                }

            @JvmStatic
            fun fromValue(value: Int): SortField? =
                when (value) {
                    0 -> POPULAR
                    1 -> NEW
                    else -> null
                }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetFreeVolumeBooksRequest> =
            object : ProtoAdapter<GetFreeVolumeBooksRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                GetFreeVolumeBooksRequest::class,
                "type.googleapis.com/proto.GetFreeVolumeBooksRequest",
                Syntax.PROTO_2,
                null,
                "freeVolume.proto",
            ) {
                // The size is the sum of each tagged field plus the raw unknown bytes. For
                // example, tab_id 300 costs one key byte (tag 1, varint) plus two varint bytes, 3
                // in all.
                override fun encodedSize(value: GetFreeVolumeBooksRequest): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tab_id)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
                    size += SortField.ADAPTER.encodedSizeWithTag(3, value.sort_field)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: GetFreeVolumeBooksRequest,
                ) {
                    // Fields go out in tag order 1 to 4, with the unknown bytes appended last.
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tab_id)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                    SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: GetFreeVolumeBooksRequest,
                ) {
                    // ReverseProtoWriter fills its buffer from the end, so writing the unknown
                    // bytes first and then tags 4 down to 1 gives the same byte order as the
                    // forward encode.
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type)
                    SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tab_id)
                }

                override fun decode(reader: ProtoReader): GetFreeVolumeBooksRequest {
                    var tab_id: Int? = null
                    var page: Int? = null
                    var sort_field: SortField? = null
                    var type: Int? = null
                    // forEachTag reads until the message ends and returns the bytes gathered by
                    // readUnknownField and addUnknownField. A repeated tag simply overwrites the
                    // earlier value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> tab_id = ProtoAdapter.UINT32.decode(reader)
                            2 -> page = ProtoAdapter.UINT32.decode(reader)
                            // An unlisted sort number, say 5, is saved as an unknown varint field
                            // instead of failing the read. sort_field then stays null, so the
                            // check below throws unless another tag 3 holding 0 or 1 was read.
                            3 -> try {
                                sort_field = SortField.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            4 -> type = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Required fields are checked only here, after all tags are read. A missing
                    // one throws the exception built by missingRequiredFields, which names that
                    // field.
                    return GetFreeVolumeBooksRequest(
                        tab_id = tab_id ?: throw missingRequiredFields(tab_id, "tab_id"),
                        page = page ?: throw missingRequiredFields(page, "page"),
                        sort_field = sort_field ?: throw missingRequiredFields(sort_field, "sort_field"),
                        type = type ?: throw missingRequiredFields(type, "type"),
                        unknownFields = unknownFields
                    )
                }

                // No field is marked for redaction, so only the unknown bytes are dropped and all
                // four values stay.
                override fun redact(value: GetFreeVolumeBooksRequest): GetFreeVolumeBooksRequest =
                    value.copy(
                        unknownFields = ByteString.EMPTY
                    )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<GetFreeVolumeBooksRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
