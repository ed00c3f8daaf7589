/*
 * Holds one continue-reading entry as an immutable proto3 message: an optional book item, an
 * unsigned progress value and a time in milliseconds. The message can be sent over the wire with
 * Wire and passed through Android Parcels. The companion ADAPTER does all the byte work.
 * encodedSize and both encode paths skip any field equal to its default. decode starts from those
 * defaults and overwrites them tag by tag, and redact drops the unknown bytes. equals, hashCode
 * and copy all cover the same three fields plus unknownFields, so bytes from unrecognised tags
 * survive a copy and a re-encode.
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
 * The defaults equal the proto3 identity values, so a message built with no arguments has an
 * encodedSize of 0 and encodes to no bytes at all.
 */
public class MediaHomeContinueReading(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.MediaHomeBookItem#ADAPTER",
    jsonName = "mediaHomeBookItem",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val media_home_book_item: MediaHomeBookItem? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val progress: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "lastEngagementTimeMillis",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val last_engagement_time_millis: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MediaHomeContinueReading, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; create instances with the constructor or copy instead.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaHomeContinueReading) return false
    // unknownFields take part in equality, so two messages with the same three fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (media_home_book_item != other.media_home_book_item) return false
    if (progress != other.progress) return false
    if (last_engagement_time_millis != other.last_engagement_time_millis) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means "not yet computed", so a message whose real
    // hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (media_home_book_item?.hashCode() ?: 0)
      result = result * 37 + progress.hashCode()
      result = result * 37 + last_engagement_time_millis.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a null book item is left out; progress and time always print, e.g.
    // "MediaHomeContinueReading{progress=0, last_engagement_time_millis=0}".
    if (media_home_book_item != null) result += """media_home_book_item=$media_home_book_item"""
    result += """progress=$progress"""
    result += """last_engagement_time_millis=$last_engagement_time_millis"""
    return result.joinToString(prefix = "MediaHomeContinueReading{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    media_home_book_item: MediaHomeBookItem? = this.media_home_book_item,
    progress: Int = this.progress,
    last_engagement_time_millis: Long = this.last_engagement_time_millis,
    unknownFields: ByteString = this.unknownFields,
  ): MediaHomeContinueReading = MediaHomeContinueReading(media_home_book_item, progress,
      last_engagement_time_millis, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaHomeContinueReading> = object :
        ProtoAdapter<MediaHomeContinueReading>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaHomeContinueReading::class, 
      "type.googleapis.com/proto.MediaHomeContinueReading", 
      Syntax.PROTO_3, 
      null, 
      "model/media_home.proto"
    ) {
      public override fun encodedSize(`value`: MediaHomeContinueReading): Int {
        var size = value.unknownFields.size
        if (value.media_home_book_item != null) size +=
            MediaHomeBookItem.ADAPTER.encodedSizeWithTag(1, value.media_home_book_item)
        // A default field adds nothing, e.g. progress 0 adds 0 bytes, while progress 5 adds 2: one
        // tag byte plus one varint byte.
        if (value.progress != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.progress)
        // INT64 uses a plain varint, so a negative time takes 10 bytes while small positive ones
        // take few.
        if (value.last_engagement_time_millis != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(3, value.last_engagement_time_millis)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MediaHomeContinueReading): Unit {
        if (value.media_home_book_item != null) MediaHomeBookItem.ADAPTER.encodeWithTag(writer, 1,
            value.media_home_book_item)
        if (value.progress != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.progress)
        if (value.last_engagement_time_millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.last_engagement_time_millis)
        // The forward writer emits unknown bytes after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: MediaHomeContinueReading):
          Unit {
        // The reverse writer fills the buffer from the end, so it writes unknownFields first and
        // the fields in descending tag order, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.last_engagement_time_millis != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_engagement_time_millis)
        if (value.progress != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.progress)
        if (value.media_home_book_item != null)
            MediaHomeBookItem.ADAPTER.encodeWithTag(writer, 1, value.media_home_book_item)
      }

      public override fun decode(reader: ProtoReader): MediaHomeContinueReading {
        var media_home_book_item: MediaHomeBookItem? = null
        var progress: Int = 0
        var last_engagement_time_millis: Long = 0L
        // forEachTag returns the bytes that readUnknownField collected for tags not handled below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the previous value, so only
            // the last one is kept.
            1 -> media_home_book_item = MediaHomeBookItem.ADAPTER.decode(reader)
            2 -> progress = ProtoAdapter.UINT32.decode(reader)
            3 -> last_engagement_time_millis = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaHomeContinueReading(
          media_home_book_item = media_home_book_item,
          progress = progress,
          last_engagement_time_millis = last_engagement_time_millis,
          unknownFields = unknownFields
        )
      }

      // Keeps progress and time as they are, redacts the nested book item through its own adapter,
      // and clears unknownFields.
      public override fun redact(`value`: MediaHomeContinueReading): MediaHomeContinueReading =
          value.copy(
        media_home_book_item = value.media_home_book_item?.let(MediaHomeBookItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a Parcel carries the same bytes as encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<MediaHomeContinueReading> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
