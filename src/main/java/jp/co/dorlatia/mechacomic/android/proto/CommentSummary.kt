/*
 * Holds one proto3 field, an unsigned total count, and moves it between bytes, Android parcels and
 * text. ADAPTER does the byte work: both encoders and encodedSize skip a count of 0, and decode
 * keeps tag 1 while storing every other tag in unknownFields. CREATOR parcels through the same
 * adapter, and equals, hashCode and copy treat the unknown bytes as part of the value.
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
 * Declared as Int but carried as uint32, so counts above 2147483647 read back as negative Ints and
 * still round-trip unchanged.
 */
class CommentSummary(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "totalCount",
    schemaIndex = 0,
  )
  val total_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CommentSummary, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommentSummary) return false
    if (unknownFields != other.unknownFields) return false
    if (total_count != other.total_count) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in super.hashCode with 0 meaning not yet computed, so a hash that comes
    // out as 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total_count=$total_count"""
    return result.joinToString(prefix = "CommentSummary{", separator = ", ", postfix = "}")
  }

  fun copy(
    total_count: Int = this.total_count,
    unknownFields: ByteString = this.unknownFields,
  ): CommentSummary = CommentSummary(total_count, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommentSummary> = object : ProtoAdapter<CommentSummary>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommentSummary::class, 
      "type.googleapis.com/proto.CommentSummary", 
      Syntax.PROTO_3, 
      null, 
      "model/comment.proto"
    ) {
      override fun encodedSize(`value`: CommentSummary): Int {
        var size = value.unknownFields.size
        // A zero count adds nothing; a count of 5 adds 2 bytes (key plus one varint byte) and 300
        // adds 3, on top of the unknown bytes written verbatim.
        if (value.total_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.total_count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CommentSummary) {
        if (value.total_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_count)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so fields are written in reverse of the forward
      // encode to yield the same byte layout, with unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: CommentSummary) {
        writer.writeBytes(value.unknownFields)
        if (value.total_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_count)
      }

      override fun decode(reader: ProtoReader): CommentSummary {
        var total_count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 leaves the last value; a missing tag leaves 0, the same as an
            // omitted zero.
            1 -> total_count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommentSummary(
          total_count = total_count,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so the count stays and only unknown bytes are dropped.
      override fun redact(`value`: CommentSummary): CommentSummary = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CommentSummary> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
