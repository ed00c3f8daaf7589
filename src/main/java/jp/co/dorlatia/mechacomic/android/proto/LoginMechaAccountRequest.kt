/*
 * Holds a login request with two required strings, an ID and a password, and converts it to and
 * from the protobuf wire format through the ADAPTER in its companion object. decode collects
 * fields by tag and keeps unrecognized tags as unknownFields. It rejects a message that lacks
 * either field. The encode methods write both fields back by tag along with the kept unknown
 * bytes. CREATOR uses the same adapter to pass instances through Android parcels.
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

/**
 * リクエスト
 */
class LoginMechaAccountRequest(
    /**
     * メチャコミID
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val mechacomic_id: String,
    /**
     * パスワード
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val password: String,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoginMechaAccountRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
	        AssertionError("Builders are deprecated and only available in a javaInterop build;" +
	        " see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality also compares unknownFields, so two requests with the same ID and password but
     * different kept bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoginMechaAccountRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (mechacomic_id != other.mechacomic_id) return false
        if (password != other.password) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, where zero means not yet computed, so a
        // result that is itself zero is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mechacomic_id.hashCode()
            result = result * 37 + password.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Passes each string through sanitize and leaves unknownFields out of the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """mechacomic_id=${sanitize(mechacomic_id)}"""
        result += """password=${sanitize(password)}"""
        return result.joinToString(prefix = "LoginMechaAccountRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        mechacomic_id: String = this.mechacomic_id,
        password: String = this.password,
        unknownFields: ByteString = this.unknownFields
    ): LoginMechaAccountRequest = LoginMechaAccountRequest(mechacomic_id, password, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LoginMechaAccountRequest> = object : ProtoAdapter<LoginMechaAccountRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            LoginMechaAccountRequest::class, 
            "type.googleapis.com/proto.LoginMechaAccountRequest", 
            Syntax.PROTO_2, 
            null, 
            "mechaAccount.proto"
        ) {
            // The size is the kept unknown bytes plus, for each field, its tag, its length prefix
            // and its UTF-8 bytes, which matches what both encode methods write.
            override fun encodedSize(value: LoginMechaAccountRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LoginMechaAccountRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
                writer.writeBytes(value.unknownFields)
            }

            // Writes from the end backward, so the calls run in reverse: unknown bytes first, then
            // tag 2, then tag 1. This produces the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LoginMechaAccountRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
            }

            override fun decode(reader: ProtoReader): LoginMechaAccountRequest {
                var mechacomic_id: String? = null
                var password: String? = null
                // forEachTag loops until the message ends and returns the bytes of every
                // unrecognized tag. If tag 1 or 2 appears more than once, the last value read
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
                        2 -> password = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A null left after the loop means that tag never appeared, and
                // missingRequiredFields builds the exception that is thrown.
                return LoginMechaAccountRequest(
                    mechacomic_id = mechacomic_id ?: throw missingRequiredFields(mechacomic_id, "mechacomic_id"),
                    password = password ?: throw missingRequiredFields(password, "password"),
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped, so the ID and password stay in the redacted copy.
            override fun redact(value: LoginMechaAccountRequest): LoginMechaAccountRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoginMechaAccountRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
