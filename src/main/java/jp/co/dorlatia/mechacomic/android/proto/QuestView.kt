/*
 * Defines QuestView, a proto3 message built on the Wire library, along with its nested empty
 * message NoQuest and the adapters that turn both into bytes and Parcels and back. The fields
 * standard_quest, billing_flash_quest and none form the oneof "type", so the constructor rejects
 * any instance where more than one of them is set. Decode, copy and redact all build through that
 * constructor, so every path runs the same check. The adapter's size, encode and decode methods
 * must agree on tags 1 to 5, and its two encode methods write the same bytes in mirrored call
 * order.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Instances are immutable, and unknownFields keeps the bytes of tags this class does not recognise
 * so they survive a decode and re-encode.
 */
class QuestView(
    @Deprecated(message = "quest is deprecated")
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val quest: Quest? = null,
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest#ADAPTER",
        oneofName = "type",
        jsonName = "standardQuest",
        schemaIndex = 1,
    )
    val standard_quest: Quest? = null,
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingFlashQuest#ADAPTER",
        oneofName = "type",
        jsonName = "billingFlashQuest",
        schemaIndex = 2,
    )
    val billing_flash_quest: BillingFlashQuest? = null,
    @field:WireField(
        tag = 4,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.QuestView${'$'}NoQuest#ADAPTER",
        oneofName = "type",
        schemaIndex = 3,
    )
    val none: NoQuest? = null,
    quests: List<QuestItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<QuestView, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 5 is repeated: each occurrence in the input appends one QuestItem, keeping input order.
     */
    @field:WireField(
        tag = 5,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.QuestItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    /**
     * The passed list is stored through Wire's immutableCopyOf under the label "quests" rather
     * than kept as it is.
     */
    val quests: List<QuestItem> = immutableCopyOf("quests", quests)

    /**
     * Enforces the oneof. For example, standard_quest and none both non-null gives a count of 2
     * and throws IllegalArgumentException, while all three null is allowed. The deprecated quest
     * field is outside this check.
     */
    init {
        require(countNonNull(standard_quest, billing_flash_quest, none) <= 1) {
            "At most one of standard_quest, billing_flash_quest, none may be non-null"
        }
    }

    /**
     * Hidden from Kotlin callers, and calling it anywhere else only throws AssertionError, so copy
     * is the way to derive a changed instance.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields too, so two messages with equal known fields but different
     * unrecognised bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QuestView) return false
        if (unknownFields != other.unknownFields) return false
        if (quest != other.quest) return false
        if (standard_quest != other.standard_quest) return false
        if (billing_flash_quest != other.billing_flash_quest) return false
        if (none != other.none) return false
        if (quests != other.quests) return false
        return true
    }

    /**
     * Caches the result in the base class field, where 0 means not yet computed, so a hash that
     * really works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // in the same field order that equals uses.
            result = result * 37 + (quest?.hashCode() ?: 0)
            result = result * 37 + (standard_quest?.hashCode() ?: 0)
            result = result * 37 + (billing_flash_quest?.hashCode() ?: 0)
            result = result * 37 + (none?.hashCode() ?: 0)
            result = result * 37 + quests.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only set fields, skipping nulls and an empty quests list; for example, an instance
     * with only none set prints QuestView{none=NoQuest{}}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (quest != null) result += """quest=$quest"""
        if (standard_quest != null) result += """standard_quest=$standard_quest"""
        if (billing_flash_quest != null) result += """billing_flash_quest=$billing_flash_quest"""
        if (none != null) result += """none=$none"""
        if (quests.isNotEmpty()) result += """quests=$quests"""
        return result.joinToString(prefix = "QuestView{", separator = ", ", postfix = "}")
    }

    /**
     * Builds through the constructor, so the oneof check runs again: copy(standard_quest = q) on
     * an instance that already has billing_flash_quest throws unless billing_flash_quest = null is
     * passed as well.
     */
    fun copy(
        quest: Quest? = this.quest,
        standard_quest: Quest? = this.standard_quest,
        billing_flash_quest: BillingFlashQuest? = this.billing_flash_quest,
        none: NoQuest? = this.none,
        quests: List<QuestItem> = this.quests,
        unknownFields: ByteString = this.unknownFields
    ): QuestView = QuestView(quest, standard_quest, billing_flash_quest, none, quests, unknownFields)

    /**
     * Has no fields of its own, and setting it in the oneof marks the "none" case; its only state
     * is unknownFields.
     */
    class NoQuest(
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<NoQuest, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is NoQuest) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            return unknownFields.hashCode()
        }

        override fun toString(): String {
            return "NoQuest{}"
        }

        fun copy(unknownFields: ByteString = this.unknownFields): NoQuest = NoQuest( unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<NoQuest> = object : ProtoAdapter<NoQuest>(
                FieldEncoding.LENGTH_DELIMITED, 
                NoQuest::class, 
                "type.googleapis.com/proto.QuestView.NoQuest", 
                PROTO_3, 
                null, 
                "view/questView.proto"
            ) {
                // The size is only the unknown bytes, so a plain NoQuest() has size 0. Inside
                // QuestView its key and a zero length are still written (tag 4 with wire type 2
                // gives key byte 0x22, then 0x00), which keeps the none case visible after
                // decoding.
                override fun encodedSize(value: NoQuest): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: NoQuest) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: NoQuest) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag is unrecognised here, so readUnknownField collects each one and
                // forEachTag returns those bytes for the new instance.
                override fun decode(reader: ProtoReader): NoQuest {
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return NoQuest(
                        unknownFields = unknownFields
                    )
                }

                // Redaction drops the unknown bytes, leaving an empty NoQuest.
                override fun redact(value: NoQuest): NoQuest = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support goes through ADAPTER, so a parcel carries the same encoded bytes as
            // the adapter writes.
            @JvmField
            val CREATOR: Parcelable.Creator<NoQuest> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * The type URL and the proto path passed here identify this message to Wire, which reads
         * it with proto3 rules.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<QuestView> = object : ProtoAdapter<QuestView>(
            FieldEncoding.LENGTH_DELIMITED, 
            QuestView::class, 
            "type.googleapis.com/proto.QuestView", 
            PROTO_3, 
            null, 
            "view/questView.proto"
        ) {
            override fun encodedSize(value: QuestView): Int {
                var size = value.unknownFields.size
                // Tag 1 is OMIT_IDENTITY, so it adds bytes only when quest is non-null.
                if (value.quest != null) size += Quest.ADAPTER.encodedSizeWithTag(1, value.quest)
                // The oneof fields are passed even when null, because Wire's encodedSizeWithTag
                // counts 0 for a null value and encodeWithTag writes nothing for one.
                size += Quest.ADAPTER.encodedSizeWithTag(2, value.standard_quest)
                size += BillingFlashQuest.ADAPTER.encodedSizeWithTag(3, value.billing_flash_quest)
                size += NoQuest.ADAPTER.encodedSizeWithTag(4, value.none)
                size += QuestItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.quests)
                return size
            }

            // Writes tags in the order 1, 5, 2, 3, 4 and then the unknown bytes; the total must
            // equal encodedSize, since a length prefix for this message is taken from it.
            override fun encode(writer: ProtoWriter, value: QuestView) {
                if (value.quest != null) Quest.ADAPTER.encodeWithTag(writer, 1, value.quest)
                QuestItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.quests)
                Quest.ADAPTER.encodeWithTag(writer, 2, value.standard_quest)
                BillingFlashQuest.ADAPTER.encodeWithTag(writer, 3, value.billing_flash_quest)
                NoQuest.ADAPTER.encodeWithTag(writer, 4, value.none)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run backwards
            // (unknown bytes, 4, 3, 2, 5, 1) to give the same byte order 1, 5, 2, 3, 4, unknown as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: QuestView) {
                writer.writeBytes(value.unknownFields)
                NoQuest.ADAPTER.encodeWithTag(writer, 4, value.none)
                BillingFlashQuest.ADAPTER.encodeWithTag(writer, 3, value.billing_flash_quest)
                Quest.ADAPTER.encodeWithTag(writer, 2, value.standard_quest)
                QuestItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.quests)
                if (value.quest != null) Quest.ADAPTER.encodeWithTag(writer, 1, value.quest)
            }

            override fun decode(reader: ProtoReader): QuestView {
                var quest: Quest? = null
                var standard_quest: Quest? = null
                var billing_flash_quest: BillingFlashQuest? = null
                var none: NoQuest? = null
                val quests = mutableListOf<QuestItem>()
                // Tags may repeat: for tags 1 to 4 a later occurrence replaces an earlier one, and
                // tag 5 appends. If the input sets more than one of tags 2, 3 and 4, the
                // constructor below throws and decoding fails.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> quest = Quest.ADAPTER.decode(reader)
                        2 -> standard_quest = Quest.ADAPTER.decode(reader)
                        3 -> billing_flash_quest = BillingFlashQuest.ADAPTER.decode(reader)
                        4 -> none = NoQuest.ADAPTER.decode(reader)
                        5 -> quests.add(QuestItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return QuestView(
                    quest = quest,
                    standard_quest = standard_quest,
                    billing_flash_quest = billing_flash_quest,
                    none = none,
                    quests = quests,
                    unknownFields = unknownFields
                )
            }

            // Redacts each set nested message through its own adapter and each quests element,
            // keeps null fields null and clears unknownFields.
            override fun redact(value: QuestView): QuestView = value.copy(
                quest = value.quest?.let(Quest.ADAPTER::redact),
                standard_quest = value.standard_quest?.let(Quest.ADAPTER::redact),
                billing_flash_quest = value.billing_flash_quest?.let(BillingFlashQuest.ADAPTER::redact),
                none = value.none?.let(NoQuest.ADAPTER::redact),
                quests = value.quests.redactElements(QuestItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support goes through ADAPTER, so a parcel carries the encoded message bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuestView> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
