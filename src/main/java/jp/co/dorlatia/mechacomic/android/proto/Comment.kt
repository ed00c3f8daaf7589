/*
 * Holds one comment record as an immutable protobuf message and converts it to and from its binary
 * wire form and an Android Parcel. Twelve scalar fields map to tags 1 through 12, and the
 * companion ADAPTER encodes and decodes them. Any field equal to its default (0, empty string or
 * false) is never written, and an absent tag decodes to that same default, so a zero or empty
 * value cannot be told apart from a missing one. Tags this class does not know are kept in
 * unknownFields and written back out on encode, so they survive a decode and re-encode round trip.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The UINT32 fields are held as Kotlin Int, so a wire value above 2147483647 decodes to a negative
 * Int, and a negative Int encodes as a large unsigned 32-bit varint. Every parameter has a
 * default, so a Comment built with no arguments encodes to zero bytes.
 */
class Comment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val description: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val score: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isSecret",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val `is_secret`: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "likeCount",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val like_count: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val nickname: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isLiked",
    label = OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val `is_liked`: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "reviewerId",
    label = OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val reviewer_id: Int = 0,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isReviewerReported",
    label = OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val `is_reviewer_reported`: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isCommentReported",
    label = OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val `is_comment_reported`: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isNew",
    label = OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val `is_new`: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "postDate",
    label = OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val post_date: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Comment, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Calling newBuilder always throws an AssertionError, and the HIDDEN deprecation keeps Kotlin
  // callers from seeing it. New values are made with the constructor or with copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  // Two messages are equal only if all twelve fields and the raw unknownFields bytes match. A
  // message that kept an unknown tag therefore differs from an otherwise identical one that did
  // not.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Comment) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (description != other.description) return false
    if (score != other.score) return false
    if (is_secret != other.is_secret) return false
    if (like_count != other.like_count) return false
    if (nickname != other.nickname) return false
    if (is_liked != other.is_liked) return false
    if (reviewer_id != other.reviewer_id) return false
    if (is_reviewer_reported != other.is_reviewer_reported) return false
    if (is_comment_reported != other.is_comment_reported) return false
    if (is_new != other.is_new) return false
    if (post_date != other.post_date) return false
    return true
  }

  // The hash is cached in the base class field, and 0 there means it has not been computed yet.
  // Each step multiplies by 37 and adds the next field, wrapping silently on Int overflow. A
  // result that happens to be exactly 0 is never cached, so it is worked out again on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id
      result = result * 37 + description.hashCode()
      result = result * 37 + score
      result = result * 37 + is_secret.hashCode()
      result = result * 37 + like_count
      result = result * 37 + nickname.hashCode()
      result = result * 37 + is_liked.hashCode()
      result = result * 37 + reviewer_id
      result = result * 37 + is_reviewer_reported.hashCode()
      result = result * 37 + is_comment_reported.hashCode()
      result = result * 37 + is_new.hashCode()
      result = result * 37 + post_date.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Prints every field, including those at their default. The three string fields pass through
  // sanitize before they are joined into the output, giving a form such as "Comment{id=0,
  // description=..., ...}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """description=${sanitize(description)}"""
    result += """score=$score"""
    result += """is_secret=$is_secret"""
    result += """like_count=$like_count"""
    result += """nickname=${sanitize(nickname)}"""
    result += """is_liked=$is_liked"""
    result += """reviewer_id=$reviewer_id"""
    result += """is_reviewer_reported=$is_reviewer_reported"""
    result += """is_comment_reported=$is_comment_reported"""
    result += """is_new=$is_new"""
    result += """post_date=${sanitize(post_date)}"""
    return result.joinToString(prefix = "Comment{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, including unknownFields. A copy therefore
  // carries the unknown tags forward unless it is given ByteString.EMPTY.
  fun copy(
    id: Int = this.id,
    description: String = this.description,
    score: Int = this.score,
    `is_secret`: Boolean = this.`is_secret`,
    like_count: Int = this.like_count,
    nickname: String = this.nickname,
    `is_liked`: Boolean = this.`is_liked`,
    reviewer_id: Int = this.reviewer_id,
    `is_reviewer_reported`: Boolean = this.`is_reviewer_reported`,
    `is_comment_reported`: Boolean = this.`is_comment_reported`,
    `is_new`: Boolean = this.`is_new`,
    post_date: String = this.post_date,
    unknownFields: ByteString = this.unknownFields,
  ): Comment = Comment(id, description, score, `is_secret`, like_count, nickname, `is_liked`,
      reviewer_id, `is_reviewer_reported`, `is_comment_reported`, `is_new`, post_date, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a plain static field for Java callers. The Parcelable CREATOR
    // below is built from this same adapter.
    @JvmField
    val ADAPTER: ProtoAdapter<Comment> = object : ProtoAdapter<Comment>(
      FieldEncoding.LENGTH_DELIMITED, 
      Comment::class, 
      "type.googleapis.com/proto.Comment", 
      Syntax.PROTO_3, 
      null, 
      "model/comment.proto"
    ) {
      // This must skip exactly the same default values that encode skips; otherwise the reported
      // size and the written bytes disagree. For example, id = 300 adds 3 bytes (a one-byte key
      // plus a two-byte varint), description "ab" adds 4 bytes (key, length and two bytes), and
      // each true Boolean adds 2 bytes. The unknownFields bytes are counted as they are.
      override fun encodedSize(`value`: Comment): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
        if (value.score != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.score)
        if (value.`is_secret` != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.`is_secret`)
        if (value.like_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.like_count)
        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.nickname)
        if (value.`is_liked` != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.`is_liked`)
        if (value.reviewer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.reviewer_id)
        if (value.`is_reviewer_reported` != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.`is_reviewer_reported`)
        if (value.`is_comment_reported` != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10,
            value.`is_comment_reported`)
        if (value.`is_new` != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.`is_new`)
        if (value.post_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.post_date)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown fields last. Each field
      // is guarded by the same default check used in encodedSize.
      override fun encode(writer: ProtoWriter, `value`: Comment) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.score)
        if (value.`is_secret` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.`is_secret`)
        if (value.like_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.like_count)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname)
        if (value.`is_liked` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.`is_liked`)
        if (value.reviewer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.reviewer_id)
        if (value.`is_reviewer_reported` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.`is_reviewer_reported`)
        if (value.`is_comment_reported` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
            value.`is_comment_reported`)
        if (value.`is_new` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.`is_new`)
        if (value.post_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.post_date)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the steps run in the
      // opposite order to the forward encode. Writing unknownFields first and tag 1 last produces
      // the same byte order as the forward path.
      override fun encode(writer: ReverseProtoWriter, `value`: Comment) {
        writer.writeBytes(value.unknownFields)
        if (value.post_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.post_date)
        if (value.`is_new` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.`is_new`)
        if (value.`is_comment_reported` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
            value.`is_comment_reported`)
        if (value.`is_reviewer_reported` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.`is_reviewer_reported`)
        if (value.reviewer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.reviewer_id)
        if (value.`is_liked` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.`is_liked`)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname)
        if (value.like_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.like_count)
        if (value.`is_secret` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.`is_secret`)
        if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.score)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at the proto3 default, so any tag missing from the input leaves that
      // field at 0, "" or false.
      override fun decode(reader: ProtoReader): Comment {
        var id: Int = 0
        var description: String = ""
        var score: Int = 0
        var `is_secret`: Boolean = false
        var like_count: Int = 0
        var nickname: String = ""
        var `is_liked`: Boolean = false
        var reviewer_id: Int = 0
        var `is_reviewer_reported`: Boolean = false
        var `is_comment_reported`: Boolean = false
        var `is_new`: Boolean = false
        var post_date: String = ""
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. If a known tag appears more than once, each read overwrites the last,
        // so the final occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The UINT32 decoder yields an Int directly, so no range check happens here.
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            3 -> score = ProtoAdapter.UINT32.decode(reader)
            4 -> `is_secret` = ProtoAdapter.BOOL.decode(reader)
            5 -> like_count = ProtoAdapter.UINT32.decode(reader)
            6 -> nickname = ProtoAdapter.STRING.decode(reader)
            7 -> `is_liked` = ProtoAdapter.BOOL.decode(reader)
            8 -> reviewer_id = ProtoAdapter.UINT32.decode(reader)
            9 -> `is_reviewer_reported` = ProtoAdapter.BOOL.decode(reader)
            10 -> `is_comment_reported` = ProtoAdapter.BOOL.decode(reader)
            11 -> `is_new` = ProtoAdapter.BOOL.decode(reader)
            12 -> post_date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Comment(
          id = id,
          description = description,
          score = score,
          is_secret = `is_secret`,
          like_count = like_count,
          nickname = nickname,
          is_liked = `is_liked`,
          reviewer_id = reviewer_id,
          is_reviewer_reported = `is_reviewer_reported`,
          is_comment_reported = `is_comment_reported`,
          is_new = `is_new`,
          post_date = post_date,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so every value is kept. Only the unknown tags are
      // dropped.
      override fun redact(`value`: Comment): Comment = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels use the adapter's binary encoding, so writing and reading a Parcel follows the same
    // default-skipping and unknown-field rules as encode and decode.
    @JvmField
    val CREATOR: Parcelable.Creator<Comment> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization version at 0 so the class's serialized form does not depend on
    // a computed value.
    private const val serialVersionUID: Long = 0L
  }
}
