/*
 * Wraps one quest entry as a proto3 oneof named quest_type, which holds either a standard Quest or
 * a BillingFlashQuest, never both. The companion ADAPTER moves it to and from protobuf bytes and
 * also backs the Parcelable CREATOR. Each nested message is sized, encoded, decoded and redacted
 * by its own ADAPTER. Unknown tags are kept as raw bytes for re-encoding. The init check runs on
 * every construction path, including decode and copy, so an instance with both fields set cannot
 * exist.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class QuestItem(
    @field:WireField(tag = 1, adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest#ADAPTER", jsonName = "standardQuest", oneofName = "quest_type", schemaIndex = 0)
    val standard_quest: Quest? = null,
    @field:WireField(tag = 2, adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingFlashQuest#ADAPTER", jsonName = "billingFlashQuest", oneofName = "quest_type", schemaIndex = 1)
    val billing_flash_quest: BillingFlashQuest? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<QuestItem, Nothing>(ADAPTER, unknownFields) {
    init {
        // countNonNull counts the non-null arguments. If both fields are set, the count is 2 and
        // require throws IllegalArgumentException. Both null is accepted and means the item has no
        // quest type.
        require(countNonNull(standard_quest, billing_flash_quest) <= 1) {
            "At most one of standard_quest, billing_flash_quest may be non-null"
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The new instance passes the init check again, so calling copy(billing_flash_quest = x) on an
     * item that holds a standard_quest throws. Pass standard_quest = null in the same call to
     * switch the type.
     */
    fun copy(
        standard_quest: Quest? = this.standard_quest,
        billing_flash_quest: BillingFlashQuest? = this.billing_flash_quest,
        unknownFields: ByteString = this.unknownFields
    ): QuestItem = QuestItem(standard_quest, billing_flash_quest, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QuestItem) return false
        if (unknownFields != other.unknownFields) return false
        if (standard_quest != other.standard_quest) return false
        if (billing_flash_quest != other.billing_flash_quest) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An unset field contributes 0 before the next multiply by 37.
            result = result * 37 + (standard_quest?.hashCode() ?: 0)
            result = result * 37 + (billing_flash_quest?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unset fields are omitted, so an item with neither quest prints as QuestItem{}.
        if (standard_quest != null) result += """standard_quest=$standard_quest"""
        if (billing_flash_quest != null) result += """billing_flash_quest=$billing_flash_quest"""
        return result.joinToString(prefix = "QuestItem{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<QuestItem> = object : ProtoAdapter<QuestItem>(
            FieldEncoding.LENGTH_DELIMITED,
            QuestItem::class,
            "type.googleapis.com/proto.QuestItem",
            Syntax.PROTO_3,
            null,
            "model/quest.proto"
        ) {
            override fun encodedSize(value: QuestItem): Int {
                var size = value.unknownFields.size
                // Passing null to encodedSizeWithTag yields 0, so only the set branch of the oneof
                // adds bytes.
                size += Quest.ADAPTER.encodedSizeWithTag(1, value.standard_quest)
                size += BillingFlashQuest.ADAPTER.encodedSizeWithTag(2, value.billing_flash_quest)
                return size
            }

            override fun encode(writer: ProtoWriter, value: QuestItem) {
                Quest.ADAPTER.encodeWithTag(writer, 1, value.standard_quest)
                BillingFlashQuest.ADAPTER.encodeWithTag(writer, 2, value.billing_flash_quest)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: QuestItem) {
                writer.writeBytes(value.unknownFields)
                // Written in reverse of the forward encode, tag 2 before tag 1, because
                // ReverseProtoWriter prepends.
                BillingFlashQuest.ADAPTER.encodeWithTag(writer, 2, value.billing_flash_quest)
                Quest.ADAPTER.encodeWithTag(writer, 1, value.standard_quest)
            }

            override fun decode(reader: ProtoReader): QuestItem {
                var standard_quest: Quest? = null
                var billing_flash_quest: BillingFlashQuest? = null
                // If the bytes carry both tag 1 and tag 2, both locals get set and the
                // constructor's require throws, rather than one choice silently winning.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> standard_quest = Quest.ADAPTER.decode(reader)
                        2 -> billing_flash_quest = BillingFlashQuest.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return QuestItem(
                    standard_quest = standard_quest,
                    billing_flash_quest = billing_flash_quest,
                    unknownFields = unknownFields
                )
            }

            // Recurses into whichever nested quest is set using that type's redaction, and clears
            // unknownFields. A null branch stays null.
            override fun redact(value: QuestItem): QuestItem = value.copy(
                standard_quest = value.standard_quest?.let(Quest.ADAPTER::redact),
                billing_flash_quest = value.billing_flash_quest?.let(BillingFlashQuest.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QuestItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
