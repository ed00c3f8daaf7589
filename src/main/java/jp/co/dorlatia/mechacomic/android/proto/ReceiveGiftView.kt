/*
 * Holds an optional Gift as a proto3 message and converts it to and from protobuf bytes and
 * Android parcels with the Wire runtime. The constructor stores gift plus any unknownFields.
 * ADAPTER sizes, writes, reads and redacts instances, and CREATOR reuses ADAPTER, so a parcel
 * carries the same encoded bytes. Equality, hashing and copy all include unknownFields, so two
 * views with the same gift but different unrecognised bytes are not equal.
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

public class ReceiveGiftView(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Gift#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val gift: Gift? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReceiveGiftView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws AssertionError, and the ERROR deprecation level already stops direct Kotlin
   * calls from compiling, so new instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReceiveGiftView) return false
    if (unknownFields != other.unknownFields) return false
    if (gift != other.gift) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, with 0 meaning not yet computed; the value is built once
    // from unknownFields and gift, and a hash that really works out to 0 is recomputed on every
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (gift?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null gift is left out entirely, so an empty view prints as ReceiveGiftView{}.
    if (gift != null) result += """gift=$gift"""
    return result.joinToString(prefix = "ReceiveGiftView{", separator = ", ", postfix = "}")
  }

  public fun copy(gift: Gift? = this.gift, unknownFields: ByteString = this.unknownFields):
      ReceiveGiftView = ReceiveGiftView(gift, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReceiveGiftView> = object :
        ProtoAdapter<ReceiveGiftView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReceiveGiftView::class, 
      "type.googleapis.com/proto.ReceiveGiftView", 
      Syntax.PROTO_3, 
      null, 
      "view/receiveGiftView.proto"
    ) {
      override fun encodedSize(value: ReceiveGiftView): Int {
        var size = value.unknownFields.size
        // A null gift adds nothing to the size, which matches encode writing no tag 1 in that
        // case.
        if (value.gift != null) size += Gift.ADAPTER.encodedSizeWithTag(1, value.gift)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReceiveGiftView) {
        if (value.gift != null) Gift.ADAPTER.encodeWithTag(writer, 1, value.gift)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReceiveGiftView) {
        // ReverseProtoWriter fills its buffer from the end, so unknownFields are written first
        // here and end up after tag 1 in the output, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.gift != null) Gift.ADAPTER.encodeWithTag(writer, 1, value.gift)
      }

      override fun decode(reader: ProtoReader): ReceiveGiftView {
        var gift: Gift? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later value replaces the earlier one; every
            // other tag is kept as raw bytes, which forEachTag returns.
            1 -> gift = Gift.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReceiveGiftView(
          gift = gift,
          unknownFields = unknownFields
        )
      }

      // The nested gift is redacted through Gift's own adapter, and the unknown bytes are dropped.
      override fun redact(value: ReceiveGiftView): ReceiveGiftView = value.copy(
        gift = value.gift?.let(Gift.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ReceiveGiftView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
