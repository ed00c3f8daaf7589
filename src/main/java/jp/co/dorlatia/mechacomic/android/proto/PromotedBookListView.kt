/*
 * Holds a promoted book list screen message: an image URL, an optional nested PromotedBookGroup
 * and a URL for searching books in an in-app web view. The companion ADAPTER turns it into
 * protobuf bytes and back. Fields still at their proto3 defaults (empty string, null group) are
 * left out of the bytes, and decoding fills the same defaults back in. Bytes with tags this class
 * does not know are kept in unknownFields and written out again, so they survive a round trip.
 * CREATOR uses ADAPTER to pass the message through Android parcels.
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

@Suppress("NewApi")
class PromotedBookListView(
  @field:WireField(
    tag = 1,
    jsonName = "imageUrl",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val image_url: String = "",
  @field:WireField(
    tag = 2,
    jsonName = "promotedBookGroup",
    adapter = "jp.co.dorlatia.mechacomic.android.proto.PromotedBookGroup#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val promoted_book_group: PromotedBookGroup? = null,
  @field:WireField(
    tag = 3,
    jsonName = "inAppWebViewBooksSearchUrl",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val in_app_web_view_books_search_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PromotedBookListView, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws, so changed instances must be made with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The retained unknown bytes take part in equality, so two messages with the same three fields
   * but different unknownFields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PromotedBookListView) return false
    if (unknownFields != other.unknownFields) return false
    if (image_url != other.image_url) return false
    if (promoted_book_group != other.promoted_book_group) return false
    if (in_app_web_view_books_search_url != other.in_app_web_view_books_search_url) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not yet computed". A message whose real
   * hash is 0 therefore recomputes it on every call. Each field is folded in as result * 37 +
   * field hash, and a null group adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + image_url.hashCode()
      result = result * 37 + (promoted_book_group?.hashCode() ?: 0)
      result = result * 37 + in_app_web_view_books_search_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The strings go through sanitize, the group is left out when null, and unknownFields is never
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """image_url=${sanitize(image_url)}"""
    if (promoted_book_group != null) result += """promoted_book_group=$promoted_book_group"""
    result +=
        """in_app_web_view_books_search_url=${sanitize(in_app_web_view_books_search_url)}"""
    return result.joinToString(prefix = "PromotedBookListView{", separator = ", ", postfix = "}")
  }

  fun copy(
    image_url: String = this.image_url,
    promoted_book_group: PromotedBookGroup? = this.promoted_book_group,
    in_app_web_view_books_search_url: String = this.in_app_web_view_books_search_url,
    unknownFields: ByteString = this.unknownFields,
  ): PromotedBookListView = PromotedBookListView(image_url, promoted_book_group,
      in_app_web_view_books_search_url, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PromotedBookListView> = object :
        ProtoAdapter<PromotedBookListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      PromotedBookListView::class, 
      "type.googleapis.com/proto.PromotedBookListView", 
      Syntax.PROTO_3, 
      null, 
      "view/promotedBookListView.proto"
    ) {
      // This must count exactly the bytes encode writes, so it skips the same default fields. For
      // example, image_url "ab" alone takes 1 key byte, 1 length byte and 2 data bytes, 4 in all,
      // plus the size of any unknown bytes.
      override fun encodedSize(`value`: PromotedBookListView): Int {
        var size = value.unknownFields.size
        if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url)
        if (value.promoted_book_group != null) size +=
            PromotedBookGroup.ADAPTER.encodedSizeWithTag(2, value.promoted_book_group)
        if (value.in_app_web_view_books_search_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.in_app_web_view_books_search_url)
        return size
      }

      // Fields are written in tag order 1, 2, 3, and the retained unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, `value`: PromotedBookListView) {
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url)
        if (value.promoted_book_group != null) PromotedBookGroup.ADAPTER.encodeWithTag(writer, 2,
            value.promoted_book_group)
        if (value.in_app_web_view_books_search_url != "") ProtoAdapter.STRING.encodeWithTag(writer,
            3, value.in_app_web_view_books_search_url)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in reverse
      // order. This yields the same byte layout as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, `value`: PromotedBookListView) {
        writer.writeBytes(value.unknownFields)
        if (value.in_app_web_view_books_search_url != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.in_app_web_view_books_search_url)
        if (value.promoted_book_group != null) PromotedBookGroup.ADAPTER.encodeWithTag(writer, 2,
            value.promoted_book_group)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url)
      }

      // Each local starts at its default, so an absent tag keeps it. If a tag appears twice, the
      // later value overwrites the earlier one, including for the nested group. Any other tag is
      // copied into the unknown bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): PromotedBookListView {
        var image_url: String = ""
        var promoted_book_group: PromotedBookGroup? = null
        var in_app_web_view_books_search_url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image_url = ProtoAdapter.STRING.decode(reader)
            2 -> promoted_book_group = PromotedBookGroup.ADAPTER.decode(reader)
            3 -> in_app_web_view_books_search_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PromotedBookListView(
          image_url = image_url,
          promoted_book_group = promoted_book_group,
          in_app_web_view_books_search_url = in_app_web_view_books_search_url,
          unknownFields = unknownFields
        )
      }

      // The strings are kept, the nested group is redacted by its own adapter, and the unknown
      // bytes are dropped.
      override fun redact(`value`: PromotedBookListView): PromotedBookListView = value.copy(
        promoted_book_group = value.promoted_book_group?.let(PromotedBookGroup.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built on ADAPTER, so a parcel carries the same encoded bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<PromotedBookListView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
