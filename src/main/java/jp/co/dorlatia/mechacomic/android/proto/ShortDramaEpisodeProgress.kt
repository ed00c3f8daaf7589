/*
 * Holds one episode's id and its progress as a float, and converts them to and from protobuf wire
 * bytes and Android parcels through ADAPTER. Tag 1 is encoded as a varint int32 and tag 2 as a
 * fixed 32-bit float. Either field is left off the wire when it equals its default, and decoding
 * then restores that default. Unknown tags are kept as raw bytes and written back after the known
 * fields.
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
 * ShortDramaEpisodeProgress represent progress of an episode.
 */
public class ShortDramaEpisodeProgress(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val episodeId: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val progress: Float = 0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShortDramaEpisodeProgress, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, because this message has no builder; use the constructor or copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance in which any argument left out keeps this instance's value, for example
   * copy(progress = 1f).
   */
  public fun copy(
    episodeId: Int = this.episodeId,
    progress: Float = this.progress,
    unknownFields: ByteString = this.unknownFields,
  ): ShortDramaEpisodeProgress = ShortDramaEpisodeProgress(episodeId, progress, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShortDramaEpisodeProgress) return false
    if (unknownFields != other.unknownFields) return false
    if (episodeId != other.episodeId) return false
    // Progress is compared with float ==, the same comparison that Float uses for primitive
    // values.
    if (progress != other.progress) return false
    return true
  }

  public override fun hashCode(): Int {
    // Caches the hash in the inherited field, with 0 meaning not yet computed; each field is
    // folded in as result * 37 + field hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + episodeId.hashCode()
      result = result * 37 + progress.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even at 0, for example
    // ShortDramaEpisodeProgress{episodeId=0, progress=0.0}.
    result += """episodeId=$episodeId"""
    result += """progress=$progress"""
    return result.joinToString(prefix = "ShortDramaEpisodeProgress{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShortDramaEpisodeProgress> = object :
        ProtoAdapter<ShortDramaEpisodeProgress>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShortDramaEpisodeProgress::class, 
      "type.googleapis.com/proto.ShortDramaEpisodeProgress", 
      Syntax.PROTO_3, 
      null, 
      "model/shortDramaProgress.proto"
    ) {
      public override fun encodedSize(`value`: ShortDramaEpisodeProgress): Int {
        var size = value.unknownFields.size
        // episodeId = 300 costs one key byte plus a two-byte varint, 3 bytes in all; a negative id
        // is sign-extended to a ten-byte varint, making 11.
        if (value.episodeId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.episodeId)
        // Calling equals on the float compares it as a boxed Float, so -0f does not match 0f and
        // is written, while 0f is skipped; a written value always costs 5 bytes, one key byte and
        // four data bytes.
        if (!value.progress.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.progress)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ShortDramaEpisodeProgress) {
        if (value.episodeId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.episodeId)
        if (!value.progress.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.progress)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its output from the end, so writing unknown bytes, then tag 2, then
      // tag 1 gives the same byte order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: ShortDramaEpisodeProgress) {
        writer.writeBytes(value.unknownFields)
        if (!value.progress.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.progress)
        if (value.episodeId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.episodeId)
      }

      public override fun decode(reader: ProtoReader): ShortDramaEpisodeProgress {
        var episodeId: Int = 0
        var progress: Float = 0f
        // If a tag appears more than once, the later value overwrites the earlier one; any other
        // tag is read as unknown and returned into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> episodeId = ProtoAdapter.INT32.decode(reader)
            2 -> progress = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShortDramaEpisodeProgress(
          episodeId = episodeId,
          progress = progress,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, because neither episodeId nor progress is marked for
      // redaction.
      public override fun redact(`value`: ShortDramaEpisodeProgress): ShortDramaEpisodeProgress =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel creator built on ADAPTER, so an episode's parcel holds its wire encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ShortDramaEpisodeProgress> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
