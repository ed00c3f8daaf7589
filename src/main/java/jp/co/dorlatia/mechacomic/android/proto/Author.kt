/*
 * Author is a Wire message for the proto3 type proto.Author, with a uint32 id at tag 1 and a
 * string name at tag 2. The companion ADAPTER computes the size, encodes forward or in reverse,
 * decodes and redacts. Equality, hashing and copy all include the unknown fields kept from
 * decoding. A field at its default value, 0 or empty, is left off the wire, so it cannot be told
 * apart from an absent one. CREATOR parcels the message through the same adapter.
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
 * The id is a uint32 held in an Int, so values above 2^31 − 1 appear negative, and they are still
 * encoded because they are not 0.
 */
class Author(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Author, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers use copy; this always throws.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part, so two authors with equal id and name differ if one carried extra
   * wire data.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Author) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return true
  }

  /**
   * The hash is cached in the base field with 0 meaning not yet computed; a hash that works out to
   * 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "Author{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Int = this.id,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): Author = Author(id, name, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Author> = object : ProtoAdapter<Author>(
      FieldEncoding.LENGTH_DELIMITED, 
      Author::class, 
      "type.googleapis.com/proto.Author", 
      Syntax.PROTO_3, 
      null, 
      "model/author.proto"
    ) {
      // For id 5 and an empty name, the size is the unknown bytes plus 2: one key byte and one
      // varint byte. The name adds nothing.
      override fun encodedSize(`value`: Author): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Author) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing the unknown fields, then name, then id
      // yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Author) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Absent tags keep their defaults, and a repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): Author {
        var id: Int = 0
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Author(
          id = id,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; id and name are kept.
      override fun redact(`value`: Author): Author = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Author> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
