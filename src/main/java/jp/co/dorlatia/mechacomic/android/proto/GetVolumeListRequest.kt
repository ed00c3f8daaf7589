/*
 * Holds a required book_id and a required sort direction taken from the nested Sort enum, and
 * converts them to and from proto2 bytes for volume.proto. Sort maps wire numbers 0 and 1 to ASC
 * and DESC through fromValue. Sort's own EnumAdapter is the piece the outer ADAPTER uses to size,
 * write and read field 2. The outer ADAPTER handles book_id and sort and keeps unrecognised tags
 * in unknownFields. On decode it also diverts an unrecognised sort number into unknownFields.
 * copy, equals, hashCode and CREATOR all work over book_id, sort and unknownFields.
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

class GetVolumeListRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
        label = WireField.Label.REQUIRED,
    )
    public val book_id: Int,
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetVolumeListRequest${'$'}Sort#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.REQUIRED,
    )
    public val sort: GetVolumeListRequest.Sort,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetVolumeListRequest, Nothing>(ADAPTER, unknownFields) {
    fun copy(
        book_id: Int = this.book_id,
        sort: GetVolumeListRequest.Sort = this.sort,
        unknownFields: ByteString = this.unknownFields
    ): GetVolumeListRequest = GetVolumeListRequest(book_id, sort, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetVolumeListRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (book_id != other.book_id) return false
        if (sort != other.sort) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + book_id.hashCode()
            // sort.hashCode is the enum constant's identity hash, which can change between runs.
            // The cached value is therefore not stable across processes, even for equal messages.
            result = result * 37 + sort.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """book_id=$book_id"""
        // sort prints by constant name, for example book_id=3, sort=DESC.
        result += """sort=$sort"""
        return result.joinToString(prefix = "GetVolumeListRequest{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * value is the number written to the wire: ASC is 0 and DESC is 1.
     */
    public enum class Sort(
        override val `value`: Int,
    ) : WireEnum {
        ASC(0),
        DESC(1),
        ;

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Sort> = object : EnumAdapter<Sort>(
                Sort::class, 
                Syntax.PROTO_2,
                Sort.ASC
            ) {
                // Delegating to the companion fromValue keeps a single number-to-constant mapping.
                // When that mapping returns null, decode raises the EnumConstantNotFoundException
                // that is caught further down.
                public override fun fromValue(value: Int): Sort? = Sort.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): Sort? = when (value) {
                0 -> ASC
                1 -> DESC
                else -> null
            }
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetVolumeListRequest> = object : ProtoAdapter<GetVolumeListRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetVolumeListRequest::class, 
            "type.googleapis.com/proto.GetVolumeListRequest", 
            Syntax.PROTO_2, 
            null, 
            "volume.proto"
        ) {
            override fun encodedSize(value: GetVolumeListRequest): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.book_id)
                // The enum is sized as a varint of its value, so ASC or DESC adds two bytes: one
                // tag byte and one value byte.
                size += Sort.ADAPTER.encodedSizeWithTag(2, value.sort)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetVolumeListRequest) {
                UINT32.encodeWithTag(writer, 1, value.book_id)
                Sort.ADAPTER.encodeWithTag(writer, 2, value.sort)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so sort goes in before book_id to leave tag 1 ahead of
            // tag 2 in the output.
            override fun encode(writer: ReverseProtoWriter, value: GetVolumeListRequest) {
                writer.writeBytes(value.unknownFields)
                Sort.ADAPTER.encodeWithTag(writer, 2, value.sort)
                UINT32.encodeWithTag(writer, 1, value.book_id)
            }

            override fun decode(reader: ProtoReader): GetVolumeListRequest {
                var book_id: Int? = null
                var sort: GetVolumeListRequest.Sort? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> book_id = UINT32.decode(reader)
                        // Catching the exception means an unrecognised number, say 7, leaves sort
                        // untouched instead of aborting the loop. sort therefore stays null unless
                        // another tag-2 entry carried 0 or 1, and in that case the required check
                        // below throws.
                        2 -> try {
                            sort = Sort.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An unrecognised sort value is kept as an unknown varint field.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // book_id is checked before sort, so input missing both reports book_id. A
                // repeated tag 1 or 2 keeps its last valid value.
                return GetVolumeListRequest(
                    book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
                    sort = sort ?: throw missingRequiredFields(sort, "sort"),
                    unknownFields = unknownFields
                )
            }

            // book_id and sort are kept; only unknownFields, including any stored unrecognised
            // sort number, is cleared.
            override fun redact(value: GetVolumeListRequest): GetVolumeListRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelling runs through ADAPTER's encode and decode, so a Parcel carries the same bytes
         * as the wire format.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<GetVolumeListRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
