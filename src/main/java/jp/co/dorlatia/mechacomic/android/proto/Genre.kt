/*
 * Represents a proto3 genre record made of a numeric id and a name, and converts it to and from
 * the protobuf wire format through the companion ADAPTER. The adapter's size, encode and decode
 * paths all treat id 0 and an empty name as absent. Such values are never written, and they come
 * back as the defaults on decode. Tags the adapter does not know are kept in unknownFields so they
 * survive a decode-encode round trip, and equals, hashCode and copy all carry them along. CREATOR
 * lets Android parcel the message through the same adapter.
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

class Genre(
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
) : AndroidMessage<Genre, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed instances have to be built with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Genre) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a message
   * whose hash really is 0 is recomputed on every call.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "Genre{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Int = this.id,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): Genre = Genre(id, name, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Genre> = object : ProtoAdapter<Genre>(
      FieldEncoding.LENGTH_DELIMITED, 
      Genre::class, 
      "type.googleapis.com/proto.Genre", 
      Syntax.PROTO_3, 
      null, 
      "model/genre.proto"
    ) {
      // Must agree byte for byte with encode, because writers use it to size length-delimited
      // data. Example: id 300 with an empty name gives 1 key byte plus 2 varint bytes, 3 in all,
      // plus the size of any unknown bytes.
      override fun encodedSize(value: Genre): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Genre) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes unknown bytes first and
      // then the tags in descending order, and the output ends up in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: Genre) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Starts from the proto3 defaults, so a missing tag yields 0 or an empty name, and when a
      // tag repeats, the last value read wins.
      override fun decode(reader: ProtoReader): Genre {
        var id: Int = 0
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Genre(
          id = id,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown fields and keeps id and name unchanged.
      override fun redact(value: Genre): Genre = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Genre> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
