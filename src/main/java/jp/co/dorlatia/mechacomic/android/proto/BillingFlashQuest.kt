/*
 * Holds a proto3 message with a numeric id, a deadline string and an optional nested
 * Quest.Mission, and converts it to and from protobuf bytes through the companion ADAPTER. Sizing
 * and both encoders skip any field that holds its default value. When a tag is absent, decode puts
 * that default back, so a round trip gives an equal object. Tags the decoder does not know are
 * kept in unknownFields and written back out after the known fields. CREATOR reuses ADAPTER to
 * move the message through an Android Parcel.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BillingFlashQuest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label=WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: Int = 0,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val deadline: String = "",
    @field:WireField(tag = 3, adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest\$Mission#ADAPTER", label=WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val mission: Quest.Mission? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillingFlashQuest, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<BillingFlashQuest> = object : ProtoAdapter<BillingFlashQuest>(
            FieldEncoding.LENGTH_DELIMITED, 
            BillingFlashQuest::class, 
            "type.googleapis.com/proto.BillingFlashQuest", 
            Syntax.PROTO_3, 
            null, 
            "model/quest.proto"
        ) {
            // Must agree byte for byte with encode, since the result is used for length prefixes.
            // For example, with id=0, deadline="" and mission=null, nothing is added and the size
            // is just unknownFields.size.
            override fun encodedSize(value: BillingFlashQuest): Int {
                var size = value.unknownFields.size
                if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                if (value.deadline != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deadline)
                if (value.mission != null) size += Quest.Mission.ADAPTER.encodedSizeWithTag(3, value.mission)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BillingFlashQuest) {
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deadline)
                if (value.mission != null) Quest.Mission.ADAPTER.encodeWithTag(writer, 3, value.mission)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in reverse tag
            // order. unknownFields go first so that they come out last, which gives the same bytes
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: BillingFlashQuest) {
                writer.writeBytes(value.unknownFields)
                if (value.mission != null) Quest.Mission.ADAPTER.encodeWithTag(writer, 3, value.mission)
                if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deadline)
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
            }

            // Reads tags until nextTag returns -1 at the end of this message. Fields may arrive in
            // any order, and a tag seen twice keeps the later value, including mission, which is
            // replaced rather than merged.
            override fun decode(reader: ProtoReader): BillingFlashQuest {
                val token = reader.beginMessage()
                var id: Int = 0
                var deadline: String = ""
                var mission: Quest.Mission? = null
                while (true) {
                    when (val tag = reader.nextTag()) {
                        1 -> id = ProtoAdapter.UINT32.decode(reader)
                        2 -> deadline  = ProtoAdapter.STRING.decode(reader)
                        3 -> mission = Quest.Mission.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags that never appeared leave the defaults set above, which matches exactly
                // what encode omits.
                return BillingFlashQuest(
                    id = id,
                    deadline = deadline,
                    mission = mission,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only mission is passed to its own redact. id and deadline are kept as they are, and
            // unknown bytes are dropped.
            override fun redact(value: BillingFlashQuest): BillingFlashQuest = value.copy(
              mission = value.mission?.let(Quest.Mission.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BillingFlashQuest> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Always throws, so use copy to derive a changed instance.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        id: Int = this.id,
        deadline: String = this.deadline,
        mission: Quest.Mission? = this.mission,
        unknownFields: ByteString = this.unknownFields
    ): BillingFlashQuest = BillingFlashQuest(id, deadline, mission, unknownFields)

    /**
     * unknownFields take part in equality, so two messages with the same known fields but
     * different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BillingFlashQuest) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (deadline != other.deadline) return false
        if (mission != other.mission) return false
        return true
    }

    /**
     * The hash is cached in the base-class field, with 0 meaning not yet computed, so a hash that
     * really is 0 gets recomputed on every call. Each step multiplies by 37 and adds the next
     * field, and a null mission counts as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id
            result = result * 37 + deadline.hashCode()
            result = result * 37 + (mission?.hashCode()?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * id and deadline are always listed, even at their defaults, while mission appears only when
     * it is set.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        result += """deadline=${sanitize(deadline)}"""
        if (mission != null) result += """mission=$mission"""
        return result.joinToString(prefix = "BillingFlashQuest{", separator = ", ", postfix = "}")
    }
}
