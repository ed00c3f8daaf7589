/*
 * Models a proto3 message with one string field, mechacomic_id, and holds the Wire adapter that
 * turns it into protobuf bytes and back. The Android Parcelable creator is built on that same
 * adapter. Instances are immutable, and copy makes changed ones. Bytes under tags this class does
 * not know are kept in unknownFields and written back out, so they survive a decode and re-encode.
 * The field skips its identity value: an empty id is never written, and it reads back as "" when
 * absent.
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

class UpdateMechaIdResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mechacomicId",
    schemaIndex = 0
  )
  public val mechacomic_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateMechaIdResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateMechaIdResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (mechacomic_id != other.mechacomic_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached value in the base message, and 0 means not yet computed. A hash that
    // really is 0 is recomputed on each call but stays correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mechacomic_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mechacomic_id=${sanitize(mechacomic_id)}"""
    return result.joinToString(prefix = "UpdateMechaIdResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(mechacomic_id: String = this.mechacomic_id, unknownFields: ByteString =
      this.unknownFields): UpdateMechaIdResponse = UpdateMechaIdResponse(mechacomic_id,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateMechaIdResponse> = object :
        ProtoAdapter<UpdateMechaIdResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateMechaIdResponse::class, 
      "type.googleapis.com/proto.UpdateMechaIdResponse", 
      Syntax.PROTO_3, 
      null, 
      "model/mechaAccount.proto"
    ) {
      public override fun encodedSize(value: UpdateMechaIdResponse): Int {
        // Starts from the raw unknown bytes. The id adds key, length and UTF-8 bytes only when it
        // is non-empty: "abc" adds 1 + 1 + 3 = 5 bytes, and "" adds 0.
        var size = value.unknownFields.size
        if (value.mechacomic_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.mechacomic_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UpdateMechaIdResponse) {
        if (value.mechacomic_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.mechacomic_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: UpdateMechaIdResponse) {
        // The reverse writer fills its buffer from the end, so the unknown bytes are written first
        // in order to come out last, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.mechacomic_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.mechacomic_id)
      }

      public override fun decode(reader: ProtoReader): UpdateMechaIdResponse {
        var mechacomic_id: String = ""
        // forEachTag visits each field and returns the bytes of fields handed to readUnknownField.
        // If tag 1 appears twice, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateMechaIdResponse(
          mechacomic_id = mechacomic_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; mechacomic_id is kept as is.
      public override fun redact(value: UpdateMechaIdResponse): UpdateMechaIdResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcel carries the same protobuf encoding as the wire.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateMechaIdResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
