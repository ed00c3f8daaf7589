/*
 * Holds one notice's numeric id, title, date text and in-app web view URL as an immutable proto3
 * message. Its companion ADAPTER turns it into protobuf bytes and back, and also backs the
 * Parcelable CREATOR. Decoding gathers known tags into locals and keeps every other tag as raw
 * bytes in unknownFields, which both encoders write back out. A field equal to its default (0 or
 * empty string) is written as nothing and decodes back to that same default. equals and hashCode
 * use the same four fields plus unknownFields.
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
 * Each field is labelled OMIT_IDENTITY, so a value equal to its default is treated as absent on
 * the wire.
 */
class NoticeUid(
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
    jsonName = "inAppWebViewUrl",
    schemaIndex = 3,
  )
  val in_app_web_view_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NoticeUid, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is NoticeUid) return false
    // unknownFields are compared first, so two notices with equal known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (date != other.date) return false
    if (in_app_web_view_url != other.in_app_web_view_url) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means the hash has not been computed yet. If the computed hash is itself
    // 0, it is recomputed on each call, with the same result because every field is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each addition makes field order matter: swapping the title and
      // date values gives a different hash.
      result = result * 37 + id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + date.hashCode()
      result = result * 37 + in_app_web_view_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<kotlin.String>()
    result += """id=$id"""
    // String fields go through sanitize before printing, while id is printed as it is.
    result += """title=${sanitize(title)}"""
    result += """date=${sanitize(date)}"""
    result += """in_app_web_view_url=${sanitize(in_app_web_view_url)}"""
    return result.joinToString(prefix = "NoticeUid{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields are kept unless replaced; redact passes ByteString.EMPTY here to drop them.
   */
  fun copy(
    id: Int = this.id,
    title: String = this.title,
    date: String = this.date,
    in_app_web_view_url: String = this.in_app_web_view_url,
    unknownFields: ByteString = this.unknownFields,
  ): NoticeUid = NoticeUid(id, title, date, in_app_web_view_url, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NoticeUid> = object : ProtoAdapter<NoticeUid>(
      FieldEncoding.LENGTH_DELIMITED, 
      NoticeUid::class, 
      "type.googleapis.com/proto.NoticeUid", 
      Syntax.PROTO_3, 
      null, 
      "model/notice.proto"
    ) {
      // Uses the same skip rules as both encode methods. For example, id = 5 with all strings
      // empty gives 1 key byte plus 1 varint byte, so 2 bytes. A title of "abc" adds 1 key byte, 1
      // length byte and 3 content bytes, so 5 more.
      override fun encodedSize(value: NoticeUid): kotlin.Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.date)
        if (value.in_app_web_view_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.in_app_web_view_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NoticeUid) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.date)
        if (value.in_app_web_view_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.in_app_web_view_url)
        // Unknown bytes go after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards. Writing unknownFields first
      // and tag 1 last therefore gives the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: NoticeUid) {
        writer.writeBytes(value.unknownFields)
        if (value.in_app_web_view_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.in_app_web_view_url)
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.date)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): NoticeUid {
        // Locals start at the defaults, so a tag missing from the input yields 0 or "". If a tag
        // appears twice, the later value overwrites the earlier one.
        var id: Int = 0
        var title: String = ""
        var date: String = ""
        var in_app_web_view_url: String = ""
        // forEachTag returns the bytes of the fields read through readUnknownField, and these
        // become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> date = ProtoAdapter.STRING.decode(reader)
            4 -> in_app_web_view_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NoticeUid(
          id = id,
          title = title,
          date = date,
          in_app_web_view_url = in_app_web_view_url,
          unknownFields = unknownFields
        )
      }

      // Keeps all four known fields and only drops unknownFields.
      override fun redact(value: NoticeUid): NoticeUid = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Recreates a notice from a Parcel by decoding it with ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<NoticeUid> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
