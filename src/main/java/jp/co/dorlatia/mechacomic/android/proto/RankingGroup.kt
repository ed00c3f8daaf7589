/*
 * Wraps a list of Ranking messages as a protobuf message with one repeated field at tag 1, along
 * with any unrecognized bytes. Its ADAPTER computes the size, writes, decodes and redacts the
 * message, and hands each element to Ranking.ADAPTER. CREATOR reuses that adapter for Parcelable.
 * Values are built through the constructor or copy, since newBuilder only throws.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class RankingGroup(
    rankings: List<Ranking> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RankingGroup, Nothing>(ADAPTER, unknownFields) {
    /**
     * A repeated message field: every Ranking is written as a separate tag-1 record.
     */
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Ranking#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The field name passed to immutableCopyOf is "rankings"; the property keeps that call's
     * result rather than the argument.
     */
    val rankings: List<Ranking> = immutableCopyOf("rankings", rankings)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RankingGroup) return false
        if (unknownFields != other.unknownFields) return false
        // Both unknownFields and rankings must match, and list equality depends on the order of
        // the elements.
        if (rankings != other.rankings) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For example, an unknownFields hash of 2 and a rankings hash of 10 give 2*37+10 = 84,
            // which is stored for later calls.
            result = result * 37 + rankings.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // When rankings is empty the output is just RankingGroup{}.
        if (rankings.isNotEmpty()) result += """rankings=$rankings"""
        return result.joinToString(prefix = "RankingGroup{", separator = ", ", postfix = "}")
    }

    fun copy(rankings: List<Ranking> = this.rankings, unknownFields: ByteString = this.unknownFields): RankingGroup =
        RankingGroup(rankings, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RankingGroup> = object : ProtoAdapter<RankingGroup>(
            FieldEncoding.LENGTH_DELIMITED, 
            RankingGroup::class, 
            "type.googleapis.com/proto.RankingGroup", 
            Syntax.PROTO_3, 
            null, 
            "model/ranking.proto"
        ) {
            override fun encodedSize(`value`: RankingGroup): Int {
                var size = value.unknownFields.size
                // The size covers a tag and a length prefix for each Ranking plus the raw unknown
                // bytes, which matches exactly what encode writes.
                size += Ranking.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rankings)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RankingGroup) {
                // Known fields go out before the unrecognized bytes, so unknown fields come last
                // in the forward encoding.
                Ranking.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rankings)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: RankingGroup) {
                // The reverse writer fills from the end, so the unknown bytes are written first
                // here and land last in the final output.
                writer.writeBytes(value.unknownFields)
                Ranking.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rankings)
            }

            override fun decode(reader: ProtoReader): RankingGroup {
                val rankings = mutableListOf<Ranking>()
                // The lambda handles one tag at a time, and forEachTag returns the unknown bytes
                // that readUnknownField kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Repeated tag-1 records are appended, so the order of the rankings on the
                        // wire is kept.
                        1 -> rankings.add(Ranking.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RankingGroup(
                    rankings = rankings,
                    unknownFields = unknownFields
                )
            }

            // A redacted copy has no unknown bytes, and each ranking is redacted through
            // Ranking.ADAPTER.
            override fun redact(`value`: RankingGroup): RankingGroup = value.copy(
                rankings = value.rankings.redactElements(Ranking.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RankingGroup> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
