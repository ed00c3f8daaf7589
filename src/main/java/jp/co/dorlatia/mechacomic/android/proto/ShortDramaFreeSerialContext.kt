/*
 * Models the serial context of a free short drama episode: an optional ChargeInformation holding a
 * charged count, a maximum charge count and a time until the next charge, carried as a nested
 * proto3 message. Each class has its own ADAPTER for size, forward and reverse encoding, decoding
 * and redaction, and the outer adapter hands the nested field to ChargeInformation.ADAPTER. A
 * missing charge_information is null and is not written, while zero counts and empty strings
 * inside ChargeInformation are omitted on encode and restored as defaults on decode. Each CREATOR
 * parcels through its class's adapter, and unknown tags are kept in unknownFields at both levels.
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
 * Serial context of a free short drama episode, carrying optional charge information.
 */
public class ShortDramaFreeSerialContext(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.ShortDramaFreeSerialContext${'$'}ChargeInformation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "chargeInformation",
    schemaIndex = 0,
  )
  public val charge_information: ChargeInformation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShortDramaFreeSerialContext, Nothing>(ADAPTER, unknownFields) {
  /**
   * Arguments left out keep the current values, so an unchanged charge_information is the same
   * nested object shared with the original.
   */
  public fun copy(charge_information: ChargeInformation? = this.charge_information,
      unknownFields: ByteString = this.unknownFields): ShortDramaFreeSerialContext =
      ShortDramaFreeSerialContext(charge_information, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShortDramaFreeSerialContext) return false
    if (unknownFields != other.unknownFields) return false
    // Uses the nested message's own equals, so unknown bytes inside ChargeInformation also decide
    // equality here.
    if (charge_information != other.charge_information) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message adds 0 to the hash, so only the unknown bytes shape it.
      result = result * 37 + (charge_information?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The nested message prints with its own toString and is left out when null, which gives
    // ShortDramaFreeSerialContext{} for an empty context.
    if (charge_information != null) result += """charge_information=$charge_information"""
    return result.joinToString(prefix = "ShortDramaFreeSerialContext{", separator = ", ", postfix =
        "}")
  }

  /**
   * Both counts are UINT32 on the wire but held as Kotlin Int, and 0 stands for not set because
   * zero values are never written.
   */
  public class ChargeInformation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "chargedCount",
      schemaIndex = 0,
    )
    public val charged_count: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "maxChargeCount",
      schemaIndex = 1,
    )
    public val max_charge_count: Int = 0,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "timeUntilNextCharge",
      schemaIndex = 2,
    )
    public val time_until_next_charge: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ChargeInformation, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builds a new ChargeInformation, keeping any field not passed; the outer redact reaches this
     * through ChargeInformation.ADAPTER.redact.
     */
    public fun copy(
      charged_count: Int = this.charged_count,
      max_charge_count: Int = this.max_charge_count,
      time_until_next_charge: String = this.time_until_next_charge,
      unknownFields: ByteString = this.unknownFields,
    ): ChargeInformation = ChargeInformation(charged_count, max_charge_count,
        time_until_next_charge, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChargeInformation) return false
      if (unknownFields != other.unknownFields) return false
      if (charged_count != other.charged_count) return false
      if (max_charge_count != other.max_charge_count) return false
      if (time_until_next_charge != other.time_until_next_charge) return false
      return true
    }

    /**
     * Cached like the outer hash; the three fields are folded in declaration order with the
     * multiplier 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + charged_count.hashCode()
        result = result * 37 + max_charge_count.hashCode()
        result = result * 37 + time_until_next_charge.hashCode()
        hashCode = result
      }
      return result
    }

    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Counts print as plain numbers, even when 0, and only the string goes through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """charged_count=$charged_count"""
      result += """max_charge_count=$max_charge_count"""
      result += """time_until_next_charge=${sanitize(time_until_next_charge)}"""
      return result.joinToString(prefix = "ChargeInformation{", separator = ", ", postfix = "}")
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<ChargeInformation> = object : ProtoAdapter<ChargeInformation>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChargeInformation::class, 
        "type.googleapis.com/proto.ShortDramaFreeSerialContext.ChargeInformation", 
        Syntax.PROTO_3, 
        null, 
        "view/shortDramaPlayerView.proto"
      ) {
        override fun encodedSize(`value`: ChargeInformation): Int {
          var size = value.unknownFields.size
          // Zero counts are skipped; a charged_count of 3 adds 2 bytes (key plus one varint byte),
          // and a max_charge_count of 300 adds 3 bytes because 300 needs two varint bytes.
          if (value.charged_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.charged_count)
          if (value.max_charge_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_charge_count)
          if (value.time_until_next_charge != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.time_until_next_charge)
          return size
        }

        // Field order follows the tags, 1 to 3, and unknown bytes come last so they are passed
        // through when the message is encoded again.
        override fun encode(writer: ProtoWriter, `value`: ChargeInformation) {
          if (value.charged_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.charged_count)
          if (value.max_charge_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_charge_count)
          if (value.time_until_next_charge != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.time_until_next_charge)
          writer.writeBytes(value.unknownFields)
        }

        // Written last field first so the reversed output matches the forward layout, with the
        // unknown bytes ending up at the end.
        override fun encode(writer: ReverseProtoWriter, `value`: ChargeInformation) {
          writer.writeBytes(value.unknownFields)
          if (value.time_until_next_charge != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.time_until_next_charge)
          if (value.max_charge_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_charge_count)
          if (value.charged_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.charged_count)
        }

        // Starts from proto3 defaults so fields absent from the bytes decode as 0 or the empty
        // string.
        override fun decode(reader: ProtoReader): ChargeInformation {
          var charged_count: Int = 0
          var max_charge_count: Int = 0
          var time_until_next_charge: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each assignment replaces any earlier value, so a repeated tag keeps its last
              // occurrence.
              1 -> charged_count = ProtoAdapter.UINT32.decode(reader)
              2 -> max_charge_count = ProtoAdapter.UINT32.decode(reader)
              3 -> time_until_next_charge = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ChargeInformation(
            charged_count = charged_count,
            max_charge_count = max_charge_count,
            time_until_next_charge = time_until_next_charge,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes; both counts and the time text are kept.
        override fun redact(`value`: ChargeInformation): ChargeInformation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ChargeInformation> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ShortDramaFreeSerialContext> = object :
        ProtoAdapter<ShortDramaFreeSerialContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShortDramaFreeSerialContext::class, 
      "type.googleapis.com/proto.ShortDramaFreeSerialContext", 
      Syntax.PROTO_3, 
      null, 
      "view/shortDramaPlayerView.proto"
    ) {
      override fun encodedSize(`value`: ShortDramaFreeSerialContext): Int {
        var size = value.unknownFields.size
        // Adds the key byte, the length prefix and the nested size; a ChargeInformation holding
        // only charged_count 3 is 2 bytes inside, so this field takes 1 + 1 + 2 = 4 bytes.
        if (value.charge_information != null) size += ChargeInformation.ADAPTER.encodedSizeWithTag(1,
            value.charge_information)
        return size
      }

      // The nested message is written length-delimited under tag 1 only when present, followed by
      // the outer unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ShortDramaFreeSerialContext) {
        if (value.charge_information != null) ChargeInformation.ADAPTER.encodeWithTag(writer, 1,
            value.charge_information)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order again: outer unknown bytes first, then the nested message, so they end up
      // after tag 1 in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: ShortDramaFreeSerialContext) {
        writer.writeBytes(value.unknownFields)
        if (value.charge_information != null) ChargeInformation.ADAPTER.encodeWithTag(writer, 1,
            value.charge_information)
      }

      override fun decode(reader: ProtoReader): ShortDramaFreeSerialContext {
        var charge_information: ChargeInformation? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier nested message rather than merging the two.
            1 -> charge_information = ChargeInformation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShortDramaFreeSerialContext(
          charge_information = charge_information,
          unknownFields = unknownFields
        )
      }

      // Redacts both levels: a present nested message goes through
      // ChargeInformation.ADAPTER.redact, null stays null, and the outer unknown bytes are
      // cleared.
      override fun redact(`value`: ShortDramaFreeSerialContext): ShortDramaFreeSerialContext =
          value.copy(
        charge_information = value.charge_information?.let(ChargeInformation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads the protobuf bytes produced by ADAPTER, nested message included.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ShortDramaFreeSerialContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
