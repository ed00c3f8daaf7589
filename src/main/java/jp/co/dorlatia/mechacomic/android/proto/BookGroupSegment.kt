/*
 * A protobuf message, handled by the Wire library, that carries an optional nested BookGroup, two
 * strings and two uint32 values, plus any unrecognized bytes. The companion ADAPTER does all the
 * work: it sizes, encodes, decodes and redacts instances, and CREATOR reuses it so that Parcel
 * transfer sends the same protobuf bytes. Because the syntax is proto3 with OMIT_IDENTITY labels,
 * a field holding its default (null, empty string or 0) is never written, and decoding an absent
 * field gives back that default.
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
 * Each constructor default equals the proto3 identity value, so a freshly built instance encodes
 * to nothing beyond its unknownFields; unknownFields keeps tags the decoder did not recognize so
 * that re-encoding carries them along.
 */
class BookGroupSegment(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bookGroup",
        schemaIndex = 0
    )
    val book_group: BookGroup? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "frameLabel",
        schemaIndex = 1
    )
    val frame_label: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isRecommendApiCalled",
        schemaIndex = 2
    )
    val is_recommend_api_called: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isRecommendApiBookRecommended",
        schemaIndex = 3
    )
    val is_recommend_api_book_recommended: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "additionalImpressionAttributes",
        schemaIndex = 4
    )
    val additional_impression_attributes: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BookGroupSegment, Nothing>(ADAPTER, unknownFields) {

  /**
   * unknownFields are compared as well, so two messages with identical known fields but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BookGroupSegment) return false
    if (unknownFields != other.unknownFields) return false
    if (book_group != other.book_group) return false
    if (frame_label != other.frame_label) return false
    if (is_recommend_api_called != other.is_recommend_api_called) return false
    if (is_recommend_api_book_recommended != other.is_recommend_api_book_recommended) return false
    if (additional_impression_attributes != other.additional_impression_attributes) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means "not yet computed"; a message
   * whose real hash happens to be 0 is simply recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (book_group?.hashCode() ?: 0)
      result = result * 37 + frame_label.hashCode()
      result = result * 37 + is_recommend_api_called.hashCode()
      result = result * 37 + is_recommend_api_book_recommended.hashCode()
      result = result * 37 + additional_impression_attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * book_group is left out when null, but the other four fields are always listed even at their
   * defaults; string fields go through sanitize before printing.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (book_group != null) result += """book_group=$book_group"""
    result += """frame_label=${sanitize(frame_label)}"""
    result += """is_recommend_api_called=$is_recommend_api_called"""
    result += """is_recommend_api_book_recommended=$is_recommend_api_book_recommended"""
    result += """additional_impression_attributes=${sanitize(additional_impression_attributes)}"""
    return result.joinToString(prefix = "BookGroupSegment{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(frame_label = "x") changes only that
   * field and keeps unknownFields unless they are replaced explicitly.
   */
  public fun copy(
    book_group: BookGroup? = this.book_group,
    frame_label: String = this.frame_label,
    is_recommend_api_called: Int = this.is_recommend_api_called,
    is_recommend_api_book_recommended: Int = this.is_recommend_api_book_recommended,
    additional_impression_attributes: String = this.additional_impression_attributes,
    unknownFields: ByteString = this.unknownFields
  ): BookGroupSegment = BookGroupSegment(book_group, frame_label, is_recommend_api_called,
      is_recommend_api_book_recommended, additional_impression_attributes, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BookGroupSegment> = object : ProtoAdapter<BookGroupSegment>(
      FieldEncoding.LENGTH_DELIMITED,
      BookGroupSegment::class,
      "type.googleapis.com/proto.BookGroupSegment",
      Syntax.PROTO_3,
      null,
      "view/bookDetailView.proto"
    ) {
      // The skip conditions here must match encode exactly, or the length prefix a parent writes
      // for this message would disagree with the bytes that follow. For example,
      // is_recommend_api_called = 1 adds 2 bytes (a one-byte key for tag 3 and a one-byte varint),
      // while an empty frame_label adds 0.
      public override fun encodedSize(value: BookGroupSegment): Int {
        var size = value.unknownFields.size
        if (value.book_group != null) size += BookGroup.ADAPTER.encodedSizeWithTag(1,
            value.book_group)
        if (value.frame_label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.frame_label)
        if (value.is_recommend_api_called != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(3, value.is_recommend_api_called)
        if (value.is_recommend_api_book_recommended != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(4, value.is_recommend_api_book_recommended)
        if (value.additional_impression_attributes != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.additional_impression_attributes)
        return size
      }

      // Known fields go out in ascending tag order, and a field at its default is skipped.
      public override fun encode(writer: ProtoWriter, value: BookGroupSegment) {
        if (value.book_group != null) BookGroup.ADAPTER.encodeWithTag(writer, 1, value.book_group)
        if (value.frame_label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.frame_label)
        if (value.is_recommend_api_called != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.is_recommend_api_called)
        if (value.is_recommend_api_book_recommended != 0) ProtoAdapter.UINT32.encodeWithTag(writer,
            4, value.is_recommend_api_book_recommended)
        if (value.additional_impression_attributes != "") ProtoAdapter.STRING.encodeWithTag(writer,
            5, value.additional_impression_attributes)
        // Unrecognized bytes are appended after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so this writes unknownFields first and tag
      // 1 last; the resulting byte order is the same as the forward encode: tags 1 to 5, then the
      // unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: BookGroupSegment) {
        writer.writeBytes(value.unknownFields)
        if (value.additional_impression_attributes != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.additional_impression_attributes)
        if (value.is_recommend_api_book_recommended != 0)
            ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.is_recommend_api_book_recommended)
        if (value.is_recommend_api_called != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.is_recommend_api_called)
        if (value.frame_label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.frame_label)
        if (value.book_group != null) BookGroup.ADAPTER.encodeWithTag(writer, 1, value.book_group)
      }

      // Each local starts at its proto3 default, so any tag missing from the input leaves that
      // default in place.
      public override fun decode(reader: ProtoReader): BookGroupSegment {
        var book_group: BookGroup? = null
        var frame_label: String = ""
        var is_recommend_api_called: Int = 0
        var is_recommend_api_book_recommended: Int = 0
        var additional_impression_attributes: String = ""
        // forEachTag loops over every field in the message and returns the bytes that
        // readUnknownField collected for tags other than 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a tag appears more than once, each later occurrence overwrites the earlier
            // value; this includes the nested book_group, which is replaced rather than merged.
            1 -> book_group = BookGroup.ADAPTER.decode(reader)
            2 -> frame_label = ProtoAdapter.STRING.decode(reader)
            3 -> is_recommend_api_called = ProtoAdapter.UINT32.decode(reader)
            4 -> is_recommend_api_book_recommended = ProtoAdapter.UINT32.decode(reader)
            5 -> additional_impression_attributes = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BookGroupSegment(
          book_group = book_group,
          frame_label = frame_label,
          is_recommend_api_called = is_recommend_api_called,
          is_recommend_api_book_recommended = is_recommend_api_book_recommended,
          additional_impression_attributes = additional_impression_attributes,
          unknownFields = unknownFields
        )
      }

      // Only the nested BookGroup is redacted, through its own adapter, and the unknown bytes are
      // dropped; the strings and uint32 values stay as they are.
      public override fun redact(value: BookGroupSegment): BookGroupSegment = value.copy(
        book_group = value.book_group?.let(BookGroup.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling delegates to ADAPTER, so whatever is written into a Parcel is this message's
    // protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<BookGroupSegment> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
