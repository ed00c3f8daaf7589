/*
 * Models the home-screen request as a proto2 message whose only required field is target_gender.
 * browsed_book_ids and is_coupon_receivable are optional and stay null when absent. The companion
 * ADAPTER turns instances into protobuf bytes and back, and CREATOR reuses it so the object can
 * cross an Android Parcel. Decoding gathers tags in any order, fills in only what arrived, and
 * rejects a message that lacks target_gender. Unknown tags and unrecognised gender numbers are
 * kept in unknownFields, so a re-encode passes them through.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * browsed_book_ids is a single string, encoded as given, with no splitting or checking here.
 */
class GetHomeRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val browsed_book_ids: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetHomeRequest${'$'}TargetGender#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val target_gender: TargetGender,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 2,
    )
    val is_coupon_receivable: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetHomeRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * A null optional equals only null, and unknownFields also take part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetHomeRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (browsed_book_ids != other.browsed_book_ids) return false
        if (target_gender != other.target_gender) return false
        if (is_coupon_receivable != other.is_coupon_receivable) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not computed yet
        var result = super.hashCode
        // A null optional adds 0 at its step, while false adds Boolean's hash of 1237, so null and
        // false for is_coupon_receivable give different hashes.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (browsed_book_ids?.hashCode() ?: 0)
            result = result * 37 + target_gender.hashCode()
            result = result * 37 + (is_coupon_receivable?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null optionals are left out of the text rather than printed as null, and the id string
     * passes through sanitize before it is shown.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (browsed_book_ids != null) result.add("browsed_book_ids=${sanitize(browsed_book_ids)}")
        result.add("target_gender=$target_gender")
        if (is_coupon_receivable != null) result.add("is_coupon_receivable=$is_coupon_receivable")
        return result.joinToString(prefix = "GetHomeRequest{", separator = ", ", postfix = "}")
    }

    /**
     * copy(is_coupon_receivable = null) clears an optional, and any argument you leave out keeps
     * its current value.
     */
    fun copy(
        browsed_book_ids: String? = this.browsed_book_ids,
        target_gender: TargetGender = this.target_gender,
        is_coupon_receivable: Boolean? = this.is_coupon_receivable,
        unknownFields: ByteString = this.unknownFields,
    ): GetHomeRequest = GetHomeRequest(browsed_book_ids, target_gender, is_coupon_receivable, unknownFields)

    /**
     * Gender filter, encoded as its number 0, 1 or 2.
     */
    enum class TargetGender(
        override val value: Int,
    ) : WireEnum {
        ALL(0),
        MAN(1),
        WOMAN(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TargetGender> =
                object : EnumAdapter<TargetGender>(
                    TargetGender::class,
                    Syntax.PROTO_2,
                    ALL,
                ) {
                    // Any other number gives null, which makes EnumAdapter throw
                    // EnumConstantNotFoundException for decode to handle.
                    override fun fromValue(value: Int): TargetGender? = TargetGender.fromValue(value)
                }

            @JvmStatic
            fun fromValue(value: Int): TargetGender? =
                when (value) {
                    0 -> ALL
                    1 -> MAN
                    2 -> WOMAN
                    else -> null
                }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetHomeRequest> =
            object : ProtoAdapter<GetHomeRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                GetHomeRequest::class,
                "type.googleapis.com/proto.GetHomeRequest",
                Syntax.PROTO_2,
                null,
                "home.proto",
            ) {
                // A null optional adds nothing, so a request holding only target_gender MAN is 2
                // bytes: the key byte for tag 2 and the varint 1.
                override fun encodedSize(value: GetHomeRequest): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.browsed_book_ids)
                    size += TargetGender.ADAPTER.encodedSizeWithTag(2, value.target_gender)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_coupon_receivable)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: GetHomeRequest,
                ) {
                    // Null optionals are skipped, so only present fields reach the output, in tag
                    // order, with the unknown bytes last.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.browsed_book_ids)
                    TargetGender.ADAPTER.encodeWithTag(writer, 2, value.target_gender)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_coupon_receivable)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: GetHomeRequest,
                ) {
                    // The reversed order, fed to the back-to-front writer, produces the same bytes
                    // as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_coupon_receivable)
                    TargetGender.ADAPTER.encodeWithTag(writer, 2, value.target_gender)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.browsed_book_ids)
                }

                override fun decode(reader: ProtoReader): GetHomeRequest {
                    var browsed_book_ids: String? = null
                    var target_gender: TargetGender? = null
                    var is_coupon_receivable: Boolean? = null
                    // A repeated tag overwrites the earlier value. The returned bytes are whatever
                    // readUnknownField and addUnknownField collected.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> browsed_book_ids = ProtoAdapter.STRING.decode(reader)
                            // An unlisted gender, say 7, becomes an unknown varint field.
                            // target_gender then stays null, so the check below throws unless
                            // another tag 2 holding 0 to 2 was read.
                            2 -> try {
                                target_gender = TargetGender.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            3 -> is_coupon_receivable = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Only target_gender is checked; the two optionals pass through as null when
                    // their tags never came.
                    return GetHomeRequest(
                        browsed_book_ids = browsed_book_ids,
                        target_gender = target_gender ?: throw missingRequiredFields(target_gender, "target_gender"),
                        is_coupon_receivable = is_coupon_receivable,
                        unknownFields = unknownFields
                    )
                }

                // Nothing is marked for redaction, so the book ids and the coupon flag are kept
                // and only the unknown bytes are removed.
                override fun redact(value: GetHomeRequest): GetHomeRequest =
                    value.copy(
                        unknownFields = ByteString.EMPTY
                    )
            }

        /**
         * Parcel support writes and reads the message through ADAPTER's protobuf bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetHomeRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
