/*
 * Models a proto3 message with a charge category enum and two optional nested messages, holding
 * charge information and gift information, as immutable Kotlin values. Wire ProtoAdapter objects
 * turn these values to and from wire bytes, and CREATOR lets Android pass them through a Parcel.
 * Each message class keeps its known fields plus a ByteString of unknown fields. Decode gathers
 * tags it does not recognise into that ByteString, and encode writes those bytes back, so a round
 * trip keeps them. Fields equal to their proto3 default (false, "", 0, STANDARD) are left out of
 * the bytes and come back as that default on decode. The outer adapter hands fields 2 and 3 to the
 * nested adapters, and redact strips unknown fields from the outer message and from both nested
 * ones.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * charge_category defaults to STANDARD, and both nested messages default to null, meaning absent
 * on the wire rather than empty. unknownFields goes to AndroidMessage, which stores it and parcels
 * the value through ADAPTER.
 */
class FreeSerialContext(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.FreeSerialContext${'$'}ChargeCategory#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "chargeCategory",
    schemaIndex = 0,
  )
  val charge_category: ChargeCategory = ChargeCategory.STANDARD,
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.FreeSerialContext${'$'}ChargeInformation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "chargeInformation",
    schemaIndex = 1,
  )
  val charge_information: ChargeInformation? = null,
  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.FreeSerialContext${'$'}GiftInformation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftInformation",
    schemaIndex = 2,
  )
  val gift_information: GiftInformation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FreeSerialContext, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws AssertionError, so build changed values with copy instead.
   */
  @Deprecated("Builders are deprecated and only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality includes unknownFields, so two messages with the same known fields but different
   * leftover bytes compare unequal. Nested messages are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreeSerialContext) return false
    if (unknownFields != other.unknownFields) return false
    if (charge_category != other.charge_category) return false
    if (charge_information != other.charge_information) return false
    if (gift_information != other.gift_information) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A value
   * whose real hash is 0 is simply recomputed on each call, which gives the same result because
   * every field is a val. A null nested message adds 0 through Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + charge_category.hashCode()
      result = result * 37 + charge_information.hashCode()
      result = result * 37 + gift_information.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * charge_category is always printed, even at its default, while null nested messages are
   * skipped. For example, a default instance prints FreeSerialContext{charge_category=STANDARD}.
   * Unknown fields never appear in the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += ("charge_category=$charge_category")
    if (charge_information != null) result += ("charge_information=$charge_information")
    if (gift_information != null) result += ("gift_information=$gift_information")
    return result.joinToString(prefix = "FreeSerialContext{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance, taking each argument that is not given from this one. Nested message
   * and ByteString references are passed on as they are.
   */
  fun copy(
    charge_category: ChargeCategory = this.charge_category,
    charge_information: ChargeInformation? = this.charge_information,
    gift_information: GiftInformation? = this.gift_information,
    unknownFields: ByteString = this.unknownFields,
  ): FreeSerialContext = FreeSerialContext(charge_category, charge_information, gift_information,
      unknownFields)

  /**
   * Five scalar fields, all with proto3 defaults. The three counts go over the wire as UINT32 but
   * are held in a Kotlin Int, so a wire value above Int.MAX_VALUE shows up here as a negative
   * number.
   */
  class ChargeInformation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isCharging",
      schemaIndex = 0,
    )
    val is_charging: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "remainingTime",
      schemaIndex = 1,
    )
    val remaining_time: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "useableCount",
      schemaIndex = 2,
    )
    val useable_count: Int = 0,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "maxChargeCount",
      schemaIndex = 3,
    )
    val max_charge_count: Int = 0,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "recoveryHour",
      schemaIndex = 4,
    )
    val recovery_hour: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ChargeInformation, Nothing>(ADAPTER, unknownFields) {
    // Like the outer message, this throws instead of returning a builder.
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every field is checked, including unknownFields; remaining_time is compared by string
    // content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChargeInformation) return false
      if (unknownFields != other.unknownFields) return false
      if (is_charging != other.is_charging) return false
      if (remaining_time != other.remaining_time) return false
      if (useable_count != other.useable_count) return false
      if (max_charge_count != other.max_charge_count) return false
      if (recovery_hour != other.recovery_hour) return false
      return true
    }

    // Fields are folded in declaration order as result * 37 + next, and Int overflow just wraps.
    // For example, with unknown-field hash h and is_charging false (Boolean hash 1237), the first
    // step gives h * 37 + 1237. The cache works the same way as in the outer message.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + is_charging.hashCode()
        result = result * 37 + remaining_time.hashCode()
        result = result * 37 + useable_count.hashCode()
        result = result * 37 + max_charge_count.hashCode()
        result = result * 37 + recovery_hour.hashCode()
        super.hashCode = result
      }
      return result
    }

    // All five fields print even at their defaults. Only remaining_time goes through Wire's
    // sanitize before being added; the others are printed as they are.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += ("is_charging=$is_charging")
      result += ("remaining_time=${sanitize(remaining_time)}")
      result += ("useable_count=$useable_count")
      result += ("max_charge_count=$max_charge_count")
      result += ("recovery_hour=$recovery_hour")
      return result.joinToString(prefix = "ChargeInformation{", separator = ", ", postfix = "}")
    }

    // Returns a new instance with any named fields replaced, which is the only way to change a
    // value since builders throw.
    fun copy(
      is_charging: Boolean = this.is_charging,
      remaining_time: String = this.remaining_time,
      useable_count: Int = this.useable_count,
      max_charge_count: Int = this.max_charge_count,
      recovery_hour: Int = this.recovery_hour,
      unknownFields: ByteString = this.unknownFields,
    ): ChargeInformation = ChargeInformation(is_charging, remaining_time, useable_count,
        max_charge_count, recovery_hour, unknownFields)

    companion object {
      // LENGTH_DELIMITED because this message nests inside another as a length-prefixed block. The
      // type URL and PROTO_3 syntax identify the type for Any packing and JSON.
      @JvmField
      public val ADAPTER: ProtoAdapter<ChargeInformation> = object : ProtoAdapter<ChargeInformation>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChargeInformation::class, 
        "type.googleapis.com/proto.FreeSerialContext.ChargeInformation", 
        Syntax.PROTO_3, 
        null, 
        "model/book.proto"
      ) {
        // The result must match exactly what encode writes, because the outer adapter uses it for
        // the length prefix in front of these bytes. Each check here mirrors one in encode. For
        // example, with only useable_count = 3 set and no unknown fields, the size is one tag byte
        // plus one varint byte, giving 2.
        override fun encodedSize(value: ChargeInformation): Int {
          var size = value.unknownFields.size
          if (value.is_charging != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_charging)
          if (value.remaining_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.remaining_time)
          if (value.useable_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.useable_count)
          if (value.max_charge_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
              value.max_charge_count)
          if (value.recovery_hour != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
              value.recovery_hour)
          return size
        }

        // Fields are written in ascending tag order, skipping defaults, and the unknown bytes come
        // last.
        override fun encode(writer: ProtoWriter, value: ChargeInformation) {
          if (value.is_charging != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
              value.is_charging)
          if (value.remaining_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.remaining_time)
          if (value.useable_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
              value.useable_count)
          if (value.max_charge_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
              value.max_charge_count)
          if (value.recovery_hour != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
              value.recovery_hour)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so every step runs in
        // reverse order. Unknown bytes go first, then tags 5 down to 1, which gives the same byte
        // layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ChargeInformation) {
          writer.writeBytes(value.unknownFields)
          if (value.recovery_hour != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
              value.recovery_hour)
          if (value.max_charge_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
              value.max_charge_count)
          if (value.useable_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
              value.useable_count)
          if (value.remaining_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.remaining_time)
          if (value.is_charging != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
              value.is_charging)
        }

        // Each local starts at its default, so a missing tag leaves the default in place. If a tag
        // appears twice, the later value overwrites the earlier one. forEachTag reads to the end
        // of the message and returns every byte that readUnknownField captured.
        override fun decode(reader: ProtoReader): ChargeInformation {
          var is_charging: Boolean = false
          var remaining_time: String = ""
          var useable_count: Int = 0
          var max_charge_count: Int = 0
          var recovery_hour: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> is_charging = ProtoAdapter.BOOL.decode(reader)
              2 -> remaining_time = ProtoAdapter.STRING.decode(reader)
              3 -> useable_count = ProtoAdapter.UINT32.decode(reader)
              4 -> max_charge_count = ProtoAdapter.UINT32.decode(reader)
              5 -> recovery_hour = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ChargeInformation(
            is_charging = is_charging,
            remaining_time = remaining_time,
            useable_count = useable_count,
            max_charge_count = max_charge_count,
            recovery_hour = recovery_hour,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are dropped; all five known fields, remaining_time included, are
        // kept unchanged.
        override fun redact(value: ChargeInformation): ChargeInformation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parceling goes through ADAPTER, so the Parcel carries the encoded protobuf bytes of the
      // message.
      @JvmField
      public val CREATOR: Parcelable.Creator<ChargeInformation> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0 for Java serialization of this message type.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A single flag. With is_usable false and no unknown fields, this encodes to zero bytes, the
   * same as an empty message.
   */
  class GiftInformation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isUsable",
      schemaIndex = 0,
    )
    val is_usable: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<GiftInformation, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GiftInformation) return false
      if (unknownFields != other.unknownFields) return false
      if (is_usable != other.is_usable) return false
      return true
    }

    /**
     * Hashing folds unknownFields and then is_usable, with the same 0-means-uncached rule as the
     * other classes.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + is_usable.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += ("is_usable=$is_usable")
      return result.joinToString(prefix = "GiftInformation{", separator = ", ", postfix = "}")
    }

    fun copy(
      is_usable: Boolean = this.is_usable,
      unknownFields: ByteString = this.unknownFields,
    ): GiftInformation = GiftInformation(is_usable, unknownFields)

    companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GiftInformation> = object : ProtoAdapter<GiftInformation>(
        FieldEncoding.LENGTH_DELIMITED, 
        GiftInformation::class, 
        "type.googleapis.com/proto.FreeSerialContext.GiftInformation", 
        Syntax.PROTO_3, 
        null, 
        "model/book.proto"
      ) {
        // If is_usable is true, the size is one tag byte plus one value byte, giving 2. If it is
        // false, the flag adds nothing.
        override fun encodedSize(value: GiftInformation): Int {
          var size = value.unknownFields.size
          if (value.is_usable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
              value.is_usable)
          return size
        }

        override fun encode(writer: ProtoWriter, value: GiftInformation) {
          if (value.is_usable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_usable)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order again: unknown bytes first, then the flag, which ends up in front of them
        // in the finished output.
        override fun encode(writer: ReverseProtoWriter, value: GiftInformation) {
          writer.writeBytes(value.unknownFields)
          if (value.is_usable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_usable)
        }

        // Any tag other than 1 is kept in unknownFields instead of being dropped, so re-encoding
        // this value writes it back.
        override fun decode(reader: ProtoReader): GiftInformation {
          var is_usable: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> is_usable = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GiftInformation(
            is_usable = is_usable,
            unknownFields = unknownFields
          )
        }

        // Keeps is_usable and clears only the unknown fields.
        override fun redact(value: GiftInformation): GiftInformation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<GiftInformation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The wire number of each constant is stored in value. STANDARD (0) is both the proto3 default
   * and the identity given to EnumAdapter, so it is never written as field 1 of the outer message.
   */
  public enum class ChargeCategory(
    override val `value`: Int,
  ) : WireEnum {
    STANDARD(0),
    SHORT(1),
    ;

    companion object {
      /**
       * decode reads a varint and maps it through fromValue. A number with no matching constant
       * makes decode throw EnumConstantNotFoundException, which the outer decode catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ChargeCategory> = object : EnumAdapter<ChargeCategory>(
        ChargeCategory::class, 
        Syntax.PROTO_3, 
        ChargeCategory.STANDARD
      ) {
        override fun fromValue(`value`: Int): ChargeCategory? = ChargeCategory.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ChargeCategory? = when (value) {
        0 -> STANDARD
        1 -> SHORT
        else -> null
      }
    }
  }

  companion object {
    /**
     * Field 1 is skipped at STANDARD, and fields 2 and 3 are handed to the nested adapters, which
     * do nothing for a null value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FreeSerialContext> = object : ProtoAdapter<FreeSerialContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      FreeSerialContext::class, 
      "type.googleapis.com/proto.FreeSerialContext", 
      Syntax.PROTO_3, 
      null, 
      "model/book.proto"
    ) {
      // A null nested message adds 0 bytes. A present but empty one still costs a tag byte and a
      // zero length byte, giving 2. For example, charge_category SHORT with both nested messages
      // null and no unknown fields comes to 2 bytes: tag byte 8 plus value 1.
      override fun encodedSize(value: FreeSerialContext): Int {
        var size = value.unknownFields.size
        if (value.charge_category != ChargeCategory.STANDARD) size +=
            FreeSerialContext.ChargeCategory.ADAPTER.encodedSizeWithTag(1, value.charge_category)
        size += ChargeInformation.ADAPTER.encodedSizeWithTag(2, value.charge_information)
        size += GiftInformation.ADAPTER.encodedSizeWithTag(3, value.gift_information)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FreeSerialContext) {
        // The enum is written only when it differs from STANDARD.
        if (value.charge_category != ChargeCategory.STANDARD) FreeSerialContext.ChargeCategory.ADAPTER.encodeWithTag(writer, 1, value.charge_category)
        ChargeInformation.ADAPTER.encodeWithTag(writer, 2, value.charge_information)
        GiftInformation.ADAPTER.encodeWithTag(writer, 3, value.gift_information)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, then tags 3, 2, 1, so the finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: FreeSerialContext) {
        writer.writeBytes(value.unknownFields)
        GiftInformation.ADAPTER.encodeWithTag(writer, 3, value.gift_information)
        ChargeInformation.ADAPTER.encodeWithTag(writer, 2, value.charge_information)
        if (value.charge_category != ChargeCategory.STANDARD) FreeSerialContext.ChargeCategory.ADAPTER.encodeWithTag(writer, 1, value.charge_category)
      }

      override fun decode(reader: ProtoReader): FreeSerialContext {
        var charge_category: ChargeCategory = ChargeCategory.STANDARD
        var charge_information: ChargeInformation? = null
        var gift_information: GiftInformation? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the number is unrecognised, for example 5, charge_category keeps its earlier
            // value: STANDARD, or whatever an earlier tag 1 set. Re-encoding then writes the 5
            // back from the unknown fields.
            1 -> try {
              charge_category = FreeSerialContext.ChargeCategory.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A later tag 2 replaces an earlier decoded ChargeInformation instead of combining
            // with it; tag 3 behaves the same way.
            2 -> charge_information = ChargeInformation.ADAPTER.decode(reader)
            3 -> gift_information = GiftInformation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FreeSerialContext(
          charge_category = charge_category,
          charge_information = charge_information,
          gift_information = gift_information,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into each nested message that is present, while a null one stays null
      // through ?.let. charge_category is kept as it is.
      override fun redact(value: FreeSerialContext): FreeSerialContext = value.copy(
        charge_information = value.charge_information?.let(ChargeInformation.ADAPTER::redact),
        gift_information = value.gift_information?.let(GiftInformation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FreeSerialContext> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
