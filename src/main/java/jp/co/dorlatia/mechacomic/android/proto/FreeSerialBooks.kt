/*
 * Holds one response of free serial books as an immutable protobuf message: a has_next_page flag,
 * a list of Book entries, and the bytes of unrecognised tags kept in unknownFields. The companion
 * ADAPTER does all the wire work. encodedSize and both encode methods skip the flag when it is
 * false. decode gathers tag 1 and the repeated tag 2, and readUnknownField keeps every other tag
 * so it is written back on re-encoding. equals, hashCode and toString all work from these same
 * fields.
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

class FreeSerialBooks(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasNextPage",
        schemaIndex = 0
    )
    val has_next_page: Boolean = false,
    books: List<Book> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FreeSerialBooks, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The constructor argument goes through immutableCopyOf rather than being stored as given, so
     * books stays read-only even when decode passes in its own mutable list.
     */
    val books: List<Book> = immutableCopyOf("books", books)

    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(has_next_page = true) keeps books and
     * unknownFields unchanged.
     */
    fun copy(
        has_next_page: Boolean = this.has_next_page,
        books: List<Book> = this.books,
        unknownFields: ByteString = this.unknownFields
    ): FreeSerialBooks = FreeSerialBooks(has_next_page, books, unknownFields)

    /**
     * unknownFields is compared too, so two messages with equal flags and books still differ if
     * they kept different unrecognised bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeSerialBooks) return false
        if (unknownFields != other.unknownFields) return false
        if (has_next_page != other.has_next_page) return false
        if (books != other.books) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * hash that really works out to 0 is recomputed on every call; the cache stays valid because
     * every field is a val.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + has_next_page.hashCode()
            result = result * 37 + books.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """has_next_page=$has_next_page"""
        if (books.isNotEmpty()) result += """books=${books}"""
        return result.joinToString(prefix = "FreeSerialBooks{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FreeSerialBooks> = object :
            ProtoAdapter<FreeSerialBooks>(
                FieldEncoding.LENGTH_DELIMITED,
                FreeSerialBooks::class,
                "type.googleapis.com/proto.FreeSerialBooks",
                Syntax.PROTO_3,
                null,
                "view/freeSerialView.proto"
            ) {
            // Must agree with what encode writes. Example: has_next_page true, no books and no
            // unknown bytes gives 2, one byte for the key of tag 1 and one for the bool; with
            // false it gives 0.
            override fun encodedSize(value: FreeSerialBooks): Int {
                var size = value.unknownFields.size
                if (value.has_next_page != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_next_page)
                size += Book.ADAPTER.asRepeated().encodedSizeWithTag(2, value.books)
                return size
            }

            // Writes the fields in tag order and appends the retained unknown bytes last, so a
            // decoded message re-encodes with those bytes intact.
            override fun encode(writer: ProtoWriter, value: FreeSerialBooks) {
                if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_next_page)
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so the steps run in the opposite
            // order to the forward encode and give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: FreeSerialBooks) {
                writer.writeBytes(value.unknownFields)
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
                if (value.has_next_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_next_page)
            }

            // Starts from the proto3 defaults, so absent tags leave false and an empty list. Each
            // tag 2 appends one Book, a repeated tag 1 keeps the last value, and forEachTag
            // returns the bytes of all other tags.
            override fun decode(reader: ProtoReader): FreeSerialBooks {
                var has_next_page: Boolean = false
                val books = mutableListOf<Book>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> has_next_page = ProtoAdapter.BOOL.decode(reader)
                        2 -> books.add(Book.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FreeSerialBooks(
                    has_next_page = has_next_page,
                    books = books,
                    unknownFields = unknownFields
                )
            }

            // Replaces each Book with its redacted form and drops unknownFields; has_next_page is
            // kept as is.
            override fun redact(value: FreeSerialBooks): FreeSerialBooks = value.copy(
                books = value.books.redactElements(Book.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FreeSerialBooks> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
