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

/**
 * A message with a single required page number, much like GetCouponDetailRequest but with its own
 * type URL. equals rejects any other class, so a GetCouponDetailRequest with the same page is
 * never equal to this one.
 */
public class GetCouponExcludeBooksRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    public val page: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetCouponExcludeBooksRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError; call copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(page: Int = this.page, unknownFields: ByteString = this.unknownFields):
            GetCouponExcludeBooksRequest = GetCouponExcludeBooksRequest(page, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetCouponExcludeBooksRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        return true
    }

    /**
     * 0 in super.hashCode marks an uncomputed hash, so the value is stored once and reused. A hash
     * that happens to equal 0 is recomputed on each call.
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
        // page is printed on every call; page 1 gives GetCouponExcludeBooksRequest{page=1}.
        result += """page=$page"""
        return result.joinToString(prefix = "GetCouponExcludeBooksRequest{", separator = ", ",
                postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetCouponExcludeBooksRequest> = object :
                ProtoAdapter<GetCouponExcludeBooksRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetCouponExcludeBooksRequest::class, 
            "type.googleapis.com/proto.GetCouponExcludeBooksRequest", 
            Syntax.PROTO_2, 
            null, 
            "coupon.proto"
        ) {
            // For page = 1 the field takes two bytes, a key byte for tag 1 and a one-byte varint.
            // Kept unknown bytes are counted as well.
            public override fun encodedSize(value: GetCouponExcludeBooksRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.page)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GetCouponExcludeBooksRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so the unknown bytes go in first to land
            // after field 1. This matches the order of the forward encode.
            public override fun encode(writer: ReverseProtoWriter,
                    value: GetCouponExcludeBooksRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page)
            }

            public override fun decode(reader: ProtoReader): GetCouponExcludeBooksRequest {
                var page: Int? = null
                // Unknown tags are copied into the returned bytes by readUnknownField. A repeated
                // tag 1 leaves the last value in page.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A missing page throws the error from missingRequiredFields rather than building
                // a message with no page.
                return GetCouponExcludeBooksRequest(
                    page = page ?: throw missingRequiredFields(page, "page"),
                    unknownFields = unknownFields
                )
            }

            // Drops the unknown bytes and keeps page, so the redacted copy still encodes the same
            // field 1.
            public override fun redact(value: GetCouponExcludeBooksRequest):
                    GetCouponExcludeBooksRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Parcels are written and read through ADAPTER, so a parcel holds the same protobuf
         * encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<GetCouponExcludeBooksRequest> =
                AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
