/*
 * Holds a short drama episode's video id and token as an immutable proto3 message and moves it
 * between objects, protobuf bytes and Android parcels. The companion ADAPTER does all the size
 * math, encoding, decoding and redaction, and CREATOR parcels through that same adapter. Empty
 * strings are left out on encode and come back as empty strings on decode, while bytes for tags
 * the adapter does not know are kept in unknownFields and written back out.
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

/**
 * Video id and token of a short drama episode.
 */
public class ShortDramaEpisodeToken(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bcVideoId",
    schemaIndex = 0,
  )
  public val bc_video_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShortDramaEpisodeToken, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds a new instance; any argument left out keeps the current value, and redact relies on
   * this to change only unknownFields.
   */
  public fun copy(
    bc_video_id: String = this.bc_video_id,
    token: String = this.token,
    unknownFields: ByteString = this.unknownFields,
  ): ShortDramaEpisodeToken = ShortDramaEpisodeToken(bc_video_id, token, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShortDramaEpisodeToken) return false
    // Unknown field bytes count toward equality, so two tokens with the same id and token but
    // different extra wire data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (bc_video_id != other.bc_video_id) return false
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really comes out as 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bc_video_id.hashCode()
      result = result * 37 + token.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always throws; create new values with the constructor or copy instead.
   */
  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """bc_video_id=${sanitize(bc_video_id)}"""
    result += """token=${sanitize(token)}"""
    return result.joinToString(prefix = "ShortDramaEpisodeToken{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ShortDramaEpisodeToken> = object :
        ProtoAdapter<ShortDramaEpisodeToken>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShortDramaEpisodeToken::class, 
      "type.googleapis.com/proto.ShortDramaEpisodeToken", 
      Syntax.PROTO_3, 
      null, 
      "view/shortDramaPlayerView.proto"
    ) {
      override fun encodedSize(`value`: ShortDramaEpisodeToken): Int {
        var size = value.unknownFields.size
        // Empty strings are skipped to match encode; a bc_video_id of "abc" adds 5 bytes: one key
        // byte for tag 1, one length byte and three content bytes.
        if (value.bc_video_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bc_video_id)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShortDramaEpisodeToken) {
        if (value.bc_video_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bc_video_id)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        // Unknown bytes are written after the known fields, so a message that is decoded and then
        // encoded again keeps the bytes it did not understand.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards, so the steps run in the opposite
      // order to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ShortDramaEpisodeToken) {
        writer.writeBytes(value.unknownFields)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        if (value.bc_video_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bc_video_id)
      }

      override fun decode(reader: ProtoReader): ShortDramaEpisodeToken {
        var bc_video_id: String = ""
        var token: String = ""
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bc_video_id = ProtoAdapter.STRING.decode(reader)
            2 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShortDramaEpisodeToken(
          bc_video_id = bc_video_id,
          token = token,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; bc_video_id and token are kept as they are.
      override fun redact(`value`: ShortDramaEpisodeToken): ShortDramaEpisodeToken = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads the protobuf bytes produced by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ShortDramaEpisodeToken> = AndroidMessage.newCreator(ADAPTER)
  }
}
