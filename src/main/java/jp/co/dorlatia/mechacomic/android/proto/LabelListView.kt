/*
 * Models one page of a label listing as an immutable protocol buffer message, holding tabs, sort
 * options, a total count, a page size and the labels. The companion ADAPTER turns it into bytes
 * and back using tags 1 to 5. Tags it does not know are kept in unknownFields and written again
 * after the known fields, so they survive a round trip. equals, hashCode, toString, copy and
 * redact all work from those five fields plus unknownFields. CREATOR reuses the same encoding for
 * Android parcels.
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
import okio.ByteString

class LabelListView(
  tabs: List<Tab> = emptyList(),
  sort_options: List<SortOption> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "totalCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val total_count: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "pageSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val page_size: Int = 0,
  labels: List<Label> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LabelListView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Holds a read-only copy of the list passed in, so later changes to the caller's list do not
   * reach this message; sort_options and labels work the same way.
   */
  val tabs: List<Tab> = immutableCopyOf("tabs", tabs)

  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.SortOption#ADAPTER",
    jsonName = "sortOptions",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val sort_options: List<SortOption> = immutableCopyOf("sort_options", sort_options)

  @field:WireField(
    tag = 5,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Label#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  val labels: List<Label> = immutableCopyOf("labels", labels)

  /**
   * This message has no builder and the call always throws; use copy to derive a changed message.
   */
  @Deprecated("Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two messages with equal fields but different unknown
   * data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LabelListView) return false
    if (unknownFields != other.unknownFields) return false
    if (tabs != other.tabs) return false
    if (sort_options != other.sort_options) return false
    if (total_count != other.total_count) return false
    if (page_size != other.page_size) return false
    if (labels != other.labels) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning "not computed yet". If the
   * combined value is itself 0, it is recomputed on each call and gives the same result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tabs.hashCode()
      result = result * 37 + sort_options.hashCode()
      result = result * 37 + total_count.hashCode()
      result = result * 37 + page_size.hashCode()
      result = result * 37 + labels.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, while both counts are always printed, so an empty message prints
   * LabelListView{total_count=0, page_size=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tabs.isNotEmpty()) result += """tabs=$tabs"""
    if (sort_options.isNotEmpty()) result += """sort_options=$sort_options"""
    result += """total_count=$total_count"""
    result += """page_size=$page_size"""
    if (labels.isNotEmpty()) result += """labels=$labels"""
    return result.joinToString(prefix = "LabelListView{", separator = ", ", postfix = "}")
  }

  fun copy(
    tabs: List<Tab> = this.tabs,
    sort_options: List<SortOption> = this.sort_options,
    total_count: Int = this.total_count,
    page_size: Int = this.page_size,
    labels: List<Label> = this.labels,
    unknownFields: ByteString = this.unknownFields,
  ): LabelListView = LabelListView(tabs, sort_options, total_count, page_size, labels, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LabelListView> = object : ProtoAdapter<LabelListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      LabelListView::class, 
      "type.googleapis.com/proto.LabelListView", 
      Syntax.PROTO_3, 
      null, 
      "view/labelListView.proto"
    ) {
      // Zero counts add nothing here because encode skips them as well. Example: total_count 25
      // costs a one-byte key plus a one-byte varint, which is 2 bytes. page_size 200 costs a
      // one-byte key plus a two-byte varint, which is 3 bytes.
      override fun encodedSize(`value`: LabelListView): Int {
        var size = value.unknownFields.size
        size += Tab.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tabs)
        size += SortOption.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sort_options)
        if (value.total_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_count)
        if (value.page_size != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.page_size)
        size += Label.ADAPTER.asRepeated().encodedSizeWithTag(5, value.labels)
        return size
      }

      // Writes the fields in ascending tag order and the preserved unknown bytes last. The zero
      // checks must match encodedSize, since the size it reports is what this encoding has to
      // fill.
      override fun encode(writer: ProtoWriter, `value`: LabelListView) {
        Tab.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tabs)
        SortOption.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sort_options)
        if (value.total_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_count)
        if (value.page_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.page_size)
        Label.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.labels)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run backwards: unknown bytes
      // first, then tags 5 down to 1. The finished bytes come out in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LabelListView) {
        writer.writeBytes(value.unknownFields)
        Label.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.labels)
        if (value.page_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.page_size)
        if (value.total_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_count)
        SortOption.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sort_options)
        Tab.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tabs)
      }

      // Tags 1, 2 and 5 append every occurrence to their list. For tags 3 and 4 a later occurrence
      // overwrites an earlier one, and absent counts stay 0.
      override fun decode(reader: ProtoReader): LabelListView {
        var tabs = mutableListOf<Tab>()
        var sort_options = mutableListOf<SortOption>()
        var total_count = 0
        var page_size = 0
        var labels = mutableListOf<Label>()
        // forEachTag reads until the message ends and returns the bytes of every tag passed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tabs.add(Tab.ADAPTER.decode(reader))
            2 -> sort_options.add(SortOption.ADAPTER.decode(reader))
            3 -> total_count = ProtoAdapter.UINT32.decode(reader)
            4 -> page_size = ProtoAdapter.UINT32.decode(reader)
            5 -> labels.add(Label.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LabelListView(
          tabs = tabs,
          sort_options = sort_options,
          total_count = total_count,
          page_size = page_size,
          labels = labels,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted with its own adapter and the unknown bytes are dropped; the two
      // counts are kept unchanged.
      override fun redact(`value`: LabelListView): LabelListView = value.copy(
        tabs = value.tabs.redactElements(Tab.ADAPTER),
        sort_options = value.sort_options.redactElements(SortOption.ADAPTER),
        labels = value.labels.redactElements(Label.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // A parcel carries the message as bytes written and read by ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<LabelListView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
