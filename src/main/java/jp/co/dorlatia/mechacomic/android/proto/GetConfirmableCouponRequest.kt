/*
 * Holds an optional book id as an immutable protobuf message and turns it into wire bytes and back
 * through the companion ADAPTER. CREATOR is built from the same adapter, so parceling goes through
 * those protobuf bytes too. Tags the decoder does not know are kept in unknownFields and written
 * back on encode, so they survive a decode and encode round trip. equals, hashCode and copy all
 * take those bytes into account.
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
import okio.ByteString

public class GetConfirmableCouponRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
    )
    public val book_id: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetConfirmableCouponRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to get a changed message.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(book_id: Int? = this.book_id, unknownFields: ByteString = this.unknownFields):
            GetConfirmableCouponRequest = GetConfirmableCouponRequest(book_id, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetConfirmableCouponRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (book_id != other.book_id) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, where 0 means not yet computed, so a message whose
     * hash really works out to 0 is recomputed on every call. With book_id null the result is
     * unknownFields.hashCode() * 37.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (book_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null book_id is left out, so a message without it prints as
        // GetConfirmableCouponRequest{}.
        if (book_id != null) result += """book_id=$book_id"""
        return result.joinToString(prefix = "GetConfirmableCouponRequest{", separator = ", ",
                postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetConfirmableCouponRequest> = object :
                ProtoAdapter<GetConfirmableCouponRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetConfirmableCouponRequest::class, 
            "type.googleapis.com/proto.GetConfirmableCouponRequest", 
            Syntax.PROTO_2, 
            null, 
            "coupon.proto"
        ) {
            // For book_id = 5 the field costs two bytes: one key byte for tag 1 with varint
            // encoding and one value byte. Any kept unknown bytes are added on top.
            public override fun encodedSize(value: GetConfirmableCouponRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GetConfirmableCouponRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown bytes first
            // puts them after field 1, in the same order as the forward encode above.
            public override fun encode(writer: ReverseProtoWriter,
                    value: GetConfirmableCouponRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
            }

            public override fun decode(reader: ProtoReader): GetConfirmableCouponRequest {
                var book_id: Int? = null
                // forEachTag reads tags until the message ends and returns the bytes that
                // readUnknownField collected. If tag 1 appears twice, the later value overwrites
                // the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> book_id = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetConfirmableCouponRequest(
                    book_id = book_id,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; book_id is kept as it is.
            public override fun redact(value: GetConfirmableCouponRequest): GetConfirmableCouponRequest =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<GetConfirmableCouponRequest> =
                AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
