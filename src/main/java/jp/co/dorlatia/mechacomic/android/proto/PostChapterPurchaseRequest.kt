/*
 * Models a proto2 protobuf message with two required and seven fields in all, plus any unknown
 * bytes, as a Wire message that Android can also parcel. The companion ADAPTER turns instances
 * into protobuf bytes and back. CREATOR reuses that adapter, so parceling goes through the same
 * encoding. equals, hashCode, toString, copy and every adapter method each read the same field
 * list, so a new field must be added to all of them to stay consistent.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * book_id and chapter_ids_split_with_comma are non-null and required, and decoding fails without
 * them. The other five fields are nullable, and null means the field is left off the wire
 * entirely. UINT32 values are held in Int, so a wire value above Int.MAX_VALUE reads back
 * negative. unknownFields keeps the bytes of tags this class does not know, so they are written
 * out again unchanged.
 */
class PostChapterPurchaseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val book_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val chapter_ids_split_with_comma: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
  )
  val is_free_only: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val attribution_token: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  val is_app_point_only: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 5,
  )
  val displayed_point: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 6,
  )
  val coupon_id: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PostChapterPurchaseRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers and always throws AssertionError; build instances through the
   * constructor or copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first, then each declared field. Two messages with the same known
   * values but different preserved unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PostChapterPurchaseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (book_id != other.book_id) return false
    if (chapter_ids_split_with_comma != other.chapter_ids_split_with_comma) return false
    if (is_free_only != other.is_free_only) return false
    if (attribution_token != other.attribution_token) return false
    if (is_app_point_only != other.is_app_point_only) return false
    if (displayed_point != other.displayed_point) return false
    if (coupon_id != other.coupon_id) return false
    return true
  }

  /**
   * Caches the hash in the superclass's hashCode field, where 0 means not yet computed, so a hash
   * that really comes out as 0 is recomputed on each call. Fields are read-only vals, so a cached
   * value matches the fields. An absent optional field adds 0 at its step.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + book_id.hashCode()
      result = result * 37 + chapter_ids_split_with_comma.hashCode()
      result = result * 37 + (is_free_only?.hashCode() ?: 0)
      result = result * 37 + (attribution_token?.hashCode() ?: 0)
      result = result * 37 + (is_app_point_only?.hashCode() ?: 0)
      result = result * 37 + (displayed_point?.hashCode() ?: 0)
      result = result * 37 + (coupon_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Always lists the two required fields, but only the optional fields that are set. String values
   * go through sanitize, so separators inside them are escaped before the parts are joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """book_id=$book_id"""
    result += """chapter_ids_split_with_comma=${sanitize(chapter_ids_split_with_comma)}"""
    if (is_free_only != null) result += """is_free_only=$is_free_only"""
    if (attribution_token != null) result += """attribution_token=${sanitize(attribution_token)}"""
    if (is_app_point_only != null) result += """is_app_point_only=$is_app_point_only"""
    if (displayed_point != null) result += """displayed_point=$displayed_point"""
    if (coupon_id != null) result += """coupon_id=$coupon_id"""
    return result.joinToString(prefix = "PostChapterPurchaseRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with the named fields replaced. unknownFields is carried over unless
   * passed, which is how redact drops it.
   */
  fun copy(
    book_id: Int = this.book_id,
    chapter_ids_split_with_comma: String = this.chapter_ids_split_with_comma,
    is_free_only: Boolean? = this.is_free_only,
    attribution_token: String? = this.attribution_token,
    is_app_point_only: Boolean? = this.is_app_point_only,
    displayed_point: Int? = this.displayed_point,
    coupon_id: Int? = this.coupon_id,
    unknownFields: ByteString = this.unknownFields,
  ): PostChapterPurchaseRequest = PostChapterPurchaseRequest(book_id, chapter_ids_split_with_comma, is_free_only,
      attribution_token, is_app_point_only, displayed_point, coupon_id, unknownFields)

  companion object {
    // One shared adapter, used by the superclass constructor and by CREATOR. The arguments give
    // length-delimited encoding when nested, the type URL, proto2 syntax and chapter.proto as the
    // source file.
    @JvmField
    val ADAPTER: ProtoAdapter<PostChapterPurchaseRequest> = object : ProtoAdapter<PostChapterPurchaseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PostChapterPurchaseRequest::class, 
      "type.googleapis.com/proto.PostChapterPurchaseRequest", 
      PROTO_2, 
      null, 
      "chapter.proto"
    ) {
      // Sums the tagged size of each field plus the unknown bytes, and a null field adds 0. For
      // example, book_id 300 costs 1 key byte plus 2 varint bytes, which is 3. The chapter string
      // "12,13" costs 1 key byte, 1 length byte and 5 bytes of text, which is 7.
      override fun encodedSize(value: PostChapterPurchaseRequest): Int = value.unknownFields.size + UINT32.encodedSizeWithTag(1, value.book_id) + STRING.encodedSizeWithTag(2, value.chapter_ids_split_with_comma) + BOOL.encodedSizeWithTag(3, value.is_free_only) + STRING.encodedSizeWithTag(4, value.attribution_token) + BOOL.encodedSizeWithTag(5, value.is_app_point_only) + UINT32.encodedSizeWithTag(6, value.displayed_point) + UINT32.encodedSizeWithTag(7, value.coupon_id)

      // Writes the fields in ascending tag order and skips nulls, then appends the unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, value: PostChapterPurchaseRequest) {
        UINT32.encodeWithTag(writer, 1, value.book_id)
        STRING.encodeWithTag(writer, 2, value.chapter_ids_split_with_comma)
        BOOL.encodeWithTag(writer, 3, value.is_free_only)
        STRING.encodeWithTag(writer, 4, value.attribution_token)
        BOOL.encodeWithTag(writer, 5, value.is_app_point_only)
        UINT32.encodeWithTag(writer, 6, value.displayed_point)
        UINT32.encodeWithTag(writer, 7, value.coupon_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward. The fields are therefore
      // written in reverse order to give the same byte sequence as the forward encode, with the
      // unknown bytes still last.
      override fun encode(writer: ReverseProtoWriter, value: PostChapterPurchaseRequest) {
        writer.writeBytes(value.unknownFields)
        UINT32.encodeWithTag(writer, 7, value.coupon_id)
        UINT32.encodeWithTag(writer, 6, value.displayed_point)
        BOOL.encodeWithTag(writer, 5, value.is_app_point_only)
        STRING.encodeWithTag(writer, 4, value.attribution_token)
        BOOL.encodeWithTag(writer, 3, value.is_free_only)
        STRING.encodeWithTag(writer, 2, value.chapter_ids_split_with_comma)
        UINT32.encodeWithTag(writer, 1, value.book_id)
      }

      // Every field starts as null, so a missing required one can be detected after the loop. If a
      // tag appears twice, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): PostChapterPurchaseRequest {
        var book_id: Int? = null
        var chapter_ids_split_with_comma: String? = null
        var is_free_only: Boolean? = null
        var attribution_token: String? = null
        var is_app_point_only: Boolean? = null
        var displayed_point: Int? = null
        var coupon_id: Int? = null
        // forEachTag reads until the message ends. It returns the bytes that readUnknownField
        // collected for tags other than 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> book_id = UINT32.decode(reader)
            2 -> chapter_ids_split_with_comma = STRING.decode(reader)
            3 -> is_free_only = BOOL.decode(reader)
            4 -> attribution_token = STRING.decode(reader)
            5 -> is_app_point_only = BOOL.decode(reader)
            6 -> displayed_point = UINT32.decode(reader)
            7 -> coupon_id = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Throws the exception from missingRequiredFields if tag 1 or tag 2 never arrived;
        // optional fields that were absent stay null.
        return PostChapterPurchaseRequest(
          book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
          chapter_ids_split_with_comma = chapter_ids_split_with_comma ?: throw missingRequiredFields(chapter_ids_split_with_comma, "chapter_ids_split_with_comma"),
          is_free_only = is_free_only,
          attribution_token = attribution_token,
          is_app_point_only = is_app_point_only,
          displayed_point = displayed_point,
          coupon_id = coupon_id,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redacting keeps every known value, attribution_token
      // included, and only clears unknownFields.
      override fun redact(value: PostChapterPurchaseRequest): PostChapterPurchaseRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds instances from parcels by decoding with ADAPTER, so a parceled instance is carried as
    // its protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<PostChapterPurchaseRequest> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
