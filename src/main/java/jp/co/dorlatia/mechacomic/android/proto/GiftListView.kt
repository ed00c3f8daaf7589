/*
 * Holds one immutable view message with two independent gift lists, one under tag 1 and one under
 * tag 2, plus the text and destination URL of an about page. It comes with its Wire adapter and
 * Parcelable creator. Decoding collects the gifts for each tag into mutable lists and hands them
 * to the constructor, which stores unmodifiable copies. Encoding always writes both lists in full
 * but omits either about-page string when it is empty, and encodedSize follows the same rules.
 * Unknown fields read from the wire are kept and written back unless redact clears them.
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

/**
 * ギフトリストビュー
 */
class GiftListView(
  receivable_gifts: List<Gift> = emptyList(),
  usable_gifts: List<Gift> = emptyList(),
  /**
   * aboutページのテキスト
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aboutPageText",
    schemaIndex = 2
  )
  val about_page_text: String = "",
  /**
   * aboutページの遷移先URL
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aboutPageDestinationUrl",
    schemaIndex = 3
  )
  val about_page_destination_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GiftListView, Nothing>(ADAPTER, unknownFields) {
  /**
   * 受け取り可能なギフト
   */
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Gift#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "receivableGifts",
    schemaIndex = 0
  )
  /**
   * Wire's immutableCopyOf stores an unmodifiable copy, so the mutable list built in decode is not
   * shared with the message.
   */
  val receivable_gifts: List<Gift> = immutableCopyOf("receivable_gifts", receivable_gifts)

  /**
   * 使用可能なギフト
   */
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Gift#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usableGifts",
    schemaIndex = 1
  )
  /**
   * This list is kept apart from receivable_gifts; decode fills it only from tag 2, never from tag
   * 1.
   */
  val usable_gifts: List<Gift> = immutableCopyOf("usable_gifts", usable_gifts)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and is hidden from Kotlin, so copy is the only way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality. The lists compare element by element in order, so the
   * same gifts in a different order make two views unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftListView) return false
    if (unknownFields != other.unknownFields) return false
    if (receivable_gifts != other.receivable_gifts) return false
    if (usable_gifts != other.usable_gifts) return false
    if (about_page_text != other.about_page_text) return false
    if (about_page_destination_url != other.about_page_destination_url) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, and is built by
   * multiplying by 37 and adding each field's hash in declaration order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + receivable_gifts.hashCode()
      result = result * 37 + usable_gifts.hashCode()
      result = result * 37 + about_page_text.hashCode()
      result = result * 37 + about_page_destination_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Each list is printed only when it is non-empty, while both about-page strings are always
   * printed after passing through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (receivable_gifts.isNotEmpty()) result += """receivable_gifts=$receivable_gifts"""
    if (usable_gifts.isNotEmpty()) result += """usable_gifts=$usable_gifts"""
    result += """about_page_text=${sanitize(about_page_text)}"""
    result += """about_page_destination_url=${sanitize(about_page_destination_url)}"""
    return result.joinToString(prefix = "GiftListView{", separator = ", ", postfix = "}")
  }

  /**
   * Runs the primary constructor again, so a replacement list passed here is also copied into an
   * unmodifiable list.
   */
  fun copy(
    receivable_gifts: List<Gift> = this.receivable_gifts,
    usable_gifts: List<Gift> = this.usable_gifts,
    about_page_text: String = this.about_page_text,
    about_page_destination_url: String = this.about_page_destination_url,
    unknownFields: ByteString = this.unknownFields
  ): GiftListView = GiftListView(receivable_gifts, usable_gifts, about_page_text,
      about_page_destination_url, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Adapter for proto3 messages, registered with its type URL and the source path
    // view/giftListView.proto. It hands every element of both lists to Gift.ADAPTER.
    @JvmField
    val ADAPTER: ProtoAdapter<GiftListView> = object : ProtoAdapter<GiftListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftListView::class, 
      "type.googleapis.com/proto.GiftListView", 
      Syntax.PROTO_3, 
      null, 
      "view/giftListView.proto"
    ) {
      // Both repeated fields are always counted, adding 0 when empty. Each about-page string
      // counts only when it is non-empty: for example, about_page_text "abc" adds 1 tag byte, 1
      // length byte and 3 data bytes, 5 in all. This must match encode, or an enclosing message
      // gets a wrong length prefix.
      override fun encodedSize(value: GiftListView): Int {
        var size = value.unknownFields.size
        size += Gift.ADAPTER.asRepeated().encodedSizeWithTag(1, value.receivable_gifts)
        size += Gift.ADAPTER.asRepeated().encodedSizeWithTag(2, value.usable_gifts)
        if (value.about_page_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.about_page_text)
        if (value.about_page_destination_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.about_page_destination_url)
        return size
      }

      // Writes tags 1 to 4 in ascending order and appends the unknown fields last, so they come
      // back unchanged after a round trip.
      override fun encode(writer: ProtoWriter, value: GiftListView) {
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.receivable_gifts)
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usable_gifts)
        if (value.about_page_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.about_page_text)
        if (value.about_page_destination_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.about_page_destination_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so the steps run in the opposite order,
      // unknown fields first and receivable_gifts last, to match the forward byte layout.
      override fun encode(writer: ReverseProtoWriter, value: GiftListView) {
        writer.writeBytes(value.unknownFields)
        if (value.about_page_destination_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.about_page_destination_url)
        if (value.about_page_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.about_page_text)
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usable_gifts)
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.receivable_gifts)
      }

      // Gifts under tags 1 and 2 may arrive interleaved; each one is appended to its own list in
      // arrival order. A repeated string tag keeps its last value, and missing strings stay empty.
      override fun decode(reader: ProtoReader): GiftListView {
        val receivable_gifts = mutableListOf<Gift>()
        val usable_gifts = mutableListOf<Gift>()
        var about_page_text: String = ""
        var about_page_destination_url: String = ""
        // Any other tag is read as an unknown field, and forEachTag returns the collected bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> receivable_gifts.add(Gift.ADAPTER.decode(reader))
            2 -> usable_gifts.add(Gift.ADAPTER.decode(reader))
            3 -> about_page_text = ProtoAdapter.STRING.decode(reader)
            4 -> about_page_destination_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which stores its own unmodifiable
        // copies of them.
        return GiftListView(
          receivable_gifts = receivable_gifts,
          usable_gifts = usable_gifts,
          about_page_text = about_page_text,
          about_page_destination_url = about_page_destination_url,
          unknownFields = unknownFields
        )
      }

      // Every gift in both lists is redacted through Gift.ADAPTER and unknown fields become ByteString.EMPTY.
      // The about page strings stay as they are.
      override fun redact(value: GiftListView): GiftListView = value.copy(
        receivable_gifts = value.receivable_gifts.redactElements(Gift.ADAPTER),
        usable_gifts = value.usable_gifts.redactElements(Gift.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the view by encoding it with ADAPTER and restores it by decoding, so a parcel
    // carries the same bytes as the proto form.
    @JvmField
    val CREATOR: Parcelable.Creator<GiftListView> = AndroidMessage.newCreator(ADAPTER)
  }
}
