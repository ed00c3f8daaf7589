/*
 * Holds one billing item as an immutable proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. decode reads tags into defaults and builds an instance, and the
 * two encode paths write the same bytes in opposite directions. encodedSize must agree with them.
 * Fields left at 0 or "" are never written, and tags this class does not know are kept in
 * unknownFields so they survive a round trip. equals and hashCode cover every field plus
 * unknownFields. CREATOR reuses ADAPTER for Parcelable.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

  /**
   * Because of OMIT_IDENTITY, a field set to 0 or "" and a field that was absent look the same
   * after decoding. UINT32 values are held in Int, so wire values of 2^31 or more show up as
   * negative numbers. Tags 7 and 8 are not mapped here, so they end up in unknownFields.
   */
  class BillingItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skuId",
    schemaIndex = 1,
  )
  @Deprecated(message = "sku_id is deprecated")
  val sku_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "productId",
    schemaIndex = 2,
  )
  @Deprecated(message = "product_id is deprecated")
  val product_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val coin: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bonusCoin",
    schemaIndex = 4,
  )
  val bonus_coin: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val caption: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "priceWithoutTaxText",
    schemaIndex = 6,
  )
  val price_without_tax_text: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "purchaseItemId",
    schemaIndex = 7,
  )
  val purchase_item_id: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "priceWithTax",
    schemaIndex = 8,
  )
  val price_with_tax: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillingItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Always throws; Kotlin callers change values with copy instead of a builder.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  @Suppress("REDUNDANT_CALL_OF_CONVERSION_METHOD")
  override fun equals(other: Any?): Boolean {
    // Same reference returns early; otherwise unknownFields is compared first, so items with equal
    // known fields but different preserved bytes are unequal.
    if (other === this) return true
    if (other !is BillingItem) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (sku_id != other.sku_id) return false
    if (product_id != other.product_id) return false
    if (coin != other.coin) return false
    if (bonus_coin != other.bonus_coin) return false
    if (caption != other.caption) return false
    if (price_without_tax_text != other.price_without_tax_text) return false
    if (purchase_item_id != other.purchase_item_id) return false
    if (price_with_tax != other.price_with_tax) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field where 0 means "not computed yet". A result that really is 0 is
    // recomputed on every call but stays correct. Each step is result*37 + field, and Int overflow
    // simply wraps.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id
      result = result * 37 + sku_id.hashCode()
      result = result * 37 + product_id.hashCode()
      result = result * 37 + coin
      result = result * 37 + bonus_coin
      result = result * 37 + caption.hashCode()
      result = result * 37 + price_without_tax_text.hashCode()
      result = result * 37 + purchase_item_id.hashCode()
      result = result * 37 + price_with_tax
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // unknownFields is left out of the text. Output looks like BillingItem{id=1, sku_id=..., ...,
    // price_with_tax=0}, with string fields passed through sanitize first.
    val result = ArrayList<String>()
    result += """id=$id"""
    result += """sku_id=${sanitize(sku_id)}"""
    result += """product_id=${sanitize(product_id)}"""
    result += """coin=$coin"""
    result += """bonus_coin=$bonus_coin"""
    result += """caption=${sanitize(caption)}"""
    result += """price_without_tax_text=${sanitize(price_without_tax_text)}"""
    result += """purchase_item_id=${sanitize(purchase_item_id)}"""
    result += """price_with_tax=$price_with_tax"""
    return result.joinToString(prefix = "BillingItem{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this item's value, including unknownFields; redact relies on this
  // to clear only that one field.
  public fun copy(
    id: Int = this.id,
    sku_id: String = this.sku_id,
    product_id: String = this.product_id,
    coin: Int = this.coin,
    bonus_coin: Int = this.bonus_coin,
    caption: String = this.caption,
    price_without_tax_text: String = this.price_without_tax_text,
    purchase_item_id: String = this.purchase_item_id,
    price_with_tax: Int = this.price_with_tax,
    unknownFields: ByteString = this.unknownFields
  ): BillingItem = BillingItem(id, sku_id, product_id, coin, bonus_coin, caption,
      price_without_tax_text, purchase_item_id, price_with_tax, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BillingItem> = object : ProtoAdapter<BillingItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      BillingItem::class, 
      "type.googleapis.com/proto.BillingItem", 
      Syntax.PROTO_3, 
      null, 
      "model/billing.proto"
    ) {
      // Must count exactly the bytes the encode methods write, so it uses the same skip-if-default
      // checks. Example: id=5 costs one key byte for tag 1 plus one varint byte, so 2 bytes.
      override fun encodedSize(`value`: BillingItem): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.sku_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sku_id)
        if (value.product_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.product_id)
        if (value.coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.coin)
        if (value.bonus_coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.bonus_coin)
        if (value.caption != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.caption)
        if (value.price_without_tax_text != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(9, value.price_without_tax_text)
        if (value.purchase_item_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.purchase_item_id)
        if (value.price_with_tax != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11,
            value.price_with_tax)
        return size
      }

      // Writes known fields in ascending tag order and appends the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: BillingItem) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.sku_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sku_id)
        if (value.product_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.coin)
        if (value.bonus_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.bonus_coin)
        if (value.caption != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.caption)
        if (value.price_without_tax_text != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.price_without_tax_text)
        if (value.purchase_item_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.purchase_item_id)
        if (value.price_with_tax != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11,
            value.price_with_tax)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the calls run in reverse: unknown
      // bytes first, then tag 11 down to tag 1. The result matches the forward layout byte for
      // byte.
      override fun encode(writer: ReverseProtoWriter, `value`: BillingItem) {
        writer.writeBytes(value.unknownFields)
        if (value.price_with_tax != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11,
            value.price_with_tax)
        if (value.purchase_item_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.purchase_item_id)
        if (value.price_without_tax_text != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.price_without_tax_text)
        if (value.caption != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.caption)
        if (value.bonus_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.bonus_coin)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.coin)
        if (value.product_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
        if (value.sku_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sku_id)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at its default, so a missing tag leaves 0 or "". If a tag appears twice,
      // the later value overwrites the earlier one. Any other tag goes to readUnknownField, and
      // forEachTag returns those collected bytes.
      override fun decode(reader: ProtoReader): BillingItem {
        var id: Int = 0
        var sku_id: String = ""
        var product_id: String = ""
        var coin: Int = 0
        var bonus_coin: Int = 0
        var caption: String = ""
        var price_without_tax_text: String = ""
        var purchase_item_id: String = ""
        var price_with_tax: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> sku_id = ProtoAdapter.STRING.decode(reader)
            3 -> product_id = ProtoAdapter.STRING.decode(reader)
            4 -> coin = ProtoAdapter.UINT32.decode(reader)
            5 -> bonus_coin = ProtoAdapter.UINT32.decode(reader)
            6 -> caption = ProtoAdapter.STRING.decode(reader)
            9 -> price_without_tax_text = ProtoAdapter.STRING.decode(reader)
            10 -> purchase_item_id = ProtoAdapter.STRING.decode(reader)
            11 -> price_with_tax = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BillingItem(
          id = id,
          sku_id = sku_id,
          product_id = product_id,
          coin = coin,
          bonus_coin = bonus_coin,
          caption = caption,
          price_without_tax_text = price_without_tax_text,
          purchase_item_id = purchase_item_id,
          price_with_tax = price_with_tax,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so every known value is kept and only the unknown bytes
      // are dropped.
      override fun redact(`value`: BillingItem): BillingItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read as the protobuf bytes produced by ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<BillingItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
