/*
 * Wraps one proto3 enum field, the quest type, as an immutable Android message that Wire can
 * encode, decode and pass through a Parcel. The companion ADAPTER does all the byte work. Its
 * encode and encodedSize skip the field when it holds STANDARD_QUEST (value 0). Its decode starts
 * from that default and overwrites it for each tag 1 it reads. Tags it does not recognise are kept
 * as raw bytes in unknownFields, so they survive a decode and re-encode.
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
import okio.ByteString

class CurrentQuestType(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.CurrentQuestType${'$'}QuestType#ADAPTER",
        schemaIndex = 0,
        jsonName = "questType",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val quest_type: QuestType = QuestType.STANDARD_QUEST,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CurrentQuestType, Nothing>(ADAPTER, unknownFields) {
    /**
     * Each constant maps to its wire integer through value. STANDARD_QUEST is 0, the proto3
     * default that is never written out.
     */
    enum class QuestType(
        override val `value`: Int
    ) : WireEnum {
        STANDARD_QUEST(0),
        BILLING_FLASH_QUEST(1),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<QuestType> = object : EnumAdapter<QuestType>(
                QuestType::class,
                Syntax.PROTO_3,
                STANDARD_QUEST
            ) {
                // Delegates to the companion lookup so the adapter and callers share one mapping.
                // A null result makes the decode fail, and decode below catches that failure.
                override fun fromValue(`value`: Int): QuestType? = QuestType.fromValue(value)
            }

            /**
             * Returns null for any integer other than 0 or 1, for example 2, instead of throwing.
             */
            @JvmStatic
            fun fromValue(`value`: Int): QuestType? = when (value) {
                0 -> STANDARD_QUEST
                1 -> BILLING_FLASH_QUEST
                else -> null
            }
        }
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.WARNING
    )
    /**
     * Always throws, so instances must come from the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared too, so two messages with equal quest_type but different preserved
     * bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CurrentQuestType) return false
        if (unknownFields != other.unknownFields) return false
        if (quest_type != other.quest_type) return false
        return true
    }

    /**
     * Caches the hash in the base-class field, where 0 means not yet computed. A hash that really
     * comes out as 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + quest_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only quest_type is listed; unknownFields never appears in the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """quest_type=$quest_type"""
        return result.joinToString(prefix = "CurrentQuestType{", separator = ", ", postfix = "}")
    }

    fun copy(
        quest_type: QuestType = this.quest_type,
        unknownFields: ByteString = this.unknownFields
    ): CurrentQuestType = CurrentQuestType(quest_type, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<CurrentQuestType> = object :
            ProtoAdapter<CurrentQuestType>(
                FieldEncoding.LENGTH_DELIMITED,
                CurrentQuestType::class,
                "type.googleapis.com/proto.CurrentQuestType",
                Syntax.PROTO_3,
                null,
                "model/quest.proto"
            ) {
            // Must agree with both encode methods. With BILLING_FLASH_QUEST this is
            // unknownFields.size + 2: one key byte for tag 1 plus one varint byte for value 1.
            // With STANDARD_QUEST it is just unknownFields.size.
            override fun encodedSize(`value`: CurrentQuestType): Int {
                var size = value.unknownFields.size
                if (value.quest_type != CurrentQuestType.QuestType.STANDARD_QUEST)
                        size += CurrentQuestType.QuestType.ADAPTER.encodedSizeWithTag(1, value.quest_type)
                return size
            }

            override fun redact(`value`: CurrentQuestType): CurrentQuestType = value.copy(
                unknownFields = ByteString.EMPTY
            )

            // Known field first, then the preserved unknown bytes appended after it.
            override fun encode(writer: ProtoWriter, `value`: CurrentQuestType) {
                if (value.quest_type != CurrentQuestType.QuestType.STANDARD_QUEST)
                        CurrentQuestType.QuestType.ADAPTER.encodeWithTag(writer, 1, value.quest_type)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the end, so the steps run in mirror order. The
            // resulting bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: CurrentQuestType) {
                writer.writeBytes(value.unknownFields)
                if (value.quest_type != CurrentQuestType.QuestType.STANDARD_QUEST)
                        CurrentQuestType.QuestType.ADAPTER.encodeWithTag(writer, 1, value.quest_type)
            }

            override fun decode(reader: ProtoReader): CurrentQuestType {
                var quest_type: CurrentQuestType.QuestType = CurrentQuestType.QuestType.STANDARD_QUEST
                // forEachTag reads to the end of the message and returns the bytes collected by
                // addUnknownField and readUnknownField. If tag 1 repeats, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                    // An unmapped value such as 5 leaves quest_type unchanged. It is then stored
                    // as a varint unknown field under tag 1, so re-encoding writes it back.
                    1 -> try {
                        quest_type = CurrentQuestType.QuestType.ADAPTER.decode(reader)
                    } catch (e: EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                    }
                }
                return CurrentQuestType(
                  quest_type = quest_type,
                  unknownFields = unknownFields
                )
            }
        }


        // Parcel support goes through ADAPTER, so parcels use the same byte format.
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentQuestType> = AndroidMessage.newCreator(ADAPTER)
    }
}
