/*
 * Holds the parameters of a book detail request as a proto2 message: a required unsigned book id,
 * plus optional strings and a coupon flag that are each null when unset. The companion ADAPTER
 * sizes, encodes and decodes the message, writes only the non-null fields, and rejects on decode
 * any payload that lacks book_id. Unrecognised tags are kept in unknownFields, which equals,
 * hashCode, copy and encode all include, so they survive a round trip. CREATOR parcels the message
 * on Android through the same adapter.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetBookDetailRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val book_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val acref: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val apn: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val attribution_token: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val browsed_book_ids: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  val is_coupon_receivable: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetBookDetailRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed request has to be derived with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unset means null here, so a request that carries a field as an empty string is not equal to
   * one that leaves the field out.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBookDetailRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (book_id != other.book_id) return false
    if (acref != other.acref) return false
    if (apn != other.apn) return false
    if (attribution_token != other.attribution_token) return false
    if (browsed_book_ids != other.browsed_book_ids) return false
    if (is_coupon_receivable != other.is_coupon_receivable) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode field. Null fields contribute 0 through
   * Kotlin's nullable hashCode, and the multiplier of 37 makes the order of fields matter.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + book_id.hashCode()
      result = result * 37 + acref.hashCode()
      result = result * 37 + apn.hashCode()
      result = result * 37 + attribution_token.hashCode()
      result = result * 37 + browsed_book_ids.hashCode()
      result = result * 37 + is_coupon_receivable.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * book_id is always printed because it can never be null, while each optional field appears only
   * when it is set, and string values pass through sanitize before they are joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """book_id=$book_id"""
    if (acref != null) result += """acref=${sanitize(acref)}"""
    if (apn != null) result += """apn=${sanitize(apn)}"""
    if (attribution_token != null) result += """attribution_token=${sanitize(attribution_token)}"""
    if (browsed_book_ids != null) result += """browsed_book_ids=${sanitize(browsed_book_ids)}"""
    if (is_coupon_receivable != null) result += """is_coupon_receivable=$is_coupon_receivable"""
    return result.joinToString(prefix = "GetBookDetailRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    book_id: Int = this.book_id,
    acref: String? = this.acref,
    apn: String? = this.apn,
    attribution_token: String? = this.attribution_token,
    browsed_book_ids: String? = this.browsed_book_ids,
    is_coupon_receivable: Boolean? = this.is_coupon_receivable,
    unknownFields: ByteString = this.unknownFields,
  ): GetBookDetailRequest = GetBookDetailRequest(book_id, acref, apn, attribution_token, browsed_book_ids,
      is_coupon_receivable, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetBookDetailRequest> = object : ProtoAdapter<GetBookDetailRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBookDetailRequest::class, 
      "type.googleapis.com/proto.GetBookDetailRequest", 
      Syntax.PROTO_2, 
      null, 
      "book.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so unset optional fields add nothing
      // while book_id always counts. Example: book_id 5 with only is_coupon_receivable true gives
      // 2 bytes for tag 1 plus 2 bytes for tag 6, 4 in total.
      override fun encodedSize(value: GetBookDetailRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.acref)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.apn)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.attribution_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.browsed_book_ids)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_coupon_receivable)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown bytes last. encodeWithTag
      // skips null optional fields, which matches encodedSize.
      override fun encode(writer: ProtoWriter, value: GetBookDetailRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.acref)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.apn)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.attribution_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.browsed_book_ids)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_coupon_receivable)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode. The reverse writer prepends, so it writes the unknown bytes
      // and then tags 6 down to 1 to produce the same final layout.
      override fun encode(writer: ReverseProtoWriter, value: GetBookDetailRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_coupon_receivable)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.browsed_book_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.attribution_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.apn)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.acref)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
      }

      // book_id starts as a nullable Int so that its absence can be detected after the loop, and a
      // repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): GetBookDetailRequest {
        var book_id: Int? = null
        var acref: String? = null
        var apn: String? = null
        var attribution_token: String? = null
        var browsed_book_ids: String? = null
        var is_coupon_receivable: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> book_id = ProtoAdapter.UINT32.decode(reader)
            2 -> acref = ProtoAdapter.STRING.decode(reader)
            3 -> apn = ProtoAdapter.STRING.decode(reader)
            4 -> attribution_token = ProtoAdapter.STRING.decode(reader)
            5 -> browsed_book_ids = ProtoAdapter.STRING.decode(reader)
            6 -> is_coupon_receivable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A payload without tag 1 makes missingRequiredFields supply the exception thrown here, so
        // the whole decode fails instead of defaulting book_id to 0.
        return GetBookDetailRequest(
          book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
          acref = acref,
          apn = apn,
          attribution_token = attribution_token,
          browsed_book_ids = browsed_book_ids,
          is_coupon_receivable = is_coupon_receivable,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field, attribution_token and the other strings included, and strips
      // only the unknown bytes.
      override fun redact(value: GetBookDetailRequest): GetBookDetailRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parcelled request is subject to the same required-field
    // check when it is read back.
    @JvmField
    val CREATOR: Parcelable.Creator<GetBookDetailRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
