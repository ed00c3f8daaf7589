/*
 * Holds a review-list query made of a book id, a page number and a sort order, plus an optional
 * score and an optional secret flag, and converts it to and from protobuf wire bytes. The
 * companion ADAPTER does all sizing, encoding and decoding. Decoding fills local nullables tag by
 * tag and only then builds the object, throwing if any of the three required fields never arrived.
 * equals, hashCode, toString and copy all work on the same five fields, and equals, hashCode and
 * copy also cover the unknown bytes kept from decoding. CREATOR sends Android parcelling through
 * ADAPTER, so a parcel carries the same bytes as the wire form.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Immutable message; unknownFields keeps tags not modeled here so they survive a decode followed
 * by an encode. book_id, page and score use UINT32, so a negative Int is written as its unsigned
 * bit pattern in a five-byte varint rather than rejected.
 */
@Suppress("DEPRECATION")
class GetReviewListRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val book_id: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val page: Int,
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GetReviewListRequest${'$'}Sort#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    val sort: Sort,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 3,
    )
    val score: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 4,
    )
    val is_secret: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetReviewListRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; build a new instance or call copy to change values.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality, so two requests with identical fields but different
     * unknown tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetReviewListRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (book_id != other.book_id) return false
        if (page != other.page) return false
        if (sort != other.sort) return false
        if (score != other.score) return false
        if (is_secret != other.is_secret) return false
        return true
    }

    /**
     * The inherited hashCode slot caches the result, with zero meaning not yet computed, so a hash
     * that itself comes out as zero is recomputed on every call; a null optional adds zero at its
     * step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + book_id.hashCode()
            result = result * 37 + page.hashCode()
            result = result * 37 + sort.hashCode()
            result = result * 37 + (score?.hashCode() ?: 0)
            result = result * 37 + (is_secret?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Required fields always print, while score and is_secret appear only when set, e.g.
     * GetReviewListRequest{book_id=7, page=1, sort=LATEST}; unknown bytes never print.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "book_id=$book_id"
        result += "page=$page"
        result += "sort=$sort"
        if (score != null) result += "score=$score"
        if (is_secret != null) result += "is_secret=$is_secret"
        return result.joinToString(prefix = "GetReviewListRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(page = 2) changes only the page and
     * keeps the unknown bytes.
     */
    fun copy(
        book_id: Int = this.book_id,
        page: Int = this.page,
        sort: Sort = this.sort,
        score: Int? = this.score,
        is_secret: Boolean? = this.is_secret,
        unknownFields: ByteString = this.unknownFields,
    ): GetReviewListRequest = GetReviewListRequest(book_id, page, sort, score, is_secret,
        unknownFields)

    /**
     * value is the number written on the wire, not the ordinal.
     */
    enum class Sort(
        override val value: Int,
    ) : WireEnum {
        LATEST(0),
        LIKE_COUNT(1),
        ;

        companion object {
            /**
             * LATEST is passed as the identity constant; a null from fromValue makes decoding
             * raise EnumConstantNotFoundException, which decode below catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Sort> = object : EnumAdapter<Sort>(
                Sort::class,
                Syntax.PROTO_2,
                LATEST
            ) {
                override fun fromValue(value: Int): Sort? = Sort.fromValue(value)
            }

            /**
             * Any number other than 0 or 1 gives null.
             */
            @JvmStatic
            fun fromValue(value: Int): Sort? = when (value) {
                0 -> LATEST
                1 -> LIKE_COUNT
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetReviewListRequest> = object : ProtoAdapter<GetReviewListRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetReviewListRequest::class, 
            "type.googleapis.com/proto.GetReviewListRequest", 
            Syntax.PROTO_2, 
            null, "review.proto"
        ) {
            // Null optionals add nothing. Example: book_id 300 costs one key byte plus a two-byte
            // varint, three bytes in all, while page 1 costs two bytes.
            override fun encodedSize(`value`: GetReviewListRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
                size += Sort.ADAPTER.encodedSizeWithTag(3, value.sort)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.score)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_secret)
                return size
            }

            // The forward writer emits fields in tag order and the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: GetReviewListRequest) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                Sort.ADAPTER.encodeWithTag(writer, 3, value.sort)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.score)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_secret)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown bytes first
            // and tag 1 last yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: GetReviewListRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_secret)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.score)
                Sort.ADAPTER.encodeWithTag(writer, 3, value.sort)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
            }

            // Each branch simply reassigns, so when a tag repeats the last value wins.
            override fun decode(reader: ProtoReader): GetReviewListRequest {
                var book_id: Int? = null
                var page: Int? = null
                var sort: Sort? = null
                var score: Int? = null
                var is_secret: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> book_id = ProtoAdapter.UINT32.decode(reader)
                    2 -> page = ProtoAdapter.UINT32.decode(reader)
                    // A sort number outside the enum, say 2, is kept as an unknown varint field
                    // and is re-emitted on encode; sort then stays null, and the required check
                    // below throws unless a valid tag 3 also appears.
                    3 -> try {
                      sort = Sort.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    4 -> score = ProtoAdapter.UINT32.decode(reader)
                    5 -> is_secret = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // A missing book_id, page or sort makes missingRequiredFields build the exception
                // thrown here; the optional fields just stay null.
                return GetReviewListRequest(
                  book_id = book_id ?: throw missingRequiredFields(book_id, "book_id"),
                  page = page ?: throw missingRequiredFields(page, "page"),
                  sort = sort ?: throw missingRequiredFields(sort, "sort"),
                  score = score,
                  is_secret = is_secret,
                  unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so only the unknown bytes are dropped and every modeled
            // value is kept.
            override fun redact(`value`: GetReviewListRequest): GetReviewListRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Parcels are written and read through ADAPTER, so unparcelling fails just as decode does
         * when a required field is absent.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetReviewListRequest> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
