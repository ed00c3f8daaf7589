/*
 * Defines an immutable proto3 message that holds a numeric id, at most one of seven nested
 * payloads grouped under the segment_type oneof, several scalar flags and strings, and any unknown
 * fields. A singleton adapter turns it into wire bytes and back. Every construction path goes
 * through the init check that rejects more than one oneof payload: direct calls, copy, and the
 * adapter's decode. The adapter's size, encode and decode methods must agree on tags and on
 * leaving out default scalar values. CREATOR lets the message cross Parcelable boundaries by
 * serializing it through that same adapter.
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
 * Scalar fields marked OMIT_IDENTITY default to 0, "" or false, and those defaults are never
 * written to the wire. The seven nullable fields share oneofName segment_type, so null means
 * absent. Both id fields and both recommend fields are UINT32 held in a signed Int, so wire values
 * of 2^31 or more show up as negative numbers. The schemaIndex order differs from tag order:
 * gift_group has tag 10 but schemaIndex 7.
 */
class Segment(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup#ADAPTER",
        jsonName = "bookGroup",
        oneofName = "segment_type",
        schemaIndex = 1,
    )
    val book_group: BookGroup? = null,
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
        oneofName = "segment_type",
        schemaIndex = 2,
    )
    val banner: Banner? = null,
    @field:WireField(
        tag = 4,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BannerGroup#ADAPTER",
        oneofName = "segment_type",
        schemaIndex = 3,
    )
    val banners: BannerGroup? = null,
    @field:WireField(
        tag = 5,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.RankingGroup#ADAPTER",
        oneofName = "segment_type",
        schemaIndex = 4,
    )
    val rankings: RankingGroup? = null,
    @field:WireField(
        tag = 6,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.PromotedBookGroup#ADAPTER",
        jsonName = "promotedBookGroup",
        oneofName = "segment_type",
        schemaIndex = 5,
    )
    val promoted_book_group: PromotedBookGroup? = null,
    @field:WireField(
        tag = 7,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.LabelGroup#ADAPTER",
        oneofName = "segment_type",
        schemaIndex = 6,
    )
    val labels: LabelGroup? = null,
    @field:WireField(
        tag = 10,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.GiftGroup#ADAPTER",
        jsonName = "giftGroup",
        oneofName = "segment_type",
        schemaIndex = 7,
    )
    val gift_group: GiftGroup? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "frameLabel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val frame_label: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isGenderTargeting",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val is_gender_targeting: Boolean = false,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "isRecommendApiCalled",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val is_recommend_api_called: Int = 0,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "isRecommendApiBookRecommended",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val is_recommend_api_book_recommended: Int = 0,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "additionalImpressionAttributes",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    val additional_impression_attributes: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Segment, Nothing>(ADAPTER, unknownFields) {
    // Runs on every construction, so copy or decode setting two payloads fails here with
    // IllegalArgumentException. For example, copy(banner = b) on a Segment that already has
    // book_group set throws. To switch payloads, the old one must be set to null in the same copy
    // call.
    init {
        require(
            com.squareup.wire.internal.countNonNull(
                book_group,
                banner,
                banners,
                rankings,
                promoted_book_group,
                labels,
                gift_group,
            ) <= 1,
        ) { "At most one of book_group, banner, banners, rankings, promoted_book_group, labels, gift_group may be non-null" }
    }

    // Hidden from Kotlin callers and always throws AssertionError, so Kotlin code builds modified
    // instances with copy instead of a builder.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first, then every declared field. Two segments decoded from bytes
    // that differ only in unrecognised tags are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Segment) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (book_group != other.book_group) return false
        if (banner != other.banner) return false
        if (banners != other.banners) return false
        if (rankings != other.rankings) return false
        if (promoted_book_group != other.promoted_book_group) return false
        if (labels != other.labels) return false
        if (gift_group != other.gift_group) return false
        if (frame_label != other.frame_label) return false
        if (is_gender_targeting != other.is_gender_targeting) return false
        if (is_recommend_api_called != other.is_recommend_api_called) return false
        if (is_recommend_api_book_recommended != other.is_recommend_api_book_recommended) return false
        if (additional_impression_attributes != other.additional_impression_attributes) return false
        return true
    }

    // Caches the result in the inherited hashCode field, using 0 to mean not computed yet. A value
    // whose combined hash really is 0 gets recomputed on each call, but always to the same number.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with a
            // null oneof payload counting as 0. Because of the multiplication, swapping values
            // between fields usually changes the result.
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + (book_group?.hashCode() ?: 0)
            result = result * 37 + (banner?.hashCode() ?: 0)
            result = result * 37 + (banners?.hashCode() ?: 0)
            result = result * 37 + (rankings?.hashCode() ?: 0)
            result = result * 37 + (promoted_book_group?.hashCode() ?: 0)
            result = result * 37 + (labels?.hashCode() ?: 0)
            result = result * 37 + (gift_group?.hashCode() ?: 0)
            result = result * 37 + frame_label.hashCode()
            result = result * 37 + is_gender_targeting.hashCode()
            result = result * 37 + is_recommend_api_called.hashCode()
            result = result * 37 + is_recommend_api_book_recommended.hashCode()
            result = result * 37 + additional_impression_attributes.hashCode()
            hashCode = result
        }
        return result
    }

    // Null oneof payloads are left out. Scalars are always printed, even at their defaults, and
    // string fields go through Wire's sanitize helper. With only id = 5 set, the output starts
    // "Segment{id=5, frame_label=…" because no payload entries appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=$id"
        if (book_group != null) result += """book_group=$book_group"""
        if (banner != null) result += """banner=$banner"""
        if (banners != null) result += """banners=$banners"""
        if (rankings != null) result += """rankings=$rankings"""
        if (promoted_book_group != null) result += """promoted_book_group=$promoted_book_group"""
        if (labels != null) result += """labels=$labels"""
        if (gift_group != null) result += """gift_group=$gift_group"""
        result += """frame_label=${sanitize(frame_label)}"""
        result += """is_gender_targeting=$is_gender_targeting"""
        result += """is_recommend_api_called=$is_recommend_api_called"""
        result += """is_recommend_api_book_recommended=$is_recommend_api_book_recommended"""
        result += """additional_impression_attributes=${sanitize(additional_impression_attributes)}"""
        return result.joinToString(prefix = "Segment{", separator = ", ", postfix = "}")
    }

    // Builds a new instance from the current values, replacing only the arguments given. It goes
    // through the constructor, so the one-payload check in init applies to the result as well.
    fun copy(
        id: Int = this.id,
        book_group: BookGroup? = this.book_group,
        banner: Banner? = this.banner,
        banners: BannerGroup? = this.banners,
        rankings: RankingGroup? = this.rankings,
        promoted_book_group: PromotedBookGroup? = this.promoted_book_group,
        labels: LabelGroup? = this.labels,
        gift_group: GiftGroup? = this.gift_group,
        frame_label: String = this.frame_label,
        is_gender_targeting: Boolean = this.is_gender_targeting,
        is_recommend_api_called: Int = this.is_recommend_api_called,
        is_recommend_api_book_recommended: Int = this.is_recommend_api_book_recommended,
        additional_impression_attributes: String = this.additional_impression_attributes,
        unknownFields: ByteString = this.unknownFields,
    ): Segment = Segment(
        id,
        book_group,
        banner,
        banners,
        rankings,
        promoted_book_group,
        labels,
        gift_group,
        frame_label,
        is_gender_targeting,
        is_recommend_api_called,
        is_recommend_api_book_recommended,
        additional_impression_attributes,
        unknownFields
    )

    // Holds the adapter, the Parcelable creator and the serial version constant, all shared by
    // every Segment instance.
    companion object {
        // The adapter declares proto3 syntax, which is why every scalar below is skipped when it
        // equals its default. It also declares length-delimited encoding, so the message appears
        // as a sized block when nested inside another message.
        @JvmField
        val ADAPTER: ProtoAdapter<Segment> = object : ProtoAdapter<Segment>(
            FieldEncoding.LENGTH_DELIMITED, 
            Segment::class, 
            "type.googleapis.com/proto.Segment", 
            Syntax.PROTO_3, 
            null, 
            "view/homeView.proto"
        ) {
            // Must match exactly what both encode methods write, because a parent message uses
            // this number as the length prefix. Example: id = 5 adds one key byte (tag 1, varint)
            // plus one value byte, which is 2. frame_label = "ab" adds a key byte, a length byte
            // and 2 data bytes, which is 4.
            override fun encodedSize(value: Segment): Int {
                var size = value.unknownFields.size
                if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                // The nullable encodedSizeWithTag overload returns 0 for a null value, so the six
                // payloads that are absent add nothing.
                size += BookGroup.ADAPTER.encodedSizeWithTag(2, value.book_group)
                size += Banner.ADAPTER.encodedSizeWithTag(3, value.banner)
                size += BannerGroup.ADAPTER.encodedSizeWithTag(4, value.banners)
                size += RankingGroup.ADAPTER.encodedSizeWithTag(5, value.rankings)
                size += PromotedBookGroup.ADAPTER.encodedSizeWithTag(6, value.promoted_book_group)
                size += LabelGroup.ADAPTER.encodedSizeWithTag(7, value.labels)
                size += GiftGroup.ADAPTER.encodedSizeWithTag(10, value.gift_group)
                // The default checks here must stay in step with the ones in both encode methods.
                // If one side drops a check, the declared size and the bytes actually written come
                // apart.
                if (value.frame_label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    8,
                    value.frame_label
                )
                if (value.is_gender_targeting != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(
                    9,
                    value.is_gender_targeting
                )
                if (value.is_recommend_api_called != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(
                    11,
                    value.is_recommend_api_called
                )
                if (value.is_recommend_api_book_recommended != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(
                    12,
                    value.is_recommend_api_book_recommended
                )
                if (value.additional_impression_attributes != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    13,
                    value.additional_impression_attributes
                )
                return size
            }

            // The forward writer emits fields in a fixed order: id, then the scalars with tags 8,
            // 9, 11, 12 and 13, then the oneof payloads by tag, then the raw unknown bytes. Tag
            // order is not numeric, which proto decoders accept.
            override fun encode(writer: ProtoWriter, `value`: Segment) {
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                if (value.frame_label != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    8,
                    value.frame_label
                )
                if (value.is_gender_targeting != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    9,
                    value.is_gender_targeting
                )
                if (value.is_recommend_api_called != 0) ProtoAdapter.UINT32.encodeWithTag(
                    writer,
                    11,
                    value.is_recommend_api_called
                )
                if (value.is_recommend_api_book_recommended != 0) ProtoAdapter.UINT32.encodeWithTag(
                    writer,
                    12,
                    value.is_recommend_api_book_recommended
                )
                if (value.additional_impression_attributes != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    13,
                    value.additional_impression_attributes
                )
                // encodeWithTag skips null values, so at most one of these seven calls writes
                // anything. The init check makes sure of that.
                BookGroup.ADAPTER.encodeWithTag(writer, 2, value.book_group)
                Banner.ADAPTER.encodeWithTag(writer, 3, value.banner)
                BannerGroup.ADAPTER.encodeWithTag(writer, 4, value.banners)
                RankingGroup.ADAPTER.encodeWithTag(writer, 5, value.rankings)
                PromotedBookGroup.ADAPTER.encodeWithTag(writer, 6, value.promoted_book_group)
                LabelGroup.ADAPTER.encodeWithTag(writer, 7, value.labels)
                GiftGroup.ADAPTER.encodeWithTag(writer, 10, value.gift_group)
                // Unknown fields are copied back verbatim, so tags this code does not recognise
                // survive a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end backward, so each call here comes
            // in exactly the opposite order to the forward encoder. Starting with unknownFields
            // and ending with id gives the same final byte sequence as the forward path.
            override fun encode(writer: ReverseProtoWriter, `value`: Segment) {
                writer.writeBytes(value.unknownFields)
                GiftGroup.ADAPTER.encodeWithTag(writer, 10, value.gift_group)
                LabelGroup.ADAPTER.encodeWithTag(writer, 7, value.labels)
                PromotedBookGroup.ADAPTER.encodeWithTag(writer, 6, value.promoted_book_group)
                RankingGroup.ADAPTER.encodeWithTag(writer, 5, value.rankings)
                BannerGroup.ADAPTER.encodeWithTag(writer, 4, value.banners)
                Banner.ADAPTER.encodeWithTag(writer, 3, value.banner)
                BookGroup.ADAPTER.encodeWithTag(writer, 2, value.book_group)
                if (value.additional_impression_attributes != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    13,
                    value.additional_impression_attributes
                )
                if (value.is_recommend_api_book_recommended != 0) ProtoAdapter.UINT32.encodeWithTag(
                    writer,
                    12,
                    value.is_recommend_api_book_recommended
                )
                if (value.is_recommend_api_called != 0) ProtoAdapter.UINT32.encodeWithTag(
                    writer,
                    11,
                    value.is_recommend_api_called
                )
                if (value.is_gender_targeting != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    9,
                    value.is_gender_targeting
                )
                if (value.frame_label != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    8,
                    value.frame_label
                )
                // Written last here, so it ends up first in the output, matching the forward
                // encoder.
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
            }

            // Starts every field at its proto3 default, so a field missing from the input keeps
            // the same value a constructor call would give it. An empty input decodes to a Segment
            // equal to Segment().
            override fun decode(reader: ProtoReader): Segment {
                var id: Int = 0
                var book_group: BookGroup? = null
                var banner: Banner? = null
                var banners: BannerGroup? = null
                var rankings: RankingGroup? = null
                var promoted_book_group: PromotedBookGroup? = null
                var labels: LabelGroup? = null
                var gift_group: GiftGroup? = null
                var frame_label: String = ""
                var is_gender_targeting: Boolean = false
                var is_recommend_api_called: Int = 0
                var is_recommend_api_book_recommended: Int = 0
                var additional_impression_attributes: String = ""
                // forEachTag reads each tag in turn and returns the bytes that were routed to
                // readUnknownField. Those bytes become the unknownFields of the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, each later occurrence overwrites the variable, so the
                        // last value wins. Nested payloads are replaced, not merged.
                        1 -> id = ProtoAdapter.UINT32.decode(reader)
                        // Payloads are decoded into separate variables. Input carrying two
                        // different oneof tags, for example 2 and 3, fills both and then fails in
                        // the init check with IllegalArgumentException when the Segment is built.
                        2 -> book_group = BookGroup.ADAPTER.decode(reader)
                        3 -> banner = Banner.ADAPTER.decode(reader)
                        4 -> banners = BannerGroup.ADAPTER.decode(reader)
                        5 -> rankings = RankingGroup.ADAPTER.decode(reader)
                        6 -> promoted_book_group = PromotedBookGroup.ADAPTER.decode(reader)
                        7 -> labels = LabelGroup.ADAPTER.decode(reader)
                        8 -> frame_label = ProtoAdapter.STRING.decode(reader)
                        9 -> is_gender_targeting = ProtoAdapter.BOOL.decode(reader)
                        // Tag 10 sits between 9 and 11 in this branch list even though gift_group
                        // is declared beside the other payloads. The match is by tag number, not
                        // by position.
                        10 -> gift_group = GiftGroup.ADAPTER.decode(reader)
                        11 -> is_recommend_api_called = ProtoAdapter.UINT32.decode(reader)
                        12 -> is_recommend_api_book_recommended = ProtoAdapter.UINT32.decode(reader)
                        13 -> additional_impression_attributes = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep this call correct even though the constructor's parameter
                // order does not follow tag order.
                return Segment(
                    id = id,
                    book_group = book_group,
                    banner = banner,
                    banners = banners,
                    rankings = rankings,
                    promoted_book_group = promoted_book_group,
                    labels = labels,
                    gift_group = gift_group,
                    frame_label = frame_label,
                    is_gender_targeting = is_gender_targeting,
                    is_recommend_api_called = is_recommend_api_called,
                    is_recommend_api_book_recommended = is_recommend_api_book_recommended,
                    additional_impression_attributes = additional_impression_attributes,
                    unknownFields = unknownFields
                )
            }

            // Redaction passes each present payload through its own adapter's redact and drops all
            // unknown bytes. The scalar fields, including both strings, are carried over unchanged
            // by copy.
            override fun redact(`value`: Segment): Segment = value.copy(
                book_group = value.book_group?.let(BookGroup.ADAPTER::redact),
                banner = value.banner?.let(Banner.ADAPTER::redact),
                banners = value.banners?.let(BannerGroup.ADAPTER::redact),
                rankings = value.rankings?.let(RankingGroup.ADAPTER::redact),
                promoted_book_group = value.promoted_book_group?.let(PromotedBookGroup.ADAPTER::redact),
                labels = value.labels?.let(LabelGroup.ADAPTER::redact),
                gift_group = value.gift_group?.let(GiftGroup.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelling writes the message through ADAPTER, and unparcelling decodes it again. A
        // parcel is therefore subject to the same one-payload check as any other decode.
        @JvmField
        val CREATOR: Parcelable.Creator<Segment> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the Java serialization identifier at a constant, so it does not depend on the
        // class's computed shape.
        private const val serialVersionUID: Long = 0L
    }
}
