/*
 * Holds a required push token and object id as a proto2 message and converts it to and from
 * protobuf bytes through the companion ADAPTER, which also backs the Parcelable CREATOR. Decoding
 * gathers the two strings by tag and keeps every other tag as raw unknownFields, so they are
 * written back on re-encode. Decoding throws if either required field is absent. equals and
 * hashCode include unknownFields, while toString leaves them out, and hashCode caches its result
 * in the base class.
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

class PushTokenRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 0)
    val push_token: String,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 1)
    val object_id: String,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PushTokenRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin callers, so changed values must go
     * through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each default keeps the current value, so copy(object_id = "b") replaces only object_id and
     * carries the same push_token and unknownFields into the new instance.
     */
    fun copy(
        push_token: String = this.push_token,
        object_id: String = this.object_id,
        unknownFields: ByteString = this.unknownFields
    ): PushTokenRequest = PushTokenRequest(push_token, object_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PushTokenRequest) return false
        // Two messages with equal strings but different unknown bytes compare unequal, because
        // unknownFields is checked here.
        if (unknownFields != other.unknownFields) return false
        if (push_token != other.push_token) return false
        if (object_id != other.object_id) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet, so a hash that really
        // works out to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + push_token.hashCode()
            result = result * 37 + object_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Values pass through sanitize before being joined, rather than being inserted raw.
        result += """push_token=${sanitize(push_token)}"""
        result += """object_id=${sanitize(object_id)}"""
        return result.joinToString(prefix = "PushTokenRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PushTokenRequest> = object : ProtoAdapter<PushTokenRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            PushTokenRequest::class,
            "type.googleapis.com/proto.PushTokenRequest",
            Syntax.PROTO_2,
            null,
            "user.proto"
        ) {
            override fun encodedSize(value: PushTokenRequest): Int {
                // Starts from the byte length of unknownFields, because encode writes those bytes
                // back verbatim after the known fields.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.push_token)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.object_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PushTokenRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.push_token)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.object_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PushTokenRequest) {
                // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse to
                // give the same layout as the forward encode: tag 1, then tag 2, then unknown
                // bytes.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.object_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.push_token)
            }

            override fun decode(reader: ProtoReader): PushTokenRequest {
                var push_token: String? = null
                var object_id: String? = null
                // forEachTag returns whatever readUnknownField collected. If a tag repeats, the
                // later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> push_token = ProtoAdapter.STRING.decode(reader)
                        2 -> object_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A null local here means the tag never arrived, so decoding fails with an
                // exception naming that field instead of building a partial message.
                return PushTokenRequest(
                    push_token = push_token ?: throw missingRequiredFields(push_token, "push_token"),
                    object_id = object_id ?: throw missingRequiredFields(object_id, "object_id"),
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped, so the token and id remain readable in the redacted
            // copy.
            override fun redact(value: PushTokenRequest): PushTokenRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PushTokenRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
