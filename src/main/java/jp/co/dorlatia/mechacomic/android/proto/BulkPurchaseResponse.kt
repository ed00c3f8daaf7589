/*
 * Wraps a single unsigned chapter identifier returned from a bulk purchase, with a ProtoAdapter
 * that reads and writes it as a proto3 message. The identifier is written under tag 1 only when
 * nonzero. A value of 0 therefore both means unset and encodes to an empty message, apart from any
 * preserved unknown bytes, and decode reverses this by starting from 0.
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
import okio.ByteString

public class BulkPurchaseResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "openChapterId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val open_chapter_id: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BulkPurchaseResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so the same open_chapter_id with different preserved
   * unknown fields compares unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BulkPurchaseResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (open_chapter_id != other.open_chapter_id) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base field, with 0 standing for not yet computed.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + open_chapter_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """open_chapter_id=$open_chapter_id"""
    return result.joinToString(prefix = "BulkPurchaseResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Passing only open_chapter_id keeps the current unknownFields; pass ByteString.EMPTY to drop
   * them.
   */
  public fun copy(open_chapter_id: Int = this.open_chapter_id, unknownFields: ByteString =
      this.unknownFields): BulkPurchaseResponse = BulkPurchaseResponse(open_chapter_id, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<BulkPurchaseResponse> = object :
        ProtoAdapter<BulkPurchaseResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BulkPurchaseResponse::class, 
      "type.googleapis.com/proto.BulkPurchaseResponse", 
      Syntax.PROTO_3, 
      null, 
      "service/purchase.proto"
    ) {
      // For example, open_chapter_id=1 takes one tag byte plus one varint byte, 2 bytes in all. A
      // value of 128 takes 3 bytes because its varint needs two, and 0 adds nothing.
      public override fun encodedSize(`value`: BulkPurchaseResponse): Int {
        var size = value.unknownFields.size
        if (value.open_chapter_id != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(1, value.open_chapter_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BulkPurchaseResponse) {
        if (value.open_chapter_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.open_chapter_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first here because the reverse writer prepends. This leaves them
      // after tag 1 in the output, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: BulkPurchaseResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.open_chapter_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.open_chapter_id)
      }

      public override fun decode(reader: ProtoReader): BulkPurchaseResponse {
        var open_chapter_id: Int = 0
        // If tag 1 appears more than once, the last value wins. Every other tag is kept as unknown
        // bytes returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> open_chapter_id = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BulkPurchaseResponse(
          open_chapter_id = open_chapter_id,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips unknown bytes and keeps open_chapter_id as it is.
      public override fun redact(`value`: BulkPurchaseResponse): BulkPurchaseResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    // Parcelable support encodes and decodes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<BulkPurchaseResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
