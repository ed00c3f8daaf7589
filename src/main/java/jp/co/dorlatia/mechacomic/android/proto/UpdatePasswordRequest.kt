/*
 * Models a proto2 request with three required strings (password, new_password,
 * confirm_new_password) and holds its Wire adapter and Parcelable creator. Because the fields are
 * required, encode always writes all three, even when they are empty. Decode throws if any of them
 * is absent from the input. Fields under unrecognized tags are kept in unknownFields and
 * re-emitted after the known ones. copy and redact make new instances and never change an existing
 * one.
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

class UpdatePasswordRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val password: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  public val new_password: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  public val confirm_new_password: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdatePasswordRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances are built through the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdatePasswordRequest) return false
    // unknownFields is compared too, so two requests with the same three strings but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (password != other.password) return false
    if (new_password != other.new_password) return false
    if (confirm_new_password != other.confirm_new_password) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hash is computed once as ((u*37 + p)*37 + n)*37 + c, with Int overflow wrapping
    // silently. A value of 0 means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + new_password.hashCode()
      result = result * 37 + confirm_new_password.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """password=${sanitize(password)}"""
    result += """new_password=${sanitize(new_password)}"""
    result += """confirm_new_password=${sanitize(confirm_new_password)}"""
    return result.joinToString(prefix = "UpdatePasswordRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    password: String = this.password,
    new_password: String = this.new_password,
    confirm_new_password: String = this.confirm_new_password,
    unknownFields: ByteString = this.unknownFields
  ): UpdatePasswordRequest = UpdatePasswordRequest(password, new_password, confirm_new_password,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdatePasswordRequest> = object :
        ProtoAdapter<UpdatePasswordRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdatePasswordRequest::class, 
      "type.googleapis.com/proto.UpdatePasswordRequest", 
      Syntax.PROTO_2, 
      null, 
      "mechaAccount.proto"
    ) {
      public override fun encodedSize(value: UpdatePasswordRequest): Int {
        var size = value.unknownFields.size
        // Required strings are counted unconditionally. An empty password still adds 2 bytes (key
        // plus a zero length), and "secret" adds 1 + 1 + 6 = 8.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.new_password)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.confirm_new_password)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UpdatePasswordRequest) {
        // Tags are emitted in order 1, 2, 3, followed by the preserved unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.password)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_password)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.confirm_new_password)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: UpdatePasswordRequest) {
        // The reverse writer builds from the end, so it goes unknown, 3, 2, 1 to produce the same
        // byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.confirm_new_password)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_password)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.password)
      }

      public override fun decode(reader: ProtoReader): UpdatePasswordRequest {
        // A null here means the tag has not been seen yet. Any field still null after the loop
        // makes missingRequiredFields throw an exception that names it.
        var password: String? = null
        var new_password: String? = null
        var confirm_new_password: String? = null
        // A repeated tag overwrites the earlier value, so the last one read wins. Tags other than
        // 1 to 3 go into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> password = ProtoAdapter.STRING.decode(reader)
            2 -> new_password = ProtoAdapter.STRING.decode(reader)
            3 -> confirm_new_password = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdatePasswordRequest(
          password = password ?: throw missingRequiredFields(password, "password"),
          new_password = new_password ?: throw missingRequiredFields(new_password,
              "new_password"),
          confirm_new_password = confirm_new_password ?: throw
              missingRequiredFields(confirm_new_password, "confirm_new_password"),
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; the three strings are copied over unchanged.
      public override fun redact(value: UpdatePasswordRequest): UpdatePasswordRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator wraps ADAPTER, so parcelling reuses the protobuf encoding above.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdatePasswordRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
