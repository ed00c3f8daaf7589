/*
 * Wraps a list of Book messages as a protobuf message with one repeated field at tag 1, and keeps
 * the raw bytes of any tags it does not recognize. The companion ADAPTER computes the size,
 * writes, reads and redacts the message, passing each element to Book.ADAPTER. The same adapter
 * backs Parcelable support through CREATOR. The class has no setters, so a changed value is made
 * with copy, which builds a new message.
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
import okio.ByteString

class RankingBooksView(
    books: List<Book> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RankingBooksView, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated at tag 1, so each Book is its own tag-1 record on the wire, not one packed block.
     */
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf under the field name "books"; the property holds this result,
     * not the constructor argument itself.
     */
    val books: List<Book> = immutableCopyOf("books", books)

    /**
     * Calling newBuilder throws AssertionError, so new values come only from the constructor or
     * copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RankingBooksView) return false
        // Unknown bytes count toward equality, so two messages with the same books but different
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (books != other.books) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With an unknownFields hash h and a books hash b, the result is h*37+b. If that sum
            // is 0, it is not cached and is computed again on the next call.
            result = result * 37 + books.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no books prints as RankingBooksView{}.
        if (books.isNotEmpty()) result += """books=$books"""
        return result.joinToString(prefix = "RankingBooksView{", separator = ", ", postfix = "}")
    }

    fun copy(books: List<Book> = this.books, unknownFields: ByteString = this.unknownFields): RankingBooksView =
        RankingBooksView(books, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RankingBooksView> = object : ProtoAdapter<RankingBooksView>(
            FieldEncoding.LENGTH_DELIMITED, 
            RankingBooksView::class, 
            "type.googleapis.com/proto.RankingBooksView", 
            Syntax.PROTO_3, 
            null, 
            "view/rankingView.proto"
        ) {
            override fun encodedSize(`value`: RankingBooksView): Int {
                var size = value.unknownFields.size
                // asRepeated counts a tag and a length prefix for each Book, so an empty list adds
                // nothing beyond the unknown bytes.
                size += Book.ADAPTER.asRepeated().encodedSizeWithTag(1, value.books)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RankingBooksView) {
                // The forward writer emits books first and unknown bytes after them, so
                // re-encoding a decoded message moves unrecognized fields to the end.
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.books)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: RankingBooksView) {
                // ReverseProtoWriter builds its output from the back, so these steps run in the
                // opposite order to the forward encode to give the same byte layout.
                writer.writeBytes(value.unknownFields)
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.books)
            }

            override fun decode(reader: ProtoReader): RankingBooksView {
                val books = mutableListOf<Book>()
                // forEachTag walks every tag until the message ends and returns the bytes
                // collected by readUnknownField as the unknownFields ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record adds one Book, so books keep their wire order and are
                        // never overwritten.
                        1 -> books.add(Book.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RankingBooksView(
                    books = books,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops all unknown bytes and hands each book to Book.ADAPTER for its own
            // redaction.
            override fun redact(`value`: RankingBooksView): RankingBooksView = value.copy(
                books = value.books.redactElements(Book.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RankingBooksView> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
