/*
 * Pairs a book's numeric id with its name as a small immutable proto3 message. Its ADAPTER sizes,
 * encodes, decodes and redacts it, and its CREATOR lets it travel through Android Parcels. A zero
 * id or an empty name is left off the wire and decodes back to that default. Unrecognized tags are
 * carried along in unknownFields.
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

class BookRef(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  val id: Int = 0,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
  )
  val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BookRef, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    id: Int = this.id,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields
  ): BookRef = BookRef(id, name, unknownFields)

  /**
   * Preserved unknown bytes count toward equality, so a matching id and name are not enough on
   * their own.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BookRef) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed; a hash that truly is
   * 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both fields always print, even at their defaults: an empty message gives BookRef{id=0, name=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "BookRef{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BookRef> = object : ProtoAdapter<BookRef>(
      FieldEncoding.LENGTH_DELIMITED, 
      BookRef::class, 
      "type.googleapis.com/proto.BookRef", 
      Syntax.PROTO_3, 
      null, 
      "model/book.proto"
    ) {
      // Mirrors encode's default checks so the size matches the bytes written; with both fields at
      // their defaults and no unknown bytes, it returns 0.
      override fun encodedSize(`value`: BookRef): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BookRef) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so name goes in before id here and the output still
      // reads id, name, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: BookRef) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // A later record of the same tag overwrites an earlier one, and forEachTag collects every
      // other tag into unknownFields. Ids above Int.MAX_VALUE come back negative, because uint32
      // is held in an Int.
      override fun decode(reader: ProtoReader): BookRef {
        var id: Int = 0
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BookRef(
          id = id,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so only the unknown bytes are removed.
      override fun redact(`value`: BookRef): BookRef = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BookRef> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
