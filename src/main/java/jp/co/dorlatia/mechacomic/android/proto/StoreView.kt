/*
 * An immutable proto3 message with twelve fields: nested Banner, BillingItem, BillingFlashQuest
 * and BillingType messages, strings and unsigned 32-bit counts, plus any unrecognized bytes. The
 * companion ADAPTER is the path to and from wire bytes. decode gathers tags into locals and then
 * builds the object. encodedSize and both encode methods skip scalars that hold their default.
 * redact drops unknown bytes and redacts nested messages. equals, hashCode and toString read every
 * field, and hashCode caches its result. CREATOR parcels the message for Android by passing it
 * through ADAPTER.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The repeated fields are plain constructor parameters, not properties, because init reassigns
 * them. Every other default matches the proto3 identity value, so a field missing from the wire
 * ends up equal to the value the constructor would give it.
 */
class StoreView(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val banner: Banner? = null,
  billing_items: List<BillingItem> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val caption: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "maxCoin",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val max_coin: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val coin: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "appDriverUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val app_driver_url: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "bonusHeaderTitle",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val bonus_header_title: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "skyflagUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val skyflag_url: String = "",
  @field:WireField(
    tag = 9,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingFlashQuest#ADAPTER",
    jsonName = "billingFlashQuest",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val billing_flash_quest: BillingFlashQuest? = null,
  billing_types: List<BillingType> = emptyList(),
  modal_banners: List<Banner> = emptyList(),
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "offerWallPortalUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  val offer_wall_portal_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StoreView, Nothing>(ADAPTER, unknownFields) {
  // Declared without an initializer, so init must assign it. Each tag-2 record on the wire adds
  // one element, in the order read.
  @WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingItem#ADAPTER",
    jsonName = "billingItems",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  val billing_items: List<BillingItem>

  // Tag 10 repeats like billing_items. Elements decode one per record through BillingType.ADAPTER.
  @WireField(
    tag = 10,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.BillingType#ADAPTER",
    jsonName = "billingTypes",
    label = WireField.Label.REPEATED,
    schemaIndex = 9
  )
  val billing_types: List<BillingType>

  // Uses the same Banner adapter as the single banner field at tag 1, but here tag 11 can occur
  // many times.
  @WireField(
    tag = 11,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
    jsonName = "modalBanners",
    label = WireField.Label.REPEATED,
    schemaIndex = 10
  )
  val modal_banners: List<Banner>

  // Constructor, copy and decode all reach this block, so every instance's lists pass through
  // immutableCopyOf no matter which path built it.
  init {
    this.billing_items = immutableCopyOf("billing_items", billing_items)
    this.billing_types = immutableCopyOf("billing_types", billing_types)
    this.modal_banners = immutableCopyOf("modal_banners", modal_banners)
  }

  // Always throws AssertionError. To change a field, use copy() or the constructor.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks unknownFields before the declared fields, so two messages that differ only in
  // unrecognized bytes are unequal. Lists compare element by element in order.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StoreView) return false
    if (unknownFields != other.unknownFields) return false
    if (banner != other.banner) return false
    if (billing_items != other.billing_items) return false
    if (caption != other.caption) return false
    if (max_coin != other.max_coin) return false
    if (coin != other.coin) return false
    if (app_driver_url != other.app_driver_url) return false
    if (bonus_header_title != other.bonus_header_title) return false
    if (skyflag_url != other.skyflag_url) return false
    if (billing_flash_quest != other.billing_flash_quest) return false
    if (billing_types != other.billing_types) return false
    if (modal_banners != other.modal_banners) return false
    if (offer_wall_portal_url != other.offer_wall_portal_url) return false
    return true
  }

  // Caches the result in the inherited hashCode var, where 0 means not yet computed. A message
  // whose real hash is 0 is recomputed on every call. Each step is result * 37 + fieldHash with
  // Int overflow wrapping. For example, a running value of 2 and a field hash of 5 give 79. The
  // cache stays valid only because every field is a val.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (banner?.hashCode() ?: 0)
      result = result * 37 + billing_items.hashCode()
      result = result * 37 + caption.hashCode()
      result = result * 37 + max_coin.hashCode()
      result = result * 37 + coin.hashCode()
      result = result * 37 + app_driver_url.hashCode()
      result = result * 37 + bonus_header_title.hashCode()
      result = result * 37 + skyflag_url.hashCode()
      result = result * 37 + (billing_flash_quest?.hashCode() ?: 0)
      result = result * 37 + billing_types.hashCode()
      result = result * 37 + modal_banners.hashCode()
      result = result * 37 + offer_wall_portal_url.hashCode()
      hashCode = result
    }
    return result
  }

  // Leaves out null nested messages and empty lists. It always prints the seven scalar fields, and
  // passes strings through sanitize. A default instance therefore shows only caption, max_coin,
  // coin, app_driver_url, bonus_header_title, skyflag_url and offer_wall_portal_url. unknownFields
  // is never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (banner != null) result += """banner=$banner"""
    if (billing_items.isNotEmpty()) result += """billing_items=$billing_items"""
    result += """caption=${sanitize(caption)}"""
    result += """max_coin=$max_coin"""
    result += """coin=$coin"""
    result += """app_driver_url=${sanitize(app_driver_url)}"""
    result += """bonus_header_title=${sanitize(bonus_header_title)}"""
    result += """skyflag_url=${sanitize(skyflag_url)}"""
    if (billing_flash_quest != null) result += """billing_flash_quest=$billing_flash_quest"""
    if (billing_types.isNotEmpty()) result += """billing_types=$billing_types"""
    if (modal_banners.isNotEmpty()) result += """modal_banners=$modal_banners"""
    result += """offer_wall_portal_url=${sanitize(offer_wall_portal_url)}"""
    return result.joinToString(prefix = "StoreView{", separator = ", ", postfix = "}")
  }

  // Each field not named keeps its current value. The new lists go through the constructor and
  // init again, like any other construction.
  public fun copy(
    banner: Banner? = this.banner,
    billing_items: List<BillingItem> = this.billing_items,
    caption: String = this.caption,
    max_coin: Int = this.max_coin,
    coin: Int = this.coin,
    app_driver_url: String = this.app_driver_url,
    bonus_header_title: String = this.bonus_header_title,
    skyflag_url: String = this.skyflag_url,
    billing_flash_quest: BillingFlashQuest? = this.billing_flash_quest,
    billing_types: List<BillingType> = this.billing_types,
    modal_banners: List<Banner> = this.modal_banners,
    offer_wall_portal_url: String = this.offer_wall_portal_url,
    unknownFields: ByteString = this.unknownFields
  ): StoreView = StoreView(banner, billing_items, caption, max_coin, coin, app_driver_url,
      bonus_header_title, skyflag_url, billing_flash_quest, billing_types, modal_banners,
      offer_wall_portal_url, unknownFields)

  public companion object {
    // LENGTH_DELIMITED is the encoding used when this message is nested inside another as a byte
    // field. The last argument names the schema source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<StoreView> = object : ProtoAdapter<StoreView>(
      FieldEncoding.LENGTH_DELIMITED, 
      StoreView::class, 
      "type.googleapis.com/proto.StoreView", 
      Syntax.PROTO_3, 
      null, 
      "view/storeView.proto"
    ) {
      // Must agree byte for byte with both encode methods, so it applies the same default checks.
      // Example: max_coin = 5 costs 2 bytes (key 32 and value 5, each one varint byte). coin = 300
      // costs 3 bytes, because 300 needs a two-byte varint. A value of 0 adds nothing.
      public override fun encodedSize(`value`: StoreView): Int {
        var size = value.unknownFields.size
        // The nested message is not checked for null here. Null handling is left to the adapter's
        // WithTag call, the same as in both encode methods.
        size += Banner.ADAPTER.encodedSizeWithTag(1, value.banner)
        size += BillingItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.billing_items)
        if (value.caption != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.caption)
        if (value.max_coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.max_coin)
        if (value.coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.coin)
        if (value.app_driver_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.app_driver_url)
        if (value.bonus_header_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.bonus_header_title)
        if (value.skyflag_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.skyflag_url)
        size += BillingFlashQuest.ADAPTER.encodedSizeWithTag(9, value.billing_flash_quest)
        size += BillingType.ADAPTER.asRepeated().encodedSizeWithTag(10, value.billing_types)
        size += Banner.ADAPTER.asRepeated().encodedSizeWithTag(11, value.modal_banners)
        if (value.offer_wall_portal_url != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.offer_wall_portal_url)
        return size
      }

      // Writes fields in ascending tag order, then unknownFields last. Skipping default scalars
      // means an empty caption and a missing caption produce identical bytes.
      public override fun encode(writer: ProtoWriter, `value`: StoreView) {
        Banner.ADAPTER.encodeWithTag(writer, 1, value.banner)
        BillingItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.billing_items)
        if (value.caption != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.caption)
        if (value.max_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_coin)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.coin)
        if (value.app_driver_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.app_driver_url)
        if (value.bonus_header_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.bonus_header_title)
        if (value.skyflag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.skyflag_url)
        BillingFlashQuest.ADAPTER.encodeWithTag(writer, 9, value.billing_flash_quest)
        BillingType.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.billing_types)
        Banner.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.modal_banners)
        if (value.offer_wall_portal_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
            value.offer_wall_portal_url)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first and the tags
      // in descending order therefore yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: StoreView) {
        writer.writeBytes(value.unknownFields)
        if (value.offer_wall_portal_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
            value.offer_wall_portal_url)
        Banner.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.modal_banners)
        BillingType.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.billing_types)
        BillingFlashQuest.ADAPTER.encodeWithTag(writer, 9, value.billing_flash_quest)
        if (value.skyflag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.skyflag_url)
        if (value.bonus_header_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.bonus_header_title)
        if (value.app_driver_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.app_driver_url)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.coin)
        if (value.max_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_coin)
        if (value.caption != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.caption)
        BillingItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.billing_items)
        Banner.ADAPTER.encodeWithTag(writer, 1, value.banner)
      }

      // Locals start at the proto3 defaults, so any tag that never appears leaves its default in
      // place. forEachTag runs the block once per field record and returns the collected unknown
      // bytes.
      public override fun decode(reader: ProtoReader): StoreView {
        var banner: Banner? = null
        val billing_items = mutableListOf<BillingItem>()
        var caption: String = ""
        var max_coin: Int = 0
        var coin: Int = 0
        var app_driver_url: String = ""
        var bonus_header_title: String = ""
        var skyflag_url: String = ""
        var billing_flash_quest: BillingFlashQuest? = null
        val billing_types = mutableListOf<BillingType>()
        val modal_banners = mutableListOf<Banner>()
        var offer_wall_portal_url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 record replaces the earlier banner outright; the two are not merged.
            1 -> banner = Banner.ADAPTER.decode(reader)
            2 -> billing_items.add(BillingItem.ADAPTER.decode(reader))
            3 -> caption = ProtoAdapter.STRING.decode(reader)
            // A repeated scalar tag keeps only its last occurrence, because each record overwrites
            // the local.
            4 -> max_coin = ProtoAdapter.UINT32.decode(reader)
            5 -> coin = ProtoAdapter.UINT32.decode(reader)
            6 -> app_driver_url = ProtoAdapter.STRING.decode(reader)
            7 -> bonus_header_title = ProtoAdapter.STRING.decode(reader)
            8 -> skyflag_url = ProtoAdapter.STRING.decode(reader)
            9 -> billing_flash_quest = BillingFlashQuest.ADAPTER.decode(reader)
            10 -> billing_types.add(BillingType.ADAPTER.decode(reader))
            11 -> modal_banners.add(Banner.ADAPTER.decode(reader))
            12 -> offer_wall_portal_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go through the constructor into init, so the finished
        // message holds the immutableCopyOf results.
        return StoreView(
          banner = banner,
          billing_items = billing_items,
          caption = caption,
          max_coin = max_coin,
          coin = coin,
          app_driver_url = app_driver_url,
          bonus_header_title = bonus_header_title,
          skyflag_url = skyflag_url,
          billing_flash_quest = billing_flash_quest,
          billing_types = billing_types,
          modal_banners = modal_banners,
          offer_wall_portal_url = offer_wall_portal_url,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes and redacts nested messages and every list element through their own
      // adapters. Strings and counts are kept as they are, because no field here carries a
      // redacted mark.
      public override fun redact(`value`: StoreView): StoreView = value.copy(
        banner = value.banner?.let(Banner.ADAPTER::redact),
        billing_items = value.billing_items.redactElements(BillingItem.ADAPTER),
        billing_flash_quest = value.billing_flash_quest?.let(BillingFlashQuest.ADAPTER::redact),
        billing_types = value.billing_types.redactElements(BillingType.ADAPTER),
        modal_banners = value.modal_banners.redactElements(Banner.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // A parcel holds the message as the bytes ADAPTER encodes, and reading a parcel decodes them
    // with the same ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<StoreView> = AndroidMessage.newCreator(ADAPTER)

    // A fixed Java serialization version of 0.
    private const val serialVersionUID: Long = 0L
  }
}
