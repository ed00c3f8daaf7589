/*
 * Models a tag as a proto3 message with an unsigned id and a name, and converts it to and from
 * protobuf bytes through the Wire ADAPTER held in the companion. Encoding and decoding both go
 * through ADAPTER, and so does Parcel support through CREATOR. Fields left at their defaults (0
 * and "") are never written, so they cost no bytes. Any field numbers this class does not know are
 * kept in unknownFields and written back out unchanged.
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
 * id is a protobuf uint32 held in a signed Int, so wire values of 2^31 and above come back
 * negative; encode only skips it when it is exactly 0.
 */
class Tag(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Tag, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): Tag = Tag(id, name, unknownFields)

  /**
   * unknownFields take part in equality, so two tags with the same id and name but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tag) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, with 0 meaning not yet computed; a hash
   * that really is 0 gets recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "Tag{", separator = ", ", postfix = "}")
  }

  // No builder is generated for this message.
  @Deprecated(message = "Builders are not supported")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Tag> = object : ProtoAdapter<Tag>(
      FieldEncoding.LENGTH_DELIMITED, 
      Tag::class, 
      "type.googleapis.com/proto.Tag", 
      Syntax.PROTO_3, 
      null, 
      "model/tag.proto"
    ) {
      // Must agree byte for byte with encode. For example, Tag(id = 5, name = "ab") is 2 bytes for
      // field 1 (key plus a one-byte varint) and 4 for field 2 (key, length, 2 chars), so 6 bytes
      // plus unknownFields.
      public override fun encodedSize(`value`: Tag): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Tag): Unit {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end, so this writes in the opposite order to the
      // forward encode; the resulting bytes match, with unknownFields last.
      public override fun encode(writer: ReverseProtoWriter, `value`: Tag): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // If a field appears more than once, the later value overwrites the earlier one.
      // Unrecognised tags are passed to readUnknownField, and forEachTag returns the collected
      // bytes.
      public override fun decode(reader: ProtoReader): Tag {
        var id: Int = 0
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tag(
          id = id,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Tag has no redacted fields, so only the unknown bytes are dropped.
      public override fun redact(`value`: Tag): Tag = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Tag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
