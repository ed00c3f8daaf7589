/*
 * Holds one required drama id and turns it into protobuf wire bytes and back via the companion
 * ADAPTER. The decoder loops over tags, stores anything other than tag 1 as unknown bytes, and
 * refuses to build the object when tag 1 is absent. Equality, hashing and copy treat the id and
 * the retained unknown bytes as one value, and CREATOR reuses the same encoding for Android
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
 * drama_id is encoded as UINT32, so a negative Int becomes a five-byte unsigned varint.
 */
@Suppress("DEPRECATION")
class GetShortDramaPlayerViewRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val drama_id: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetShortDramaPlayerViewRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; make new values with copy.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are compared too, so two requests with the same drama_id can still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetShortDramaPlayerViewRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (drama_id != other.drama_id) return false
        return true
    }

    /**
     * The cached hash sits in the inherited slot, where zero marks it as not yet computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + drama_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Gives e.g. GetShortDramaPlayerViewRequest{drama_id=9}; unknown bytes are left out.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "drama_id=$drama_id"
        return result.joinToString(prefix = "GetShortDramaPlayerViewRequest{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields defaults to the current bytes, so copy(drama_id = 3) keeps them.
     */
    fun copy(drama_id: Int = this.drama_id, unknownFields: ByteString = this.unknownFields):
            GetShortDramaPlayerViewRequest = GetShortDramaPlayerViewRequest(drama_id,
        unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetShortDramaPlayerViewRequest> = object :
                ProtoAdapter<GetShortDramaPlayerViewRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetShortDramaPlayerViewRequest::class, 
            "type.googleapis.com/proto.GetShortDramaPlayerViewRequest", 
            Syntax.PROTO_2, 
            null, "shortDrama.proto"
        ) {
            // Example: drama_id 300 takes one key byte and a two-byte varint, three bytes before
            // any unknown bytes.
            override fun encodedSize(`value`: GetShortDramaPlayerViewRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.drama_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetShortDramaPlayerViewRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.drama_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so the unknown bytes go first to end
            // up after tag 1.
            override fun encode(writer: ReverseProtoWriter, `value`: GetShortDramaPlayerViewRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.drama_id)
            }

            // If tag 1 repeats, the later value replaces the earlier one.
            override fun decode(reader: ProtoReader): GetShortDramaPlayerViewRequest {
                var drama_id: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> drama_id = ProtoAdapter.UINT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // An absent tag 1 leaves drama_id null and makes missingRequiredFields produce the
                // thrown exception.
                return GetShortDramaPlayerViewRequest(
                  drama_id = drama_id ?: throw missingRequiredFields(drama_id, "drama_id"),
                  unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so only the unknown bytes are removed.
            override fun redact(`value`: GetShortDramaPlayerViewRequest):
                    GetShortDramaPlayerViewRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcels go through ADAPTER, so reading one back fails the same way decode does.
        @JvmField
        val CREATOR: Parcelable.Creator<GetShortDramaPlayerViewRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
