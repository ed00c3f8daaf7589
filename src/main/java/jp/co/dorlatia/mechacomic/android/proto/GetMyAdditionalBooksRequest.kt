/*
 * Holds a request with a required page number and an optional target string, and converts it to
 * and from protobuf bytes. The companion ADAPTER does all sizing, encoding and decoding; the class
 * holds the values, compares them and prints them. Tags not known here are kept in unknownFields
 * on decode and written back on encode, so a round trip keeps them. CREATOR sends the same message
 * across Android Parcels by going through ADAPTER.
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

class GetMyAdditionalBooksRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, schemaIndex = 0)
  val page: Int,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
  val target: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetMyAdditionalBooksRequest, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    page: Int = this.page,
    target: String? = this.target,
    unknownFields: ByteString = this.unknownFields
  ): GetMyAdditionalBooksRequest = GetMyAdditionalBooksRequest(page, target, unknownFields)

  /**
   * Equality also compares unknownFields, so two requests with the same page and target but
   * different preserved extra bytes are not equal.
   */
  override fun equals(other: Any?): Boolean = when (other) {
    is GetMyAdditionalBooksRequest -> unknownFields == other.unknownFields
        && page == other.page
        && target == other.target
    else -> false
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a value whose
    // real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + (target?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """page=$page"""
    // A null target is left out of the text entirely rather than printed as null.
    if (target != null) result += """target=${sanitize(target)}"""
    return result.joinToString(prefix = "GetMyAdditionalBooksRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetMyAdditionalBooksRequest> = object :
        ProtoAdapter<GetMyAdditionalBooksRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMyAdditionalBooksRequest::class, 
      "type.googleapis.com/proto.GetMyAdditionalBooksRequest", 
      PROTO_2, 
      null, 
      "additionalBook.proto"
    ) {
      // Example: page 5 costs one tag byte plus one varint byte, which is 2 bytes; target "abc"
      // costs a tag byte, a length byte and three bytes, which is 5; a null target adds nothing.
      override fun encodedSize(value: GetMyAdditionalBooksRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.page)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetMyAdditionalBooksRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in backwards to come out in tag order
      // with the unknown bytes last, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetMyAdditionalBooksRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): GetMyAdditionalBooksRequest {
        var page: Int? = null
        var target: String? = null
        // If a tag appears more than once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = ProtoAdapter.UINT32.decode(reader)
            2 -> target = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream without tag 1 fails here with page named, while a missing target simply stays
        // null.
        return GetMyAdditionalBooksRequest(
          page = page ?: throw missingRequiredFields(page, "page"),
          target = target,
          unknownFields = unknownFields
        )
      }

      // Clears only the preserved unknown bytes; page and target are kept as they are.
      override fun redact(value: GetMyAdditionalBooksRequest): GetMyAdditionalBooksRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GetMyAdditionalBooksRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
