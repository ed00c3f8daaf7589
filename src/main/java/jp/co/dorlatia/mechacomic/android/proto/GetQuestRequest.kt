/*
 * Defines an immutable proto2 request message with two required booleans and a required device
 * string, along with the Wire ProtoAdapter that converts it to and from protobuf bytes. The
 * companion ADAPTER does all the wire-format work. encodedSize and both encode overloads write
 * tags 1–3 and then any preserved unknown bytes. decode rebuilds an instance and throws when a
 * required tag is absent. CREATOR moves the message through an Android Parcel using that same
 * adapter.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * unknownFields holds bytes for tags this class does not declare, so a decode followed by an
 * encode writes them out again.
 */
class GetQuestRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val is_initial_launch: Boolean,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val is_required: Boolean,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    val device_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.AndroidMessage<GetQuestRequest, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * Two messages with identical fields are still unequal if they carry different unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetQuestRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (is_initial_launch != other.is_initial_launch) return false
        if (is_required != other.is_required) return false
        if (device_id != other.device_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed.
        // Each step multiplies by 37 before adding the next field, so field order changes the
        // result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + is_initial_launch.hashCode()
            result = result * 37 + is_required.hashCode()
            result = result * 37 + device_id.hashCode()
            hashCode = result
        }
        return result
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * This always throws, and the ERROR-level deprecation stops Kotlin callers from compiling a
     * call, so copy is how to derive a changed instance.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "is_initial_launch=$is_initial_launch"
        result += "is_required=$is_required"
        // Only device_id goes through sanitize; the booleans are printed as they are.
        result += "device_id=${sanitize(device_id)}"
        return result.joinToString(prefix = "GetQuestRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        is_initial_launch: Boolean = this.is_initial_launch,
        is_required: Boolean = this.is_required,
        device_id: String = this.device_id,
        unknownFields: ByteString = this.unknownFields,
    ): GetQuestRequest = GetQuestRequest(is_initial_launch, is_required, device_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetQuestRequest> = object :
            ProtoAdapter<GetQuestRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetQuestRequest::class, 
                "type.googleapis.com/proto.GetQuestRequest", 
                Syntax.PROTO_2, 
                null, 
                "quest.proto"
            ) {
            // Example: true, false and device_id "abc" with no unknown bytes give 2 + 2 + (1 tag +
            // 1 length + 3) = 9 bytes.
            override fun encodedSize(`value`: GetQuestRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_initial_launch)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_required)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_id)
                return size
            }

            override fun encode(writer: com.squareup.wire.ProtoWriter, `value`: GetQuestRequest) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_initial_launch)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_required)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode to produce the same bytes.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, `value`: GetQuestRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_required)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_initial_launch)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): GetQuestRequest {
                var is_initial_launch: Boolean? = null
                var is_required: Boolean? = null
                var device_id: String? = null
                // forEachTag reads until the message ends and returns the bytes gathered by
                // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> is_initial_launch = ProtoAdapter.BOOL.decode(reader)
                        2 -> is_required = ProtoAdapter.BOOL.decode(reader)
                        3 -> device_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any required field still null after the loop triggers the throw, so input
                // missing one of the three tags never produces an instance.
                return GetQuestRequest(
                    is_initial_launch = is_initial_launch ?: throw com.squareup.wire.internal.missingRequiredFields(is_initial_launch, "is_initial_launch"),
                    is_required = is_required ?: throw com.squareup.wire.internal.missingRequiredFields(is_required, "is_required"),
                    device_id = device_id ?: throw com.squareup.wire.internal.missingRequiredFields(device_id, "device_id"),
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so redaction only drops unknown bytes and leaves
            // device_id in place.
            override fun redact(`value`: GetQuestRequest): GetQuestRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels are written and read through ADAPTER, so the parcel holds the same protobuf
        // encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<GetQuestRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
