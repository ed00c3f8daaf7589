/*
 * Holds a proto2 message: a required uint32 book id, a required string of chapter ids joined by
 * commas, an optional flag and an optional token. It converts the message to and from protobuf
 * bytes and Android Parcels. The companion ADAPTER does the sizing, encoding, decoding and
 * redaction, and CREATOR reuses it for Parcels. Tags the adapter does not know are kept as raw
 * bytes in unknownFields and written back out, so they survive a decode and encode round trip.
 * equals, hashCode and copy all include those bytes.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * The two required fields are non-null here, and decode throws if either is absent. A nullable
 * field that was never sent stays null, which is distinct from false or an empty string.
 */
class PurchaseRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val book_id: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val chapter_ids_split_with_comma: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 2,
    )
    val is_free_only: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    val attribution_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PurchaseRequest, Nothing>(
        ADAPTER,
        unknownFields,
    ) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and the annotation above hides it from Kotlin, so build changed values with
     * copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PurchaseRequest) return false
        // unknownFields are compared as well, so two requests with equal fields but different
        // unread extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (book_id != other.book_id) return false
        if (chapter_ids_split_with_comma != other.chapter_ids_split_with_comma) return false
        if (is_free_only != other.is_free_only) return false
        if (attribution_token != other.attribution_token) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is a cache in the base message in which 0 means not yet computed. A hash
        // that really comes out as 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + book_id.hashCode()
            result = result * 37 + chapter_ids_split_with_comma.hashCode()
            result = result * 37 + is_free_only.hashCode()
            result = result * 37 + attribution_token.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "book_id=$book_id"
        // String values pass through sanitize, which escapes characters such as the commas in the
        // chapter list so they are not read as the separator between fields.
        result += """chapter_ids_split_with_comma=${sanitize(chapter_ids_split_with_comma)}"""
        if (is_free_only != null) result += """is_free_only=$is_free_only"""
        if (attribution_token != null) result += """attribution_token=${sanitize(attribution_token)}"""
        return result.joinToString(prefix = "PurchaseRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        book_id: Int = this.book_id,
        chapter_ids_split_with_comma: String = this.chapter_ids_split_with_comma,
        is_free_only: Boolean? = this.is_free_only,
        attribution_token: String? = this.attribution_token,
        unknownFields: ByteString = this.unknownFields,
    ): PurchaseRequest =
        PurchaseRequest(book_id, chapter_ids_split_with_comma, is_free_only, attribution_token, unknownFields)

    companion object {
        // The adapter is declared as proto2, which is where the required labels come from.
        // LENGTH_DELIMITED is how the message is framed when it appears as a field of another
        // message.
        @JvmField
        val ADAPTER: ProtoAdapter<PurchaseRequest> =
            object : ProtoAdapter<PurchaseRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                PurchaseRequest::class,
                "type.googleapis.com/proto.PurchaseRequest",
                Syntax.PROTO_2,
                null,
                "chapter.proto",
            ) {
                // This total is used as the length prefix when the message is nested, so it must
                // match what encode writes byte for byte. A null optional field adds 0 bytes.
                override fun encodedSize(value: PurchaseRequest): Int {
                    var size = value.unknownFields.size
                    // book_id is a uint32 held in a signed Int. A wire value above 2147483647
                    // comes back negative, and a negative Int encodes as a five-byte varint.
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.chapter_ids_split_with_comma)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_free_only)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.attribution_token)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: PurchaseRequest,
                ) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chapter_ids_split_with_comma)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_free_only)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.attribution_token)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: PurchaseRequest,
                ) {
                    // ReverseProtoWriter builds its output from the end, so these steps run
                    // backwards: unknown bytes first and tag 1 last. The result has the same byte
                    // order as the forward encode above.
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.attribution_token)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_free_only)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chapter_ids_split_with_comma)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
                }

                override fun decode(reader: ProtoReader): PurchaseRequest {
                    var book_id: Int? = null
                    var chapter_ids_split_with_comma: String? = null
                    var is_free_only: Boolean? = null
                    var attribution_token: String? = null
                    // forEachTag reads to the end of the message and returns the bytes of every
                    // unhandled tag. A tag sent twice keeps its last value, so book_id 3 followed
                    // by 7 decodes as 7.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> book_id = ProtoAdapter.UINT32.decode(reader)
                            2 -> chapter_ids_split_with_comma = ProtoAdapter.STRING.decode(reader)
                            3 -> is_free_only = ProtoAdapter.BOOL.decode(reader)
                            4 -> attribution_token = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // A missing required field throws here through missingRequiredFields, which
                    // names the field.
                    return PurchaseRequest(
                        book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
                        chapter_ids_split_with_comma =
                            chapter_ids_split_with_comma ?: throw missingRequiredFields(
                                chapter_ids_split_with_comma,
                                "chapter_ids_split_with_comma",
                            ),
                        is_free_only = is_free_only,
                        attribution_token = attribution_token,
                        unknownFields = unknownFields,
                    )
                }

                // Only unknownFields are dropped, because no field is marked as redacted. Every
                // declared value, the token included, is kept.
                override fun redact(value: PurchaseRequest): PurchaseRequest =
                    value.copy(
                        unknownFields = ByteString.EMPTY,
                    )
            }

        private const val serialVersionUID: Long = 0L

        // A Parcel carries the message as its protobuf encoding, which is decoded again through
        // ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
