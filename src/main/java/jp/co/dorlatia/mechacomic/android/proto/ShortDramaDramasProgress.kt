/*
 * Holds one drama's id together with the progress entries for its episodes, and converts that
 * message to and from protobuf wire bytes and Android parcels through the shared ADAPTER. Decoding
 * reads tag 1 as the drama id and collects every tag 2 as a ShortDramaEpisodeProgress, using that
 * type's own adapter. Any other tag is kept as raw unknown bytes and written back unchanged.
 * Equality, hashing and copy all cover the id, the list and those unknown bytes together.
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
 * ShortDramaDramasProgress represent progress list of episodes of a specific drama.
 */
public class ShortDramaDramasProgress(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val dramaId: Int = 0,
  progresses: List<ShortDramaEpisodeProgress> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShortDramaDramasProgress, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is repeated, so each list element is written as its own length-delimited entry, and an
   * empty list writes no bytes at all.
   */
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.ShortDramaEpisodeProgress#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val progresses: List<ShortDramaEpisodeProgress> = immutableCopyOf("progresses", progresses)

  /**
   * Always throws, because this message has no builder; create or change instances with the
   * constructor or copy instead.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance in which every argument left out keeps this instance's value, so
   * copy(dramaId = 5) changes only the id.
   */
  public fun copy(
    dramaId: Int = this.dramaId,
    progresses: List<ShortDramaEpisodeProgress> = this.progresses,
    unknownFields: ByteString = this.unknownFields,
  ): ShortDramaDramasProgress = ShortDramaDramasProgress(dramaId, progresses, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShortDramaDramasProgress) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognized data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (dramaId != other.dramaId) return false
    if (progresses != other.progresses) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in as result * 37 + field hash, over the same fields that equals
      // compares, so equal messages hash equally.
      result = result * 37 + dramaId.hashCode()
      result = result * 37 + progresses.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """dramaId=$dramaId"""
    // dramaId is always printed, even when it is 0, while an empty list is left out, giving for
    // example ShortDramaDramasProgress{dramaId=0}.
    if (progresses.isNotEmpty()) result += """progresses=$progresses"""
    return result.joinToString(prefix = "ShortDramaDramasProgress{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShortDramaDramasProgress> = object :
        ProtoAdapter<ShortDramaDramasProgress>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShortDramaDramasProgress::class, 
      "type.googleapis.com/proto.ShortDramaDramasProgress", 
      Syntax.PROTO_3, 
      null, 
      "model/shortDramaProgress.proto"
    ) {
      public override fun encodedSize(`value`: ShortDramaDramasProgress): Int {
        var size = value.unknownFields.size
        // In proto3 a zero id is the default and is not written, so dramaId = 0 adds no bytes and
        // still decodes back to 0.
        if (value.dramaId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.dramaId)
        size += ShortDramaEpisodeProgress.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.progresses)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ShortDramaDramasProgress) {
        if (value.dramaId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dramaId)
        ShortDramaEpisodeProgress.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.progresses)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its output from the end, so fields go in the opposite order to the
      // forward encoder: unknown bytes first, then tag 2, then tag 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: ShortDramaDramasProgress) {
        writer.writeBytes(value.unknownFields)
        ShortDramaEpisodeProgress.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.progresses)
        if (value.dramaId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dramaId)
      }

      public override fun decode(reader: ProtoReader): ShortDramaDramasProgress {
        var dramaId: Int = 0
        val progresses = mutableListOf<ShortDramaEpisodeProgress>()
        // forEachTag visits each field and returns the bytes of the fields given to
        // readUnknownField as unknownFields. A repeated tag 1 keeps the last value, while each tag
        // 2 appends one entry.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dramaId = ProtoAdapter.INT32.decode(reader)
            2 -> progresses.add(ShortDramaEpisodeProgress.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ShortDramaDramasProgress(
          dramaId = dramaId,
          progresses = progresses,
          unknownFields = unknownFields
        )
      }

      // Redacts each episode entry through its own adapter and drops the unknown bytes; dramaId is
      // kept as it is.
      public override fun redact(`value`: ShortDramaDramasProgress): ShortDramaDramasProgress =
          value.copy(
        progresses = value.progresses.redactElements(ShortDramaEpisodeProgress.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel creator built on ADAPTER, so parcelling uses the same wire encoding as encode and
     * decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ShortDramaDramasProgress> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
