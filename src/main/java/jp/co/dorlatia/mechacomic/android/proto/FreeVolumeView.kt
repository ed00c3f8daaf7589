/*
 * Holds a proto3 view made of a list of Page entries plus a refresh_date string, and converts it
 * to and from protobuf bytes. Page is a nested message that wraps one optional Tab. Decoding,
 * encoding and redaction pass from FreeVolumeView.ADAPTER through Page.ADAPTER down to
 * Tab.ADAPTER. Known tags are 1 for pages and 3 for refresh_date. Any other tag, including 2, is
 * kept in unknownFields and re-emitted. Each CREATOR reuses its class's adapter, so Parcel
 * contents match the wire bytes.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class FreeVolumeView(
  pages: List<Page> = listOf(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "refreshDate",
    schemaIndex = 1
  )
  val refresh_date: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FreeVolumeView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.FreeVolumeView${'$'}Page#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor's list is copied into an immutable list, so callers cannot change it
   * afterwards.
   */
  val pages: List<Page> = immutableCopyOf("pages", pages)

  /**
   * This always throws, so new values come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreeVolumeView) return false
    // Unrecognised bytes count toward equality, so otherwise identical views with different
    // unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (pages != other.pages) return false
    if (refresh_date != other.refresh_date) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the base class. A cached 0 is indistinguishable from
    // "not computed", so it is recomputed in that case.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + pages.hashCode()
      result = result * 37 + refresh_date.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (pages.isNotEmpty()) result += """pages=$pages"""
    // refresh_date is always printed, passed through sanitize first, while pages appears only when
    // non-empty.
    result += """refresh_date=${sanitize(refresh_date)}"""
    return result.joinToString(prefix = "FreeVolumeView{", separator = ", ", postfix = "}")
  }

  fun copy(
    pages: List<Page> = this.pages,
    refresh_date: String = this.refresh_date,
    unknownFields: ByteString = this.unknownFields
  ): FreeVolumeView = FreeVolumeView(pages, refresh_date, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FreeVolumeView> = object : ProtoAdapter<FreeVolumeView>(
      FieldEncoding.LENGTH_DELIMITED, 
      FreeVolumeView::class, 
      "type.googleapis.com/proto.FreeVolumeView", 
      Syntax.PROTO_3, 
      null, 
      "view/freeVolumeView.proto"
    ) {
      override fun encodedSize(value: FreeVolumeView): Int {
        var size = value.unknownFields.size
        // An empty pages list adds nothing. A non-empty refresh_date adds key, length and text, so
        // "abc" adds 1 + 1 + 3 = 5 bytes.
        size += Page.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pages)
        if (value.refresh_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.refresh_date)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FreeVolumeView) {
        Page.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pages)
        // An empty refresh_date is the proto3 default and is left off the wire.
        if (value.refresh_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refresh_date)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds bytes back to front, so this order (unknown fields, tag 3, tag
      // 1) yields the same layout as the forward encode: pages, then refresh_date, then unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: FreeVolumeView) {
        writer.writeBytes(value.unknownFields)
        if (value.refresh_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refresh_date)
        Page.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pages)
      }

      override fun decode(reader: ProtoReader): FreeVolumeView {
        val pages = mutableListOf<Page>()
        var refresh_date: String = ""
        // Tags other than 1 and 3 go to readUnknownField, and their raw bytes come back as
        // unknownFields so re-encoding keeps them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 field appends one Page, keeping wire order.
            1 -> pages.add(Page.ADAPTER.decode(reader))
            // A repeated tag 3 overwrites the earlier value, so the last one is kept.
            3 -> refresh_date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FreeVolumeView(
          pages = pages,
          refresh_date = refresh_date,
          unknownFields = unknownFields
        )
      }

      // Redaction redacts every Page and drops unknown fields, but keeps refresh_date unchanged.
      override fun redact(value: FreeVolumeView): FreeVolumeView = value.copy(
        pages = value.pages.redactElements(Page.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FreeVolumeView> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }

  /**
   * A single entry of the view, wrapping one optional Tab. A null tab means the field is absent,
   * and such a Page with no unknown fields encodes to 0 bytes.
   */
  class Page(
    @field:WireField(
      tag = 1,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val tab: Tab? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Page, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Page) return false
      // As in the outer class, unknown fields make otherwise identical Pages unequal.
      if (unknownFields != other.unknownFields) return false
      if (tab != other.tab) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null tab contributes 0 to the hash.
        result = result * 37 + (tab?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // tab is omitted when null, so an empty Page prints as "Page{}".
      if (tab != null) result += """tab=$tab"""
      return result.joinToString(prefix = "Page{", separator = ", ", postfix = "}")
    }

    fun copy(tab: Tab? = this.tab, unknownFields: ByteString = this.unknownFields): Page =
        Page(tab, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Page> = object : ProtoAdapter<Page>(
        FieldEncoding.LENGTH_DELIMITED, 
        Page::class, 
        "type.googleapis.com/proto.FreeVolumeView.Page", 
        Syntax.PROTO_3, 
        null, 
        "view/freeVolumeView.proto"
      ) {
        override fun encodedSize(value: Page): Int {
          var size = value.unknownFields.size
          // Only a present tab is sized, counting its key, length prefix and the Tab's own bytes.
          if (value.tab != null) size += Tab.ADAPTER.encodedSizeWithTag(1, value.tab)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Page) {
          if (value.tab != null) Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown fields are written first so that, once the reversed buffer is read forward, they
        // come after tag 1.
        override fun encode(writer: ReverseProtoWriter, value: Page) {
          writer.writeBytes(value.unknownFields)
          if (value.tab != null) Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
        }

        override fun decode(reader: ProtoReader): Page {
          var tab: Tab? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the last decoded Tab is kept.
              1 -> tab = Tab.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Page(
            tab = tab,
            unknownFields = unknownFields
          )
        }

        // A present tab is redacted by Tab.ADAPTER, a null tab stays null, and unknown fields are
        // dropped.
        override fun redact(value: Page): Page = value.copy(
          tab = value.tab?.let(Tab.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Page> = AndroidMessage.newCreator(ADAPTER)
      private const val serialVersionUID: Long = 0L
    }
  }
}
