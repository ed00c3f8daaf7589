/*
 * Wraps an ordered list of continue-reading entries as one proto3 message, the response type of
 * MediaHomeServiceClient.GetContinueReading. The constructor stores an immutable copy of the list.
 * The companion ADAPTER writes each element under tag 1 and reads them back in order, appending
 * one element for each tag-1 record. equals, hashCode, copy and redact all cover the list together
 * with unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class MediaHomeContinueReadingGroup(
  mediaHomeContinueReading: List<MediaHomeContinueReading> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MediaHomeContinueReadingGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.MediaHomeContinueReading#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is copied when the message is built, so later changes to the caller's list cannot
   * alter this message; this includes the mutable list that decode fills.
   */
  public val mediaHomeContinueReading: List<MediaHomeContinueReading> =
      immutableCopyOf("mediaHomeContinueReading", mediaHomeContinueReading)

  @Deprecated(message = "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaHomeContinueReadingGroup) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so the same entries in a different order are not
    // equal.
    if (mediaHomeContinueReading != other.mediaHomeContinueReading) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning "not computed", the same scheme as in
    // MediaHomeContinueReading.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mediaHomeContinueReading.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as "MediaHomeContinueReadingGroup{}".
    if (mediaHomeContinueReading.isNotEmpty())
        result += """mediaHomeContinueReading=$mediaHomeContinueReading"""
    return result.joinToString(prefix = "MediaHomeContinueReadingGroup{", separator = ", ", postfix
        = "}")
  }

  public fun copy(
    mediaHomeContinueReading: List<MediaHomeContinueReading> = this.mediaHomeContinueReading,
    unknownFields: ByteString = this.unknownFields,
  ): MediaHomeContinueReadingGroup = MediaHomeContinueReadingGroup(mediaHomeContinueReading,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaHomeContinueReadingGroup> = object :
        ProtoAdapter<MediaHomeContinueReadingGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaHomeContinueReadingGroup::class, 
      "type.googleapis.com/proto.MediaHomeContinueReadingGroup", 
      Syntax.PROTO_3, 
      null, 
      "model/media_home.proto"
    ) {
      public override fun encodedSize(`value`: MediaHomeContinueReadingGroup): Int {
        var size = value.unknownFields.size
        // Each element gets its own tag and length prefix, so an empty list adds 0 bytes. Two
        // 5-byte entries add 2 × (1 + 1 + 5) = 14 bytes.
        size += MediaHomeContinueReading.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.mediaHomeContinueReading)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MediaHomeContinueReadingGroup):
          Unit {
        MediaHomeContinueReading.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.mediaHomeContinueReading)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: MediaHomeContinueReadingGroup): Unit {
        // Unknown bytes come first because the reverse writer builds the output back to front, so
        // they end up after the list as in the forward encode.
        writer.writeBytes(value.unknownFields)
        MediaHomeContinueReading.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.mediaHomeContinueReading)
      }

      public override fun decode(reader: ProtoReader): MediaHomeContinueReadingGroup {
        // Elements are gathered here and then copied into an immutable list by the constructor.
        val mediaHomeContinueReading = mutableListOf<MediaHomeContinueReading>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so the wire order becomes the list order.
            1 -> mediaHomeContinueReading.add(MediaHomeContinueReading.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaHomeContinueReadingGroup(
          mediaHomeContinueReading = mediaHomeContinueReading,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through MediaHomeContinueReading.ADAPTER, which clears its
      // unknown bytes and its book item's sensitive data, and the group's own unknownFields are
      // dropped.
      public override fun redact(`value`: MediaHomeContinueReadingGroup):
          MediaHomeContinueReadingGroup = value.copy(
        mediaHomeContinueReading =
            value.mediaHomeContinueReading.redactElements(MediaHomeContinueReading.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling reuses ADAPTER, so a Parcel carries the encoded list.
    @JvmField
    public val CREATOR: Parcelable.Creator<MediaHomeContinueReadingGroup> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
