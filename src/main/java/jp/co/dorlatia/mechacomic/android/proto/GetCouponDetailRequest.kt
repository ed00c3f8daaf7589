/*
 * Carries a required page number as an immutable protobuf message and converts it through the
 * companion ADAPTER, which CREATOR reuses for parceling. page is a non-null Int, so encode,
 * encodedSize and toString always include it. Decoding rejects input that lacks tag 1. Unknown
 * tags are kept in unknownFields and written back out on encode.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

public class GetCouponDetailRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    public val page: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetCouponDetailRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; copy is the way to build a changed message.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(page: Int = this.page, unknownFields: ByteString = this.unknownFields):
            GetCouponDetailRequest = GetCouponDetailRequest(page, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetCouponDetailRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        return true
    }

    /**
     * super.hashCode caches the result, and 0 stands for "not computed". Int.hashCode is the value
     * itself, so for page 3 the second step adds 3 to unknownFields.hashCode() * 37.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + page.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Added without a null check because page cannot be null; page 2 prints as
        // GetCouponDetailRequest{page=2}.
        result += """page=$page"""
        return result.joinToString(prefix = "GetCouponDetailRequest{", separator = ", ",
                postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetCouponDetailRequest> = object :
                ProtoAdapter<GetCouponDetailRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetCouponDetailRequest::class, 
            "type.googleapis.com/proto.GetCouponDetailRequest", 
            Syntax.PROTO_2, 
            null, 
            "coupon.proto"
        ) {
            // page = 300 needs a two-byte varint, which with the one-byte key for tag 1 makes
            // three bytes. page = 0 still costs two bytes, because it is always written.
            public override fun encodedSize(value: GetCouponDetailRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.page)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GetCouponDetailRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes are written first because this writer builds the output from the
            // back, so they end up after field 1.
            public override fun encode(writer: ReverseProtoWriter, value: GetCouponDetailRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page)
            }

            public override fun decode(reader: ProtoReader): GetCouponDetailRequest {
                // page starts as null so that the decoder can tell "tag 1 never seen" apart from a
                // real page of 0.
                var page: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // When tag 1 never appeared, missingRequiredFields builds the error that is
                // thrown, naming page. Otherwise the last value read for tag 1 is used.
                return GetCouponDetailRequest(
                    page = page ?: throw missingRequiredFields(page, "page"),
                    unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes; page is kept.
            public override fun redact(value: GetCouponDetailRequest): GetCouponDetailRequest =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<GetCouponDetailRequest> =
                AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
