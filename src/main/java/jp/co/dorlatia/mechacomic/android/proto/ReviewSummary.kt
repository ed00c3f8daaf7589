/*
 * Carries a proto3 summary of an average score, as a float, and a total count, as an unsigned
 * 32-bit number, and converts it to and from the protobuf wire format. Both fields follow proto3
 * defaults: a zero value is never written, and decode starts each field at zero, so an absent tag
 * reads back as zero. The companion ADAPTER handles sizing, encoding, decoding and redaction, and
 * CREATOR moves the message through Android Parcels with that adapter. equals and hashCode include
 * the unrecognized bytes kept from decoding.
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

/**
 * total_count uses the unsigned 32-bit wire type but is held in a signed Int, so a count above
 * 2147483647 reads as a negative number.
 */
class ReviewSummary(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "averageScore",
        schemaIndex = 0
    )
    val average_score: Float = 0f,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "totalCount",
        schemaIndex = 1
    )
    val total_count: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReviewSummary, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new summary with the given fields replaced; the unknown bytes carry over unless
     * overridden.
     */
    fun copy(
        average_score: Float = this.average_score,
        total_count: Int = this.total_count,
        unknownFields: ByteString = this.unknownFields
    ): ReviewSummary = ReviewSummary(average_score, total_count, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReviewSummary) return false
        if (unknownFields != other.unknownFields) return false
        if (average_score != other.average_score) return false
        if (total_count != other.total_count) return false
        return true
    }

    /**
     * Cached after the first call in the inherited hashCode field, where 0 stands for not yet
     * computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + average_score.hashCode()
            result = result * 37 + total_count.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Unlike encode, both values are printed even when zero, e.g. ReviewSummary{average_score=0.0,
     * total_count=0}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """average_score=$average_score"""
        result += """total_count=$total_count"""
        return result.joinToString(prefix = "ReviewSummary{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ReviewSummary> = object : ProtoAdapter<ReviewSummary>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReviewSummary::class, 
            type_googleapis_com_ReviewSummary, 
            Syntax.PROTO_3, 
            null,
            "model/review.proto"
        ) {
            // Size is the unknown bytes plus only the fields that encode will write. For example,
            // average 4.5 and count 0 give the unknown size plus 5 bytes: one tag byte and four
            // for the float.
            override fun encodedSize(value: ReviewSummary): Int {
                var size = value.unknownFields.size
                if (!value.average_score.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.average_score)
                if (value.total_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.total_count)
                return size
            }

            // Must check the same zero conditions as encodedSize, or the computed size would no
            // longer match the bytes written.
            override fun encode(writer: ProtoWriter, value: ReviewSummary) {
                if (!value.average_score.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.average_score)
                if (value.total_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_count)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the unknown bytes go first and tag 1 goes
            // last, giving the forward order.
            override fun encode(writer: ReverseProtoWriter, value: ReviewSummary) {
                writer.writeBytes(value.unknownFields)
                if (value.total_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_count)
                if (!value.average_score.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.average_score)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): ReviewSummary {
                var average_score: Float = 0f
                var total_count: Int = 0
                // A repeated tag overwrites the earlier value, so the last occurrence wins;
                // unrecognized tags are collected as unknownFields.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> average_score = ProtoAdapter.FLOAT.decode(reader)
                    2 -> total_count = ProtoAdapter.UINT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return ReviewSummary(
                    average_score = average_score,
                    total_count = total_count,
                    unknownFields = unknownFields
                )
            }

            // Both fields are kept; only the unknown bytes are dropped.
            override fun redact(value: ReviewSummary): ReviewSummary = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewSummary> = AndroidMessage.newCreator(ADAPTER)

        private const val type_googleapis_com_ReviewSummary: String =
                "type.googleapis.com/proto.ReviewSummary"
    }
}
