/*
 * Holds a purchase response with a single field, open_chapter_id, stored as an unsigned 32-bit
 * protobuf varint under tag 1. The companion ADAPTER encodes and decodes it. A value of 0 is left
 * out of the bytes and read back as 0 when absent. Unrecognized tags are kept in unknownFields and
 * written out again. CREATOR uses ADAPTER to pass the message through Android parcels.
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

@Suppress("NewApi")
class PurchaseResponse(
  @field:WireField(
    tag = 1,
    jsonName = "openChapterId",
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val open_chapter_id: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PurchaseResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The retained unknown bytes count toward equality, not only open_chapter_id.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PurchaseResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (open_chapter_id != other.open_chapter_id) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning "not yet computed", so a real hash of 0
   * is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + open_chapter_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """open_chapter_id=$open_chapter_id"""
    return result.joinToString(prefix = "PurchaseResponse{", separator = ", ", postfix = "}")
  }

  fun copy(open_chapter_id: Int = this.open_chapter_id, unknownFields: ByteString =
      this.unknownFields): PurchaseResponse = PurchaseResponse(open_chapter_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PurchaseResponse> = object : ProtoAdapter<PurchaseResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PurchaseResponse::class, 
      "type.googleapis.com/proto.PurchaseResponse", 
      Syntax.PROTO_3, 
      null, 
      "service/purchase.proto"
    ) {
      // This must match encode byte for byte, so it skips 0 just as encode does. For example, 300
      // takes a 1-byte key plus a 2-byte varint, 3 bytes. A negative Int stands for an unsigned
      // value above Int.MAX_VALUE and takes a 5-byte varint.
      override fun encodedSize(`value`: PurchaseResponse): Int {
        var size = value.unknownFields.size
        if (value.open_chapter_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.open_chapter_id)
        return size
      }

      // The field is written before the unknown bytes, which come last.
      override fun encode(writer: ProtoWriter, `value`: PurchaseResponse) {
        if (value.open_chapter_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.open_chapter_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the buffer from the end, so the unknown bytes are written first
      // here in order to end up last.
      override fun encode(writer: ReverseProtoWriter, `value`: PurchaseResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.open_chapter_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.open_chapter_id)
      }

      // If tag 1 repeats, the last value wins. Every other tag goes into the unknown bytes that
      // forEachTag returns.
      override fun decode(reader: ProtoReader): PurchaseResponse {
        var open_chapter_id: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> open_chapter_id = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PurchaseResponse(
          open_chapter_id = open_chapter_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; open_chapter_id stays visible after redaction.
      override fun redact(`value`: PurchaseResponse): PurchaseResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PurchaseResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
