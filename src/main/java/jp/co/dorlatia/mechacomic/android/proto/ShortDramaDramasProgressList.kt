/*
 * Wraps a list of per-drama progress messages as a single message, and converts it to and from
 * protobuf wire bytes and Android parcels through ADAPTER. Its only field, tag 1, is repeated:
 * each entry is encoded and decoded by ShortDramaDramasProgress.ADAPTER, which in turn handles
 * that drama's episode entries. Unrecognized tags are kept as raw bytes so that they survive being
 * decoded and re-encoded.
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
 * ShortDramaDramasProgressList represent progress list of episodes of dramas.
 */
public class ShortDramaDramasProgressList(
  dramas: List<ShortDramaDramasProgress> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShortDramaDramasProgressList, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated; every drama becomes one length-delimited entry on the wire, in list order,
   * and an empty list writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.ShortDramaDramasProgress#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val dramas: List<ShortDramaDramasProgress> = immutableCopyOf("dramas", dramas)

  /**
   * Always throws, because this message has no builder; use the constructor or copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance with the given list or unknown bytes; an argument left out keeps the
   * current value.
   */
  public fun copy(
    dramas: List<ShortDramaDramasProgress> = this.dramas,
    unknownFields: ByteString = this.unknownFields,
  ): ShortDramaDramasProgressList = ShortDramaDramasProgressList(dramas, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShortDramaDramasProgressList) return false
    // Unknown bytes take part in equality, just as the known field does.
    if (unknownFields != other.unknownFields) return false
    if (dramas != other.dramas) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, and is built
    // from the same two values that equals compares.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + dramas.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as just ShortDramaDramasProgressList{}.
    if (dramas.isNotEmpty()) result += """dramas=$dramas"""
    return result.joinToString(prefix = "ShortDramaDramasProgressList{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShortDramaDramasProgressList> = object :
        ProtoAdapter<ShortDramaDramasProgressList>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShortDramaDramasProgressList::class, 
      "type.googleapis.com/proto.ShortDramaDramasProgressList", 
      Syntax.PROTO_3, 
      null, 
      "model/shortDramaProgress.proto"
    ) {
      public override fun encodedSize(`value`: ShortDramaDramasProgressList): Int {
        var size = value.unknownFields.size
        // The size is the unknown bytes plus, for each drama, a tag byte, a length prefix and that
        // drama's own encoded size; for example, one drama whose body is 10 bytes adds 1 + 1 + 10
        // = 12.
        size += ShortDramaDramasProgress.ADAPTER.asRepeated().encodedSizeWithTag(1, value.dramas)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ShortDramaDramasProgressList) {
        ShortDramaDramasProgress.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.dramas)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its output from the end, so the unknown bytes are written before
      // the dramas to land after them.
      public override fun encode(writer: ReverseProtoWriter, `value`: ShortDramaDramasProgressList) {
        writer.writeBytes(value.unknownFields)
        ShortDramaDramasProgress.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.dramas)
      }

      public override fun decode(reader: ProtoReader): ShortDramaDramasProgressList {
        val dramas = mutableListOf<ShortDramaDramasProgress>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence is decoded as one drama and appended, so entries keep the
            // order they had on the wire, and duplicate drama ids are all kept.
            1 -> dramas.add(ShortDramaDramasProgress.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ShortDramaDramasProgressList(
          dramas = dramas,
          unknownFields = unknownFields
        )
      }

      // Redaction is passed down to each drama, and from there to its episodes; unknown bytes are
      // dropped at this level.
      public override fun redact(`value`: ShortDramaDramasProgressList): ShortDramaDramasProgressList = value.copy(
        dramas = value.dramas.redactElements(ShortDramaDramasProgress.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel creator built on ADAPTER, so a parcelled list is the wire encoding of the whole
     * message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ShortDramaDramasProgressList> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
