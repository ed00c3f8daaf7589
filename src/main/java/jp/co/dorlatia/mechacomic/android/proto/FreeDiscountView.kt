/*
 * Holds a list of pages, each wrapping an optional Tab, together with a refresh_date string, and
 * converts them to and from proto3 wire bytes. The outer ADAPTER hands each page to the nested
 * Page.ADAPTER, which hands its tab to Tab.ADAPTER, so sizing, encoding, decoding and redaction
 * all walk the message tree from the top down. Both classes keep unrecognized tags in
 * unknownFields and include them in equality and hashing, and redaction drops those bytes. Each
 * class has a CREATOR built on its own adapter so it can be passed as an Android Parcelable.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * pages and refresh_date are plain parameters that the body turns into properties; both default to
 * the values the adapter omits when encoding.
 */
class FreeDiscountView(
  pages: List<Page> = emptyList(),
  refresh_date: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FreeDiscountView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.FreeDiscountView${'$'}Page#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * pages passes through immutableCopyOf under the field name "pages" before it is stored.
   */
  public val pages: List<Page> = immutableCopyOf("pages", pages)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "refreshDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * An empty refresh_date is the proto3 default, so the adapter neither sizes nor writes it.
   */
  public val refresh_date: String = refresh_date

  /**
   * Arguments that are left out fall back to this message's values, so copy(refresh_date = x)
   * keeps the same pages and unknown bytes.
   */
  public fun copy(
    pages: List<Page> = this.pages,
    refresh_date: String = this.refresh_date,
    unknownFields: ByteString = this.unknownFields,
  ): FreeDiscountView = FreeDiscountView(pages, refresh_date, unknownFields)

  /**
   * unknownFields is compared first, so messages that differ only in preserved unknown bytes are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreeDiscountView) return false
    if (unknownFields != other.unknownFields) return false
    if (pages != other.pages) return false
    if (refresh_date != other.refresh_date) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed, and it mixes
   * unknownFields, pages and refresh_date as (u*37+p)*37+r, in the same order equals checks them.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + pages.hashCode()
      result = result * 37 + refresh_date.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * pages is left out when empty, but refresh_date is always printed and goes through sanitize
   * first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (pages.isNotEmpty()) result += "pages=$pages"
    result += "refresh_date=${sanitize(refresh_date)}"
    return result.joinToString(prefix = "FreeDiscountView{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are not available")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * tab is null when tag 1 was absent; only null is skipped when encoding, so a present Tab is
   * always written even if it is empty.
   */
  public class Page(
    @field:WireField(
      tag = 1,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val tab: Tab? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Page, Nothing>(ADAPTER, unknownFields) {
    // Only the named arguments change; unknownFields carries over unless it is passed in.
    public fun copy(tab: Tab? = this.tab, unknownFields: ByteString = this.unknownFields): Page =
        Page(tab, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Page) return false
      if (unknownFields != other.unknownFields) return false
      if (tab != other.tab) return false
      return true
    }

    // A null tab adds 0, so a Page with no tab and no unknown bytes hashes to
    // unknownFields.hashCode()*37.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (tab?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // With a null tab nothing is added to the list, and the result is Page{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (tab != null) result += "tab=$tab"
      return result.joinToString(prefix = "Page{", separator = ", ", postfix = "}")
    }

    @Deprecated(message = "Builders are not available")
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Page> = object : ProtoAdapter<Page>(
        FieldEncoding.LENGTH_DELIMITED,
        Page::class,
        "type.googleapis.com/proto.FreeDiscountView.Page",
        PROTO_3,
        null,
        "view/freeDiscountView.proto"
      ) {
        // With a null tab the size is just the unknown bytes, so it must agree with both encode
        // overloads skipping tag 1.
        override fun encodedSize(`value`: Page): Int {
          var size = value.unknownFields.size
          if (value.tab != null) size += Tab.ADAPTER.encodedSizeWithTag(1, value.tab)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Page) {
          if (value.tab != null) Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end, so the unknown bytes are written before
        // the tab to give the same order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Page) {
          writer.writeBytes(value.unknownFields)
          if (value.tab != null) Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
        }

        // If tag 1 appears more than once, the assignment makes the later Tab replace the earlier
        // one; other tags go into unknownFields.
        override fun decode(reader: ProtoReader): Page {
          var tab: Tab? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> tab = Tab.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Page(
            tab = tab,
            unknownFields = unknownFields
          )
        }

        // A present Tab is redacted through its own adapter; unknownFields is reset to ByteString.EMPTY.
        override fun redact(`value`: Page): Page = value.copy(
          tab = value.tab?.let(Tab.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The creator decodes parcelled bytes through Page.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Page> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FreeDiscountView> = object : ProtoAdapter<FreeDiscountView>(
      FieldEncoding.LENGTH_DELIMITED,
      FreeDiscountView::class,
      "type.googleapis.com/proto.FreeDiscountView",
      PROTO_3,
      null,
      "view/freeDiscountView.proto"
    ) {
      // Each page costs a key, a length and its body, and an empty refresh_date costs nothing, so
      // a message with no pages, an empty date and no unknown bytes sizes to 0.
      override fun encodedSize(`value`: FreeDiscountView): Int {
        var size = value.unknownFields.size
        size += Page.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pages)
        if (value.refresh_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.refresh_date)
        return size
      }

      // Forward order is tag 1 (every page), then tag 2 if the date is non-empty, then the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: FreeDiscountView) {
        Page.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pages)
        if (value.refresh_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.refresh_date)
        writer.writeBytes(value.unknownFields)
      }

      // The steps are mirrored because the reverse writer prepends, giving the same byte layout as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FreeDiscountView) {
        writer.writeBytes(value.unknownFields)
        if (value.refresh_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.refresh_date)
        Page.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pages)
      }

      // Each tag 1 appends one decoded Page in wire order, a repeated tag 2 lets the last value
      // win, and unrecognized tags are kept in the returned unknownFields.
      override fun decode(reader: ProtoReader): FreeDiscountView {
        val pages = mutableListOf<Page>()
        var refresh_date: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pages.add(Page.ADAPTER.decode(reader))
            2 -> refresh_date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FreeDiscountView(
          pages = pages,
          refresh_date = refresh_date,
          unknownFields = unknownFields
        )
      }

      // refresh_date survives redaction unchanged. Only the pages elements are redacted, and
      // unknownFields is reset to ByteString.EMPTY.
      override fun redact(`value`: FreeDiscountView): FreeDiscountView = value.copy(
        pages = value.pages.redactElements(Page.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The creator rebuilds a FreeDiscountView from parcelled bytes through ADAPTER, so pages and
     * their tabs are restored by the nested adapters.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FreeDiscountView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
