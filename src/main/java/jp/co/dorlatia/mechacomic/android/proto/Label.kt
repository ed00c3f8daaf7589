/*
 * Defines a proto3 message with four scalar fields (id, name, image_url, count), plus any
 * unrecognised wire bytes that are kept in unknownFields. The companion ADAPTER measures, encodes
 * (forward and reverse), decodes and redacts it. CREATOR lets Android parcel a Label by routing
 * through that same adapter. Equality and hashing take unknownFields into account, so bytes
 * carried through from a decode affect comparisons.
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
 * OMIT_IDENTITY means a field holding its default (0 or "") is not written at all. The UINT32
 * fields live in a Kotlin Int, so wire values above Int.MAX_VALUE read back as negative numbers.
 */
class Label(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "imageUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val image_url: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Label, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy is the only way to derive a modified Label.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, including the retained unknown bytes.
   */
  fun copy(
    id: Int = this.id,
    name: String = this.name,
    image_url: String = this.image_url,
    count: Int = this.count,
    unknownFields: ByteString = this.unknownFields
  ): Label = Label(id, name, image_url, count, unknownFields)

  /**
   * unknownFields is compared too, so two labels whose four known fields match but which were
   * decoded from bytes with different extra fields are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Label) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (image_url != other.image_url) return false
    if (count != other.count) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * combination that truly hashes to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + image_url.hashCode()
      result = result * 37 + count.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize, and unknownFields is left out of the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    result += """image_url=${sanitize(image_url)}"""
    result += """count=$count"""
    return result.joinToString(prefix = "Label{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Label> = object : ProtoAdapter<Label>(
      FieldEncoding.LENGTH_DELIMITED, 
      Label::class, 
      "type.googleapis.com/proto.Label", 
      Syntax.PROTO_3, 
      null, 
      "model/label.proto"
    ) {
      // Fields at their default add nothing, which matches what encode skips. For example, a Label
      // with only id = 5 is one key byte plus one varint byte, giving 2 plus the size of
      // unknownFields.
      override fun encodedSize(value: Label): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url)
        if (value.count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count)
        return size
      }

      // Known fields go out in tag order 1 to 4, and the retained unknown bytes are appended after
      // them.
      override fun encode(writer: ProtoWriter, value: Label) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url)
        if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in the opposite order: unknown
      // bytes first, then tags 4 down to 1. The finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Label) {
        writer.writeBytes(value.unknownFields)
        if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at the defaults, so an absent field stays 0 or "". If a tag appears more than
      // once, the last value wins. Unrecognised tags are gathered by forEachTag into the returned
      // ByteString.
      override fun decode(reader: ProtoReader): Label {
        var id: Int = 0
        var name: String = ""
        var image_url: String = ""
        var count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> image_url = ProtoAdapter.STRING.decode(reader)
            4 -> count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Label(
          id = id,
          name = name,
          image_url = image_url,
          count = count,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the unknown bytes are dropped and every known value
      // is kept.
      override fun redact(value: Label): Label = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Label> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
