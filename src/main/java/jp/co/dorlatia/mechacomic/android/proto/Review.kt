/*
 * Defines an immutable proto3 message for a review record with thirteen scalar fields, and a Wire
 * adapter that turns it to and from protobuf bytes. Decoding reads tags into local defaults and
 * builds a Review, keeping unrecognised tags as raw unknownFields bytes. Encoding writes only
 * fields that differ from their zero value, and encodedSize must apply exactly the same tests so
 * the computed length matches the written bytes. equals, hashCode and toString cover all thirteen
 * fields; equals and hashCode also cover unknownFields, toString does not. The same adapter backs
 * the Android Parcelable creator.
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
 * Each property defaults to its proto3 zero value (0, "", false), and OMIT_IDENTITY means that
 * value is never put on the wire, so a field absent from the input and a field explicitly set to
 * zero decode to the same object. UINT32 fields are held in a signed Kotlin Int, so wire values
 * above Int.MAX_VALUE come back as negative numbers. jsonName supplies the camelCase names used
 * for JSON, while the Kotlin properties keep the snake_case names.
 */
class Review(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val title: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val description: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val score: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSecret",
        schemaIndex = 4,
    )
    val is_secret: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "likeCount",
        schemaIndex = 5,
    )
    val like_count: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val nickname: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isLiked",
        schemaIndex = 7,
    )
    val is_liked: Boolean = false,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "reviewerId",
        schemaIndex = 8,
    )
    val reviewer_id: Int = 0,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isReviewerReported",
        schemaIndex = 9,
    )
    val is_reviewer_reported: Boolean = false,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isReviewReported",
        schemaIndex = 10,
    )
    val is_review_reported: Boolean = false,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isNew",
        schemaIndex = 11,
    )
    val is_new: Boolean = false,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "postDate",
        schemaIndex = 12,
    )
    val post_date: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Review, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are deprecated and only available in a javaInterop build; see
     * https://square.github.io/wire/wire_compiler/#kotlin
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw
            // Calling this always throws, so code that needs a changed instance must use copy
            // instead.
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared before any declared field, so two reviews with identical known
    // values are unequal when one was decoded with extra tags this class does not recognise and
    // the other was not.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Review) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (score != other.score) return false
        if (is_secret != other.is_secret) return false
        if (like_count != other.like_count) return false
        if (nickname != other.nickname) return false
        if (is_liked != other.is_liked) return false
        if (reviewer_id != other.reviewer_id) return false
        if (is_reviewer_reported != other.is_reviewer_reported) return false
        if (is_review_reported != other.is_review_reported) return false
        if (is_new != other.is_new) return false
        if (post_date != other.post_date) return false
        return true
    }

    // Caching works because every property is a val, so the hash can never change after
    // construction. A value of 0 is treated as "not yet computed", so a review whose real hash is
    // 0 is rehashed on each call but always gives the same result.
    public override fun hashCode(): Int {
        // The hash is cached in the field inherited from Message.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Int fields are added directly, and overflow from the repeated multiply by 37 wraps
            // silently, which is harmless for a hash.
            result = result * 37 + id
            result = result * 37 + title.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + score
            // Boolean fields contribute through Boolean.hashCode, so flipping any one flag changes
            // the hash at that step.
            result = result * 37 + is_secret.hashCode()
            result = result * 37 + like_count
            result = result * 37 + nickname.hashCode()
            result = result * 37 + is_liked.hashCode()
            result = result * 37 + reviewer_id
            result = result * 37 + is_reviewer_reported.hashCode()
            result = result * 37 + is_review_reported.hashCode()
            result = result * 37 + is_new.hashCode()
            result = result * 37 + post_date.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Unlike encoding, every field is listed even when it holds its default, so a default review
    // prints as "Review{id=0, title=, ...}". unknownFields is never printed. String fields pass
    // through sanitize, while numbers and booleans print as is.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        result += """title=${sanitize(title)}"""
        result += """description=${sanitize(description)}"""
        result += """score=$score"""
        result += """is_secret=$is_secret"""
        result += """like_count=$like_count"""
        result += """nickname=${sanitize(nickname)}"""
        result += """is_liked=$is_liked"""
        result += """reviewer_id=$reviewer_id"""
        result += """is_reviewer_reported=$is_reviewer_reported"""
        result += """is_review_reported=$is_review_reported"""
        result += """is_new=$is_new"""
        result += """post_date=${sanitize(post_date)}"""
        return result.joinToString(prefix = "Review{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(score = 3) changes only score.
    // unknownFields is carried over unless replaced, which redact relies on to strip it.
    public fun copy(
        id: Int = this.id,
        title: String = this.title,
        description: String = this.description,
        score: Int = this.score,
        is_secret: Boolean = this.is_secret,
        like_count: Int = this.like_count,
        nickname: String = this.nickname,
        is_liked: Boolean = this.is_liked,
        reviewer_id: Int = this.reviewer_id,
        is_reviewer_reported: Boolean = this.is_reviewer_reported,
        is_review_reported: Boolean = this.is_review_reported,
        is_new: Boolean = this.is_new,
        post_date: String = this.post_date,
        unknownFields: ByteString = this.unknownFields,
    ): Review = Review(id, title, description, score, is_secret, like_count, nickname, is_liked,
            reviewer_id, is_reviewer_reported, is_review_reported, is_new, post_date, unknownFields)

    // Holds the shared adapter and creator, so every Review uses one stateless ProtoAdapter
    // instance.
    public companion object {
        // LENGTH_DELIMITED is how a Review is framed when nested inside another message. The type
        // URL, proto3 syntax and "model/review.proto" identify the schema this adapter serves.
        @JvmField
        public val ADAPTER: ProtoAdapter<Review> = object : ProtoAdapter<Review>(
            FieldEncoding.LENGTH_DELIMITED, 
            Review::class, 
            "type.googleapis.com/proto.Review", 
            Syntax.PROTO_3, 
            null, 
            "model/review.proto"
        ) {
            // The size is the retained unknown bytes plus one tag-and-value for each non-default
            // field. It must use the same conditions as both encode methods, or any length prefix
            // written for a nested Review would disagree with the real byte count. Example: a
            // review with only id = 5 gives 1 key byte plus 1 varint byte, so 2 plus
            // unknownFields.size.
            public override fun encodedSize(`value`: Review): Int {
                var size = value.unknownFields.size
                if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.description)
                if (value.score != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.score)
                if (value.is_secret) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_secret)
                if (value.like_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6,
                        value.like_count)
                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.nickname)
                if (value.is_liked) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_liked)
                if (value.reviewer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.reviewer_id)
                if (value.is_reviewer_reported) size += ProtoAdapter.BOOL.encodedSizeWithTag(10,
                        value.is_reviewer_reported)
                if (value.is_review_reported) size += ProtoAdapter.BOOL.encodedSizeWithTag(11,
                        value.is_review_reported)
                if (value.is_new) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_new)
                if (value.post_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13,
                        value.post_date)
                return size
            }

            // Fields go out in ascending tag order, each skipped when it equals its default, so an
            // all-default review with no unknown fields encodes to zero bytes.
            public override fun encode(writer: ProtoWriter, `value`: Review): Unit {
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.description)
                if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.score)
                if (value.is_secret) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_secret)
                if (value.like_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.like_count)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nickname)
                if (value.is_liked) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_liked)
                if (value.reviewer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.reviewer_id)
                if (value.is_reviewer_reported) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
                        value.is_reviewer_reported)
                if (value.is_review_reported) ProtoAdapter.BOOL.encodeWithTag(writer, 11,
                        value.is_review_reported)
                if (value.is_new) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_new)
                if (value.post_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 13,
                        value.post_date)
                // Unknown fields are appended after all known fields, so bytes this class could
                // not interpret survive a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so everything is written
            // in the opposite order to the forward encode. Here unknownFields is written first and
            // tag 1 last, and the finished bytes match the forward encoder's order.
            public override fun encode(writer: ReverseProtoWriter, `value`: Review): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.post_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 13,
                        value.post_date)
                if (value.is_new) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_new)
                if (value.is_review_reported) ProtoAdapter.BOOL.encodeWithTag(writer, 11,
                        value.is_review_reported)
                if (value.is_reviewer_reported) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
                        value.is_reviewer_reported)
                if (value.reviewer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.reviewer_id)
                if (value.is_liked) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_liked)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nickname)
                if (value.like_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.like_count)
                if (value.is_secret) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_secret)
                if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.score)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.description)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
            }

            // Every local starts at the proto3 default, so any tag missing from the input leaves
            // that field at 0, "" or false. If a tag appears more than once, the last occurrence
            // wins because each match simply overwrites the local.
            public override fun decode(reader: ProtoReader): Review {
                var id: Int = 0
                var title: String = ""
                var description: String = ""
                var score: Int = 0
                var is_secret: Boolean = false
                var like_count: Int = 0
                var nickname: String = ""
                var is_liked: Boolean = false
                var reviewer_id: Int = 0
                var is_reviewer_reported: Boolean = false
                var is_review_reported: Boolean = false
                var is_new: Boolean = false
                var post_date: String = ""
                // forEachTag calls the block once per tag until the message ends and returns the
                // bytes gathered by readUnknownField. Those bytes become the new review's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch must call the adapter that matches the field's declared
                        // type, because the decode call consumes the value bytes; skipping it
                        // would leave the reader positioned inside the value.
                        1 -> id = ProtoAdapter.UINT32.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> description = ProtoAdapter.STRING.decode(reader)
                        4 -> score = ProtoAdapter.UINT32.decode(reader)
                        5 -> is_secret = ProtoAdapter.BOOL.decode(reader)
                        6 -> like_count = ProtoAdapter.UINT32.decode(reader)
                        7 -> nickname = ProtoAdapter.STRING.decode(reader)
                        8 -> is_liked = ProtoAdapter.BOOL.decode(reader)
                        9 -> reviewer_id = ProtoAdapter.UINT32.decode(reader)
                        10 -> is_reviewer_reported = ProtoAdapter.BOOL.decode(reader)
                        11 -> is_review_reported = ProtoAdapter.BOOL.decode(reader)
                        12 -> is_new = ProtoAdapter.BOOL.decode(reader)
                        13 -> post_date = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The review is built only after the whole input is read, so a failure part-way
                // through the loop throws before any Review exists.
                return Review(
                    id = id,
                    title = title,
                    description = description,
                    score = score,
                    is_secret = is_secret,
                    like_count = like_count,
                    nickname = nickname,
                    is_liked = is_liked,
                    reviewer_id = reviewer_id,
                    is_reviewer_reported = is_reviewer_reported,
                    is_review_reported = is_review_reported,
                    is_new = is_new,
                    post_date = post_date,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so every known value, including nickname and
            // description, is kept; only the raw unknown bytes are dropped.
            public override fun redact(`value`: Review): Review = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelling goes through ADAPTER, so a review passed between Android components travels
        // as its protobuf encoding and is decoded back with the same defaults and unknown-field
        // handling.
        @JvmField
        public val CREATOR: Parcelable.Creator<Review> = AndroidMessage.newCreator(ADAPTER)

        // A fixed version number for Java serialization, so serialized reviews keep the same class
        // version regardless of how the class compiles.
        private const val serialVersionUID: Long = 0L
    }
}
