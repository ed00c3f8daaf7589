/*
 * Holds a proto3 view of an optional Coupon plus an access flag, and converts it to and from bytes
 * and Android parcels through ADAPTER. The nested Coupon is sized, written, read and redacted by
 * Coupon.ADAPTER, so changes there change this message's bytes too. A null coupon and a false flag
 * are both omitted, so a default instance encodes to just its unknown bytes.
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
import okio.ByteString

class ConfirmableCouponView(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Coupon#ADAPTER",
    jsonName = "confirmableCoupon",
    schemaIndex = 0,
  )
  val confirmable_coupon: Coupon? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isDetailAccessible",
    schemaIndex = 1,
  )
  val is_detail_accessible: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ConfirmableCouponView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two views are equal only when coupon, flag and unknown bytes all match; the coupon is compared
   * with its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmableCouponView) return false
    if (unknownFields != other.unknownFields) return false
    if (confirmable_coupon != other.confirmable_coupon) return false
    if (is_detail_accessible != other.is_detail_accessible) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null coupon contributes 0 to the hash, so the result stays defined without a coupon.
      result = result * 37 + (confirmable_coupon?.hashCode() ?: 0)
      result = result * 37 + is_detail_accessible.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null coupon is left out of the text while the flag always appears, e.g.
    // ConfirmableCouponView{is_detail_accessible=false} for defaults.
    if (confirmable_coupon != null) result += """confirmable_coupon=$confirmable_coupon"""
    result += """is_detail_accessible=$is_detail_accessible"""
    return result.joinToString(prefix = "ConfirmableCouponView{", separator = ", ", postfix = "}")
  }

  fun copy(
    confirmable_coupon: Coupon? = this.confirmable_coupon,
    is_detail_accessible: Boolean = this.is_detail_accessible,
    unknownFields: ByteString = this.unknownFields,
  ): ConfirmableCouponView = ConfirmableCouponView(confirmable_coupon, is_detail_accessible,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmableCouponView> = object :
        ProtoAdapter<ConfirmableCouponView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmableCouponView::class, 
      "type.googleapis.com/proto.ConfirmableCouponView", 
      Syntax.PROTO_3, 
      null, 
      "view/confirmableCouponView.proto"
    ) {
      override fun encodedSize(`value`: ConfirmableCouponView): Int {
        var size = value.unknownFields.size
        // An embedded coupon costs one key byte, a length varint and the coupon's own size; these
        // conditions must match encode exactly, since this total sets the length prefix when the
        // view is embedded.
        if (value.confirmable_coupon != null) size += Coupon.ADAPTER.encodedSizeWithTag(1,
            value.confirmable_coupon)
        // A true flag adds 2 bytes, the key and a single 1 byte; false adds none.
        if (value.is_detail_accessible != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.is_detail_accessible)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ConfirmableCouponView) {
        if (value.confirmable_coupon != null) Coupon.ADAPTER.encodeWithTag(writer, 1,
            value.confirmable_coupon)
        if (value.is_detail_accessible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.is_detail_accessible)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so unknown bytes come first here and the coupon last, giving the
      // same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ConfirmableCouponView) {
        writer.writeBytes(value.unknownFields)
        if (value.is_detail_accessible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.is_detail_accessible)
        if (value.confirmable_coupon != null) Coupon.ADAPTER.encodeWithTag(writer, 1,
            value.confirmable_coupon)
      }

      override fun decode(reader: ProtoReader): ConfirmableCouponView {
        var confirmable_coupon: Coupon? = null
        var is_detail_accessible: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier coupon instead of merging the two.
            1 -> confirmable_coupon = Coupon.ADAPTER.decode(reader)
            2 -> is_detail_accessible = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmableCouponView(
          confirmable_coupon = confirmable_coupon,
          is_detail_accessible = is_detail_accessible,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the coupon through its own adapter and drops unknown bytes; the
      // flag is kept.
      override fun redact(`value`: ConfirmableCouponView): ConfirmableCouponView = value.copy(
        confirmable_coupon = value.confirmable_coupon?.let(Coupon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels go through ADAPTER's encoding, so parcel contents follow the proto layout above.
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmableCouponView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
