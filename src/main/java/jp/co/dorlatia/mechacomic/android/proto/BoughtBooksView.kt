/*
 * Models a proto3 message holding a next-page flag, a repeated list of BoughtBook entries and
 * three unsigned counters, together with the ProtoAdapter that turns it into protobuf bytes and
 * back. Decoding gathers tags into local variables and then calls the constructor once. Both
 * encoders and encodedSize skip any scalar still at its default, so false and 0 never reach the
 * wire. Fields are immutable, equality and the cached hash include unknownFields, redaction
 * rewrites them, and Android parcelling reuses the same ADAPTER through CREATOR.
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

/**
 * bought_books is a plain constructor parameter rather than a property so that it can be copied
 * into the immutable property declared in the body. unknownFields keeps the bytes of tags this
 * class does not handle, so they survive a decode followed by a re-encode.
 */
public class BoughtBooksView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "hasNextPage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val has_next_page: Boolean = false,
  bought_books: List<BoughtBook> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "allCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val all_count: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "forgetBuyCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val forget_buy_count: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "freeSerialCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val free_serial_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BoughtBooksView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.BoughtBook#ADAPTER",
    jsonName = "boughtBooks",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Any list the caller passes, including the mutable list built in decode, is wrapped as an
   * immutable copy. Later changes to the argument therefore cannot alter the message or its cached
   * hash.
   */
  public val bought_books: List<BoughtBook> = immutableCopyOf("bought_books", bought_books)

  /**
   * Hidden from Kotlin callers and always throws AssertionError; use copy to derive a changed
   * instance.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields are compared first, so two messages with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoughtBooksView) return false
    if (unknownFields != other.unknownFields) return false
    if (has_next_page != other.has_next_page) return false
    if (bought_books != other.bought_books) return false
    if (all_count != other.all_count) return false
    if (forget_buy_count != other.forget_buy_count) return false
    if (free_serial_count != other.free_serial_count) return false
    return true
  }

  /**
   * The result is cached in the base class field, with 0 meaning not yet computed. A message whose
   * hash really comes out as 0 is recomputed on every call, which gives the same answer because
   * the fields never change.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_next_page.hashCode()
      result = result * 37 + bought_books.hashCode()
      result = result * 37 + all_count.hashCode()
      result = result * 37 + forget_buy_count.hashCode()
      result = result * 37 + free_serial_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """has_next_page=$has_next_page"""
    // Only the list is left out when empty; scalars are always printed. For example, a default
    // instance prints BoughtBooksView{has_next_page=false, all_count=0, forget_buy_count=0,
    // free_serial_count=0}.
    if (bought_books.isNotEmpty()) result += """bought_books=$bought_books"""
    result += """all_count=$all_count"""
    result += """forget_buy_count=$forget_buy_count"""
    result += """free_serial_count=$free_serial_count"""
    return result.joinToString(prefix = "BoughtBooksView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    has_next_page: Boolean = this.has_next_page,
    bought_books: List<BoughtBook> = this.bought_books,
    all_count: Int = this.all_count,
    forget_buy_count: Int = this.forget_buy_count,
    free_serial_count: Int = this.free_serial_count,
    unknownFields: ByteString = this.unknownFields,
  ): BoughtBooksView = BoughtBooksView(has_next_page, bought_books,
      all_count, forget_buy_count, free_serial_count, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<BoughtBooksView> = object : ProtoAdapter<BoughtBooksView>(
      FieldEncoding.LENGTH_DELIMITED, 
      BoughtBooksView::class, 
      "type.googleapis.com/proto.BoughtBooksView", 
      Syntax.PROTO_3, 
      null, 
      "view/boughtBooksView.proto"
    ) {
      // Must agree byte for byte with encode. For example, has_next_page=true adds 2 bytes (one
      // tag byte and one value byte), all_count=300 adds 3 bytes (one tag byte and a two-byte
      // varint), and zero counters add nothing.
      public override fun encodedSize(`value`: BoughtBooksView): Int {
        var size = value.unknownFields.size
        if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.has_next_page)
        // An empty list contributes 0 bytes, so no guard is needed here.
        size += BoughtBook.ADAPTER.asRepeated().encodedSizeWithTag(2, value.bought_books)
        if (value.all_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.all_count)
        if (value.forget_buy_count != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(5, value.forget_buy_count)
        if (value.free_serial_count != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(6, value.free_serial_count)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BoughtBooksView) {
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
        BoughtBook.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bought_books)
        if (value.all_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.all_count)
        if (value.forget_buy_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.forget_buy_count)
        if (value.free_serial_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6,
            value.free_serial_count)
        // Unknown fields go last, after all known fields in ascending tag order.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in descending tag
      // order with unknownFields first, and the resulting bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: BoughtBooksView) {
        writer.writeBytes(value.unknownFields)
        if (value.free_serial_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6,
            value.free_serial_count)
        if (value.forget_buy_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.forget_buy_count)
        if (value.all_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.all_count)
        BoughtBook.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bought_books)
        if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_next_page)
      }

      public override fun decode(reader: ProtoReader): BoughtBooksView {
        var has_next_page: Boolean = false
        val bought_books = mutableListOf<BoughtBook>()
        var all_count: Int = 0
        var forget_buy_count: Int = 0
        var free_serial_count: Int = 0
        // forEachTag returns the raw bytes of every tag routed to readUnknownField. A scalar tag
        // seen twice keeps the last value, each tag 2 occurrence appends one BoughtBook in wire
        // order, and absent tags leave the defaults.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
            2 -> bought_books.add(BoughtBook.ADAPTER.decode(reader))
            4 -> all_count = ProtoAdapter.UINT32.decode(reader)
            5 -> forget_buy_count = ProtoAdapter.UINT32.decode(reader)
            6 -> free_serial_count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BoughtBooksView(
          has_next_page = has_next_page,
          bought_books = bought_books,
          all_count = all_count,
          forget_buy_count = forget_buy_count,
          free_serial_count = free_serial_count,
          unknownFields = unknownFields
        )
      }

      // Redaction rewrites each list element through BoughtBook.ADAPTER and drops unknown bytes,
      // while the flag and the three counters are copied unchanged.
      public override fun redact(`value`: BoughtBooksView): BoughtBooksView = value.copy(
        bought_books = value.bought_books.redactElements(BoughtBook.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling encodes with ADAPTER and unparcelling decodes with it, so a parcelled message
    // round-trips like one read from protobuf bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<BoughtBooksView> = AndroidMessage.newCreator(ADAPTER)
  }
}
