/*
 * Holds a viewer response made of a URL string, an optional Book, an optional next Chapter, a coin
 * count and a message, in proto3 form. When a field holds its default (empty string, null or
 * zero), ADAPTER leaves it out of the bytes entirely. When decoding, ADAPTER fills absent fields
 * back in with those same defaults, so an absent field and a default one look alike. Nested
 * messages are sized, written, read and redacted by Book.ADAPTER and Chapter.ADAPTER. CREATOR
 * parcels through ADAPTER.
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
 * coin is read as UINT32 into a Kotlin Int, so wire values above 2147483647 show up as negative
 * numbers.
 */
class ViewerView(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "viewerUrl",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val viewer_url: String = "",
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val book: Book? = null,
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter#ADAPTER",
        jsonName = "nextChapter",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val next_chapter: Chapter? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val coin: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val msg: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ViewerView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * book and next_chapter are compared with their own equals, so nested contents decide equality.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ViewerView) return false
    if (unknownFields != other.unknownFields) return false
    if (viewer_url != other.viewer_url) return false
    if (book != other.book) return false
    if (next_chapter != other.next_chapter) return false
    if (coin != other.coin) return false
    if (msg != other.msg) return false
    return true
  }

  /**
   * Null nested messages contribute 0. The total is cached in hashCode, where 0 means not yet
   * computed.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + viewer_url.hashCode()
      result = result * 37 + (book?.hashCode() ?: 0)
      result = result * 37 + (next_chapter?.hashCode() ?: 0)
      result = result * 37 + coin.hashCode()
      result = result * 37 + msg.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null nested messages are left out of the text, strings pass through sanitize, and coin is
    // always shown.
    result += """viewer_url=${sanitize(viewer_url)}"""
    if (book != null) result += """book=$book"""
    if (next_chapter != null) result += """next_chapter=$next_chapter"""
    result += """coin=$coin"""
    result += """msg=${sanitize(msg)}"""
    return result.joinToString(prefix = "ViewerView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    viewer_url: String = this.viewer_url,
    book: Book? = this.book,
    next_chapter: Chapter? = this.next_chapter,
    coin: Int = this.coin,
    msg: String = this.msg,
    unknownFields: ByteString = this.unknownFields,
  ): ViewerView = ViewerView(viewer_url, book, next_chapter, coin, msg, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ViewerView> = object : ProtoAdapter<ViewerView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ViewerView::class, 
      "type.googleapis.com/proto.ViewerView", 
      Syntax.PROTO_3, 
      null, 
      "view/viewer.proto"
    ) {
      // Each test must match encode exactly, or the length prefix written for this message will
      // disagree with its bytes; coin 5 adds 2 bytes (key and varint) while coin 0 adds none.
      public override fun encodedSize(value: ViewerView): Int {
        var size = value.unknownFields.size
        if (value.viewer_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.viewer_url)
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(2, value.book)
        if (value.next_chapter != null) size += Chapter.ADAPTER.encodedSizeWithTag(3,
            value.next_chapter)
        if (value.coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.coin)
        if (value.msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg)
        return size
      }

      // Fields go out in tag order 1 to 5, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: ViewerView): Unit {
        if (value.viewer_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.viewer_url)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 2, value.book)
        if (value.next_chapter != null) Chapter.ADAPTER.encodeWithTag(writer, 3, value.next_chapter)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.coin)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so tags are written 5 down to 1 after the unknown
      // bytes to produce the forward byte order.
      public override fun encode(writer: ReverseProtoWriter, value: ViewerView): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.coin)
        if (value.next_chapter != null) Chapter.ADAPTER.encodeWithTag(writer, 3, value.next_chapter)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 2, value.book)
        if (value.viewer_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.viewer_url)
      }

      public override fun decode(reader: ProtoReader): ViewerView {
        var viewer_url: String = ""
        var book: Book? = null
        var next_chapter: Chapter? = null
        var coin: Int = 0
        var msg: String = ""
        // Each case simply assigns the field, so a repeated tag, nested messages included, keeps
        // only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> viewer_url = ProtoAdapter.STRING.decode(reader)
            2 -> book = Book.ADAPTER.decode(reader)
            3 -> next_chapter = Chapter.ADAPTER.decode(reader)
            4 -> coin = ProtoAdapter.UINT32.decode(reader)
            5 -> msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // No field is required, so any tag absent from the input stays at the default set above.
        return ViewerView(
          viewer_url = viewer_url,
          book = book,
          next_chapter = next_chapter,
          coin = coin,
          msg = msg,
          unknownFields = unknownFields
        )
      }

      // Book and Chapter are redacted by their own adapters and unknown bytes are dropped;
      // viewer_url, coin and msg are kept as they are.
      public override fun redact(value: ViewerView): ViewerView = value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        next_chapter = value.next_chapter?.let(Chapter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ViewerView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
