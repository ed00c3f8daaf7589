/*
 * Holds a proto3 message with a repeated Book list, a page total and a destination URL string, and
 * keeps any bytes with unrecognised tags. Its companion ADAPTER reads and writes the wire format.
 * decode fills local defaults and then builds the instance, the forward and reverse encode methods
 * and encodedSize mirror one another, and redact produces a copy for logs. CREATOR hands
 * Parcelable work to the same adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tag numbers here start at 1 for books, whereas CouponDetailView uses tag 1 for its coupon and
 * shifts the other fields up by one.
 */
class CouponExcludeBooksView(
    books: List<Book> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bookTotalPageCount",
        schemaIndex = 1,
    )
    val book_total_page_count: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "aboutCouponPageDestinationUrl",
        schemaIndex = 2,
    )
    val about_coupon_page_destination_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CouponExcludeBooksView, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Copied into an immutable list, so the message cannot be changed through the list passed in.
     */
    val books: List<Book> = immutableCopyOf("books", books)

    /**
     * Always throws, so use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        books: List<Book> = this.books,
        book_total_page_count: Int = this.book_total_page_count,
        about_coupon_page_destination_url: String = this.about_coupon_page_destination_url,
        unknownFields: ByteString = this.unknownFields
    ): CouponExcludeBooksView = CouponExcludeBooksView(books, book_total_page_count,
            about_coupon_page_destination_url, unknownFields)

    /**
     * Compares the unknown bytes first, then each field. Book lists are equal only when they hold
     * equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CouponExcludeBooksView) return false
        if (unknownFields != other.unknownFields) return false
        if (books != other.books) return false
        if (book_total_page_count != other.book_total_page_count) return false
        if (about_coupon_page_destination_url != other.about_coupon_page_destination_url) return false
        return true
    }

    /**
     * Caches the hash in the base class. A zero result looks the same as not yet computed, so it
     * is simply recomputed on the next call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + books.hashCode()
            result = result * 37 + book_total_page_count.hashCode()
            result = result * 37 + about_coupon_page_destination_url.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Omits books when the list is empty but always prints the count and the URL. For example, a
     * default message still shows book_total_page_count=0.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (books.isNotEmpty()) result += """books=$books"""
        result += """book_total_page_count=$book_total_page_count"""
        result += """about_coupon_page_destination_url=${sanitize(about_coupon_page_destination_url)}"""
        return result.joinToString(prefix = "CouponExcludeBooksView{", separator = ", ",
                postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CouponExcludeBooksView> = object :
                ProtoAdapter<CouponExcludeBooksView>(
            FieldEncoding.LENGTH_DELIMITED,
            CouponExcludeBooksView::class,
            "type.googleapis.com/proto.CouponExcludeBooksView",
            Syntax.PROTO_3,
            null,
            "view/couponExcludeBooksView.proto"
        ) {
            // Adds the raw unknown bytes to the key and payload length of every field that encode
            // will write. A 10-character ASCII URL adds 12 bytes: one key byte, one length byte
            // and ten data bytes.
            override fun encodedSize(value: CouponExcludeBooksView): Int {
                var size = value.unknownFields.size
                size += Book.ADAPTER.asRepeated().encodedSizeWithTag(1, value.books)
                if (value.book_total_page_count != 0) size +=
                        ProtoAdapter.UINT32.encodedSizeWithTag(2, value.book_total_page_count)
                if (value.about_coupon_page_destination_url != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.about_coupon_page_destination_url)
                return size
            }

            // Writes tags 1, 2 and 3 in order, then appends the unknown bytes, so a round trip
            // keeps data from tags this class does not know.
            override fun encode(writer: ProtoWriter, value: CouponExcludeBooksView) {
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.books)
                if (value.book_total_page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
                        value.book_total_page_count)
                if (value.about_coupon_page_destination_url != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.about_coupon_page_destination_url)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode. Because this writer prepends, the unknown bytes go in
            // first and tag 1 goes in last, which gives the same final layout.
            override fun encode(writer: ReverseProtoWriter, value: CouponExcludeBooksView) {
                writer.writeBytes(value.unknownFields)
                if (value.about_coupon_page_destination_url != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.about_coupon_page_destination_url)
                if (value.book_total_page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
                        value.book_total_page_count)
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.books)
            }

            override fun decode(reader: ProtoReader): CouponExcludeBooksView {
                val books = mutableListOf<Book>()
                var book_total_page_count: Int = 0
                var about_coupon_page_destination_url: String = ""
                // Tags other than 1 to 3 are skipped with readUnknownField, and their bytes are
                // gathered into the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Appends one Book per tag-1 record, in the order read.
                        1 -> books.add(Book.ADAPTER.decode(reader))
                        // If tag 2 or 3 repeats, the later value overwrites the earlier one.
                        2 -> book_total_page_count = ProtoAdapter.UINT32.decode(reader)
                        3 -> about_coupon_page_destination_url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CouponExcludeBooksView(
                    books = books,
                    book_total_page_count = book_total_page_count,
                    about_coupon_page_destination_url = about_coupon_page_destination_url,
                    unknownFields = unknownFields
                )
            }

            // Redacts every Book through its adapter and clears the unknown bytes, but keeps the
            // count and URL.
            override fun redact(value: CouponExcludeBooksView): CouponExcludeBooksView =
                    value.copy(
                books = value.books.redactElements(Book.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the message cross a Parcel using the protobuf encoding from ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CouponExcludeBooksView> = AndroidMessage.newCreator(ADAPTER)
    }
}
