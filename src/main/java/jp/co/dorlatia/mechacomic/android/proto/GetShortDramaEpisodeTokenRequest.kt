/*
 * Holds one required episode id and converts it to and from protobuf wire bytes through the
 * companion ADAPTER. Decoding reads tags until the message ends, keeps any tag other than 1 as
 * unknown bytes, and throws if tag 1 never appears. equals, hashCode and copy cover the id
 * together with those unknown bytes, and CREATOR carries the same encoded form across Android
 * parcels.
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
import okio.ByteString

/**
 * episode_id goes out as UINT32, so a negative Int is written as a five-byte unsigned varint
 * instead of being refused.
 */
@Suppress("DEPRECATION")
class GetShortDramaEpisodeTokenRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val episode_id: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetShortDramaEpisodeTokenRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use the constructor or copy instead.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes count, so equal ids with different unknown tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetShortDramaEpisodeTokenRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (episode_id != other.episode_id) return false
        return true
    }

    /**
     * Zero in the inherited slot means not yet computed; any other result is cached after the
     * first call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + episode_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Gives e.g. GetShortDramaEpisodeTokenRequest{episode_id=42}; unknown bytes are not printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "episode_id=$episode_id"
        return result.joinToString(prefix = "GetShortDramaEpisodeTokenRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Omitting unknownFields keeps the bytes read from the wire.
     */
    fun copy(episode_id: Int = this.episode_id, unknownFields: ByteString = this.unknownFields):
            GetShortDramaEpisodeTokenRequest = GetShortDramaEpisodeTokenRequest(episode_id,
        unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetShortDramaEpisodeTokenRequest> = object :
                ProtoAdapter<GetShortDramaEpisodeTokenRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetShortDramaEpisodeTokenRequest::class, 
            "type.googleapis.com/proto.GetShortDramaEpisodeTokenRequest", 
            Syntax.PROTO_2, 
            null, "shortDrama.proto"
        ) {
            // Example: episode_id 42 needs one key byte and one varint byte, so two bytes plus the
            // unknown bytes.
            override fun encodedSize(`value`: GetShortDramaEpisodeTokenRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.episode_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetShortDramaEpisodeTokenRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.episode_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the unknown bytes written first land after
            // tag 1 in the output.
            override fun encode(writer: ReverseProtoWriter,
                    `value`: GetShortDramaEpisodeTokenRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.episode_id)
            }

            // A repeated tag 1 overwrites the earlier value, so the last one wins.
            override fun decode(reader: ProtoReader): GetShortDramaEpisodeTokenRequest {
                var episode_id: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> episode_id = ProtoAdapter.UINT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Throws through missingRequiredFields when no tag 1 was read.
                return GetShortDramaEpisodeTokenRequest(
                  episode_id = episode_id ?: throw missingRequiredFields(episode_id, "episode_id"),
                  unknownFields = unknownFields
                )
            }

            // Nothing is marked redacted, so only the unknown bytes are cleared.
            override fun redact(`value`: GetShortDramaEpisodeTokenRequest):
                    GetShortDramaEpisodeTokenRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcelling runs through ADAPTER, so a parcel holds the encoded bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<GetShortDramaEpisodeTokenRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
