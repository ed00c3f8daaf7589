/*
 * Holds four repeated lists (book refs, authors, tags, labels) as an immutable protobuf message
 * and converts it to and from wire bytes through the companion ADAPTER. Decoding collects the
 * elements for each tag into mutable lists. It then passes them to the constructor, together with
 * any unrecognized fields, and encoding writes those fields back. equals, hashCode and toString
 * read the same four lists. CREATOR builds Parcelable support from that same adapter.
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

class CandidatesView(
  books: List<BookRef> = emptyList(),
  authors: List<Author> = emptyList(),
  tags: List<NextTag> = emptyList(),
  labels: List<Label> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CandidatesView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.BookRef#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Each list property is stored through immutableCopyOf under its field name, and the
   * annotation's tag is the field number the adapter below reads and writes.
   */
  val books: List<BookRef> = immutableCopyOf("books", books)

  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Author#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  val authors: List<Author> = immutableCopyOf("authors", authors)

  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.NextTag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  val tags: List<NextTag> = immutableCopyOf("tags", tags)

  @field:WireField(
    tag = 4,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Label#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  val labels: List<Label> = immutableCopyOf("labels", labels)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This method is hidden from Kotlin callers and throws AssertionError if reached, so copy is the
   * way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The defaults take the current values, so copy(tags = newTags) keeps books, authors, labels and
   * unknownFields and builds a new instance.
   */
  fun copy(
    books: List<BookRef> = this.books,
    authors: List<Author> = this.authors,
    tags: List<NextTag> = this.tags,
    labels: List<Label> = this.labels,
    unknownFields: ByteString = this.unknownFields
  ): CandidatesView = CandidatesView(books, authors, tags, labels, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CandidatesView) return false
    // Unknown fields take part in equality, so two messages with equal lists but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (books != other.books) return false
    if (authors != other.authors) return false
    if (tags != other.tags) return false
    if (labels != other.labels) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field starts at 0 and is filled on the first call. A combined hash
    // that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With part hashes u, b, a, t, l the result is (((u*37+b)*37+a)*37+t)*37+l, and Int overflow
      // simply wraps.
      result = result * 37 + books.hashCode()
      result = result * 37 + authors.hashCode()
      result = result * 37 + tags.hashCode()
      result = result * 37 + labels.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out and unknownFields is never printed, so a message with no elements
    // prints as CandidatesView{}.
    if (books.isNotEmpty()) result += """books=$books"""
    if (authors.isNotEmpty()) result += """authors=$authors"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    if (labels.isNotEmpty()) result += """labels=$labels"""
    return result.joinToString(prefix = "CandidatesView{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CandidatesView> = object : ProtoAdapter<CandidatesView>(
      FieldEncoding.LENGTH_DELIMITED, 
      CandidatesView::class, 
      "type.googleapis.com/proto.CandidatesView", 
      Syntax.PROTO_3, 
      null, 
      "view/candidatesView.proto"
    ) {
      // The size is the raw unknown bytes plus each repeated field's size with its tags, and an
      // empty list adds 0.
      override fun encodedSize(value: CandidatesView): Int {
        var size = value.unknownFields.size
        size += BookRef.ADAPTER.asRepeated().encodedSizeWithTag(1, value.books)
        size += Author.ADAPTER.asRepeated().encodedSizeWithTag(2, value.authors)
        size += NextTag.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tags)
        size += Label.ADAPTER.asRepeated().encodedSizeWithTag(4, value.labels)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CandidatesView) {
        BookRef.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.books)
        Author.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.authors)
        NextTag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tags)
        Label.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.labels)
        // Unknown fields are written last, after the known fields in ascending tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CandidatesView) {
        // ReverseProtoWriter fills its output from the end, so these steps run opposite to encode
        // above to give the same byte layout.
        writer.writeBytes(value.unknownFields)
        Label.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.labels)
        NextTag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tags)
        Author.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.authors)
        BookRef.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.books)
      }

      override fun decode(reader: ProtoReader): CandidatesView {
        val books = mutableListOf<BookRef>()
        val authors = mutableListOf<Author>()
        val tags = mutableListOf<NextTag>()
        val labels = mutableListOf<Label>()
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop. nextTag returns -1 at the end of this message.
        val token = reader.beginMessage()
        while (true) {
          // Tags outside 1 to 4 are read and kept as unknown fields rather than dropped.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each occurrence of a tag appends one element, so repeated entries build up in wire
            // order.
            1 -> books.add(BookRef.ADAPTER.decode(reader))
            2 -> authors.add(Author.ADAPTER.decode(reader))
            3 -> tags.add(NextTag.ADAPTER.decode(reader))
            4 -> labels.add(Label.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CandidatesView(
          books = books,
          authors = authors,
          tags = tags,
          labels = labels,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction runs each element through its own adapter's redact and discards unknown fields.
      override fun redact(value: CandidatesView): CandidatesView = value.copy(
        books = value.books.redactElements(BookRef.ADAPTER),
        authors = value.authors.redactElements(Author.ADAPTER),
        tags = value.tags.redactElements(NextTag.ADAPTER),
        labels = value.labels.redactElements(Label.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * CREATOR is built from ADAPTER, so parcelling uses this message's protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CandidatesView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
