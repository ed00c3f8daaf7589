/*
 * Wraps an ordered list of Label messages under repeated tag 1 and hands each element's wire
 * handling to Label.ADAPTER. The constructor stores an immutable copy of the list it is given, so
 * later changes to the caller's list are not seen. The companion ADAPTER encodes, decodes and
 * redacts the group, and CREATOR parcels it through that adapter.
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

/**
 * labels is a plain parameter here, not a property; the stored list is the copy made below.
 */
class LabelGroup(
  labels: List<Label> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LabelGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Label#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Copying at construction means the group cannot change after it is built, which keeps the
   * cached hashCode valid.
   */
  val labels: List<Label> = immutableCopyOf("labels", labels)

  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Goes through the constructor, so the supplied list is copied again.
   */
  fun copy(labels: List<Label> = this.labels, unknownFields: ByteString = this.unknownFields): LabelGroup = LabelGroup(labels, unknownFields)

  /**
   * List equality compares elements in order using Label.equals, so the same labels in a different
   * order make the groups unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LabelGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (labels != other.labels) return false
    return true
  }

  /**
   * Cached in the same way as Label's hash, with 0 treated as not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + labels.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is omitted entirely, giving "LabelGroup{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (labels.isNotEmpty()) result += """labels=$labels"""
    return result.joinToString(prefix = "LabelGroup{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LabelGroup> = object : ProtoAdapter<LabelGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      LabelGroup::class, 
      "type.googleapis.com/proto.LabelGroup", 
      Syntax.PROTO_3, 
      null, 
      "model/label.proto"
    ) {
      // Each element costs a key byte, a length prefix and its own encoded size, and an empty list
      // adds 0. For example, two labels that each set only id = 5 cost 1 + 1 + 2 = 4 bytes apiece,
      // 8 in total.
      override fun encodedSize(value: LabelGroup): Int {
        var size = value.unknownFields.size
        size += Label.ADAPTER.asRepeated().encodedSizeWithTag(1, value.labels)
        return size
      }

      // Elements are written in list order, and the retained unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: LabelGroup) {
        Label.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.labels)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode by writing the unknown bytes first, since the reverse writer
      // fills from the end.
      override fun encode(writer: ReverseProtoWriter, value: LabelGroup) {
        writer.writeBytes(value.unknownFields)
        Label.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.labels)
      }

      // Each tag-1 occurrence decodes one Label and appends it, so the wire order is preserved. A
      // stream with no tag 1 yields an empty list.
      override fun decode(reader: ProtoReader): LabelGroup {
        val labels = mutableListOf<Label>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> labels.add(Label.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LabelGroup(
          labels = labels,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through Label.ADAPTER, which strips its unknown bytes, and the
      // group's own unknown bytes are cleared as well.
      override fun redact(value: LabelGroup): LabelGroup = value.copy(
        labels = value.labels.redactElements(Label.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling writes and reads the group in the same encoding that ADAPTER uses.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LabelGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
