/*
 * Pairs an optional Tag message with a count and encodes the pair as protobuf through ADAPTER.
 * CREATOR reuses that encoding for Android parcels. Decoding leaves tag null when field 1 is
 * absent and count 0 when field 2 is absent, and unknown tags are carried through a decode-encode
 * round trip in unknownFields.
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
 * tag is nullable, and null is the case that skips it in sizing, encoding, hashing, printing and
 * redaction. count follows the proto3 rule that 0 is never written.
 */
public class NextTag(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Tag#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val tag: Tag? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NextTag, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message =
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Equality covers the unknown bytes as well as tag and count, with tag compared through Tag's
   * own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NextTag) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (count != other.count) return false
    return true
  }

  /**
   * A null tag contributes 0, and the result is cached in super.hashCode unless it comes out as 0,
   * in which case it is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tag?.hashCode() ?: 0)
      result = result * 37 + count.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A null tag is left out, so a default instance prints NextTag{count=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tag != null) result += """tag=$tag"""
    result += """count=$count"""
    return result.joinToString(prefix = "NextTag{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tag: Tag? = this.tag,
    count: Int = this.count,
    unknownFields: ByteString = this.unknownFields,
  ): NextTag = NextTag(tag, count, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NextTag> = object : ProtoAdapter<NextTag>(
      FieldEncoding.LENGTH_DELIMITED, 
      NextTag::class, 
      "type.googleapis.com/proto.NextTag", 
      Syntax.PROTO_3, 
      null, 
      "model/tag.proto"
    ) {
      // The Tag size includes its key and length prefix. For example, count 300 alone adds 3
      // bytes: one key byte for field 2 and two varint bytes, since 300 is at least 128.
      override fun encodedSize(`value`: NextTag): Int {
        var size = value.unknownFields.size
        if (value.tag != null) size += Tag.ADAPTER.encodedSizeWithTag(1, value.tag)
        if (value.count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NextTag) {
        if (value.tag != null) Tag.ADAPTER.encodeWithTag(writer, 1, value.tag)
        if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front so that, once reversed, field 1 precedes field 2 and the unknown
      // bytes come last, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: NextTag) {
        writer.writeBytes(value.unknownFields)
        if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
        if (value.tag != null) Tag.ADAPTER.encodeWithTag(writer, 1, value.tag)
      }

      // The lambda parameter is named nextTag so it does not shadow the local tag that receives
      // field 1. A second field 1 replaces the first rather than merging with it.
      override fun decode(reader: ProtoReader): NextTag {
        var tag: Tag? = null
        var count: Int = 0
        val unknownFields = reader.forEachTag { nextTag ->
          when (nextTag) {
            1 -> tag = Tag.ADAPTER.decode(reader)
            2 -> count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(nextTag)
          }
        }
        return NextTag(
          tag = tag,
          count = count,
          unknownFields = unknownFields
        )
      }

      // A present tag is redacted by Tag.ADAPTER and a null one stays null. count is kept, and
      // unknownFields is emptied.
      override fun redact(`value`: NextTag): NextTag = value.copy(
        tag = value.tag?.let(Tag.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<NextTag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
