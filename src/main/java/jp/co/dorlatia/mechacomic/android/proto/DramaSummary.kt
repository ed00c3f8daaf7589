/*
 * Holds one drama entry as a proto3 message with nine scalar fields and converts it to and from
 * the protobuf wire format through the companion ADAPTER. Decoding fills local defaults tag by tag
 * and then builds an immutable instance. Size calculation, encoding and redaction read that
 * instance's properties. Tags the adapter does not recognise travel along in unknownFields, so
 * they survive a decode and re-encode. A field holding its default (0, empty string or false) is
 * not written and reads back as that same default, so an explicit zero cannot be told apart from
 * an absent field. CREATOR lets the same adapter move instances across Android Parcels.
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

/**
 * @property drama_id 作品ID
 * @property thumbnail_url サムネイル画像
 * @property name 作品名
 * @property available_episode_count 配信済エピソード
 * @property is_concluded 連載中はfalse、完結済はtrue
 * @property free_episodes_info 無料エピソードの情報
 * @property current_episode_id 現在のエピソードID
 * @property current_episode_index 現在のエピソード
 * @property current_episode_duration 現在のエピソードの長さ
 */
class DramaSummary(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "dramaId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val drama_id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "thumbnailUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val thumbnail_url: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "availableEpisodeCount",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val available_episode_count: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isConcluded",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val is_concluded: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "freeEpisodesInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val free_episodes_info: String = "",
    @field:WireField(
        tag = 101,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "currentEpisodeId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val current_episode_id: Int = 0,
    @field:WireField(
        tag = 102,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "currentEpisodeIndex",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val current_episode_index: Int = 0,
    @field:WireField(
        tag = 103,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "currentEpisodeDuration",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val current_episode_duration: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DramaSummary, Nothing>(ADAPTER, unknownFields) {
    // Two instances are equal only when every known field and the retained unknownFields bytes all
    // match, so messages decoded from inputs that differ only in unrecognised tags are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DramaSummary) return false
        if (unknownFields != other.unknownFields) return false
        if (drama_id != other.drama_id) return false
        if (thumbnail_url != other.thumbnail_url) return false
        if (name != other.name) return false
        if (available_episode_count != other.available_episode_count) return false
        if (is_concluded != other.is_concluded) return false
        if (free_episodes_info != other.free_episodes_info) return false
        if (current_episode_id != other.current_episode_id) return false
        if (current_episode_index != other.current_episode_index) return false
        if (current_episode_duration != other.current_episode_duration) return false
        return true
    }

    // Caches the hash in the inherited hashCode slot, where 0 means not yet computed; a message
    // whose hash happens to work out to 0 is recomputed on every call.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and an Int hashes to
            // itself: a running value of 2 followed by drama_id 5 gives 2 * 37 + 5 = 79, so adding
            // or reordering lines here changes every hash value.
            result = result * 37 + drama_id.hashCode()
            result = result * 37 + thumbnail_url.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + available_episode_count.hashCode()
            result = result * 37 + is_concluded.hashCode()
            result = result * 37 + free_episodes_info.hashCode()
            result = result * 37 + current_episode_id.hashCode()
            result = result * 37 + current_episode_index.hashCode()
            result = result * 37 + current_episode_duration.hashCode()
            super.hashCode = result
        }
        return result
    }

    // String fields pass through sanitize while numbers and the boolean print as they are, and
    // fields at their defaults are still listed even though encode skips them.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """drama_id=$drama_id"""
        result += """thumbnail_url=${sanitize(thumbnail_url)}"""
        result += """name=${sanitize(name)}"""
        result += """available_episode_count=$available_episode_count"""
        result += """is_concluded=$is_concluded"""
        result += """free_episodes_info=${sanitize(free_episodes_info)}"""
        result += """current_episode_id=$current_episode_id"""
        result += """current_episode_index=$current_episode_index"""
        result += """current_episode_duration=$current_episode_duration"""
        return result.joinToString(prefix = "DramaSummary{", separator = ", ", postfix = "}")
    }

    @Deprecated(message =
        "Builders are deprecated and only available in a javaInterop build; see " +
                "https://square.github.io/wire/wire_compiler/#kotlin")
    // Instances are only built through the constructor or copy; calling this always throws
    // AssertionError.
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Returns a new instance in which every argument not passed keeps this object's value,
    // including the unknownFields bytes.
    public fun copy(
        drama_id: Int = this.drama_id,
        thumbnail_url: String = this.thumbnail_url,
        name: String = this.name,
        available_episode_count: Int = this.available_episode_count,
        is_concluded: Boolean = this.is_concluded,
        free_episodes_info: String = this.free_episodes_info,
        current_episode_id: Int = this.current_episode_id,
        current_episode_index: Int = this.current_episode_index,
        current_episode_duration: Int = this.current_episode_duration,
        unknownFields: ByteString = this.unknownFields,
    ): DramaSummary = DramaSummary(drama_id, thumbnail_url, name, available_episode_count,
            is_concluded, free_episodes_info, current_episode_id, current_episode_index,
            current_episode_duration, unknownFields)

    public companion object {
        // Fixed version number for Java serialization of the message class.
        private const val serialVersionUID: Long = 0L

        // Binds the type URL, proto3 syntax and source schema path to the encode and decode logic
        // below; LENGTH_DELIMITED means that, when nested in another message, the encoded bytes
        // are prefixed with their length.
        @JvmField
        public val ADAPTER: ProtoAdapter<DramaSummary> = object : ProtoAdapter<DramaSummary>(
                FieldEncoding.LENGTH_DELIMITED,
                DramaSummary::class,
                "type.googleapis.com/proto.DramaSummary",
                Syntax.PROTO_3,
                null,
                "view/shortDramaHomeView.proto"
            ) {
                // Must apply exactly the same skip conditions as encode, because writers use this
                // count for length prefixes and a mismatch corrupts the surrounding message.
                // Example: drama_id 5 costs a 1-byte key plus a 1-byte varint, 2 bytes; name "ab"
                // costs key, length and two characters, 4 bytes.
                public override fun encodedSize(value: DramaSummary): Int {
                    var size = value.unknownFields.size
                    if (value.drama_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
                            value.drama_id)
                    if (value.thumbnail_url != "") size +=
                            ProtoAdapter.STRING.encodedSizeWithTag(2, value.thumbnail_url)
                    if (value.name != "") size +=
                            ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                    if (value.available_episode_count != 0) size +=
                            ProtoAdapter.UINT32.encodedSizeWithTag(4, value.available_episode_count)
                    if (value.is_concluded != false) size +=
                            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_concluded)
                    if (value.free_episodes_info != "") size +=
                            ProtoAdapter.STRING.encodedSizeWithTag(6, value.free_episodes_info)
                    // Tags 101 to 103 give keys of 808 and up (the tag shifted left by 3), which
                    // need a two-byte varint, so current_episode_id 1 costs 3 bytes rather than 2.
                    if (value.current_episode_id != 0) size +=
                            ProtoAdapter.UINT32.encodedSizeWithTag(101, value.current_episode_id)
                    if (value.current_episode_index != 0) size +=
                            ProtoAdapter.UINT32.encodedSizeWithTag(102, value.current_episode_index)
                    if (value.current_episode_duration != 0) size +=
                            ProtoAdapter.UINT32.encodedSizeWithTag(103, value.current_episode_duration)
                    return size
                }

                // Writes the non-default fields in ascending tag order and appends the retained
                // unknown bytes last, using the same tests as encodedSize.
                public override fun encode(writer: ProtoWriter, `value`: DramaSummary) {
                    if (value.drama_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
                            value.drama_id)
                    if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.thumbnail_url)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                    if (value.available_episode_count != 0)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 4,
                            value.available_episode_count)
                    if (value.is_concluded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                            value.is_concluded)
                    if (value.free_episodes_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                            value.free_episodes_info)
                    if (value.current_episode_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer,
                            101, value.current_episode_id)
                    if (value.current_episode_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer,
                            102, value.current_episode_index)
                    if (value.current_episode_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer,
                            103, value.current_episode_duration)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds its output back to front, so the steps run in the
                // opposite order to yield the same byte sequence as the forward encode:
                // unknownFields are written first so they end up last, and tag 1 is written last
                // so it ends up first.
                public override fun encode(writer: ReverseProtoWriter, `value`: DramaSummary) {
                    writer.writeBytes(value.unknownFields)
                    if (value.current_episode_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer,
                            103, value.current_episode_duration)
                    if (value.current_episode_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer,
                            102, value.current_episode_index)
                    if (value.current_episode_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer,
                            101, value.current_episode_id)
                    if (value.free_episodes_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                            value.free_episodes_info)
                    if (value.is_concluded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                            value.is_concluded)
                    if (value.available_episode_count != 0)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 4,
                            value.available_episode_count)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                    if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.thumbnail_url)
                    if (value.drama_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
                            value.drama_id)
                }

                // Starts each field at its proto3 default so absent tags yield 0, "" or false; if
                // a tag appears more than once, the last value read wins.
                public override fun decode(reader: ProtoReader): DramaSummary {
                    var drama_id: Int = 0
                    var thumbnail_url: String = ""
                    var name: String = ""
                    var available_episode_count: Int = 0
                    var is_concluded: Boolean = false
                    var free_episodes_info: String = ""
                    var current_episode_id: Int = 0
                    var current_episode_index: Int = 0
                    var current_episode_duration: Int = 0
                    // forEachTag reads tags until the message ends and returns the bytes collected
                    // by readUnknownField, so any tag outside 1 to 6 and 101 to 103 is kept rather
                    // than dropped.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // UINT32 arrives as a Kotlin Int, so a wire value above 2147483647
                            // shows up here, and in every Int property of this message, as a
                            // negative number, for example 4294967295 as -1.
                            1 -> drama_id = ProtoAdapter.UINT32.decode(reader)
                            2 -> thumbnail_url = ProtoAdapter.STRING.decode(reader)
                            3 -> name = ProtoAdapter.STRING.decode(reader)
                            4 -> available_episode_count = ProtoAdapter.UINT32.decode(reader)
                            5 -> is_concluded = ProtoAdapter.BOOL.decode(reader)
                            6 -> free_episodes_info = ProtoAdapter.STRING.decode(reader)
                            101 -> current_episode_id = ProtoAdapter.UINT32.decode(reader)
                            102 -> current_episode_index = ProtoAdapter.UINT32.decode(reader)
                            103 -> current_episode_duration = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments tie each local to its property, so reordering the
                    // constructor parameters does not misassign values in this call.
                    return DramaSummary(
                        drama_id = drama_id,
                        thumbnail_url = thumbnail_url,
                        name = name,
                        available_episode_count = available_episode_count,
                        is_concluded = is_concluded,
                        free_episodes_info = free_episodes_info,
                        current_episode_id = current_episode_id,
                        current_episode_index = current_episode_index,
                        current_episode_duration = current_episode_duration,
                        unknownFields = unknownFields
                    )
                }

                // No field is marked as redacted, so redaction only drops unknownFields and keeps
                // every known value, names and URLs included.
                public override fun redact(`value`: DramaSummary): DramaSummary = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        // Rebuilds instances from a Parcel by decoding with ADAPTER, so parcelling follows the
        // same wire format and default-skipping rules as encode.
        @JvmField
        public val CREATOR: Parcelable.Creator<DramaSummary> = AndroidMessage.newCreator(ADAPTER)
    }
}
