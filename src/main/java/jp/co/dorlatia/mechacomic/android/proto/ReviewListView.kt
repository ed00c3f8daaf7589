/*
 * Holds a proto3 message with two repeated fields, score counts and reviews, plus an optional book
 * and any unrecognized bytes, and converts it to and from the protobuf wire format. The
 * constructor freezes both lists. equals and hashCode cover every field, including the raw unknown
 * bytes, and hashCode is cached once computed. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction, passing each field to the ScoreCount, Review or Book adapter. CREATOR
 * routes Android Parcel writing and reading through that same adapter.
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
 * A null book means tag 3 was absent on the wire, so the adapter writes nothing for it and
 * toString leaves it out.
 */
class ReviewListView(
    score_counts: List<ScoreCount> = emptyList(),
    reviews: List<Review> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val book: Book? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReviewListView, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.ScoreCount#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "scoreCounts",
        schemaIndex = 0
    )
    /**
     * Stored through immutableCopyOf, so the mutable list that decode builds is held in
     * unmodifiable form.
     */
    val score_counts: List<ScoreCount> = immutableCopyOf("score_counts", score_counts)

    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Review#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * Stored the same way as score_counts, with reviews in the order their tag 2 entries were
     * decoded.
     */
    val reviews: List<Review> = immutableCopyOf("reviews", reviews)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; Kotlin callers make changed messages with copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        score_counts: List<ScoreCount> = this.score_counts,
        reviews: List<Review> = this.reviews,
        book: Book? = this.book,
        unknownFields: ByteString = this.unknownFields
    ): ReviewListView = ReviewListView(score_counts, reviews, book, unknownFields)

    /**
     * Unknown bytes take part, so two messages whose known fields are equal but whose unrecognized
     * data differs compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReviewListView) return false
        if (unknownFields != other.unknownFields) return false
        if (score_counts != other.score_counts) return false
        if (reviews != other.reviews) return false
        if (book != other.book) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * result that is itself 0 is recomputed on each call. Fields fold as result * 37 + next. For
     * example, hashes 1, 2, 3 and a null book give ((1*37+2)*37+3)*37+0 = 53502.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + score_counts.hashCode()
            result = result * 37 + reviews.hashCode()
            result = result * 37 + (book?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists and a null book are skipped and unknown bytes are never shown, so an empty
     * message prints as ReviewListView{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (score_counts.isNotEmpty()) result += """score_counts=$score_counts"""
        if (reviews.isNotEmpty()) result += """reviews=$reviews"""
        if (book != null) result += """book=$book"""
        return result.joinToString(prefix = "ReviewListView{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ReviewListView> = object : ProtoAdapter<ReviewListView>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReviewListView::class, 
            type_googleapis_com_ReviewListView, 
            Syntax.PROTO_3, 
            null,
            "view/reviewListView.proto"
        ) {
            // Empty lists and a null book add nothing, so a message with no fields and no unknown
            // bytes has size 0.
            override fun encodedSize(value: ReviewListView): Int = 
                value.unknownFields.size + ScoreCount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.score_counts) +
                Review.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reviews) +
                Book.ADAPTER.encodedSizeWithTag(3, value.book)

            // Writes fields in tag order 1, 2, 3, then the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, value: ReviewListView) {
                ScoreCount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.score_counts)
                Review.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reviews)
                Book.ADAPTER.encodeWithTag(writer, 3, value.book)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so these steps run in the opposite
            // order to the forward encode and give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: ReviewListView) {
                writer.writeBytes(value.unknownFields)
                Book.ADAPTER.encodeWithTag(writer, 3, value.book)
                Review.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reviews)
                ScoreCount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.score_counts)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): ReviewListView {
                val score_counts = mutableListOf<ScoreCount>()
                val reviews = mutableListOf<Review>()
                var book: Book? = null
                // Each tag 1 or 2 entry appends one element. If tag 3 appears more than once, the
                // last decoded book replaces the earlier ones. Any other tag is kept as raw bytes
                // and returned by forEachTag as unknownFields.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> score_counts.add(ScoreCount.ADAPTER.decode(reader))
                    2 -> reviews.add(Review.ADAPTER.decode(reader))
                    3 -> book = Book.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return ReviewListView(
                    score_counts = score_counts,
                    reviews = reviews,
                    book = book,
                    unknownFields = unknownFields
                )
            }

            // Redacts every list element and the book through their own adapters and drops all
            // unknown bytes.
            override fun redact(value: ReviewListView): ReviewListView = value.copy(
                score_counts = value.score_counts.redactElements(ScoreCount.ADAPTER),
                reviews = value.reviews.redactElements(Review.ADAPTER),
                book = value.book?.let(Book.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support is built from ADAPTER, so a parcelled message is written and read in its
         * protobuf encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewListView> = AndroidMessage.newCreator(ADAPTER)

        private const val type_googleapis_com_ReviewListView: String =
                "type.googleapis.com/proto.ReviewListView"
    }
}
