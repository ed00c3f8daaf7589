/*
 * BannerGroup is a Wire message for proto3 proto.BannerGroup that holds a repeated Banner at tag 1
 * plus the unknown fields. The ADAPTER sizes and writes each banner as its own tag-1 record and
 * delegates to Banner.ADAPTER for every element. Decoding appends the banners in wire order.
 * Redaction redacts each banner and drops the unknown fields. CREATOR parcels through the adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class BannerGroup(
  banners: List<Banner> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BannerGroup, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The property holds what immutableCopyOf returns for the constructor's list, and equals,
   * encoding and copy all read this property.
   */
  val banners: List<Banner> = immutableCopyOf("banners", banners)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BannerGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (banners != other.banners) return false
    return true
  }

  /**
   * The list hash covers the banners in order; the result is cached with 0 meaning not yet
   * computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + banners.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted, so an empty group prints as BannerGroup{}.
    if (banners.isNotEmpty()) result += """banners=$banners"""
    return result.joinToString(prefix = "BannerGroup{", separator = ", ", postfix = "}")
  }

  fun copy(
    banners: List<Banner> = this.banners,
    unknownFields: ByteString = this.unknownFields,
  ): BannerGroup = BannerGroup(banners, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BannerGroup> = object : ProtoAdapter<BannerGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      BannerGroup::class, 
      "type.googleapis.com/proto.BannerGroup", 
      Syntax.PROTO_3, 
      null, 
      "model/banner.proto"
    ) {
      // Each banner counts as a key byte, a length varint and its body. Two banners of 10 bytes
      // each add 24; an empty list adds 0.
      override fun encodedSize(`value`: BannerGroup): Int {
        var size = value.unknownFields.size
        size += Banner.ADAPTER.asRepeated().encodedSizeWithTag(1, value.banners)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BannerGroup) {
        Banner.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.banners)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: BannerGroup) {
        writer.writeBytes(value.unknownFields)
        Banner.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.banners)
      }

      // Every tag-1 record is appended, so input containing two encoded groups one after the other
      // decodes to their banners combined.
      override fun decode(reader: ProtoReader): BannerGroup {
        val banners = mutableListOf<Banner>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> banners.add(Banner.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BannerGroup(
          banners = banners,
          unknownFields = unknownFields
        )
      }

      // Every banner is passed through Banner.ADAPTER.redact, and the unknown fields are dropped.
      override fun redact(`value`: BannerGroup): BannerGroup = value.copy(
        banners = value.banners.redactElements(Banner.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BannerGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
