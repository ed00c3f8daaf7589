/*
 * Wraps an ordered list of MediaHomeBookItem entries as one protobuf message, with unrecognised
 * fields kept as raw bytes. Its ADAPTER writes each item as its own tag 1 record by delegating to
 * MediaHomeBookItem.ADAPTER. decode appends items back in the order they arrive, so list order
 * survives a round trip. Equality, hashing, copy and redaction all work over the whole list, and
 * CREATOR reuses the adapter for Android parcels.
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

/**
 * メディアホームの書籍アイテム一覧
 *
 * @param mediaHomeBookItem 書籍アイテムの一覧
 */
class MediaHomeBookItemGroup(
    mediaHomeBookItem: List<MediaHomeBookItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MediaHomeBookItemGroup, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.MediaHomeBookItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stores the result of immutableCopyOf rather than the list passed in. Later changes to that
     * list, such as the mutable list built by decode, therefore do not show through this property.
     */
    val mediaHomeBookItem: List<MediaHomeBookItem> =
        immutableCopyOf("mediaHomeBookItem", mediaHomeBookItem)

    /**
     * Always throws; build new groups with the constructor or with copy.
     */
    @Deprecated(
        message = "Builders are not available in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * A replacement list goes through the constructor again, so it also passes through
     * immutableCopyOf.
     */
    fun copy(mediaHomeBookItem: List<MediaHomeBookItem> = this.mediaHomeBookItem,
        unknownFields: ByteString = this.unknownFields): MediaHomeBookItemGroup =
            MediaHomeBookItemGroup(mediaHomeBookItem, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MediaHomeBookItemGroup) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares items pairwise in order using MediaHomeBookItem.equals, so the
        // same items in a different order are not equal.
        if (mediaHomeBookItem != other.mediaHomeBookItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Hashes the list through List.hashCode, which combines each item's cached hashCode in
            // order.
            result = result * 37 + mediaHomeBookItem.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out entirely, so an empty group prints as
        // MediaHomeBookItemGroup{}. Items print through their own toString.
        if (mediaHomeBookItem.isNotEmpty()) result += """mediaHomeBookItem=$mediaHomeBookItem"""
        return result.joinToString(prefix = "MediaHomeBookItemGroup{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MediaHomeBookItemGroup> = object :
            ProtoAdapter<MediaHomeBookItemGroup>(
                FieldEncoding.LENGTH_DELIMITED,
                MediaHomeBookItemGroup::class,
                "type.googleapis.com/proto.MediaHomeBookItemGroup",
                Syntax.PROTO_3,
                null,
                "model/media_home.proto"
            ) {
            // Sizes every item as a separate tag 1 length-delimited record, and an empty list adds
            // nothing. For example, two items that each encode to 6 bytes add 2 × (1 tag + 1
            // length + 6) = 16 bytes.
            override fun encodedSize(value: MediaHomeBookItemGroup): Int {
                var size = value.unknownFields.size
                size += MediaHomeBookItem.ADAPTER.asRepeated().encodedSizeWithTag(1,
                    value.mediaHomeBookItem)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MediaHomeBookItemGroup) {
                // Items are written one record each in list order, followed by the unknown bytes.
                MediaHomeBookItem.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                    value.mediaHomeBookItem)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MediaHomeBookItemGroup) {
                // Running the steps in reverse order keeps the output identical to the forward
                // encode, with items before unknown bytes.
                writer.writeBytes(value.unknownFields)
                MediaHomeBookItem.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                    value.mediaHomeBookItem)
            }

            override fun decode(reader: ProtoReader): MediaHomeBookItemGroup {
                // Each tag 1 record is decoded and appended, so repeated tags build up the list
                // instead of replacing each other. Input with no tag 1 at all yields an empty
                // list.
                val mediaHomeBookItem = mutableListOf<MediaHomeBookItem>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mediaHomeBookItem.add(MediaHomeBookItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MediaHomeBookItemGroup(
                    mediaHomeBookItem = mediaHomeBookItem,
                    unknownFields = unknownFields
                )
            }

            // Redacts every item with its own adapter, which clears each item's unknown bytes, and
            // drops the group's unknown bytes as well.
            override fun redact(value: MediaHomeBookItemGroup): MediaHomeBookItemGroup = value.copy(
                mediaHomeBookItem = value.mediaHomeBookItem.redactElements(MediaHomeBookItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets a group travel in Android parcels through ADAPTER, which carries the whole item
         * list with it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaHomeBookItemGroup> = AndroidMessage.newCreator(ADAPTER)
    }
}
