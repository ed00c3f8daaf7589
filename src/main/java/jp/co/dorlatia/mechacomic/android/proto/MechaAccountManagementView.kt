/*
 * Carries an account management view with a mechacomic_id string and an is_credit_registered flag,
 * and converts it to and from protobuf bytes and Android parcels. Both fields follow proto3 rules:
 * each has a default ("" and false), and a field holding its default is skipped when sizing and
 * encoding. Decoding starts from those defaults, so an omitted field comes back as its default
 * rather than raising an error. ADAPTER does sizing, forward and reverse encoding, decoding and
 * redaction, while equals, hashCode and copy cover both fields along with unknownFields.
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

/**
 * Both arguments may be left out; jsonName gives the camel-case names used in JSON form.
 */
class MechaAccountManagementView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mechacomicId",
    schemaIndex = 0,
  )
  public val mechacomic_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isCreditRegistered",
    schemaIndex = 1,
  )
  public val is_credit_registered: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MechaAccountManagementView, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build changed values with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MechaAccountManagementView) return false
    // Unknown fields take part in equality just like the declared ones.
    if (unknownFields != other.unknownFields) return false
    if (mechacomic_id != other.mechacomic_id) return false
    if (is_credit_registered != other.is_credit_registered) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero signals no cached hash yet, so a hash that is truly 0 is recomputed every time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mechacomic_id.hashCode()
      // Boolean hashes follow the Java rule, 1231 for true and 1237 for false, so a set flag adds
      // 1231 after the previous total is multiplied by 37.
      result = result * 37 + is_credit_registered.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mechacomic_id=${sanitize(mechacomic_id)}"""
    // The flag needs no sanitizing and prints as true or false.
    result += """is_credit_registered=$is_credit_registered"""
    return result.joinToString(prefix = "MechaAccountManagementView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    mechacomic_id: String = this.mechacomic_id,
    is_credit_registered: Boolean = this.is_credit_registered,
    unknownFields: ByteString = this.unknownFields,
  ): MechaAccountManagementView = MechaAccountManagementView(mechacomic_id, is_credit_registered, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<MechaAccountManagementView> = object :
        ProtoAdapter<MechaAccountManagementView>(
      FieldEncoding.LENGTH_DELIMITED, 
      MechaAccountManagementView::class, 
      "type.googleapis.com/proto.MechaAccountManagementView", 
      Syntax.PROTO_3, 
      null, 
      "view/mechaAccountManagementView.proto"
    ) {
      override fun encodedSize(value: MechaAccountManagementView): Int {
        var size = value.unknownFields.size
        // Defaults add nothing: an empty id and a false flag give a size equal to the unknown
        // fields alone, while a true flag adds 1 key byte and 1 value byte, 2 in all.
        if (value.mechacomic_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mechacomic_id)
        if (value.is_credit_registered != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_credit_registered)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MechaAccountManagementView) {
        // Skips exactly the defaults that encodedSize skips, so the size and the bytes written
        // agree.
        if (value.mechacomic_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
        if (value.is_credit_registered != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_credit_registered)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MechaAccountManagementView) {
        writer.writeBytes(value.unknownFields)
        // Written before the id because the reverse writer fills from the end, leaving tag 1 first
        // in the output.
        if (value.is_credit_registered != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.is_credit_registered)
        if (value.mechacomic_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mechacomic_id)
      }

      override fun decode(reader: ProtoReader): MechaAccountManagementView {
        // Start at the defaults, since proto3 senders leave out fields that hold them.
        var mechacomic_id: String = ""
        var is_credit_registered: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated tags keep the last value read.
            1 -> mechacomic_id = ProtoAdapter.STRING.decode(reader)
            2 -> is_credit_registered = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // No required-field check here; anything never seen keeps its default.
        return MechaAccountManagementView(
          mechacomic_id = mechacomic_id,
          is_credit_registered = is_credit_registered,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields cleared and both declared fields kept.
      override fun redact(value: MechaAccountManagementView): MechaAccountManagementView = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Depends on ADAPTER, so it stays declared after it; parceling writes the ADAPTER encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<MechaAccountManagementView> = AndroidMessage.newCreator(ADAPTER)
  }
}
