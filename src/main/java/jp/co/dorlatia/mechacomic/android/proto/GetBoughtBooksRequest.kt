/*
 * Defines a proto2 request message for the Wire library that carries a filter, a page number and a
 * sort order, all required. Its companion ADAPTER sizes, encodes and decodes the message using
 * tags 1 to 3, placing retained unknown bytes after the known fields. CREATOR plugs that same
 * adapter into Android's Parcelable mechanism. Decoding accepts the fields in any order, then
 * rejects input that lacks any of the three.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * The three properties are non-null. unknownFields keeps unrecognised tags read during decoding so
 * that encode writes them back unchanged.
 */
class GetBoughtBooksRequest(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.GetBoughtBooksRequest${"$"}Filter#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val filter: Filter,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val page: Int,
  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.GetBoughtBooksRequest${"$"}SortField#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val sort_field: SortField,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetBoughtBooksRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constants carry the numbers written on the wire for tag 1. ALL is the default constant
   * handed to the enum adapter.
   */
  enum class Filter(
    override val value: Int
  ) : WireEnum {
    ALL(0),

    FORGET_BUY(1),

    FREE_SERIAL(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Filter> = object : EnumAdapter<Filter>(
        Filter::class, 
        Syntax.PROTO_2, 
        ALL
      ) {
        // Routing through fromValue lets the adapter spot numbers outside 0..2 and report them as
        // EnumConstantNotFoundException.
        override fun fromValue(value: Int) = Filter.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Filter? = when (value) {
        0 -> ALL
        1 -> FORGET_BUY
        2 -> FREE_SERIAL
        else -> null
      }
    }
  }

  /**
   * This uses the same numbering as GetBoughtBooksEditRequest.SortField but is a separate type. A
   * value of one cannot be passed where the other is expected.
   */
  enum class SortField(
    override val value: Int
  ) : WireEnum {
    PURCHASED_FROM_LATEST(0),

    PURCHASED_FROM_OLDEST(1),

    UPDATED(2),

    KANA_FROM_FIRST(3),

    KANA_FROM_LAST(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SortField> = object : EnumAdapter<SortField>(
        SortField::class, 
        Syntax.PROTO_2, 
        PURCHASED_FROM_LATEST
      ) {
        override fun fromValue(value: Int) = SortField.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): SortField? = when (value) {
        0 -> PURCHASED_FROM_LATEST
        1 -> PURCHASED_FROM_OLDEST
        2 -> UPDATED
        3 -> KANA_FROM_FIRST
        4 -> KANA_FROM_LAST
        else -> null
      }
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin and always throws AssertionError. Build changed instances with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments default to the current values. For example, copy(page = page + 1) gives the
   * same filter and sort with the page raised by one.
   */
  fun copy(
    filter: Filter = this.filter,
    page: Int = this.page,
    sort_field: SortField = this.sort_field,
    unknownFields: ByteString = this.unknownFields
  ): GetBoughtBooksRequest = GetBoughtBooksRequest(filter, page, sort_field, unknownFields)

  /**
   * Identity returns true at once. Otherwise unknownFields are compared first, then each declared
   * field.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBoughtBooksRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (filter != other.filter) return false
    if (page != other.page) return false
    if (sort_field != other.sort_field) return false
    return true
  }

  /**
   * The result is cached in the base message's hashCode field, where zero marks it as not
   * computed. A hash that really is zero is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + filter.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + sort_field.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The output looks like GetBoughtBooksRequest{filter=ALL, page=1, sort_field=UPDATED};
   * unknownFields are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """filter=$filter"""
    result += """page=$page"""
    result += """sort_field=$sort_field"""
    return result.joinToString(prefix = "GetBoughtBooksRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetBoughtBooksRequest> = object : ProtoAdapter<GetBoughtBooksRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBoughtBooksRequest::class, 
      "type.googleapis.com/proto.GetBoughtBooksRequest", 
      Syntax.PROTO_2, 
      null, 
      "boughtBook.proto"
    ) {
      // Example: filter=FREE_SERIAL, page=2, sort_field=KANA_FROM_LAST and no unknown bytes. Each
      // field needs one key byte and one value byte, for a total of 6.
      override fun encodedSize(value: GetBoughtBooksRequest): Int {
        var size = value.unknownFields.size
        size += Filter.ADAPTER.encodedSizeWithTag(1, value.filter)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
        size += SortField.ADAPTER.encodedSizeWithTag(3, value.sort_field)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetBoughtBooksRequest) {
        Filter.ADAPTER.encodeWithTag(writer, 1, value.filter)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the back, so unknown bytes go first and tag 1 last. The
      // output then matches the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: GetBoughtBooksRequest) {
        writer.writeBytes(value.unknownFields)
        SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        Filter.ADAPTER.encodeWithTag(writer, 1, value.filter)
      }

      // The locals stay null until their tag is read, so missing fields can be detected
      // afterwards. A repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): GetBoughtBooksRequest {
        var filter: Filter? = null
        var page: Int? = null
        var sort_field: SortField? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown filter number is preserved as an unknown varint field, but filter stays
            // null. Unless another tag-1 value with a known number is present, the checks below
            // then throw.
            1 -> try {
              filter = Filter.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> page = ProtoAdapter.UINT32.decode(reader)
            3 -> try {
              sort_field = SortField.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // If any required field never arrived, missingRequiredFields builds the exception thrown
        // here, so a partial request is never returned.
        return GetBoughtBooksRequest(
          filter = filter ?: throw missingRequiredFields(filter, "filter"),
          page = page ?: throw missingRequiredFields(page, "page"),
          sort_field = sort_field ?: throw missingRequiredFields(sort_field, "sort_field"),
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so redacting only strips the retained unknown bytes.
      override fun redact(value: GetBoughtBooksRequest): GetBoughtBooksRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel that lacks a required field fails just as
     * decode does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetBoughtBooksRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
