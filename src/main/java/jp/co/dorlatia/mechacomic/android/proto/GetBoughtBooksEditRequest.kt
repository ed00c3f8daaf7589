/*
 * Defines a proto2 request message for the Wire library that carries a tab choice, a page number
 * and a sort order, and all three are required. The companion ADAPTER converts objects to and from
 * the protobuf wire format. encodedSize and encode write tags 1, 2 and 3 followed by any retained
 * unknown bytes. decode rebuilds the object and fails if a required field never arrived. CREATOR
 * reuses the same adapter so the message can travel through Android Parcels.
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
 * Instances are immutable. unknownFields holds bytes for tags this schema does not know, so they
 * are written back out when the message is encoded again.
 */
class GetBoughtBooksEditRequest(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.GetBoughtBooksEditRequest${"$"}Tab#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val tab: Tab,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val page: Int,
  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.GetBoughtBooksEditRequest${"$"}SortField#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val sort_field: SortField,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetBoughtBooksEditRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each constant's value is the number sent on the wire. Reordering the constants leaves the
   * encoding unchanged, but changing a number changes it.
   */
  enum class Tab(
    override val value: Int
  ) : WireEnum {
    SHOW(0),

    HIDE(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Tab> = object : EnumAdapter<Tab>(
        Tab::class, 
        Syntax.PROTO_2, 
        SHOW
      ) {
        // The adapter delegates to fromValue. A null result is how it detects numbers outside
        // 0..1, and decode then raises EnumConstantNotFoundException.
        override fun fromValue(value: Int) = Tab.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Tab? = when (value) {
        0 -> SHOW
        1 -> HIDE
        else -> null
      }
    }
  }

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
   * This is hidden from Kotlin callers and always throws. Use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep the current values, unknownFields included.
   */
  fun copy(
    tab: Tab = this.tab,
    page: Int = this.page,
    sort_field: SortField = this.sort_field,
    unknownFields: ByteString = this.unknownFields
  ): GetBoughtBooksEditRequest = GetBoughtBooksEditRequest(tab, page, sort_field, unknownFields)

  /**
   * unknownFields take part in equality. Two requests with the same three fields but different
   * retained unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBoughtBooksEditRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tab != other.tab) return false
    if (page != other.page) return false
    if (sort_field != other.sort_field) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value held by the base message, and 0 means not yet computed. A hash
    // that is truly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each addition makes the hash depend on the order of the fields.
      result = result * 37 + tab.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + sort_field.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tab=$tab"""
    result += """page=$page"""
    result += """sort_field=$sort_field"""
    return result.joinToString(prefix = "GetBoughtBooksEditRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetBoughtBooksEditRequest> = object : ProtoAdapter<GetBoughtBooksEditRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBoughtBooksEditRequest::class, 
      "type.googleapis.com/proto.GetBoughtBooksEditRequest", 
      Syntax.PROTO_2, 
      null, 
      "boughtBookEdit.proto"
    ) {
      // Example: tab=HIDE, page=3, sort_field=UPDATED and no unknown bytes. Each field costs one
      // key byte plus one varint byte, giving 6. A page of 300 needs two varint bytes, giving 7.
      override fun encodedSize(value: GetBoughtBooksEditRequest): Int {
        var size = value.unknownFields.size
        size += Tab.ADAPTER.encodedSizeWithTag(1, value.tab)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
        size += SortField.ADAPTER.encodedSizeWithTag(3, value.sort_field)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetBoughtBooksEditRequest) {
        Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end. The steps therefore run in the reverse
      // order of the forward encode, which produces the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, value: GetBoughtBooksEditRequest) {
        writer.writeBytes(value.unknownFields)
        SortField.ADAPTER.encodeWithTag(writer, 3, value.sort_field)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
        Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
      }

      // Fields start as null so that absence can be detected after the loop. If a tag appears more
      // than once, the last value read wins.
      override fun decode(reader: ProtoReader): GetBoughtBooksEditRequest {
        var tab: Tab? = null
        var page: Int? = null
        var sort_field: SortField? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this code does not know is kept as an unknown varint field rather
            // than failing at once. However, tab then stays null, so the required check below
            // throws unless a known value for tag 1 also arrives.
            1 -> try {
              tab = Tab.ADAPTER.decode(reader)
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
        // Each ?: throw turns a missing required field into the exception built by
        // missingRequiredFields, so no instance with an absent field is ever constructed.
        return GetBoughtBooksEditRequest(
          tab = tab ?: throw missingRequiredFields(tab, "tab"),
          page = page ?: throw missingRequiredFields(page, "page"),
          sort_field = sort_field ?: throw missingRequiredFields(sort_field, "sort_field"),
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the retained unknown bytes are dropped.
      override fun redact(value: GetBoughtBooksEditRequest): GetBoughtBooksEditRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so unparcelling follows the same rules as
     * decode, including the required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetBoughtBooksEditRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
