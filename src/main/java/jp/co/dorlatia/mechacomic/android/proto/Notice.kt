/*
 * Holds one notice as a proto3 message: a numeric id, four string fields and a two-valued Type.
 * Every field has a default (0, empty string or IMPORTANT). The ADAPTER skips any field equal to
 * its default when sizing and encoding, and decode restores that default when the tag is absent.
 * encodedSize, both encode paths and decode must agree on tags 1 to 6 and on the same default
 * checks, with the reverse encoder writing them in the opposite order. Tags outside 1 to 6 and
 * unrecognised Type numbers are kept as unknown fields, so re-encoding a decoded Notice writes
 * them back.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * id is carried on the wire as UINT32 but held in a signed Int, so wire values above Int.MAX_VALUE
 * read back as negative numbers.
 */
class Notice(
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
  val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val date: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val description: String = "",
  @field:WireField(
    tag = 5,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Notice${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val type: Type = Type.IMPORTANT,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "inAppWebViewUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val in_app_web_view_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Notice, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use the constructor or copy to get a changed Notice.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Notice) return false
    // Unknown fields take part in equality, so an unrecognised Type number kept there makes two
    // otherwise equal notices differ.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (date != other.date) return false
    if (description != other.description) return false
    if (type != other.type) return false
    if (in_app_web_view_url != other.in_app_web_view_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 meaning not yet computed; a computed hash of
    // exactly 0 is recomputed each call with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + date.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + in_app_web_view_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike sizing and encoding, every field is printed even at its default value, and the four
    // string fields pass through sanitize before joining.
    result += """id=$id"""
    result += """title=${sanitize(title)}"""
    result += """date=${sanitize(date)}"""
    result += """description=${sanitize(description)}"""
    result += """type=$type"""
    result += """in_app_web_view_url=${sanitize(in_app_web_view_url)}"""
    return result.joinToString(prefix = "Notice{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Int = this.id,
    title: String = this.title,
    date: String = this.date,
    description: String = this.description,
    type: Type = this.type,
    in_app_web_view_url: String = this.in_app_web_view_url,
    unknownFields: ByteString = this.unknownFields,
  ): Notice = Notice(id, title, date, description, type, in_app_web_view_url, unknownFields)

  /**
   * IMPORTANT is number 0, the proto3 default, so it is the value decode leaves when tag 5 is
   * absent and the value encode never writes.
   */
  enum class Type(
    override val value: Int,
  ) : WireEnum {
    IMPORTANT(0),
    NONE(1),
    ;

    companion object {
      /**
       * IMPORTANT is passed as the identity value; when fromValue returns null for an unlisted
       * number, this adapter's decode throws EnumConstantNotFoundException, which Notice's decode
       * catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        PROTO_3,
        IMPORTANT
      ) {
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      /**
       * Maps only 0 and 1; any other number, such as 2, gives null.
       */
      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        0 -> IMPORTANT
        1 -> NONE
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Notice> = object : ProtoAdapter<Notice>(
      FieldEncoding.LENGTH_DELIMITED, 
      Notice::class, 
      "type.googleapis.com/proto.Notice", 
      PROTO_3, 
      null, 
      "model/notice.proto"
    ) {
      override fun encodedSize(value: Notice): Int {
        var size = value.unknownFields.size
        // Worked sizes: id = 5 adds one key byte plus one varint byte, 2 in all; title "abc" adds
        // key, length and three bytes, 5 in all; id = 0 adds nothing.
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.date)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.description)
        // NONE adds 2 bytes, the key plus the varint value 1; IMPORTANT adds nothing.
        if (value.type != Notice.Type.IMPORTANT) size += Notice.Type.ADAPTER.encodedSizeWithTag(5,
            value.type)
        if (value.in_app_web_view_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.in_app_web_view_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Notice) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.date)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        if (value.type != Notice.Type.IMPORTANT) Notice.Type.ADAPTER.encodeWithTag(writer, 5,
            value.type)
        if (value.in_app_web_view_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.in_app_web_view_url)
        // Unknown fields go last, after the known tags in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Notice) {
        // The reverse writer builds from the end, so writing unknowns first and tags from 6 down
        // to 1 yields the same bytes as the forward encode; both orders must stay mirrored when
        // fields are added.
        writer.writeBytes(value.unknownFields)
        if (value.in_app_web_view_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.in_app_web_view_url)
        if (value.type != Notice.Type.IMPORTANT) Notice.Type.ADAPTER.encodeWithTag(writer, 5,
            value.type)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.date)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Notice {
        // Locals start at the defaults so absent tags keep them; if a tag repeats, the later value
        // overwrites the earlier one.
        var id: Int = 0
        var title: String = ""
        var date: String = ""
        var description: String = ""
        var type: Notice.Type = Notice.Type.IMPORTANT
        var in_app_web_view_url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> date = ProtoAdapter.STRING.decode(reader)
            4 -> description = ProtoAdapter.STRING.decode(reader)
            // An unlisted number, e.g. 7, leaves type at IMPORTANT and stores 7 as a tag-5 varint
            // unknown field, so encoding the result writes 7 back even though type reads
            // IMPORTANT.
            5 -> try {
              type = Notice.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Keep unrecognised enum values as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> in_app_web_view_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Notice(
          id = id,
          title = title,
          date = date,
          description = description,
          type = type,
          in_app_web_view_url = in_app_web_view_url,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; no field is marked redacted, so every known value stays
      // as it was.
      override fun redact(value: Notice): Notice = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The parcel creator is built on ADAPTER, so parceled notices follow the same encoding and
     * decoding rules as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Notice> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
