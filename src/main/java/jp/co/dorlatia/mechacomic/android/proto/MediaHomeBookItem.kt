/*
 * Holds one book entry of the media home as an immutable protobuf message with an id and four text
 * fields. Fields this schema does not know are kept as raw bytes in unknownFields. The companion
 * ADAPTER is the one path to and from bytes: encode and encodedSize skip every field still at its
 * default, and decode rebuilds an instance and keeps unrecognised tags. CREATOR reuses the same
 * adapter for Android parcels. equals, hashCode and copy all take unknownFields into account, so
 * two items with the same visible fields but different unknown bytes are not equal.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * メディアホームの書籍アイテム
 *
 * @param book_id 書籍ID
 * @param title 書籍タイトル
 * @param author 著者名
 * @param media_action_uri メディアアクション用URI
 * @param book_cover_uri 書籍表紙画像URI
 */
class MediaHomeBookItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bookId",
        schemaIndex = 0
    )
    val book_id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val title: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val author: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "mediaActionUri",
        schemaIndex = 3
    )
    val media_action_uri: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bookCoverUri",
        schemaIndex = 4
    )
    val book_cover_uri: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MediaHomeBookItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, because this message has no builder; create instances with the constructor or
     * with copy instead.
     */
    @Deprecated(
        message = "Builders are not available in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new item with only the named fields replaced. unknownFields are carried over
     * unless passed, so a copy re-encodes the same unrecognised bytes as the original.
     */
    fun copy(
        book_id: Int = this.book_id,
        title: String = this.title,
        author: String = this.author,
        media_action_uri: String = this.media_action_uri,
        book_cover_uri: String = this.book_cover_uri,
        unknownFields: ByteString = this.unknownFields
    ): MediaHomeBookItem = MediaHomeBookItem(book_id, title, author, media_action_uri,
        book_cover_uri, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MediaHomeBookItem) return false
        // Unknown bytes are compared first, so items decoded from payloads that differ only in
        // unrecognised fields count as different.
        if (unknownFields != other.unknownFields) return false
        if (book_id != other.book_id) return false
        if (title != other.title) return false
        if (author != other.author) return false
        if (media_action_uri != other.media_action_uri) return false
        if (book_cover_uri != other.book_cover_uri) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field on the base message where 0 means not yet computed. A result
        // that really is 0 is worked out again on each call, giving the same value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // book_id is added as its raw Int value. Each step multiplies by 37 before adding the
            // next field, so the order of the fields affects the hash.
            result = result * 37 + book_id
            result = result * 37 + title.hashCode()
            result = result * 37 + author.hashCode()
            result = result * 37 + media_action_uri.hashCode()
            result = result * 37 + book_cover_uri.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every field is listed, even when it holds its default. The text fields pass through sanitize
     * before they are joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """book_id=$book_id"""
        result += """title=${sanitize(title)}"""
        result += """author=${sanitize(author)}"""
        result += """media_action_uri=${sanitize(media_action_uri)}"""
        result += """book_cover_uri=${sanitize(book_cover_uri)}"""
        return result.joinToString(prefix = "MediaHomeBookItem{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MediaHomeBookItem> = object : ProtoAdapter<MediaHomeBookItem>(
            FieldEncoding.LENGTH_DELIMITED,
            MediaHomeBookItem::class,
            "type.googleapis.com/proto.MediaHomeBookItem",
            Syntax.PROTO_3,
            null,
            "model/media_home.proto"
        ) {
            // Must agree exactly with what encode writes: the unknown byte count plus each
            // non-default field with its tag. For example, book_id 5 and title "ab" give 2 bytes
            // (tag, varint) plus 4 bytes (tag, length, two characters), so 6 in all, plus any
            // unknown bytes.
            override fun encodedSize(value: MediaHomeBookItem): Int {
                var size = value.unknownFields.size
                if (value.book_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                if (value.author != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.author)
                if (value.media_action_uri != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.media_action_uri)
                if (value.book_cover_uri != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.book_cover_uri)
                return size
            }

            // Writes fields in tag order 1 to 5 and appends the unknown bytes last. Fields equal
            // to 0 or empty are left out, and decode restores them as those same defaults, so a
            // round trip keeps equality.
            override fun encode(writer: ProtoWriter, value: MediaHomeBookItem) {
                if (value.book_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.author != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.author)
                if (value.media_action_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.media_action_uri)
                if (value.book_cover_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.book_cover_uri)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run backwards:
            // unknown bytes first, then tags 5 down to 1. This gives the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: MediaHomeBookItem) {
                writer.writeBytes(value.unknownFields)
                if (value.book_cover_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.book_cover_uri)
                if (value.media_action_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.media_action_uri)
                if (value.author != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.author)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.book_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
            }

            // Starts every field at its proto3 default, so tags absent from the input stay 0 or
            // empty.
            override fun decode(reader: ProtoReader): MediaHomeBookItem {
                var book_id = 0
                var title = ""
                var author = ""
                var media_action_uri = ""
                var book_cover_uri = ""
                // forEachTag runs the block once per tag in input order and returns the bytes
                // gathered by readUnknownField. A tag that appears twice overwrites the earlier
                // value, so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> book_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> author = ProtoAdapter.STRING.decode(reader)
                        4 -> media_action_uri = ProtoAdapter.STRING.decode(reader)
                        5 -> book_cover_uri = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MediaHomeBookItem(
                    book_id = book_id,
                    title = title,
                    author = author,
                    media_action_uri = media_action_uri,
                    book_cover_uri = book_cover_uri,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so redacting only drops the unknown bytes and
            // keeps all five visible fields.
            override fun redact(value: MediaHomeBookItem): MediaHomeBookItem = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets an item travel in Android parcels, using ADAPTER to encode it when written and to
         * decode it when read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaHomeBookItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
