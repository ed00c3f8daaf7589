/*
 * Holds a request that pairs the string book_ids with a required is_hidden flag, and converts it
 * to and from proto2 bytes through the companion ADAPTER. The constructor stores both values plus
 * any unrecognized bytes kept from decoding. equals, hashCode and copy all take those bytes into
 * account, while redact drops them. Sizing, writing and reading all go through ADAPTER. CREATOR
 * routes Android parceling through the same adapter, so a Parcel carries the same encoded form as
 * the wire.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields are labelled REQUIRED, so decode rejects input that lacks either tag. The
 * constructor itself accepts any String and Boolean.
 */
class UpdateBoughtBooksHiddenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val book_ids: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val is_hidden: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateBoughtBooksHiddenRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builder not support in javaInterop",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws. The ERROR deprecation level stops Kotlin callers from compiling a call at all,
   * so a changed instance has to be made with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateBoughtBooksHiddenRequest) return false
    // Unknown fields take part in equality, so two requests with the same book_ids and is_hidden
    // but different extra bytes from the wire are not equal.
    if (unknownFields != other.unknownFields) return false
    if (book_ids != other.book_ids) return false
    if (is_hidden != other.is_hidden) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, with 0 meaning not yet computed. A hash that
    // really works out to 0 is recomputed on every call, which gives the same answer each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + book_ids.hashCode()
      result = result * 37 + is_hidden.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """book_ids=${sanitize(book_ids)}"""
    result += """is_hidden=$is_hidden"""
    return result.joinToString(prefix = "UpdateBoughtBooksHiddenRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    book_ids: String = this.book_ids,
    is_hidden: Boolean = this.is_hidden,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateBoughtBooksHiddenRequest = UpdateBoughtBooksHiddenRequest(book_ids, is_hidden,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateBoughtBooksHiddenRequest> = object :
        ProtoAdapter<UpdateBoughtBooksHiddenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateBoughtBooksHiddenRequest::class, 
      "type.googleapis.com/proto.UpdateBoughtBooksHiddenRequest", 
      Syntax.PROTO_2, 
      null, 
      "boughtBook.proto"
    ) {
      override fun encodedSize(value: UpdateBoughtBooksHiddenRequest): Int {
        var size = value.unknownFields.size
        // For book_ids "abc" this adds 1 tag byte, 1 length byte and 3 UTF-8 bytes. The BOOL field
        // then adds 1 tag byte and 1 value byte, so the total is 7 plus the unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.book_ids)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_hidden)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateBoughtBooksHiddenRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.book_ids)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_hidden)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these calls run in the opposite order
      // to the forward encode. Both produce the same bytes: tag 1, then tag 2, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: UpdateBoughtBooksHiddenRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_hidden)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.book_ids)
      }

      override fun decode(reader: ProtoReader): UpdateBoughtBooksHiddenRequest {
        var book_ids: String? = null
        var is_hidden: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> book_ids = ProtoAdapter.STRING.decode(reader)
            2 -> is_hidden = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateBoughtBooksHiddenRequest(
          book_ids = book_ids ?: throw missingRequiredFields(book_ids, "book_ids"),
          is_hidden = is_hidden ?: throw missingRequiredFields(is_hidden, "is_hidden"),
          unknownFields = unknownFields
        )
      }

      override fun redact(value: UpdateBoughtBooksHiddenRequest): UpdateBoughtBooksHiddenRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateBoughtBooksHiddenRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
