/*
 * Holds an access token and an encrypted mobile UID as an immutable proto3 message. The companion
 * ADAPTER turns it into protobuf bytes and back, and a Parcelable CREATOR is built on that same
 * adapter. Encoding skips a string field that equals its empty default, and decoding starts from
 * empty strings, so an absent field and an empty one come back the same. Tags the reader does not
 * know are kept in unknownFields and written back out on encode, so re-encoding keeps them.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class Token(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accessToken",
        schemaIndex = 0
    )
    val access_token: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "encryptedMobileUid",
        schemaIndex = 1
    )
    val encrypted_mobile_uid: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Token, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed token can only be made with copy or the constructor.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Token) return false
        // Unknown fields count toward equality, so two tokens with the same strings but different
        // unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (access_token != other.access_token) return false
        if (encrypted_mobile_uid != other.encrypted_mobile_uid) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base class, with zero meaning "not yet computed", so a message
        // whose real hash is zero is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + access_token.hashCode()
            result = result * 37 + encrypted_mobile_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings go through sanitize before being shown, and unknownFields are left out of
        // the text.
        result += """access_token=${sanitize(access_token)}"""
        result += """encrypted_mobile_uid=${sanitize(encrypted_mobile_uid)}"""
        return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
    }

    public fun copy(
        access_token: String = this.access_token,
        encrypted_mobile_uid: String = this.encrypted_mobile_uid,
        unknownFields: ByteString = this.unknownFields,
    ): Token = Token(access_token, encrypted_mobile_uid, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Token> = object : ProtoAdapter<Token>(
            FieldEncoding.LENGTH_DELIMITED,
            Token::class,
            "type.googleapis.com/proto.Token",
            Syntax.PROTO_3,
            null,
            "service/token.proto"
        ) {
            public override fun encodedSize(value: Token): Int {
                var size = value.unknownFields.size
                // Each non-empty field adds its tag byte, its length prefix and its UTF-8 bytes;
                // for example, access_token "abc" adds 1 + 1 + 3 = 5 to the raw unknown-field
                // size.
                if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.access_token)
                if (value.encrypted_mobile_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.encrypted_mobile_uid)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Token) {
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.access_token)
                if (value.encrypted_mobile_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.encrypted_mobile_uid)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so parts are written last-to-first
            // (unknown bytes, tag 2, tag 1) to give the same byte order as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: Token) {
                writer.writeBytes(value.unknownFields)
                if (value.encrypted_mobile_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.encrypted_mobile_uid)
                if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.access_token)
            }

            public override fun decode(reader: ProtoReader): Token {
                var access_token: String = ""
                var encrypted_mobile_uid: String = ""
                // forEachTag visits every field in the input and returns the bytes of those passed
                // to readUnknownField; if a known tag repeats, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> access_token = ProtoAdapter.STRING.decode(reader)
                        2 -> encrypted_mobile_uid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Token(
                    access_token = access_token,
                    encrypted_mobile_uid = encrypted_mobile_uid,
                    unknownFields = unknownFields
                )
            }

            // Keeps both strings unchanged and only drops the unknown fields.
            public override fun redact(`value`: Token): Token = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Lets a token cross an Android Parcel by serialising it through ADAPTER, so parcel
        // contents match the protobuf encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<Token> = AndroidMessage.newCreator(ADAPTER)
    }
}
