/*
 * Carries a volume-purchase request as a proto2 message and converts it to and from protobuf bytes
 * with Wire. The book id and the two comma-split strings are required and non-null, while
 * is_app_point_only and displayed_point are optional and null when absent. The companion ADAPTER
 * sizes, encodes, decodes and redacts instances, and decode rejects input that lacks any required
 * field. CREATOR reuses ADAPTER for Android parcels. New values come from the constructor or copy,
 * because the builder is unavailable.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Unlike the list view, required fields are written even when they are 0 or "", and optional ones
 * are written whenever they are non-null, so false and 0 are sent while null is not.
 */
class VolumePurchaseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
    label = WireField.Label.REQUIRED,
  )
  val book_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.REQUIRED,
  )
  val volume_ids_split_with_comma: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.REQUIRED,
  )
  val prices_split_with_comma: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
  )
  val is_app_point_only: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 4,
  )
  val displayed_point: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VolumePurchaseRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, and it throws if reached from Java; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    book_id: Int = this.book_id,
    volume_ids_split_with_comma: String = this.volume_ids_split_with_comma,
    prices_split_with_comma: String = this.prices_split_with_comma,
    is_app_point_only: Boolean? = this.is_app_point_only,
    displayed_point: Int? = this.displayed_point,
    unknownFields: ByteString = this.unknownFields,
  ): VolumePurchaseRequest = VolumePurchaseRequest(book_id, volume_ids_split_with_comma,
      prices_split_with_comma, is_app_point_only, displayed_point, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VolumePurchaseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (book_id != other.book_id) return false
    if (volume_ids_split_with_comma != other.volume_ids_split_with_comma) return false
    if (prices_split_with_comma != other.prices_split_with_comma) return false
    // null and false count as different values, which matches the wire, where only false is
    // written.
    if (is_app_point_only != other.is_app_point_only) return false
    if (displayed_point != other.displayed_point) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + book_id.hashCode()
      result = result * 37 + volume_ids_split_with_comma.hashCode()
      result = result * 37 + prices_split_with_comma.hashCode()
      // A null field adds 0; displayed_point 0 also hashes to 0, so null and 0 share a hash but
      // differ under equals.
      result = result * 37 + (is_app_point_only?.hashCode() ?: 0)
      result = result * 37 + (displayed_point?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Required fields are always listed and optional ones only when non-null, so a missing flag
    // and a false one read differently in logs.
    result += """book_id=$book_id"""
    result += """volume_ids_split_with_comma=${sanitize(volume_ids_split_with_comma)}"""
    result += """prices_split_with_comma=${sanitize(prices_split_with_comma)}"""
    if (is_app_point_only != null) result += """is_app_point_only=$is_app_point_only"""
    if (displayed_point != null) result += """displayed_point=$displayed_point"""
    return result.joinToString(prefix = "VolumePurchaseRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VolumePurchaseRequest> = object :
        ProtoAdapter<VolumePurchaseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      VolumePurchaseRequest::class, 
      "type.googleapis.com/proto.VolumePurchaseRequest", 
      Syntax.PROTO_2, 
      null, 
      "volume.proto"
    ) {
      // encodedSizeWithTag counts a null optional as 0 bytes, matching encode, which writes
      // nothing for it; for example, displayed_point 300 adds 3 bytes: one key byte and a two-byte
      // varint.
      override fun encodedSize(value: VolumePurchaseRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.volume_ids_split_with_comma)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prices_split_with_comma)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_app_point_only)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.displayed_point)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VolumePurchaseRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.volume_ids_split_with_comma)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prices_split_with_comma)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_app_point_only)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.displayed_point)
        writer.writeBytes(value.unknownFields)
      }

      // Writing in reverse order leaves the final bytes matching the forward encode: tag 1 first
      // and unknown fields last.
      override fun encode(writer: ReverseProtoWriter, value: VolumePurchaseRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.displayed_point)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_app_point_only)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prices_split_with_comma)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.volume_ids_split_with_comma)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
      }

      // Every field starts as null, so an absent required tag can be told apart from one sent as 0
      // or "".
      override fun decode(reader: ProtoReader): VolumePurchaseRequest {
        var book_id: Int? = null
        var volume_ids_split_with_comma: String? = null
        var prices_split_with_comma: String? = null
        var is_app_point_only: Boolean? = null
        var displayed_point: Int? = null
        // A repeated tag overwrites, so the last value wins; unknown tags are kept as raw bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A uint32 above Int.MAX_VALUE arrives as a negative Int; for example, 4294967295
            // becomes -1.
            1 -> book_id = ProtoAdapter.UINT32.decode(reader)
            2 -> volume_ids_split_with_comma = ProtoAdapter.STRING.decode(reader)
            3 -> prices_split_with_comma = ProtoAdapter.STRING.decode(reader)
            4 -> is_app_point_only = ProtoAdapter.BOOL.decode(reader)
            5 -> displayed_point = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Arguments are evaluated in order, so when several required fields are missing only the
        // first is reported; for example, input with only tag 2 throws naming book_id, not
        // prices_split_with_comma.
        return VolumePurchaseRequest(
          book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
          volume_ids_split_with_comma = volume_ids_split_with_comma ?:
              throw missingRequiredFields(volume_ids_split_with_comma, "volume_ids_split_with_comma"),
          prices_split_with_comma = prices_split_with_comma ?:
              throw missingRequiredFields(prices_split_with_comma, "prices_split_with_comma"),
          is_app_point_only = is_app_point_only,
          displayed_point = displayed_point,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; every declared field is kept as is.
      override fun redact(value: VolumePurchaseRequest): VolumePurchaseRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels hold ADAPTER's bytes and are rebuilt through ADAPTER.decode, so the required-field
     * checks apply there too.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<VolumePurchaseRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
