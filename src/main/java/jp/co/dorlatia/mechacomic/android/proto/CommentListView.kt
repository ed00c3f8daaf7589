/*
 * CommentListView is a Wire message for proto3 proto.CommentListView, with a repeated Comment at
 * tag 1 and an optional Chapter at tag 2 that is null when absent. The ADAPTER writes each comment
 * as its own record and the chapter only when present, delegating both to their adapters. Decoding
 * appends comments and keeps the last chapter seen. Redaction recurses into every comment and the
 * chapter. CREATOR parcels through the adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Being a message field, the chapter has presence: null means it is absent on the wire.
 */
class CommentListView(
  comments: List<Comment> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter#ADAPTER",
    schemaIndex = 1,
  )
  val chapter: Chapter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CommentListView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Comment#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The property holds what immutableCopyOf returns for the constructor's list, and equals,
   * encoding and copy read this value.
   */
  val comments: List<Comment> = immutableCopyOf("comments", comments)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommentListView) return false
    if (unknownFields != other.unknownFields) return false
    if (comments != other.comments) return false
    if (chapter != other.chapter) return false
    return true
  }

  /**
   * A null chapter contributes 0. The result is cached with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + comments.hashCode()
      result = result * 37 + (chapter?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list and a null chapter are both omitted from the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (comments.isNotEmpty()) result += """comments=$comments"""
    if (chapter != null) result += """chapter=$chapter"""
    return result.joinToString(prefix = "CommentListView{", separator = ", ", postfix = "}")
  }

  fun copy(
    comments: List<Comment> = this.comments,
    chapter: Chapter? = this.chapter,
    unknownFields: ByteString = this.unknownFields,
  ): CommentListView = CommentListView(comments, chapter, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommentListView> = object : ProtoAdapter<CommentListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommentListView::class, 
      "type.googleapis.com/proto.CommentListView", 
      Syntax.PROTO_3, 
      null, 
      "view/commentListView.proto"
    ) {
      // An empty list adds nothing; the chapter adds its key, length and body only when it is
      // non-null.
      override fun encodedSize(`value`: CommentListView): Int {
        var size = value.unknownFields.size
        size += Comment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
        if (value.chapter != null) size += Chapter.ADAPTER.encodedSizeWithTag(2, value.chapter)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CommentListView) {
        Comment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments)
        if (value.chapter != null) Chapter.ADAPTER.encodeWithTag(writer, 2, value.chapter)
        writer.writeBytes(value.unknownFields)
      }

      // The chapter is written before the comments so the reversed output matches the forward
      // order.
      override fun encode(writer: ReverseProtoWriter, `value`: CommentListView) {
        writer.writeBytes(value.unknownFields)
        if (value.chapter != null) Chapter.ADAPTER.encodeWithTag(writer, 2, value.chapter)
        Comment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments)
      }

      // Each tag-1 record is appended; a later tag-2 record replaces the chapter read earlier.
      override fun decode(reader: ProtoReader): CommentListView {
        val comments = mutableListOf<Comment>()
        var chapter: Chapter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> comments.add(Comment.ADAPTER.decode(reader))
            2 -> chapter = Chapter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommentListView(
          comments = comments,
          chapter = chapter,
          unknownFields = unknownFields
        )
      }

      // Each comment is redacted through Comment.ADAPTER and a non-null chapter through
      // Chapter.ADAPTER; a null chapter stays null and the unknown fields are dropped.
      override fun redact(`value`: CommentListView): CommentListView = value.copy(
        comments = value.comments.redactElements(Comment.ADAPTER),
        chapter = value.chapter?.let(Chapter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CommentListView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
