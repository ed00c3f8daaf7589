/*
 * Holds a request with a single required page number and converts it to and from protobuf bytes
 * through the companion ADAPTER. Bytes for any other tag are kept in unknownFields on decode and
 * written after page on encode, so they survive a round trip. CREATOR makes the message Parcelable
 * by serializing through ADAPTER.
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
import okio.ByteString

class GetPresentListRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, schemaIndex = 0)
  val page: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetPresentListRequest, Nothing>(ADAPTER, unknownFields) {
  public fun copy(page: Int = this.page, unknownFields: ByteString = this.unknownFields):
      GetPresentListRequest = GetPresentListRequest(page, unknownFields)

  /**
   * Two requests for the same page still differ if they carried different unknown bytes.
   */
  override fun equals(other: Any?): Boolean = when (other) {
    is GetPresentListRequest -> unknownFields == other.unknownFields
        && page == other.page
    else -> false
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and stored in the base class; a computed hash of exactly 0 is
    // never cached and is rebuilt on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """page=$page"""
    return result.joinToString(prefix = "GetPresentListRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetPresentListRequest> = object :
        ProtoAdapter<GetPresentListRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPresentListRequest::class, 
      "type.googleapis.com/proto.GetPresentListRequest", 
      PROTO_2, 
      null, 
      "present.proto"
    ) {
      override fun encodedSize(value: GetPresentListRequest): Int {
        var size = value.unknownFields.size
        // Example: page 0 still costs 2 bytes, since a present proto2 field is written even at its
        // zero value; page 200 costs 3.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPresentListRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes go in first to end up after page,
      // matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetPresentListRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): GetPresentListRequest {
        var page: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last value read; any other tag is skipped and copied into
            // unknownFields.
            1 -> page = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An empty input leaves page null and throws here instead of defaulting to 0.
        return GetPresentListRequest(
          page = page ?: throw missingRequiredFields(page, "page"),
          unknownFields = unknownFields
        )
      }

      // Page is kept unchanged; redaction strips only the unknown bytes.
      override fun redact(value: GetPresentListRequest): GetPresentListRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GetPresentListRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
