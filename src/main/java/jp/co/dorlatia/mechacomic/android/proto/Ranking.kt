/*
 * Defines Ranking, a proto3 message built on the Wire library that holds an optional tab and an
 * ordered list of books, with an adapter for bytes and Parcels. Decode, copy and redact all
 * rebuild through the constructor. The adapter's size method and its two encode methods must agree
 * on tag 1 for tab and tag 2 for books.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Instances are immutable, and unknownFields carries unrecognised tags through a decode and
 * re-encode.
 */
class Ranking(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val tab: Tab? = null,
    books: List<Book> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Ranking, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 2 is repeated: each occurrence in the input appends one Book, keeping input order.
     */
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    val books: List<Book> = immutableCopyOf("books", books)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields as well, so equal tab and books with different unrecognised bytes are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ranking) return false
        if (unknownFields != other.unknownFields) return false
        if (tab != other.tab) return false
        if (books != other.books) return false
        return true
    }

    /**
     * Caches the result in the base class field, where 0 means not yet computed. The value starts
     * as the hash of unknownFields, then is multiplied by 37 and the tab hash added (0 if null),
     * then multiplied by 37 and the books hash added.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (tab?.hashCode() ?: 0)
            result = result * 37 + books.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Skips a null tab and an empty books list, so Ranking() prints Ranking{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (tab != null) result += """tab=$tab"""
        if (books.isNotEmpty()) result += """books=$books"""
        return result.joinToString(prefix = "Ranking{", separator = ", ", postfix = "}")
    }

    fun copy(
        tab: Tab? = this.tab,
        books: List<Book> = this.books,
        unknownFields: ByteString = this.unknownFields
    ): Ranking = Ranking(tab, books, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Ranking> = object : ProtoAdapter<Ranking>(
            FieldEncoding.LENGTH_DELIMITED, 
            Ranking::class, 
            "type.googleapis.com/proto.Ranking", 
            PROTO_3, 
            null, 
            "model/ranking.proto"
        ) {
            override fun encodedSize(value: Ranking): Int {
                var size = value.unknownFields.size
                // Tab is OMIT_IDENTITY, so a null tab adds nothing, and an empty books list adds 0
                // too; Ranking() therefore encodes to zero bytes.
                if (value.tab != null) size += Tab.ADAPTER.encodedSizeWithTag(1, value.tab)
                size += Book.ADAPTER.asRepeated().encodedSizeWithTag(2, value.books)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Ranking) {
                if (value.tab != null) Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the calls run backwards to give the same
            // order as the forward encode: tab, then books, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: Ranking) {
                writer.writeBytes(value.unknownFields)
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
                if (value.tab != null) Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
            }

            override fun decode(reader: ProtoReader): Ranking {
                var tab: Tab? = null
                val books = mutableListOf<Book>()
                // A later tag 1 replaces an earlier tab, tag 2 appends to books, and any other tag
                // is kept as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> tab = Tab.ADAPTER.decode(reader)
                        2 -> books.add(Book.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Ranking(
                    tab = tab,
                    books = books,
                    unknownFields = unknownFields
                )
            }

            // Redacts the tab and each book through their adapters, keeps a null tab null and
            // clears unknownFields.
            override fun redact(value: Ranking): Ranking = value.copy(
                tab = value.tab?.let(Tab.ADAPTER::redact),
                books = value.books.redactElements(Book.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support goes through ADAPTER, so a parcel carries the encoded message bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<Ranking> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
