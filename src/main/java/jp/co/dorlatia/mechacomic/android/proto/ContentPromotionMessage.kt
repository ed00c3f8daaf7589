/*
 * Holds a proto3 message with two string fields as an immutable Wire AndroidMessage, and converts
 * it to and from protobuf bytes. All size computation, encoding and decoding happen in the
 * companion ADAPTER. The class itself supplies value equality, hashing, text output and copy.
 * CREATOR reuses the same adapter, so Parcel transfer also goes through the protobuf bytes. Tags
 * the adapter does not know are kept in unknownFields and written back out, so a decode then
 * encode round trip preserves them.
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
 * Both fields default to the empty string, and OMIT_IDENTITY means an empty string is never
 * written. An empty value and an absent field therefore decode the same way.
 */
class ContentPromotionMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "promotionType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val promotion_type: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ContentPromotionMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed instance can only be made through copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContentPromotionMessage) return false
        // unknownFields takes part in equality, so two messages with the same known fields still
        // differ if one carried extra tags from the wire.
        if (unknownFields != other.unknownFields) return false
        if (promotion_type != other.promotion_type) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field from the message base class, where 0 means not yet computed. A
        // result that happens to be 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + promotion_type.hashCode()
            result = result * 37 + message.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
        buildList {
            // String values pass through sanitize before they are put into the text.
            add("promotion_type=${sanitize(promotion_type)}")
            add("message=${sanitize(message)}")
        }.joinToString(prefix = "ContentPromotionMessage{", separator = ", ", postfix = "}")

    fun copy(
        promotion_type: String = this.promotion_type,
        message: String = this.message,
        unknownFields: ByteString = this.unknownFields,
    ): ContentPromotionMessage =
        ContentPromotionMessage(
            promotion_type = promotion_type,
            message = message,
            unknownFields = unknownFields,
        )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentPromotionMessage> =
            object : ProtoAdapter<ContentPromotionMessage>(
                FieldEncoding.LENGTH_DELIMITED,
                ContentPromotionMessage::class,
                "type.googleapis.com/proto.ContentPromotionMessage",
                Syntax.PROTO_3,
                null,
                "model/contentPromotionMessage.proto",
            ) {
                // Must match exactly the bytes that encode writes. For example, promotion_type
                // "ab" with an empty message and no unknown fields gives 1 key byte, 1 length byte
                // and 2 UTF-8 bytes, so 4.
                override fun encodedSize(value: ContentPromotionMessage): Int =
                    value.unknownFields.size +
                        (if (value.promotion_type != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.promotion_type) else 0) +
                        (if (value.message != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.message) else 0)

                override fun encode(
                    writer: ProtoWriter,
                    value: ContentPromotionMessage,
                ) {
                    // Known fields are written in ascending tag order, and then the saved unknown
                    // bytes are appended unchanged.
                    if (value.promotion_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.promotion_type)
                    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: ContentPromotionMessage,
                ) {
                    // ReverseProtoWriter fills its output from the end backward. The calls
                    // therefore run opposite to the forward encode to produce the same layout:
                    // unknown bytes end up last and tag 1 first.
                    writer.writeBytes(value.unknownFields)
                    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                    if (value.promotion_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.promotion_type)
                }

                override fun decode(reader: ProtoReader): ContentPromotionMessage {
                    var promotion_type: String = ""
                    var message: String = ""
                    // forEachTag reads fields until the message ends and returns the raw bytes of
                    // unrecognised tags. A repeated tag overwrites the earlier value, and a
                    // missing tag leaves the empty default.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> promotion_type = ProtoAdapter.STRING.decode(reader)
                            2 -> message = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ContentPromotionMessage(
                        promotion_type = promotion_type,
                        message = message,
                        unknownFields = unknownFields,
                    )
                }

                // Only unknown fields are dropped; both strings are kept because neither field is
                // marked as redacted.
                override fun redact(value: ContentPromotionMessage): ContentPromotionMessage = value.copy(unknownFields = ByteString.EMPTY)
            }

        // Parcel writing and reading both go through ADAPTER's encode and decode.
        @JvmField
        val CREATOR: Parcelable.Creator<ContentPromotionMessage> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
