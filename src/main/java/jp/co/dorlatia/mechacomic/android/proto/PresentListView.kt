/*
 * Defines the protobuf message PresentListView, which carries lists of gifts and coupons with
 * counts, two page-destination URLs and a coupon page count, and a nested CouponItem that pairs an
 * optional Coupon with an is_detail_accessible flag. Each message's companion ADAPTER is the
 * single path between bytes and objects: decode collects tags into local variables and then calls
 * the constructor, while encodedSize and both encode methods walk the same fields with the same
 * skip-on-default checks. Nested Gift and Coupon values are handed to those types' own adapters.
 * Instances are immutable: copy derives changed ones, and CREATOR moves them through Android
 * parcels by way of ADAPTER.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Scalar fields are annotated constructor properties, while the four list parameters are plain
 * parameters that become properties further down. Under proto3 identity rules, a zero count or an
 * empty URL is never written and reads back as that same default. The UINT32 counts live in a
 * signed Int, so wire values above Int.MAX_VALUE show up as negative numbers.
 */
@Suppress("WRONG_EQUALS")
class PresentListView(
  receivable_gifts: List<Gift> = emptyList(),
  usable_gifts: List<Gift> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftCount",
    schemaIndex = 2,
  )
  val gift_count: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aboutGiftPageDestinationUrl",
    schemaIndex = 3,
  )
  val about_gift_page_destination_url: String = "",
  usable_coupons: List<Coupon> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "couponCount",
    schemaIndex = 5,
  )
  val coupon_count: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aboutCouponPageDestinationUrl",
    schemaIndex = 6,
  )
  val about_coupon_page_destination_url: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "couponTotalPageCount",
    schemaIndex = 7,
  )
  val coupon_total_page_count: Int = 0,
  usable_coupon_items: List<CouponItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PresentListView, Nothing>(ADAPTER, unknownFields) {
  // Tag 1 is repeated: each Gift occurrence on the wire becomes one element, kept in arrival
  // order.
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Gift#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "receivableGifts",
    schemaIndex = 0,
  )
  // The property holds its own read-only copy of the argument, so decode can hand over its working
  // MutableList without the message sharing it.
  val receivable_gifts: List<Gift> = immutableCopyOf("receivable_gifts", receivable_gifts)

  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Gift#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usableGifts",
    schemaIndex = 1,
  )
  // Same handling as receivable_gifts, under tag 2 instead.
  val usable_gifts: List<Gift> = immutableCopyOf("usable_gifts", usable_gifts)

  @field:WireField(
    tag = 5,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Coupon#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usableCoupons",
    schemaIndex = 4,
  )
  // Coupons at tag 5; the same Coupon type also appears singly inside each CouponItem of
  // usable_coupon_items.
  val usable_coupons: List<Coupon> = immutableCopyOf("usable_coupons", usable_coupons)

  // The adapter string uses '$' to reach the nested CouponItem class, and the Kotlin template
  // ${'$'} is needed to put a literal dollar sign into the string.
  @field:WireField(
    tag = 9,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.PresentListView${'$'}CouponItem#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usableCouponItems",
    schemaIndex = 8,
  )
  val usable_coupon_items: List<CouponItem> = immutableCopyOf("usable_coupon_items",
      usable_coupon_items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws. The function is hidden from Kotlin callers, so copy is the way to get a
  // modified instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first, so two messages with equal known fields but different
  // unrecognised bytes are not equal. Lists are compared element by element through each element
  // type's own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PresentListView) return false
    if (unknownFields != other.unknownFields) return false
    if (receivable_gifts != other.receivable_gifts) return false
    if (usable_gifts != other.usable_gifts) return false
    if (gift_count != other.gift_count) return false
    if (about_gift_page_destination_url != other.about_gift_page_destination_url) return false
    if (usable_coupons != other.usable_coupons) return false
    if (coupon_count != other.coupon_count) return false
    if (about_coupon_page_destination_url != other.about_coupon_page_destination_url) return false
    if (coupon_total_page_count != other.coupon_total_page_count) return false
    if (usable_coupon_items != other.usable_coupon_items) return false
    return true
  }

  // Caches the result in the base class field, with 0 meaning "not yet computed". A hash that
  // genuinely comes out as 0 is therefore recomputed on every call, though the value returned does
  // not change.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, wrapping on Int overflow. For
      // example, if the accumulator is 2 and the list hash is 5, the result is 2*37+5 = 79. The
      // field order here must stay stable for cached hashes to agree.
      result = result * 37 + receivable_gifts.hashCode()
      result = result * 37 + usable_gifts.hashCode()
      result = result * 37 + gift_count.hashCode()
      result = result * 37 + about_gift_page_destination_url.hashCode()
      result = result * 37 + usable_coupons.hashCode()
      result = result * 37 + coupon_count.hashCode()
      result = result * 37 + about_coupon_page_destination_url.hashCode()
      result = result * 37 + coupon_total_page_count.hashCode()
      result = result * 37 + usable_coupon_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Empty lists and a null coupon are left out, but every scalar is always printed, so a message
  // whose lists are all empty still shows the three counts and the two URLs. String values go
  // through sanitize before being joined.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (receivable_gifts.isNotEmpty()) result += """receivable_gifts=$receivable_gifts"""
    if (usable_gifts.isNotEmpty()) result += """usable_gifts=$usable_gifts"""
    result += """gift_count=$gift_count"""
    result += """about_gift_page_destination_url=${sanitize(about_gift_page_destination_url)}"""
    if (usable_coupons.isNotEmpty()) result += """usable_coupons=$usable_coupons"""
    result += """coupon_count=$coupon_count"""
    result += """about_coupon_page_destination_url=${sanitize(about_coupon_page_destination_url)}"""
    result += """coupon_total_page_count=$coupon_total_page_count"""
    if (usable_coupon_items.isNotEmpty()) result += """usable_coupon_items=$usable_coupon_items"""
    return result.joinToString(prefix = "PresentListView{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps its current value. Lists pass back through the constructor and are
  // copied again there.
  fun copy(
    receivable_gifts: List<Gift> = this.receivable_gifts,
    usable_gifts: List<Gift> = this.usable_gifts,
    gift_count: Int = this.gift_count,
    about_gift_page_destination_url: String = this.about_gift_page_destination_url,
    usable_coupons: List<Coupon> = this.usable_coupons,
    coupon_count: Int = this.coupon_count,
    about_coupon_page_destination_url: String = this.about_coupon_page_destination_url,
    coupon_total_page_count: Int = this.coupon_total_page_count,
    usable_coupon_items: List<CouponItem> = this.usable_coupon_items,
    unknownFields: ByteString = this.unknownFields,
  ): PresentListView = PresentListView(receivable_gifts, usable_gifts, gift_count,
      about_gift_page_destination_url, usable_coupons, coupon_count,
      about_coupon_page_destination_url, coupon_total_page_count, usable_coupon_items, unknownFields)

  // The nested message pairs one Coupon with a flag. Because coupon is a message type, it stays
  // nullable even under proto3, so "absent" and "present with defaults" remain distinct.
  class CouponItem(
    @field:WireField(
      tag = 1,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Coupon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val coupon: Coupon? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isDetailAccessible",
      schemaIndex = 1,
    )
    val is_detail_accessible: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CouponItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Same rules as the outer equals: unknownFields first, then each field, with coupon compared
    // through Coupon's equals (null equals only null).
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CouponItem) return false
      if (unknownFields != other.unknownFields) return false
      if (coupon != other.coupon) return false
      if (is_detail_accessible != other.is_detail_accessible) return false
      return true
    }

    // A null coupon adds 0. The same 0-means-uncomputed cache applies as in the outer hashCode.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (coupon?.hashCode() ?: 0)
        result = result * 37 + is_detail_accessible.hashCode()
        super.hashCode = result
      }
      return result
    }

    // The coupon appears only when it is non-null; the flag is always printed.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (coupon != null) result += """coupon=$coupon"""
      result += """is_detail_accessible=$is_detail_accessible"""
      return result.joinToString(prefix = "CouponItem{", separator = ", ", postfix = "}")
    }

    // Builds a new CouponItem; leaving unknownFields as is keeps any unrecognised bytes for
    // re-encoding.
    fun copy(
      coupon: Coupon? = this.coupon,
      is_detail_accessible: Boolean = this.is_detail_accessible,
      unknownFields: ByteString = this.unknownFields,
    ): CouponItem = CouponItem(coupon, is_detail_accessible, unknownFields)

    companion object {
      // Length-delimited proto3 adapter for CouponItem. The outer adapter uses it for tag 9
      // elements, and CREATOR uses it for parcels.
      @JvmField
      val ADAPTER: ProtoAdapter<CouponItem> = object : ProtoAdapter<CouponItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        CouponItem::class, 
        "type.googleapis.com/proto.PresentListView.CouponItem", 
        PROTO_3, 
        null, 
        "view/presentListView.proto"
      ) {
        // Must match exactly what encode writes, because the outer message uses this size as the
        // length prefix of each CouponItem. Example: with no coupon and the flag true, the size is
        // 2 bytes, one key byte (2<<3 = 16) and one value byte.
        override fun encodedSize(value: CouponItem): Int {
          var size = value.unknownFields.size
          if (value.coupon != null) size += Coupon.ADAPTER.encodedSizeWithTag(1, value.coupon)
          if (value.is_detail_accessible != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
              value.is_detail_accessible)
          return size
        }

        // Writes known fields in ascending tag order, omitting a null coupon and a false flag.
        override fun encode(writer: ProtoWriter, value: CouponItem) {
          if (value.coupon != null) Coupon.ADAPTER.encodeWithTag(writer, 1, value.coupon)
          if (value.is_detail_accessible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.is_detail_accessible)
          // Unknown fields are appended after the known ones, so bytes this code did not recognise
          // survive a decode–encode round trip.
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backwards, so the calls run in
        // reverse. The final bytes still read coupon, flag, then unknown fields, the same as the
        // forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: CouponItem) {
          writer.writeBytes(value.unknownFields)
          if (value.is_detail_accessible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.is_detail_accessible)
          if (value.coupon != null) Coupon.ADAPTER.encodeWithTag(writer, 1, value.coupon)
        }

        // Locals start out as "unseen". If tag 1 appears more than once, the last Coupon read
        // replaces earlier ones rather than being merged with them.
        override fun decode(reader: ProtoReader): CouponItem {
          var coupon: Coupon? = null
          var is_detail_accessible: Boolean? = null
          // forEachTag loops until the message ends and returns the bytes that readUnknownField
          // kept for unrecognised tags.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> coupon = Coupon.ADAPTER.decode(reader)
              2 -> is_detail_accessible = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // An absent flag becomes false, which matches the value that encode omits.
          return CouponItem(
            coupon = coupon,
            is_detail_accessible = is_detail_accessible ?: false,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested coupon through Coupon's own adapter and drops unknown fields. The
        // flag is kept unchanged.
        override fun redact(value: CouponItem): CouponItem {
          return value.copy(
            coupon = value.coupon?.let(Coupon.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }
      }

      // Parcel support built on ADAPTER, so a parcel carries this message in its protobuf form.
      @JvmField
      val CREATOR: Parcelable.Creator<CouponItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the outer message, structured like CouponItem's but with four repeated fields
     * that are looped over element by element.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PresentListView> = object : ProtoAdapter<PresentListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      PresentListView::class, 
      "type.googleapis.com/proto.PresentListView", 
      PROTO_3, 
      null, 
      "view/presentListView.proto"
    ) {
      // Repeated fields are always passed along; an empty list adds 0 bytes. Example: gift_count =
      // 300 adds 3 bytes, one key byte (3<<3 = 24) plus a two-byte varint for 300.
      override fun encodedSize(value: PresentListView): Int {
        var size = value.unknownFields.size
        size += Gift.ADAPTER.asRepeated().encodedSizeWithTag(1, value.receivable_gifts)
        size += Gift.ADAPTER.asRepeated().encodedSizeWithTag(2, value.usable_gifts)
        if (value.gift_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3,
            value.gift_count)
        // An empty URL is the proto3 default and is skipped, mirroring the identical checks in
        // both encode methods.
        if (value.about_gift_page_destination_url != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.about_gift_page_destination_url)
        size += Coupon.ADAPTER.asRepeated().encodedSizeWithTag(5, value.usable_coupons)
        if (value.coupon_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6,
            value.coupon_count)
        if (value.about_coupon_page_destination_url != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.about_coupon_page_destination_url)
        if (value.coupon_total_page_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8,
            value.coupon_total_page_count)
        // Each CouponItem contributes its key, a length prefix and the body size computed by
        // CouponItem's encodedSize.
        size += CouponItem.ADAPTER.asRepeated().encodedSizeWithTag(9, value.usable_coupon_items)
        return size
      }

      // Emits tags 1 through 9 in order, each element of a repeated list as its own tagged entry.
      override fun encode(writer: ProtoWriter, value: PresentListView) {
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.receivable_gifts)
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usable_gifts)
        if (value.gift_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gift_count)
        if (value.about_gift_page_destination_url != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.about_gift_page_destination_url)
        Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.usable_coupons)
        if (value.coupon_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.coupon_count)
        if (value.about_coupon_page_destination_url != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.about_coupon_page_destination_url)
        if (value.coupon_total_page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8,
            value.coupon_total_page_count)
        CouponItem.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.usable_coupon_items)
        // Unrecognised bytes are written after the known fields, as in CouponItem.
        writer.writeBytes(value.unknownFields)
      }

      // Writes tag 9 down to tag 1, plus unknown fields, in reverse because the writer works back
      // to front. The resulting byte order matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PresentListView) {
        writer.writeBytes(value.unknownFields)
        CouponItem.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.usable_coupon_items)
        if (value.coupon_total_page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8,
            value.coupon_total_page_count)
        if (value.about_coupon_page_destination_url != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.about_coupon_page_destination_url)
        if (value.coupon_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.coupon_count)
        Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.usable_coupons)
        if (value.about_gift_page_destination_url != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.about_gift_page_destination_url)
        if (value.gift_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gift_count)
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usable_gifts)
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.receivable_gifts)
      }

      // Lists grow by one element for each occurrence of their tag, in arrival order. For a scalar
      // tag that repeats, the last value read wins.
      override fun decode(reader: ProtoReader): PresentListView {
        val receivable_gifts = mutableListOf<Gift>()
        val usable_gifts = mutableListOf<Gift>()
        var gift_count: Int = 0
        var about_gift_page_destination_url: String = ""
        val usable_coupons = mutableListOf<Coupon>()
        var coupon_count: Int = 0
        var about_coupon_page_destination_url: String = ""
        var coupon_total_page_count: Int = 0
        val usable_coupon_items = mutableListOf<CouponItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> receivable_gifts.add(Gift.ADAPTER.decode(reader))
            2 -> usable_gifts.add(Gift.ADAPTER.decode(reader))
            // UINT32 is read into an Int without any range check. A wire value of 4294967295
            // arrives as -1.
            3 -> gift_count = ProtoAdapter.UINT32.decode(reader)
            4 -> about_gift_page_destination_url = ProtoAdapter.STRING.decode(reader)
            5 -> usable_coupons.add(Coupon.ADAPTER.decode(reader))
            6 -> coupon_count = ProtoAdapter.UINT32.decode(reader)
            7 -> about_coupon_page_destination_url = ProtoAdapter.STRING.decode(reader)
            8 -> coupon_total_page_count = ProtoAdapter.UINT32.decode(reader)
            9 -> usable_coupon_items.add(CouponItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go into the constructor, which copies them into the
        // message's read-only lists.
        return PresentListView(
          receivable_gifts = receivable_gifts,
          usable_gifts = usable_gifts,
          gift_count = gift_count,
          about_gift_page_destination_url = about_gift_page_destination_url,
          usable_coupons = usable_coupons,
          coupon_count = coupon_count,
          about_coupon_page_destination_url = about_coupon_page_destination_url,
          coupon_total_page_count = coupon_total_page_count,
          usable_coupon_items = usable_coupon_items,
          unknownFields = unknownFields
        )
      }

      // Only nested messages are redacted, each through its element adapter, and unknown fields
      // are cleared. The counts and both URLs are carried over unchanged.
      override fun redact(value: PresentListView): PresentListView {
        return value.copy(
          receivable_gifts = value.receivable_gifts.redactElements(Gift.ADAPTER),
          usable_gifts = value.usable_gifts.redactElements(Gift.ADAPTER),
          usable_coupons = value.usable_coupons.redactElements(Coupon.ADAPTER),
          usable_coupon_items = value.usable_coupon_items.redactElements(CouponItem.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }

    /**
     * Parcel creator that serialises through ADAPTER, just like CouponItem.CREATOR.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PresentListView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
