/*
 * Wraps a list of NextTag messages as a proto3 message so it can be encoded, decoded, compared and
 * parceled. The companion ADAPTER does the wire work. Decode gathers every tag-1 entry in arrival
 * order and keeps any other tag as unknown bytes. Both encode paths write the list and those bytes
 * back out in the same final order. CREATOR is built from ADAPTER, so Android parceling uses the
 * same encoding.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class NextTagGroup(
  next_tags: List<NextTag> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NextTagGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.NextTag#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "nextTags",
    schemaIndex = 0,
  )
  val next_tags: List<NextTag> = immutableCopyOf("next_tags", next_tags)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so build changed values with the constructor or copy instead; HIDDEN keeps
   * Kotlin callers from seeing it at all.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NextTagGroup) return false
    // Unknown fields count toward equality, so two groups holding equal tags but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (next_tags != other.next_tags) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed; a group whose
    // computed hash happens to be 0 is simply recomputed on every call, giving the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + next_tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so it prints as NextTagGroup{}.
    if (next_tags.isNotEmpty()) result += """next_tags=$next_tags"""
    return result.joinToString(prefix = "NextTagGroup{", separator = ", ", postfix = "}")
  }

  fun copy(next_tags: List<NextTag> = this.next_tags, unknownFields: ByteString =
      this.unknownFields): NextTagGroup = NextTagGroup(next_tags, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NextTagGroup> = object : ProtoAdapter<NextTagGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      NextTagGroup::class, 
      "type.googleapis.com/proto.NextTagGroup", 
      PROTO_3, 
      null, 
      "model/tag.proto"
    ) {
      // Total size is the unknown bytes plus each element written as its own length-delimited
      // tag-1 record.
      override fun encodedSize(value: NextTagGroup): Int = value.unknownFields.size +
          NextTag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.next_tags)

      override fun encode(writer: ProtoWriter, value: NextTagGroup) {
        NextTag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.next_tags)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields go first here to land
      // after the list, matching the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: NextTagGroup) {
        writer.writeBytes(value.unknownFields)
        NextTag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.next_tags)
      }

      override fun decode(reader: ProtoReader): NextTagGroup {
        val next_tags = mutableListOf<NextTag>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so a list of three entries decodes back to
            // three entries in the same order.
            1 -> next_tags.add(NextTag.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NextTagGroup(
          next_tags = next_tags,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through NextTag.ADAPTER and all unknown bytes are dropped.
      override fun redact(value: NextTagGroup): NextTagGroup = value.copy(
        next_tags = value.next_tags.redactElements(NextTag.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NextTagGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
