/*
 * Represents one chapter entry as an immutable protobuf message that Android can also pass as a
 * Parcelable, and converts it to and from the wire format. Chapter holds scalar fields, at most
 * one of six nested status messages in the purchase_status group, and optional nested messages.
 * Its companion ADAPTER sizes, encodes, decodes and redacts a Chapter, and hands each nested
 * message to that message's own ADAPTER. Decoding gathers values into locals and then calls the
 * constructor, whose check rejects more than one status. Unrecognized tags are kept as
 * unknownFields through decode, encode, equals and hashCode, and redact is the only path that
 * drops them.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Instances never change after construction. Scalar fields default to 0, "" or false, and decode
 * returns those same defaults when a tag is absent. The six purchase_status fields are nullable,
 * and all six null means no state is set. UINT32 fields are stored as signed Int, so a wire value
 * of 3_000_000_000 reads back as -1_294_967_296 and is written back unchanged.
 */
class Chapter(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val number: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  val name: String = "",
  /**
   * 話の値段
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  val price: Int = 0,
  /**
   * 既読フラグ
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isRead",
    schemaIndex = 4
  )
  @JvmField
  val is_read: Boolean = false,
  /**
   * 投稿フラグ
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isUploaded",
    schemaIndex = 5
  )
  @JvmField
  val is_uploaded: Boolean = false,
  /**
   * 購入についてのステータス
   */
  @field:WireField(
    tag = 7,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter${'$'}FreeStatus#ADAPTER",
    jsonName = "freeStatus",
    oneofName = "purchase_status",
    schemaIndex = 6
  )
  @JvmField
  val free_status: FreeStatus? = null,
  @field:WireField(
    tag = 8,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter${'$'}NotOwnedStatus#ADAPTER",
    jsonName = "notOwnedStatus",
    oneofName = "purchase_status",
    schemaIndex = 7
  )
  @JvmField
  val not_owned_status: NotOwnedStatus? = null,
  @field:WireField(
    tag = 9,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter${'$'}CanRentalStatus#ADAPTER",
    jsonName = "canRentalStatus",
    oneofName = "purchase_status",
    schemaIndex = 8
  )
  @JvmField
  val can_rental_status: CanRentalStatus? = null,
  @field:WireField(
    tag = 10,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter${'$'}RentingStatus#ADAPTER",
    jsonName = "rentingStatus",
    oneofName = "purchase_status",
    schemaIndex = 9
  )
  @JvmField
  val renting_status: RentingStatus? = null,
  @field:WireField(
    tag = 11,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter${'$'}PurchasedStatus#ADAPTER",
    jsonName = "purchasedStatus",
    oneofName = "purchase_status",
    schemaIndex = 10
  )
  @JvmField
  val purchased_status: PurchasedStatus? = null,
  @field:WireField(
    tag = 12,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter${'$'}OffSaleStatus#ADAPTER",
    jsonName = "offSaleStatus",
    oneofName = "purchase_status",
    schemaIndex = 11
  )
  @JvmField
  val off_sale_status: OffSaleStatus? = null,
  /**
   * コメント情報
   */
  @field:WireField(
    tag = 13,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.CommentSummary#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "commentSummary",
    schemaIndex = 12
  )
  @JvmField
  val comment_summary: CommentSummary? = null,
  /**
   * 配信情報
   */
  @field:WireField(
    tag = 101,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter${'$'}PublishingVolume#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "publishingVolume",
    schemaIndex = 13
  )
  @JvmField
  val publishing_volume: PublishingVolume? = null,
  /**
   * 販促メッセージ
   */
  @field:WireField(
    tag = 102,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.ContentPromotionMessage#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "promotionMessage",
    schemaIndex = 14
  )
  @JvmField
  val promotion_message: ContentPromotionMessage? = null,
  /**
   * クーポン割引後の値段
   */
  @field:WireField(
    tag = 103,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "couponDiscountPrice",
    schemaIndex = 15
  )
  @JvmField
  val coupon_discount_price: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Chapter, Nothing>(ADAPTER, unknownFields) {
  // Runs on every construction, including decode, copy and recreation from a Parcel, so no Chapter
  // can hold two purchase states. For example, input bytes that carry both tag 7 and tag 11 set
  // free_status and purchased_status during decode, and this check then throws
  // IllegalArgumentException instead of returning a Chapter. A chapter with all six statuses null
  // passes.
  init {
    require(countNonNull(free_status, not_owned_status, can_rental_status, renting_status, purchased_status, off_sale_status) <= 1) {
    "At most one of free_status, not_owned_status, can_rental_status, renting_status, purchased_status, off_sale_status may be non-null" }
  }

  // Always throws AssertionError, so Kotlin callers change values through copy, which re-runs the
  // constructor check.
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first and then each declared field. Two chapters that differ only in an
  // unrecognized tag are therefore unequal. Nested statuses are compared with their own equals,
  // which for the field-less status types looks only at their unknown bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Chapter) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (number != other.number) return false
    if (name != other.name) return false
    if (price != other.price) return false
    if (is_read != other.is_read) return false
    if (is_uploaded != other.is_uploaded) return false
    if (free_status != other.free_status) return false
    if (not_owned_status != other.not_owned_status) return false
    if (can_rental_status != other.can_rental_status) return false
    if (renting_status != other.renting_status) return false
    if (purchased_status != other.purchased_status) return false
    if (off_sale_status != other.off_sale_status) return false
    if (comment_summary != other.comment_summary) return false
    if (publishing_volume != other.publishing_volume) return false
    if (promotion_message != other.promotion_message) return false
    if (coupon_discount_price != other.coupon_discount_price) return false
    return true
  }

  // Caches the result in the base class's hashCode slot and treats 0 as "not yet computed". If the
  // combined value happens to be 0, it is recomputed on every call, which still gives the same
  // answer because the fields never change. Each step multiplies by 37 and adds the next field's
  // hash, a null nested message adds 0, and the field order matches equals.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + number.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + is_read.hashCode()
      result = result * 37 + is_uploaded.hashCode()
      result = result * 37 + (free_status?.hashCode() ?: 0)
      result = result * 37 + (not_owned_status?.hashCode() ?: 0)
      result = result * 37 + (can_rental_status?.hashCode() ?: 0)
      result = result * 37 + (renting_status?.hashCode() ?: 0)
      result = result * 37 + (purchased_status?.hashCode() ?: 0)
      result = result * 37 + (off_sale_status?.hashCode() ?: 0)
      result = result * 37 + (comment_summary?.hashCode() ?: 0)
      result = result * 37 + (publishing_volume?.hashCode() ?: 0)
      result = result * 37 + (promotion_message?.hashCode() ?: 0)
      result = result * 37 + coupon_discount_price.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Builds name=value parts and joins them as "Chapter{a, b, ...}". Scalars are always listed,
  // while nested messages appear only when non-null, so the output shows at most one purchase
  // state. String fields pass through sanitize before being embedded, while numbers and booleans
  // are printed directly.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """number=$number"""
    result += """name=${sanitize(name)}"""
    result += """price=$price"""
    result += """is_read=$is_read"""
    result += """is_uploaded=$is_uploaded"""
    // A chapter with no purchase state prints none of the six status entries rather than six
    // nulls.
    if (free_status != null) result += """free_status=$free_status"""
    if (not_owned_status != null) result += """not_owned_status=$not_owned_status"""
    if (can_rental_status != null) result += """can_rental_status=$can_rental_status"""
    if (renting_status != null) result += """renting_status=$renting_status"""
    if (purchased_status != null) result += """purchased_status=$purchased_status"""
    if (off_sale_status != null) result += """off_sale_status=$off_sale_status"""
    if (comment_summary != null) result += """comment_summary=$comment_summary"""
    if (publishing_volume != null) result += """publishing_volume=$publishing_volume"""
    if (promotion_message != null) result += """promotion_message=$promotion_message"""
    result += """coupon_discount_price=$coupon_discount_price"""
    return result.joinToString(prefix = "Chapter{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, and the result is a new instance built by the
  // constructor, so the purchase_status check applies again. Example: calling copy(free_status =
  // FreeStatus()) on a chapter whose purchased_status is set throws, because both would be
  // non-null. Pass purchased_status = null in the same call to switch states.
  fun copy(
    id: Int = this.id,
    number: Int = this.number,
    name: String = this.name,
    price: Int = this.price,
    is_read: Boolean = this.is_read,
    is_uploaded: Boolean = this.is_uploaded,
    free_status: FreeStatus? = this.free_status,
    not_owned_status: NotOwnedStatus? = this.not_owned_status,
    can_rental_status: CanRentalStatus? = this.can_rental_status,
    renting_status: RentingStatus? = this.renting_status,
    purchased_status: PurchasedStatus? = this.purchased_status,
    off_sale_status: OffSaleStatus? = this.off_sale_status,
    comment_summary: CommentSummary? = this.comment_summary,
    publishing_volume: PublishingVolume? = this.publishing_volume,
    promotion_message: ContentPromotionMessage? = this.promotion_message,
    coupon_discount_price: Int = this.coupon_discount_price,
    unknownFields: ByteString = this.unknownFields
  ): Chapter = Chapter(id, number, name, price, is_read, is_uploaded, free_status, not_owned_status, can_rental_status, renting_status, purchased_status, off_sale_status, comment_summary, publishing_volume, promotion_message, coupon_discount_price, unknownFields)

  /**
   * 購入済みの状態を示します
   */
  class PurchasedStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PurchasedStatus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // PurchasedStatus has no declared fields, so equality depends only on the preserved
    // unknownFields. Any two instances decoded from empty bodies are equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PurchasedStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Not cached: the hash is just the hash of the unknown bytes.
    override fun hashCode(): Int = unknownFields.hashCode()

    // Returns the same text for every instance, including instances that carry unknown fields, so
    // those bytes never appear in the string.
    override fun toString(): String = "PurchasedStatus{}"

    fun copy(unknownFields: ByteString = this.unknownFields): PurchasedStatus = PurchasedStatus(unknownFields)

    companion object {
      /**
       * 購入済みの状態を示します
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PurchasedStatus> = object : ProtoAdapter<PurchasedStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        PurchasedStatus::class,
        "type.googleapis.com/proto.Chapter.PurchasedStatus",
        PROTO_3,
        null,
        "model/chapter.proto"
      ) {
        // The body size is the byte count of the preserved unknown fields, so PurchasedStatus()
        // has size 0. Inside a Chapter it still costs two bytes, a key for tag 11 (11 shl 3 or 2 =
        // 90) and a zero length, and those two bytes are what mark the state as present.
        override fun encodedSize(value: PurchasedStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: PurchasedStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Writes the same bytes as the forward encode, because a single chunk has no order to
        // reverse.
        override fun encode(writer: ReverseProtoWriter, value: PurchasedStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag goes to readUnknownField, so whatever fields the input body carries come back
        // out unchanged as unknownFields on the next encode.
        override fun decode(reader: ProtoReader): PurchasedStatus {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return PurchasedStatus(
            unknownFields = unknownFields
          )
        }

        // Redaction leaves an empty instance, because the unknown fields are its only content.
        override fun redact(value: PurchasedStatus): PurchasedStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Recreates instances from a Parcel through ADAPTER, so a parcel round trip goes through the
      // same decode path as network bytes.
      @JvmField
      val CREATOR: Parcelable.Creator<PurchasedStatus> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Status stored at tag 7 of Chapter's purchase_status group. It has no declared fields, so its
  // presence is the whole signal, and a non-null value is written even when its body is empty.
  class FreeStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<FreeStatus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FreeStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "FreeStatus{}"

    fun copy(unknownFields: ByteString = this.unknownFields): FreeStatus = FreeStatus(unknownFields)

    companion object {
      // Follows the same pattern as the other field-less status adapters: the body is only the
      // unknown bytes. FreeStatus() nested in a Chapter produces the key byte 58 (tag 7,
      // length-delimited) followed by a length of 0.
      @JvmField
      val ADAPTER: ProtoAdapter<FreeStatus> = object : ProtoAdapter<FreeStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        FreeStatus::class,
        "type.googleapis.com/proto.Chapter.FreeStatus",
        PROTO_3,
        null,
        "model/chapter.proto"
      ) {
        // Must agree with encode below: both count or write only unknownFields, because the
        // enclosing Chapter writes this number as the length prefix.
        override fun encodedSize(value: FreeStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: FreeStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: FreeStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads every tag as unknown, so unrecognized content is carried through a decode and
        // re-encode without loss.
        override fun decode(reader: ProtoReader): FreeStatus {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return FreeStatus(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes, which leaves an instance equal to FreeStatus().
        override fun redact(value: FreeStatus): FreeStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Rebuilds FreeStatus from parceled data using ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<FreeStatus> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * 未購入の状態を示します
   */
  class NotOwnedStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<NotOwnedStatus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality depends only on unknownFields, so every empty NotOwnedStatus is equal to every
     * other empty one.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NotOwnedStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Constant text, so any unknown bytes the instance carries are not printed.
     */
    override fun toString(): String = "NotOwnedStatus{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotOwnedStatus = NotOwnedStatus(unknownFields)

    companion object {
      // Handles tag 8 of purchase_status. Size, encode and decode only move unknownFields, so an
      // empty instance occupies two bytes inside a Chapter: the key and a zero length.
      @JvmField
      val ADAPTER: ProtoAdapter<NotOwnedStatus> = object : ProtoAdapter<NotOwnedStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        NotOwnedStatus::class,
        "type.googleapis.com/proto.Chapter.NotOwnedStatus",
        PROTO_3,
        null,
        "model/chapter.proto"
      ) {
        override fun encodedSize(value: NotOwnedStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: NotOwnedStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: NotOwnedStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is recognized here, so the loop routes each one into the returned unknownFields.
        override fun decode(reader: ProtoReader): NotOwnedStatus {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return NotOwnedStatus(
            unknownFields = unknownFields
          )
        }

        // Redaction empties the message, because unknown bytes are its only content.
        override fun redact(value: NotOwnedStatus): NotOwnedStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support goes through ADAPTER, the same as the other status types.
      @JvmField
      val CREATOR: Parcelable.Creator<NotOwnedStatus> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * レンタル可能な状態を示します
   */
  class CanRentalStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CanRentalStatus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * CanRentalStatus compares only its unknown bytes, so equality depends only on what
     * readUnknownField kept.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CanRentalStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints the same string, whatever bytes the instance holds.
     */
    override fun toString(): String = "CanRentalStatus{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CanRentalStatus = CanRentalStatus(unknownFields)

    /**
     * Owns the adapter for tag 9 of purchase_status. The Chapter adapter calls it without a null
     * check because a null value adds no size and writes nothing.
     */
    companion object {
      /**
       * レンタル可能な状態を示します
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CanRentalStatus> = object : ProtoAdapter<CanRentalStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        CanRentalStatus::class,
        "type.googleapis.com/proto.Chapter.CanRentalStatus",
        PROTO_3,
        null,
        "model/chapter.proto"
      ) {
        // The size is just the unknown bytes, and encode below writes exactly those bytes, so the
        // length prefix in the parent always matches.
        override fun encodedSize(value: CanRentalStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: CanRentalStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CanRentalStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag read here is kept verbatim as unknown content.
        override fun decode(reader: ProtoReader): CanRentalStatus {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return CanRentalStatus(
            unknownFields = unknownFields
          )
        }

        // The redacted copy has no unknown fields and is equal to CanRentalStatus().
        override fun redact(value: CanRentalStatus): CanRentalStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<CanRentalStatus> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * 貸し出し中の状態を示します
   */
  class RentingStatus(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "rentalPeriod",
      schemaIndex = 0
    )
    @JvmField
    val rental_period: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RentingStatus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances are equal only when rental_period and unknownFields both match. An empty
     * rental_period equals a field that was never sent, because decode defaults it to "".
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RentingStatus) return false
      if (unknownFields != other.unknownFields) return false
      if (rental_period != other.rental_period) return false
      return true
    }

    /**
     * Cached the same way as Chapter.hashCode: unknownFields hash times 37 plus the rental_period
     * hash, stored unless the result is 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + rental_period.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * rental_period is always listed, even when empty, because it is a non-null String.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """rental_period=${sanitize(rental_period)}"""
      return result.joinToString(prefix = "RentingStatus{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a fresh instance, so changing rental_period never affects the original, which any
     * Chapter holding it may still use.
     */
    fun copy(
      rental_period: String = this.rental_period,
      unknownFields: ByteString = this.unknownFields
    ): RentingStatus = RentingStatus(rental_period, unknownFields)

    companion object {
      /**
       * 貸し出し中の状態を示します
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RentingStatus> = object : ProtoAdapter<RentingStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        RentingStatus::class,
        "type.googleapis.com/proto.Chapter.RentingStatus",
        PROTO_3,
        null,
        "model/chapter.proto"
      ) {
        // An empty rental_period adds nothing, matching encode. Example: "abc" costs 5 bytes,
        // namely key 10 (tag 1, length-delimited), a length byte of 3 and three data bytes.
        override fun encodedSize(value: RentingStatus): Int {
          var size = value.unknownFields.size
          if (value.rental_period != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rental_period)
          return size
        }

        // Field 1 goes out before the unknown bytes, and encodedSize adds exactly these pieces so
        // that the enclosing Chapter's length prefix matches.
        override fun encode(writer: ProtoWriter, value: RentingStatus) {
          if (value.rental_period != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rental_period)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer prepends each write, so the unknown bytes are written first and field
        // 1 last. That leaves field 1 ahead of them in the final output, the same layout as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, value: RentingStatus) {
          writer.writeBytes(value.unknownFields)
          if (value.rental_period != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rental_period)
        }

        // Starts from the default "", so input without tag 1 decodes to an empty rental_period.
        override fun decode(reader: ProtoReader): RentingStatus {
          var rental_period: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the last value read replaces the earlier ones.
              1 -> rental_period = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RentingStatus(
            rental_period = rental_period,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared, and rental_period is returned unchanged.
        override fun redact(value: RentingStatus): RentingStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel recreation decodes through ADAPTER, so rental_period survives a parcel round trip.
      @JvmField
      val CREATOR: Parcelable.Creator<RentingStatus> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * 販売停止の状態を示します
   */
  class OffSaleStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OffSaleStatus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * OffSaleStatus equality rests only on unknownFields, like the other field-less status types.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OffSaleStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OffSaleStatus{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OffSaleStatus = OffSaleStatus(unknownFields)

    /**
     * Holds the adapter for tag 12 of purchase_status, which is the last of the group that Chapter
     * writes.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OffSaleStatus> = object : ProtoAdapter<OffSaleStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        OffSaleStatus::class,
        "type.googleapis.com/proto.Chapter.OffSaleStatus",
        PROTO_3,
        null,
        "model/chapter.proto"
      ) {
        // Only unknown bytes are counted, so OffSaleStatus() has size 0 and still costs a key and
        // a zero length inside a Chapter.
        override fun encodedSize(value: OffSaleStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OffSaleStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OffSaleStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every incoming tag as unknown content for the next encode.
        override fun decode(reader: ProtoReader): OffSaleStatus {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OffSaleStatus(
            unknownFields = unknownFields
          )
        }

        // Produces an instance equal to OffSaleStatus().
        override fun redact(value: OffSaleStatus): OffSaleStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OffSaleStatus> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message stored at tag 101 of Chapter. Its three fields follow the same
  // omit-when-default rule as Chapter's scalars, so an all-default PublishingVolume has an empty
  // body but is still written whenever it is non-null.
  class PublishingVolume(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    @JvmField
    val id: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    @JvmField
    val name: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "thumbnailUrl",
      schemaIndex = 2
    )
    @JvmField
    val thumbnail_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PublishingVolume, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Checks unknownFields first and then id, name and thumbnail_url. Volumes with the same fields
     * but different unknown bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PublishingVolume) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (thumbnail_url != other.thumbnail_url) return false
      return true
    }

    /**
     * Combines the hashes in the same order as equals, multiplying by 37 at each step, and caches
     * the result unless it is 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + thumbnail_url.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All three fields are always listed, and both strings are passed through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=$id"""
      result += """name=${sanitize(name)}"""
      result += """thumbnail_url=${sanitize(thumbnail_url)}"""
      return result.joinToString(prefix = "PublishingVolume{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(name = "x") keeps id, thumbnail_url and
     * the unknown bytes.
     */
    fun copy(
      id: Int = this.id,
      name: String = this.name,
      thumbnail_url: String = this.thumbnail_url,
      unknownFields: ByteString = this.unknownFields
    ): PublishingVolume = PublishingVolume(id, name, thumbnail_url, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PublishingVolume> = object : ProtoAdapter<PublishingVolume>(
        FieldEncoding.LENGTH_DELIMITED,
        PublishingVolume::class,
        "type.googleapis.com/proto.Chapter.PublishingVolume",
        PROTO_3,
        null,
        "model/chapter.proto"
      ) {
        // Fields equal to their default are skipped, and encode uses the same tests, so both agree
        // on size. Example: id 5, name "" and thumbnail_url "" give 2 bytes, key 8 and varint 5,
        // plus any unknown bytes.
        override fun encodedSize(value: PublishingVolume): Int {
          var size = value.unknownFields.size
          if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          if (value.thumbnail_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumbnail_url)
          return size
        }

        // Writes tags 1, 2 and 3 in ascending order, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, value: PublishingVolume) {
          if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbnail_url)
          writer.writeBytes(value.unknownFields)
        }

        // Calls run in the opposite order because the reverse writer prepends. The final bytes
        // read 1, 2, 3, then unknown fields, the same as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: PublishingVolume) {
          writer.writeBytes(value.unknownFields)
          if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbnail_url)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        }

        // Locals start at the defaults, so missing tags yield 0 or "". Repeated tags keep their
        // last value.
        override fun decode(reader: ProtoReader): PublishingVolume {
          var id: Int = 0
          var name: String = ""
          var thumbnail_url: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT32 values above Int.MAX_VALUE land here as negative Ints.
              1 -> id = ProtoAdapter.UINT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> thumbnail_url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PublishingVolume(
            id = id,
            name = name,
            thumbnail_url = thumbnail_url,
            unknownFields = unknownFields
          )
        }

        // Clears only unknownFields, and the three declared fields stay as they are.
        override fun redact(value: PublishingVolume): PublishingVolume = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support decodes through ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<PublishingVolume> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Converts a Chapter to and from bytes. Scalar fields are written only when they differ from
     * their default, other nested messages only when non-null, and the six purchase_status
     * statuses through their adapters, which skip a null value. Every path that builds a Chapter
     * ends in the constructor check.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Chapter> = object : ProtoAdapter<Chapter>(
      FieldEncoding.LENGTH_DELIMITED,
      Chapter::class,
      "type.googleapis.com/proto.Chapter",
      PROTO_3,
      null,
      "model/chapter.proto"
    ) {
      // Adds the same pieces that encode writes; a mismatch would corrupt the length prefix when
      // this Chapter is nested or framed. Example: price 300 costs 3 bytes (key 32 and a two-byte
      // varint), and coupon_discount_price 300 costs 4 bytes, because tag 103's key needs two
      // bytes.
      override fun encodedSize(value: Chapter): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.number != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.number)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        // A negative price, meaning a wire value above 2^31 - 1, still counts here and takes five
        // varint bytes.
        if (value.price != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.price)
        if (value.is_read != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_read)
        if (value.is_uploaded != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_uploaded)
        // These six lines need no null test, because a null value adds 0. A non-null empty status
        // adds its key plus a zero length, 2 bytes for tags 7 to 12.
        size += FreeStatus.ADAPTER.encodedSizeWithTag(7, value.free_status)
        size += NotOwnedStatus.ADAPTER.encodedSizeWithTag(8, value.not_owned_status)
        size += CanRentalStatus.ADAPTER.encodedSizeWithTag(9, value.can_rental_status)
        size += RentingStatus.ADAPTER.encodedSizeWithTag(10, value.renting_status)
        size += PurchasedStatus.ADAPTER.encodedSizeWithTag(11, value.purchased_status)
        size += OffSaleStatus.ADAPTER.encodedSizeWithTag(12, value.off_sale_status)
        // Null nested messages are skipped. A present one costs its key, its length prefix and its
        // body as sized by that message's adapter.
        if (value.comment_summary != null) size += CommentSummary.ADAPTER.encodedSizeWithTag(13, value.comment_summary)
        if (value.publishing_volume != null) size += PublishingVolume.ADAPTER.encodedSizeWithTag(101, value.publishing_volume)
        if (value.promotion_message != null) size += ContentPromotionMessage.ADAPTER.encodedSizeWithTag(102, value.promotion_message)
        if (value.coupon_discount_price != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(103, value.coupon_discount_price)
        return size
      }

      // Writes tags 1 to 6, then 13, 101, 102 and 103, then the purchase_status statuses 7 to 12,
      // then the unknown bytes. The wire order is therefore not ascending tag order, and decode
      // accepts fields in any order.
      override fun encode(writer: ProtoWriter, value: Chapter) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.number != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.number)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.price)
        if (value.is_read != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_read)
        if (value.is_uploaded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_uploaded)
        if (value.comment_summary != null) CommentSummary.ADAPTER.encodeWithTag(writer, 13, value.comment_summary)
        if (value.publishing_volume != null) PublishingVolume.ADAPTER.encodeWithTag(writer, 101, value.publishing_volume)
        if (value.promotion_message != null) ContentPromotionMessage.ADAPTER.encodeWithTag(writer, 102, value.promotion_message)
        if (value.coupon_discount_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 103, value.coupon_discount_price)
        // At most one of these writes anything, because the constructor allows only one non-null
        // status. The other five calls get null and write nothing.
        FreeStatus.ADAPTER.encodeWithTag(writer, 7, value.free_status)
        NotOwnedStatus.ADAPTER.encodeWithTag(writer, 8, value.not_owned_status)
        CanRentalStatus.ADAPTER.encodeWithTag(writer, 9, value.can_rental_status)
        RentingStatus.ADAPTER.encodeWithTag(writer, 10, value.renting_status)
        PurchasedStatus.ADAPTER.encodeWithTag(writer, 11, value.purchased_status)
        OffSaleStatus.ADAPTER.encodeWithTag(writer, 12, value.off_sale_status)
        // Unknown bytes are copied last, so a decode and re-encode keep unrecognized content,
        // though after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each write, so the calls run in the exact opposite order of
      // the forward encode. The final byte layout is the same: 1 to 6, 13, 101, 102, 103, 7 to 12,
      // then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: Chapter) {
        writer.writeBytes(value.unknownFields)
        // Statuses come right after the unknown bytes here because in the final output they sit
        // just before them.
        OffSaleStatus.ADAPTER.encodeWithTag(writer, 12, value.off_sale_status)
        PurchasedStatus.ADAPTER.encodeWithTag(writer, 11, value.purchased_status)
        RentingStatus.ADAPTER.encodeWithTag(writer, 10, value.renting_status)
        CanRentalStatus.ADAPTER.encodeWithTag(writer, 9, value.can_rental_status)
        NotOwnedStatus.ADAPTER.encodeWithTag(writer, 8, value.not_owned_status)
        FreeStatus.ADAPTER.encodeWithTag(writer, 7, value.free_status)
        if (value.coupon_discount_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 103, value.coupon_discount_price)
        if (value.promotion_message != null) ContentPromotionMessage.ADAPTER.encodeWithTag(writer, 102, value.promotion_message)
        if (value.publishing_volume != null) PublishingVolume.ADAPTER.encodeWithTag(writer, 101, value.publishing_volume)
        if (value.comment_summary != null) CommentSummary.ADAPTER.encodeWithTag(writer, 13, value.comment_summary)
        if (value.is_uploaded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_uploaded)
        if (value.is_read != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_read)
        if (value.price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.price)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.number != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.number)
        // Tag 1 is written last, so it ends up first in the output.
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Collects values into locals seeded with the defaults, then builds the Chapter once at the
      // end. Input without any field yields Chapter() with all defaults and no purchase state.
      override fun decode(reader: ProtoReader): Chapter {
        var id: Int = 0
        var number: Int = 0
        var name: String = ""
        var price: Int = 0
        var is_read: Boolean = false
        var is_uploaded: Boolean = false
        var free_status: FreeStatus? = null
        var not_owned_status: NotOwnedStatus? = null
        var can_rental_status: CanRentalStatus? = null
        var renting_status: RentingStatus? = null
        var purchased_status: PurchasedStatus? = null
        var off_sale_status: OffSaleStatus? = null
        var comment_summary: CommentSummary? = null
        var publishing_volume: PublishingVolume? = null
        var promotion_message: ContentPromotionMessage? = null
        var coupon_discount_price: Int = 0
        // forEachTag loops over each field in the input and returns the bytes of every tag sent to
        // readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> number = ProtoAdapter.UINT32.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> price = ProtoAdapter.UINT32.decode(reader)
            5 -> is_read = ProtoAdapter.BOOL.decode(reader)
            6 -> is_uploaded = ProtoAdapter.BOOL.decode(reader)
            // Each status tag sets only its own local and does not clear the others. If two
            // different status tags arrive, both locals are set and the constructor check at the
            // end rejects the message.
            7 -> free_status = FreeStatus.ADAPTER.decode(reader)
            8 -> not_owned_status = NotOwnedStatus.ADAPTER.decode(reader)
            9 -> can_rental_status = CanRentalStatus.ADAPTER.decode(reader)
            10 -> renting_status = RentingStatus.ADAPTER.decode(reader)
            11 -> purchased_status = PurchasedStatus.ADAPTER.decode(reader)
            12 -> off_sale_status = OffSaleStatus.ADAPTER.decode(reader)
            // A repeated tag 13 replaces the earlier comment_summary with the later one. The two
            // are not combined.
            13 -> comment_summary = CommentSummary.ADAPTER.decode(reader)
            101 -> publishing_volume = PublishingVolume.ADAPTER.decode(reader)
            102 -> promotion_message = ContentPromotionMessage.ADAPTER.decode(reader)
            // Tags 101 to 103 fall in their own range, and any other unlisted tag drops to the
            // else branch and is preserved.
            103 -> coupon_discount_price = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Construction happens here, so the purchase_status check runs on decoded data as well as
        // on values built in code.
        return Chapter(
          id = id,
          number = number,
          name = name,
          price = price,
          is_read = is_read,
          is_uploaded = is_uploaded,
          free_status = free_status,
          not_owned_status = not_owned_status,
          can_rental_status = can_rental_status,
          renting_status = renting_status,
          purchased_status = purchased_status,
          off_sale_status = off_sale_status,
          comment_summary = comment_summary,
          publishing_volume = publishing_volume,
          promotion_message = promotion_message,
          coupon_discount_price = coupon_discount_price,
          unknownFields = unknownFields
        )
      }

      // Recursively redacts every non-null nested message through its own adapter and clears this
      // message's unknownFields. Scalars such as name and price are copied through unchanged.
      // Because copy keeps the single non-null status and nulls stay null, the redacted chapter
      // still passes the constructor check.
      override fun redact(value: Chapter): Chapter = value.copy(
        free_status = value.free_status?.let(FreeStatus.ADAPTER::redact),
        not_owned_status = value.not_owned_status?.let(NotOwnedStatus.ADAPTER::redact),
        can_rental_status = value.can_rental_status?.let(CanRentalStatus.ADAPTER::redact),
        renting_status = value.renting_status?.let(RentingStatus.ADAPTER::redact),
        purchased_status = value.purchased_status?.let(PurchasedStatus.ADAPTER::redact),
        off_sale_status = value.off_sale_status?.let(OffSaleStatus.ADAPTER::redact),
        comment_summary = value.comment_summary?.let(CommentSummary.ADAPTER::redact),
        publishing_volume = value.publishing_volume?.let(PublishingVolume.ADAPTER::redact),
        promotion_message = value.promotion_message?.let(ContentPromotionMessage.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Recreates a Chapter from a Parcel through ADAPTER, so parceled data passes the same decode
     * and constructor check as network bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Chapter> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version number for Chapter instances.
     */
    private const val serialVersionUID: Long = 0L
  }
}
