/*
 * Pairs a score with how many times it occurs, as a proto3 message of two unsigned 32-bit fields,
 * and converts it to and from the protobuf wire format. ReviewListView holds a list of these as
 * its tag 1. Zero values are left off the wire and come back as zero on decode, because both
 * fields start at zero. The companion ADAPTER does sizing, encoding, decoding and redaction, and
 * CREATOR moves the message through Android Parcels with it. equals and hashCode also cover the
 * kept unknown bytes.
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
 * Both fields are unsigned 32-bit on the wire but held in a signed Int, so values above 2147483647
 * appear negative.
 */
class ScoreCount(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val score: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val count: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScoreCount, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        score: Int = this.score,
        count: Int = this.count,
        unknownFields: ByteString = this.unknownFields
    ): ScoreCount = ScoreCount(score, count, unknownFields)

    /**
     * Compares the unknown bytes first, then score and count; all three must match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScoreCount) return false
        if (unknownFields != other.unknownFields) return false
        if (score != other.score) return false
        if (count != other.count) return false
        return true
    }

    /**
     * For example, with unknown-bytes hash h, score 5 and count 12, the result is (h*37+5)*37+12.
     * It is stored for later calls unless it comes out 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + score.hashCode()
            result = result * 37 + count.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """score=$score"""
        result += """count=$count"""
        return result.joinToString(prefix = "ScoreCount{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ScoreCount> = object : ProtoAdapter<ScoreCount>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScoreCount::class, 
            type_googleapis_com_ScoreCount, 
            Syntax.PROTO_3, 
            null,
            "view/reviewListView.proto"
        ) {
            // For example, score 5, count 0 and no unknown bytes give a size of 2: one tag byte
            // and one varint byte, since count is skipped.
            override fun encodedSize(value: ScoreCount): Int {
                var size = value.unknownFields.size
                if (value.score != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.score)
                if (value.count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count)
                return size
            }

            // Writes score, then count, each only when nonzero, then the unknown bytes, matching
            // what encodedSize counted.
            override fun encode(writer: ProtoWriter, value: ScoreCount) {
                if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.score)
                if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
                writer.writeBytes(value.unknownFields)
            }

            // Writes the same fields in reverse order, because this writer builds output back to
            // front.
            override fun encode(writer: ReverseProtoWriter, value: ScoreCount) {
                writer.writeBytes(value.unknownFields)
                if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
                if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.score)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): ScoreCount {
                var score: Int = 0
                var count: Int = 0
                // The last occurrence of a tag wins; other tags are saved as unknownFields.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> score = ProtoAdapter.UINT32.decode(reader)
                    2 -> count = ProtoAdapter.UINT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return ScoreCount(
                    score = score,
                    count = count,
                    unknownFields = unknownFields
                )
            }

            // Score and count stay as they are; only the unknown bytes are cleared.
            override fun redact(value: ScoreCount): ScoreCount = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ScoreCount> = AndroidMessage.newCreator(ADAPTER)

        private const val type_googleapis_com_ScoreCount: String =
                "type.googleapis.com/proto.ScoreCount"
    }
}
