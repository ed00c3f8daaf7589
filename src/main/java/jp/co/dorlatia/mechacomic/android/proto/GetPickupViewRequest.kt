/*
 * Holds a request that names a pickup by its id plus a page number, both required unsigned 32-bit
 * fields, and converts it to and from protobuf bytes through the companion ADAPTER. Decoding
 * gathers each tag into a nullable local and builds the object only once the stream ends, failing
 * if either field never arrived. Tags not recognized here are kept in unknownFields and written
 * out again on encode. CREATOR sends Parcel transport through the same ADAPTER.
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

class GetPickupViewRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, schemaIndex = 0)
  val pickup_id: Int,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, schemaIndex = 1)
  val page: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetPickupViewRequest, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    pickup_id: Int = this.pickup_id,
    page: Int = this.page,
    unknownFields: ByteString = this.unknownFields
  ): GetPickupViewRequest = GetPickupViewRequest(pickup_id, page, unknownFields)

  /**
   * Both ids and the preserved unknown bytes must match, so a request for a different pickup on
   * the same page is unequal.
   */
  override fun equals(other: Any?): Boolean = when (other) {
    is GetPickupViewRequest -> unknownFields == other.unknownFields
        && pickup_id == other.pickup_id
        && page == other.page
    else -> false
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty; the multiplier of 37 mixes unknownFields, pickup_id and page
    // in that order.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + pickup_id.hashCode()
      result = result * 37 + page.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * This always throws, so new instances come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """pickup_id=$pickup_id"""
    result += """page=$page"""
    return result.joinToString(prefix = "GetPickupViewRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetPickupViewRequest> = object :
        ProtoAdapter<GetPickupViewRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPickupViewRequest::class, 
      "type.googleapis.com/proto.GetPickupViewRequest", 
      PROTO_2, 
      null, 
      "pickup.proto"
    ) {
      override fun encodedSize(value: GetPickupViewRequest): Int {
        var size = value.unknownFields.size
        // Example: pickup_id 300 needs a two-byte varint plus one tag byte, which is 3; page 1
        // needs 2; the total is 5 with no unknown bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pickup_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPickupViewRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pickup_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front: unknown bytes first, then page, then pickup_id, so the finished
      // buffer reads tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetPickupViewRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pickup_id)
      }

      override fun decode(reader: ProtoReader): GetPickupViewRequest {
        var pickup_id: Int? = null
        var page: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 is read into a signed Int, so a wire value above Int.MAX_VALUE appears here
            // as a negative number.
            1 -> pickup_id = ProtoAdapter.UINT32.decode(reader)
            2 -> page = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The checks run in declaration order, so when both tags are absent, pickup_id is the
        // field reported.
        return GetPickupViewRequest(
          pickup_id = pickup_id ?: throw missingRequiredFields(pickup_id, "pickup_id"),
          page = page ?: throw missingRequiredFields(page, "page"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both ids survive redaction.
      override fun redact(value: GetPickupViewRequest): GetPickupViewRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GetPickupViewRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
