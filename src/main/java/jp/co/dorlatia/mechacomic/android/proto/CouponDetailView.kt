/*
 * Holds a coupon detail response as an immutable proto3 message: an optional Coupon, a list of
 * Book values, a page total and a destination URL string, plus any bytes whose tags no field
 * claims. The companion ADAPTER does all the byte work. decode builds an instance from a
 * ProtoReader, the two encode methods and encodedSize write it back, and redact derives a copy for
 * logging. equals, hashCode and toString read the same five values, and CREATOR routes Parcelable
 * through ADAPTER.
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

class CouponDetailView(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Coupon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val coupon: Coupon? = null,
    books: List<Book> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bookTotalPageCount",
        schemaIndex = 2,
    )
    val book_total_page_count: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "aboutCouponPageDestinationUrl",
        schemaIndex = 3,
    )
    val about_coupon_page_destination_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CouponDetailView, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The constructor argument is copied into an immutable list, so later changes to a caller's
     * MutableList, such as the one decode fills, do not reach this message.
     */
    val books: List<Book> = immutableCopyOf("books", books)

    /**
     * Instances are changed only through copy, because calling newBuilder always throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        coupon: Coupon? = this.coupon,
        books: List<Book> = this.books,
        book_total_page_count: Int = this.book_total_page_count,
        about_coupon_page_destination_url: String = this.about_coupon_page_destination_url,
        unknownFields: ByteString = this.unknownFields
    ): CouponDetailView = CouponDetailView(coupon, books, book_total_page_count,
            about_coupon_page_destination_url, unknownFields)

    /**
     * unknownFields takes part in equality, so two messages with identical known fields but
     * different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CouponDetailView) return false
        if (unknownFields != other.unknownFields) return false
        if (coupon != other.coupon) return false
        if (books != other.books) return false
        if (book_total_page_count != other.book_total_page_count) return false
        if (about_coupon_page_destination_url != other.about_coupon_page_destination_url) return false
        return true
    }

    /**
     * The hash is cached in the base-class field, where 0 means not yet computed. A message whose
     * combined hash really is 0 is recomputed on every call, which only costs time.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (coupon?.hashCode() ?: 0)
            result = result * 37 + books.hashCode()
            result = result * 37 + book_total_page_count.hashCode()
            result = result * 37 + about_coupon_page_destination_url.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * A null coupon and an empty books list are left out, while the count and URL always appear,
     * even at 0 or empty. The URL goes through sanitize before being joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (coupon != null) result += """coupon=$coupon"""
        if (books.isNotEmpty()) result += """books=$books"""
        result += """book_total_page_count=$book_total_page_count"""
        result += """about_coupon_page_destination_url=${sanitize(about_coupon_page_destination_url)}"""
        return result.joinToString(prefix = "CouponDetailView{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CouponDetailView> = object :
                ProtoAdapter<CouponDetailView>(
            FieldEncoding.LENGTH_DELIMITED,
            CouponDetailView::class,
            "type.googleapis.com/proto.CouponDetailView",
            Syntax.PROTO_3,
            null,
            "view/couponDetailView.proto"
        ) {
            // Must agree with encode, so each field is counted only under the same condition
            // encode uses to write it. Example: book_total_page_count = 300 adds 3 bytes, one for
            // the tag-3 key and two for the varint 300, while 0 adds nothing.
            override fun encodedSize(value: CouponDetailView): Int {
                var size = value.unknownFields.size
                if (value.coupon != null) size += Coupon.ADAPTER.encodedSizeWithTag(1,
                        value.coupon)
                // The repeated adapter counts one tag-2 entry per Book, so an empty list adds no
                // bytes and needs no guard.
                size += Book.ADAPTER.asRepeated().encodedSizeWithTag(2, value.books)
                if (value.book_total_page_count != 0) size +=
                        ProtoAdapter.UINT32.encodedSizeWithTag(3, value.book_total_page_count)
                if (value.about_coupon_page_destination_url != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(4, value.about_coupon_page_destination_url)
                return size
            }

            // Known fields go out in ascending tag order, with the preserved unknown bytes last. A
            // field at 0, at the empty string or at null is skipped, so on decode it cannot be
            // told apart from an absent one.
            override fun encode(writer: ProtoWriter, value: CouponDetailView) {
                if (value.coupon != null) Coupon.ADAPTER.encodeWithTag(writer, 1, value.coupon)
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
                if (value.book_total_page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
                        value.book_total_page_count)
                if (value.about_coupon_page_destination_url != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 4,
                            value.about_coupon_page_destination_url)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer builds its output from the end backwards. The calls therefore run
            // in the opposite order to the forward encode and yield the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, value: CouponDetailView) {
                writer.writeBytes(value.unknownFields)
                if (value.about_coupon_page_destination_url != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 4,
                            value.about_coupon_page_destination_url)
                if (value.book_total_page_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
                        value.book_total_page_count)
                Book.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.books)
                if (value.coupon != null) Coupon.ADAPTER.encodeWithTag(writer, 1, value.coupon)
            }

            override fun decode(reader: ProtoReader): CouponDetailView {
                var coupon: Coupon? = null
                val books = mutableListOf<Book>()
                var book_total_page_count: Int = 0
                var about_coupon_page_destination_url: String = ""
                // Bytes of every tag routed to readUnknownField are returned here and become
                // unknownFields, which encode writes back out.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag-1 record replaces the earlier Coupon rather than merging
                        // with it.
                        1 -> coupon = Coupon.ADAPTER.decode(reader)
                        // Each tag-2 record appends one Book, keeping wire order.
                        2 -> books.add(Book.ADAPTER.decode(reader))
                        // For repeated scalar tags, the last value read wins.
                        3 -> book_total_page_count = ProtoAdapter.UINT32.decode(reader)
                        4 -> about_coupon_page_destination_url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CouponDetailView(
                    coupon = coupon,
                    books = books,
                    book_total_page_count = book_total_page_count,
                    about_coupon_page_destination_url = about_coupon_page_destination_url,
                    unknownFields = unknownFields
                )
            }

            // Recurses into the coupon and each Book through their adapters and drops
            // unknownFields. The count and URL are kept unchanged.
            override fun redact(value: CouponDetailView): CouponDetailView = value.copy(
                coupon = value.coupon?.let(Coupon.ADAPTER::redact),
                books = value.books.redactElements(Book.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable support goes through ADAPTER, so a parcel carries this message's protobuf
         * encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDetailView> = AndroidMessage.newCreator(ADAPTER)
    }
}
