/*
 * Defines an immutable proto3 message, read and written with the Wire library. It carries an
 * optional book, a list of chapters, two unsigned amounts and a deadline string. It also carries
 * an optional gift, four further strings and a list of nested coupon discounts, each pairing a
 * coupon with an unsigned price. Each class keeps its fields as read-only properties, and its
 * companion ADAPTER is the one path between an instance and bytes: encodedSize and the two encode
 * overloads write it, decode rebuilds it, and redact makes a stripped copy. Equality, hashing,
 * copy and Android parcelling all cover the preserved unknown bytes as well as the declared
 * fields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every parameter has the proto3 default (null, empty list, 0 or empty string), so a bare
 * constructor call builds the same value that decode returns for zero bytes. unknownFields holds
 * the raw bytes of tags this schema does not know, so they survive a decode and re-encode round
 * trip.
 */
public class ChapterPurchaseVerifyView (
    book: Book? = null,
    chapters: List<Chapter> = listOf(),
    price: Int = 0,
    coin: Int = 0,
    dead_line: String = "",
    gift: Gift? = null,
    app_driver_push_reward_api_url: String = "",
    web_server_fetch_failed_text: String = "",
    skyflag_push_reward_api_url: String = "",
    skyflag_offer_wall_url: String = "",
    coupon_discounts: List<CouponDiscount> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChapterPurchaseVerifyView, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means the field is left out of the encoding when it holds its default, here
   * null; tag 1 is the wire identity and must not change without breaking existing data.
   */
  @field:WireField(
      tag = 1,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  public val book: Book? = book

  @field:WireField(
      tag = 2,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  /**
   * Wire's immutableCopyOf stores the list so it cannot be changed through this property; the name
   * string is only used in its error message.
   */
  public val chapters: List<Chapter> = immutableCopyOf("chapters", chapters)

  /**
   * UINT32 is carried in a signed Kotin Int, so wire values above 2147483647 read back as negative
   * numbers; for example 3000000000 decodes as -1294967296.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
  )
  public val price: Int = price

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
  )
  public val coin: Int = coin

  /**
   * jsonName gives the camelCase key used for JSON, while the Kotlin property keeps the snake_case
   * field name.
   */
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "deadLine",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
  )
  public val dead_line: String = dead_line

  @field:WireField(
      tag = 6,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Gift#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
  )
  public val gift: Gift? = gift

  /**
   * The strings at tags 7 to 10 follow the same rule: an empty string is never written, so empty
   * and absent cannot be told apart after decoding.
   */
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "appDriverPushRewardApiUrl",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
  )
  public val app_driver_push_reward_api_url: String = app_driver_push_reward_api_url

  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "webServerFetchFailedText",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7
  )
  public val web_server_fetch_failed_text: String = web_server_fetch_failed_text

  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "skyflagPushRewardApiUrl",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8
  )
  public val skyflag_push_reward_api_url: String = skyflag_push_reward_api_url

  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "skyflagOfferWallUrl",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9
  )
  public val skyflag_offer_wall_url: String = skyflag_offer_wall_url

  /**
   * The adapter string names the nested class with a dollar sign because Wire resolves it as a JVM
   * binary class name.
   */
  @field:WireField(
      tag = 11,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.ChapterPurchaseVerifyView${'$'}CouponDiscount#ADAPTER",
      jsonName = "couponDiscounts",
      label = WireField.Label.REPEATED,
      schemaIndex = 10
  )
  public val coupon_discounts: List<CouponDiscount> =
      immutableCopyOf("coupon_discounts", coupon_discounts)

  /**
   * Hidden deprecation keeps Kotlin callers from seeing this builder hook; calling it from Java
   * throws AssertionError, so use copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two views are equal only if their unknown bytes also match, so a message decoded from data
   * carrying extra tags differs from one built with the same declared fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChapterPurchaseVerifyView) return false
    if (unknownFields != other.unknownFields) return false
    if (book != other.book) return false
    if (chapters != other.chapters) return false
    if (price != other.price) return false
    if (coin != other.coin) return false
    if (dead_line != other.dead_line) return false
    if (gift != other.gift) return false
    if (app_driver_push_reward_api_url != other.app_driver_push_reward_api_url) return false
    if (web_server_fetch_failed_text != other.web_server_fetch_failed_text) return false
    if (skyflag_push_reward_api_url != other.skyflag_push_reward_api_url) return false
    if (skyflag_offer_wall_url != other.skyflag_offer_wall_url) return false
    if (coupon_discounts != other.coupon_discounts) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base message's hashCode slot, which is safe
   * because every field is read-only.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty, so a value whose computed hash happens to be 0 is recomputed
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running result by 37 before adding the next field's hash, so
      // field order matters; a null message contributes 0.
      result = result * 37 + (book?.hashCode() ?: 0)
      result = result * 37 + chapters.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + coin.hashCode()
      result = result * 37 + dead_line.hashCode()
      result = result * 37 + (gift?.hashCode() ?: 0)
      result = result * 37 + app_driver_push_reward_api_url.hashCode()
      result = result * 37 + web_server_fetch_failed_text.hashCode()
      result = result * 37 + skyflag_push_reward_api_url.hashCode()
      result = result * 37 + skyflag_offer_wall_url.hashCode()
      result = result * 37 + coupon_discounts.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null messages and empty lists are skipped, but numbers and strings always appear, even at
   * their defaults.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (book != null) result += """book=$book"""
    if (chapters.isNotEmpty()) result += """chapters=$chapters"""
    result += """price=$price"""
    result += """coin=$coin"""
    // sanitize escapes the string so commas or braces inside it cannot be mistaken for the
    // separators of this listing.
    result += """dead_line=${sanitize(dead_line)}"""
    if (gift != null) result += """gift=$gift"""
    result += """app_driver_push_reward_api_url=${sanitize(app_driver_push_reward_api_url)}"""
    result += """web_server_fetch_failed_text=${sanitize(web_server_fetch_failed_text)}"""
    result += """skyflag_push_reward_api_url=${sanitize(skyflag_push_reward_api_url)}"""
    result += """skyflag_offer_wall_url=${sanitize(skyflag_offer_wall_url)}"""
    if (coupon_discounts.isNotEmpty()) result += """coupon_discounts=$coupon_discounts"""
    return result.joinToString(prefix = "ChapterPurchaseVerifyView{", separator = ", ", transform =
        { it }, postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named fields change; the lists are
   * passed back through the constructor and copied again.
   */
  public fun copy(
    book: Book? = this.book,
    chapters: List<Chapter> = this.chapters,
    price: Int = this.price,
    coin: Int = this.coin,
    dead_line: String = this.dead_line,
    gift: Gift? = this.gift,
    app_driver_push_reward_api_url: String = this.app_driver_push_reward_api_url,
    web_server_fetch_failed_text: String = this.web_server_fetch_failed_text,
    skyflag_push_reward_api_url: String = this.skyflag_push_reward_api_url,
    skyflag_offer_wall_url: String = this.skyflag_offer_wall_url,
    coupon_discounts: List<CouponDiscount> = this.coupon_discounts,
    unknownFields: ByteString = this.unknownFields
  ): ChapterPurchaseVerifyView = ChapterPurchaseVerifyView(book, chapters, price, coin, dead_line,
      gift, app_driver_push_reward_api_url, web_server_fetch_failed_text, skyflag_push_reward_api_url,
      skyflag_offer_wall_url, coupon_discounts, unknownFields)

  /**
   * Nested message with its own adapter, used for the repeated tag 11 of the outer view.
   */
  public class CouponDiscount(
    coupon: Coupon? = null,
    discount_price: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CouponDiscount, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Coupon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val coupon: Coupon? = coupon

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "discountPrice",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    // Same unsigned-in-Int rule as price: a wire value above 2147483647 shows up here as a
    // negative number.
    public val discount_price: Int = discount_price

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknown bytes first, then the two declared fields, mirroring the outer equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CouponDiscount) return false
      if (unknownFields != other.unknownFields) return false
      if (coupon != other.coupon) return false
      if (discount_price != other.discount_price) return false
      return true
    }

    // Same cached 37-multiplier hash as the outer class, over unknown bytes, coupon and
    // discount_price.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (coupon?.hashCode() ?: 0)
        result = result * 37 + discount_price.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (coupon != null) result += """coupon=$coupon"""
      result += """discount_price=$discount_price"""
      return result.joinToString(prefix = "CouponDiscount{", separator = ", ", transform = { it },
          postfix = "}")
    }

    // Builds a fresh instance with the chosen fields replaced and the rest carried over.
    public fun copy(
      coupon: Coupon? = this.coupon,
      discount_price: Int = this.discount_price,
      unknownFields: ByteString = this.unknownFields
    ): CouponDiscount = CouponDiscount(coupon, discount_price, unknownFields)

    public companion object {
      // The type URL ties this adapter to the proto name used when packing into Any, and
      // LENGTH_DELIMITED means an embedded CouponDiscount is written as a length prefix followed
      // by its bytes.
      @JvmField
      public val ADAPTER: ProtoAdapter<CouponDiscount> = object : ProtoAdapter<CouponDiscount>(
        FieldEncoding.LENGTH_DELIMITED, 
        CouponDiscount::class, 
        "type.googleapis.com/proto.ChapterPurchaseVerifyView.CouponDiscount", 
        Syntax.PROTO_3, 
        null, 
        "view/chapterPurchaseVerifyView.proto"
      ) {
        // Must count exactly the bytes the ProtoWriter encode emits, since an enclosing message
        // writes this number as the length prefix. For example discount_price 300 adds 3 bytes: 1
        // for the tag-2 key and 2 for the varint.
        public override fun encodedSize(`value`: CouponDiscount): Int {
          var size = value.unknownFields.size
          if (value.coupon != null) size += Coupon.ADAPTER.encodedSizeWithTag(1, value.coupon)
          if (value.discount_price != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
              value.discount_price)
          return size
        }

        // Writes fields in ascending tag order and appends unknown bytes last; defaults are
        // skipped, matching encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: CouponDiscount) {
          if (value.coupon != null) Coupon.ADAPTER.encodeWithTag(writer, 1, value.coupon)
          if (value.discount_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
              value.discount_price)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so calls go in the opposite order:
        // unknown bytes first, then tag 2, then tag 1. The finished bytes then read in the same
        // order as the forward encoder's.
        public override fun encode(writer: ReverseProtoWriter, `value`: CouponDiscount) {
          writer.writeBytes(value.unknownFields)
          if (value.discount_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
              value.discount_price)
          if (value.coupon != null) Coupon.ADAPTER.encodeWithTag(writer, 1, value.coupon)
        }

        // forEachTag reads field keys until the message ends and returns the bytes of every tag
        // that readUnknownField consumed.
        public override fun decode(reader: ProtoReader): CouponDiscount {
          var coupon: Coupon? = null
          var discountPrice: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the later coupon replaces the earlier one rather
              // than merging with it.
              1 -> coupon = Coupon.ADAPTER.decode(reader)
              2 -> discountPrice = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CouponDiscount(
            coupon = coupon,
            discount_price = discountPrice,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested coupon and drops unknown bytes; discount_price is kept because it is
        // not marked as redacted.
        public override fun redact(`value`: CouponDiscount): CouponDiscount = value.copy(
          coupon = value.coupon?.let(Coupon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelling goes through AndroidMessage.newCreator, which builds instances from the bytes
      // ADAPTER produces, so the parcel format is the proto encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<CouponDiscount> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serial version for Java serialization of the message.
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Adapter for the outer view; its three write paths must agree field by field, or sizes and
     * bytes drift apart.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ChapterPurchaseVerifyView> = object :
        ProtoAdapter<ChapterPurchaseVerifyView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChapterPurchaseVerifyView::class, 
      "type.googleapis.com/proto.ChapterPurchaseVerifyView", 
      Syntax.PROTO_3, 
      null, 
      "view/chapterPurchaseVerifyView.proto"
    ) {
      // Sums the unknown bytes and each non-default field with its key. For example price 300 adds
      // 3 bytes (key 24 takes 1, the varint 2), and dead_line "abc" adds 5 (key 1, length 1, text
      // 3).
      public override fun encodedSize(`value`: ChapterPurchaseVerifyView): Int {
        var size = value.unknownFields.size
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(1, value.book)
        // Repeated fields need no emptiness check: asRepeated adds one keyed entry per element, so
        // an empty list adds 0 bytes.
        size += Chapter.ADAPTER.asRepeated().encodedSizeWithTag(2, value.chapters)
        if (value.price != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.price)
        if (value.coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.coin)
        if (value.dead_line != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.dead_line)
        if (value.gift != null) size += Gift.ADAPTER.encodedSizeWithTag(6, value.gift)
        if (value.app_driver_push_reward_api_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.app_driver_push_reward_api_url)
        if (value.web_server_fetch_failed_text != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.web_server_fetch_failed_text)
        if (value.skyflag_push_reward_api_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(9, value.skyflag_push_reward_api_url)
        if (value.skyflag_offer_wall_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.skyflag_offer_wall_url)
        // Each coupon discount costs a 1-byte key (tag 11 gives 90), its length varint and its own
        // encodedSize.
        size += CouponDiscount.ADAPTER.asRepeated().encodedSizeWithTag(11, value.coupon_discounts)
        return size
      }

      // Forward encoder: ascending tags, defaults skipped, unknown bytes last. Keep the skip
      // conditions identical to encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: ChapterPurchaseVerifyView) {
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
        Chapter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.chapters)
        if (value.price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.coin)
        if (value.dead_line != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dead_line)
        if (value.gift != null) Gift.ADAPTER.encodeWithTag(writer, 6, value.gift)
        if (value.app_driver_push_reward_api_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.app_driver_push_reward_api_url)
        if (value.web_server_fetch_failed_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.web_server_fetch_failed_text)
        if (value.skyflag_push_reward_api_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.skyflag_push_reward_api_url)
        if (value.skyflag_offer_wall_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.skyflag_offer_wall_url)
        CouponDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.coupon_discounts)
        writer.writeBytes(value.unknownFields)
      }

      // Same fields as the forward encoder but in reverse, from unknown bytes down to tag 1,
      // because the writer prepends each write.
      public override fun encode(writer: ReverseProtoWriter, `value`: ChapterPurchaseVerifyView) {
        writer.writeBytes(value.unknownFields)
        // A repeated field written in reverse still keeps its elements in list order, since
        // asRepeated handles element order itself.
        CouponDiscount.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.coupon_discounts)
        if (value.skyflag_offer_wall_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.skyflag_offer_wall_url)
        if (value.skyflag_push_reward_api_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.skyflag_push_reward_api_url)
        if (value.web_server_fetch_failed_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.web_server_fetch_failed_text)
        if (value.app_driver_push_reward_api_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.app_driver_push_reward_api_url)
        if (value.gift != null) Gift.ADAPTER.encodeWithTag(writer, 6, value.gift)
        if (value.dead_line != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dead_line)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.coin)
        if (value.price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price)
        Chapter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.chapters)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
      }

      // Starts every local at its proto3 default, so fields absent from the input keep the same
      // defaults the constructor uses.
      public override fun decode(reader: ProtoReader): ChapterPurchaseVerifyView {
        var book: Book? = null
        // Mutable lists collect repeated entries and are handed to the constructor, which stores
        // them through immutableCopyOf.
        val chapters = mutableListOf<Chapter>()
        var price: Int = 0
        var coin: Int = 0
        var deadLine: String = ""
        var gift: Gift? = null
        var appDriverPushRewardApiUrl: String = ""
        var webServerFetchFailedText: String = ""
        var skyflagPushRewardApiUrl: String = ""
        var skyflagOfferWallUrl: String = ""
        val couponDiscounts = mutableListOf<CouponDiscount>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Singular fields take the last value seen; a repeated book tag replaces the earlier
            // book rather than merging.
            1 -> book = Book.ADAPTER.decode(reader)
            // Each tag-2 record appends one chapter, so element order follows the input bytes.
            2 -> chapters.add(Chapter.ADAPTER.decode(reader))
            // Reads the unsigned varint into an Int, with the wrap above 2147483647 noted at the
            // field.
            3 -> price = ProtoAdapter.UINT32.decode(reader)
            4 -> coin = ProtoAdapter.UINT32.decode(reader)
            5 -> deadLine = ProtoAdapter.STRING.decode(reader)
            6 -> gift = Gift.ADAPTER.decode(reader)
            7 -> appDriverPushRewardApiUrl = ProtoAdapter.STRING.decode(reader)
            8 -> webServerFetchFailedText = ProtoAdapter.STRING.decode(reader)
            9 -> skyflagPushRewardApiUrl = ProtoAdapter.STRING.decode(reader)
            10 -> skyflagOfferWallUrl = ProtoAdapter.STRING.decode(reader)
            11 -> couponDiscounts.add(CouponDiscount.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Names each argument because the decode locals use camelCase, while the constructor
        // parameters use snake_case.
        return ChapterPurchaseVerifyView(
          book = book,
          chapters = chapters,
          price = price,
          coin = coin,
          dead_line = deadLine,
          gift = gift,
          app_driver_push_reward_api_url = appDriverPushRewardApiUrl,
          web_server_fetch_failed_text = webServerFetchFailedText,
          skyflag_push_reward_api_url = skyflagPushRewardApiUrl,
          skyflag_offer_wall_url = skyflagOfferWallUrl,
          coupon_discounts = couponDiscounts,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message, element by element for the lists, and drops unknown bytes.
      // Numbers and strings are copied unchanged because none is marked as redacted.
      public override fun redact(`value`: ChapterPurchaseVerifyView): ChapterPurchaseVerifyView =
          value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        chapters = value.chapters.redactElements(Chapter.ADAPTER),
        gift = value.gift?.let(Gift.ADAPTER::redact),
        coupon_discounts = value.coupon_discounts.redactElements(CouponDiscount.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android parcel the view through ADAPTER, so a nested CouponDiscount travels inside
     * these encoded bytes rather than through its own CREATOR.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ChapterPurchaseVerifyView> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version for Java serialization, matching the nested class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
