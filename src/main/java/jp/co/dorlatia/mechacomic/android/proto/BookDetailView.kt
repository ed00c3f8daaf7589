/*
 * Defines BookDetailView, an immutable proto3 message, and three nested messages
 * (VolumeProperties, FreeOutlineContext and FreeBargainContext). Each has a Wire ProtoAdapter in
 * its companion that sizes, encodes, decodes and redacts it. Bytes come in through ADAPTER.decode,
 * which reads tags in any order into nullable locals and then builds the object, filling proto3
 * defaults for fields that were not present. encodedSize and the two encode overloads go over the
 * same fields under the same skip-the-default tests, so all three must be changed together. Tags
 * that no class recognises are kept in unknownFields and written back on encode. CREATOR lets
 * Android parcel each message through its ADAPTER, and copy is how a changed instance is made.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor parameters are in schemaIndex order (0 to 25), and that order differs from tag
 * order: volume_properties has tag 101 but schemaIndex 21, so it sits between tags 24 and 26.
 * Scalars marked OMIT_IDENTITY are not written while they hold false, 0 or an empty string. A
 * decoded object therefore cannot tell a field that was sent at its default from one that was
 * absent. Parameters without val (book and the three lists) become properties in the class body.
 */
public class BookDetailView(
    book: Book? = null,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "showFreeTrial",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val show_free_trial: Boolean = false,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val information: String = "",
    chapters: List<Chapter> = emptyList(),
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "snsShareBody",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val sns_share_body: String = "",
    book_group_segments: List<BookGroupSegment> = emptyList(),
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "maxCoin",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val max_coin: Int = 0,
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val coin: Int = 0,
    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "appDriverUrl",
        schemaIndex = 8,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val app_driver_url: String = "",
    @WireField(
        tag = 13,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BookDetailView${'$'}FreeOutlineContext#ADAPTER",
        jsonName = "freeOutlineContext",
        schemaIndex = 9,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val free_outline_context: FreeOutlineContext? = null,
    @WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "skyflagUrl",
        schemaIndex = 10,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val skyflag_url: String = "",
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "coinIconText",
        schemaIndex = 11,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val coin_icon_text: String = "",
    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isSupportTap",
        schemaIndex = 12,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val is_support_tap: Boolean = false,
    @WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isSupportVertical",
        schemaIndex = 13,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val is_support_vertical: Boolean = false,
    @WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isSupportPage",
        schemaIndex = 14,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val is_support_page: Boolean = false,
    @WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "lastReadChapterId",
        schemaIndex = 15,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val last_read_chapter_id: Int = 0,
    @WireField(
        tag = 20,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
        schemaIndex = 16,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val banner: Banner? = null,
    @WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isGiftReceivable",
        schemaIndex = 17,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val is_gift_receivable: Boolean = false,
    @WireField(
        tag = 22,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Gift#ADAPTER",
        schemaIndex = 18,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val gift: Gift? = null,
    @WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "chapterRecentUpdated",
        schemaIndex = 19,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val chapter_recent_updated: Boolean = false,
    free_bargain_contexts: List<FreeBargainContext> = emptyList(),
    @WireField(
        tag = 101,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BookDetailView${'$'}VolumeProperties#ADAPTER",
        jsonName = "volumeProperties",
        schemaIndex = 21,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val volume_properties: VolumeProperties? = null,
    @WireField(
        tag = 26,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
        jsonName = "promotionBanner",
        schemaIndex = 22,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val promotion_banner: Banner? = null,
    @WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "usableCouponText",
        schemaIndex = 23,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val usable_coupon_text: String = "",
    @WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "offerWallPortalUrl",
        schemaIndex = 24,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val offer_wall_portal_url: String = "",
    @WireField(
        tag = 29,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isSupportWebtoon",
        schemaIndex = 25,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val is_support_webtoon: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BookDetailView, Nothing>(ADAPTER, unknownFields) {
    // Tag 2 holds a nested Book message. Null means absent, and encode then writes no bytes for
    // it, not even an empty message.
    @WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val book: Book? = book

    // A REPEATED field puts each element on the wire as its own tag-6 record. Decode appends them
    // in the order they arrive, so list order is kept across a round trip.
    @field:WireField(
        tag = 6,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Chapter#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.REPEATED,
    )
    // The stored list comes from immutableCopyOf, so the message cannot be changed through this
    // property afterwards. The name argument labels the field for that helper.
    public val chapters: List<Chapter> = immutableCopyOf("chapters", chapters)

    // Another repeated nested message. Each BookGroupSegment is a separate tag-9 record, and an
    // empty list writes nothing.
    @field:WireField(
        tag = 9,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroupSegment#ADAPTER",
        jsonName = "bookGroupSegments",
        schemaIndex = 5,
        label = WireField.Label.REPEATED,
    )
    // Like chapters, this is stored through immutableCopyOf, and the constructor runs it again on
    // every copy.
    public val book_group_segments: List<BookGroupSegment> =
            immutableCopyOf("book_group_segments", book_group_segments)

    // Tag 24 repeats FreeBargainContext, the nested class defined below. Each element is sized and
    // written by that class's ADAPTER.
    @field:WireField(
        tag = 24,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.BookDetailView${'$'}FreeBargainContext#ADAPTER",
        jsonName = "freeBargainContexts",
        schemaIndex = 20,
        label = WireField.Label.REPEATED,
    )
    public val free_bargain_contexts: List<FreeBargainContext> =
            immutableCopyOf("free_bargain_contexts", free_bargain_contexts)

    // Hidden from Kotlin callers. Java code that reaches newBuilder gets an AssertionError, so new
    // values must come from the constructor or from copy.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality requires the same class and field-by-field equal values. Lists compare element by
    // element in order, and nested messages use their own equals.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BookDetailView) return false
        // unknownFields is compared first. Two messages whose known fields match but which carried
        // different unrecognised tags are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (book != other.book) return false
        if (show_free_trial != other.show_free_trial) return false
        if (information != other.information) return false
        if (chapters != other.chapters) return false
        if (sns_share_body != other.sns_share_body) return false
        if (book_group_segments != other.book_group_segments) return false
        if (max_coin != other.max_coin) return false
        if (coin != other.coin) return false
        if (app_driver_url != other.app_driver_url) return false
        if (free_outline_context != other.free_outline_context) return false
        if (skyflag_url != other.skyflag_url) return false
        if (coin_icon_text != other.coin_icon_text) return false
        if (is_support_tap != other.is_support_tap) return false
        if (is_support_vertical != other.is_support_vertical) return false
        if (is_support_page != other.is_support_page) return false
        if (last_read_chapter_id != other.last_read_chapter_id) return false
        if (banner != other.banner) return false
        if (is_gift_receivable != other.is_gift_receivable) return false
        if (gift != other.gift) return false
        if (chapter_recent_updated != other.chapter_recent_updated) return false
        if (free_bargain_contexts != other.free_bargain_contexts) return false
        if (volume_properties != other.volume_properties) return false
        if (promotion_banner != other.promotion_banner) return false
        if (usable_coupon_text != other.usable_coupon_text) return false
        if (offer_wall_portal_url != other.offer_wall_portal_url) return false
        if (is_support_webtoon != other.is_support_webtoon) return false
        return true
    }

    // Each step computes result*37 plus the field's hash, wrapping silently on Int overflow. A
    // null nested message adds 0, false adds 1237 and true adds 1231. Any field added to equals
    // must be added here too, or equal objects could get different hashes.
    public override fun hashCode(): Int {
        // The base class's hashCode field is used as a cache, with 0 meaning "not computed yet". A
        // message whose hash really is 0 is recomputed on every call. The cache stays valid
        // because every field is a val.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (book?.hashCode() ?: 0)
            result = result * 37 + show_free_trial.hashCode()
            result = result * 37 + information.hashCode()
            result = result * 37 + chapters.hashCode()
            result = result * 37 + sns_share_body.hashCode()
            result = result * 37 + book_group_segments.hashCode()
            result = result * 37 + max_coin.hashCode()
            result = result * 37 + coin.hashCode()
            result = result * 37 + app_driver_url.hashCode()
            result = result * 37 + (free_outline_context?.hashCode() ?: 0)
            result = result * 37 + skyflag_url.hashCode()
            result = result * 37 + coin_icon_text.hashCode()
            result = result * 37 + is_support_tap.hashCode()
            result = result * 37 + is_support_vertical.hashCode()
            result = result * 37 + is_support_page.hashCode()
            result = result * 37 + last_read_chapter_id.hashCode()
            result = result * 37 + (banner?.hashCode() ?: 0)
            result = result * 37 + is_gift_receivable.hashCode()
            result = result * 37 + (gift?.hashCode() ?: 0)
            result = result * 37 + chapter_recent_updated.hashCode()
            result = result * 37 + free_bargain_contexts.hashCode()
            result = result * 37 + (volume_properties?.hashCode() ?: 0)
            result = result * 37 + (promotion_banner?.hashCode() ?: 0)
            result = result * 37 + usable_coupon_text.hashCode()
            result = result * 37 + offer_wall_portal_url.hashCode()
            result = result * 37 + is_support_webtoon.hashCode()
            // Stores the result so later calls return at the check above without walking the
            // fields again.
            super.hashCode = result
        }
        return result
    }

    // Scalars and strings are always printed, even at their defaults. Nested messages are printed
    // only when non-null and lists only when non-empty. With only default values the output starts
    // BookDetailView{show_free_trial=false, ... because book is skipped.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (book != null) result += """book=$book"""
        result += """show_free_trial=$show_free_trial"""
        // String values go through sanitize before being joined with commas, so their content does
        // not change the layout of the output.
        result += """information=${sanitize(information)}"""
        if (chapters.isNotEmpty()) result += """chapters=$chapters"""
        result += """sns_share_body=${sanitize(sns_share_body)}"""
        if (book_group_segments.isNotEmpty()) result += """book_group_segments=$book_group_segments"""
        result += """max_coin=$max_coin"""
        result += """coin=$coin"""
        result += """app_driver_url=${sanitize(app_driver_url)}"""
        if (free_outline_context != null) result += """free_outline_context=$free_outline_context"""
        result += """skyflag_url=${sanitize(skyflag_url)}"""
        result += """coin_icon_text=${sanitize(coin_icon_text)}"""
        result += """is_support_tap=$is_support_tap"""
        result += """is_support_vertical=$is_support_vertical"""
        result += """is_support_page=$is_support_page"""
        result += """last_read_chapter_id=$last_read_chapter_id"""
        if (banner != null) result += """banner=$banner"""
        result += """is_gift_receivable=$is_gift_receivable"""
        if (gift != null) result += """gift=$gift"""
        result += """chapter_recent_updated=$chapter_recent_updated"""
        if (free_bargain_contexts.isNotEmpty()) result += """free_bargain_contexts=$free_bargain_contexts"""
        if (volume_properties != null) result += """volume_properties=$volume_properties"""
        if (promotion_banner != null) result += """promotion_banner=$promotion_banner"""
        result += """usable_coupon_text=${sanitize(usable_coupon_text)}"""
        result += """offer_wall_portal_url=${sanitize(offer_wall_portal_url)}"""
        result += """is_support_webtoon=$is_support_webtoon"""
        return result.joinToString(prefix = "BookDetailView{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(coin = 5) changes only coin. The
    // constructor call below is positional, so its argument order must match the constructor's
    // parameter order exactly. Swapping two parameters of the same type, such as two Strings or
    // two Booleans, would still compile and would exchange their values.
    public fun copy(
        book: Book? = this.book,
        show_free_trial: Boolean = this.show_free_trial,
        information: String = this.information,
        chapters: List<Chapter> = this.chapters,
        sns_share_body: String = this.sns_share_body,
        book_group_segments: List<BookGroupSegment> = this.book_group_segments,
        max_coin: Int = this.max_coin,
        coin: Int = this.coin,
        app_driver_url: String = this.app_driver_url,
        free_outline_context: FreeOutlineContext? = this.free_outline_context,
        skyflag_url: String = this.skyflag_url,
        coin_icon_text: String = this.coin_icon_text,
        is_support_tap: Boolean = this.is_support_tap,
        is_support_vertical: Boolean = this.is_support_vertical,
        is_support_page: Boolean = this.is_support_page,
        last_read_chapter_id: Int = this.last_read_chapter_id,
        banner: Banner? = this.banner,
        is_gift_receivable: Boolean = this.is_gift_receivable,
        gift: Gift? = this.gift,
        chapter_recent_updated: Boolean = this.chapter_recent_updated,
        free_bargain_contexts: List<FreeBargainContext> = this.free_bargain_contexts,
        volume_properties: VolumeProperties? = this.volume_properties,
        promotion_banner: Banner? = this.promotion_banner,
        usable_coupon_text: String = this.usable_coupon_text,
        offer_wall_portal_url: String = this.offer_wall_portal_url,
        is_support_webtoon: Boolean = this.is_support_webtoon,
        unknownFields: ByteString = this.unknownFields,
    ): BookDetailView = BookDetailView(book, show_free_trial, information, chapters, sns_share_body,
        book_group_segments, max_coin, coin, app_driver_url, free_outline_context, skyflag_url,
        coin_icon_text, is_support_tap, is_support_vertical, is_support_page, last_read_chapter_id,
        banner, is_gift_receivable, gift, chapter_recent_updated, free_bargain_contexts,
        volume_properties, promotion_banner, usable_coupon_text, offer_wall_portal_url,
        is_support_webtoon, unknownFields)

    // Nested message carried in BookDetailView's tag-101 field. It holds a repeated Volume list
    // plus two flags and an id, all flags and the id under OMIT_IDENTITY. Its tags jump from 2 to
    // 11, so any tag from 3 to 10 that appears on the wire is kept as an unknown field.
    public class VolumeProperties(
        volumes: List<Volume> = emptyList(),
        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            jsonName = "recentUpdated",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val recent_updated: Boolean = false,
        @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            jsonName = "isLastShownTypeVolume",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val is_last_shown_type_volume: Boolean = false,
        @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            jsonName = "lastReadVolumeId",
            schemaIndex = 3,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val last_read_volume_id: Int = 0,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<VolumeProperties, Nothing>(ADAPTER, unknownFields) {
        // Repeated tag 1. Each Volume is its own record, and decode appends every occurrence in
        // order.
        @field:WireField(
            tag = 1,
            adapter = "jp.co.dorlatia.mechacomic.android.proto.Volume#ADAPTER",
            schemaIndex = 0,
            label = WireField.Label.REPEATED,
        )
        // Stored through immutableCopyOf, as with the list fields of the outer message.
        public val volumes: List<Volume> = immutableCopyOf("volumes", volumes)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        // Hidden from Kotlin. Java callers get an AssertionError, so instances are made with the
        // constructor or copy.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // unknownFields is compared before the declared fields. A message holding extra
        // unrecognised tags is not equal to one without them.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is VolumeProperties) return false
            if (unknownFields != other.unknownFields) return false
            if (volumes != other.volumes) return false
            if (recent_updated != other.recent_updated) return false
            if (is_last_shown_type_volume != other.is_last_shown_type_volume) return false
            if (last_read_volume_id != other.last_read_volume_id) return false
            return true
        }

        // Worked case: with u the hash of unknownFields, v the hash of volumes, both flags false
        // (1237 each) and last_read_volume_id 0 (which hashes to 0), the result is
        // (((u*37+v)*37+1237)*37+1237)*37. The result is cached in the base field unless it comes
        // out 0.
        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + volumes.hashCode()
                result = result * 37 + recent_updated.hashCode()
                result = result * 37 + is_last_shown_type_volume.hashCode()
                result = result * 37 + last_read_volume_id.hashCode()
                super.hashCode = result
            }
            return result
        }

        // The list of volumes is printed only when non-empty. The two flags and the id are always
        // printed.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (volumes.isNotEmpty()) result += """volumes=$volumes"""
            result += """recent_updated=$recent_updated"""
            result += """is_last_shown_type_volume=$is_last_shown_type_volume"""
            result += """last_read_volume_id=$last_read_volume_id"""
            return result.joinToString(prefix = "VolumeProperties{", separator = ", ", postfix = "}")
        }

        // Every argument defaults to the current value. The positional constructor call must
        // follow the constructor's parameter order.
        public fun copy(
            volumes: List<Volume> = this.volumes,
            recent_updated: Boolean = this.recent_updated,
            is_last_shown_type_volume: Boolean = this.is_last_shown_type_volume,
            last_read_volume_id: Int = this.last_read_volume_id,
            unknownFields: ByteString = this.unknownFields,
        ): VolumeProperties = VolumeProperties(volumes, recent_updated, is_last_shown_type_volume,
            last_read_volume_id, unknownFields)

        public companion object {
            // LENGTH_DELIMITED because this message is always embedded with a length prefix. The
            // string arguments give the type URL used when it is packed in Any and the .proto path
            // it belongs to, and PROTO_3 selects proto3 rules.
            @JvmField
            public val ADAPTER: ProtoAdapter<VolumeProperties> = object :
                ProtoAdapter<VolumeProperties>(
                FieldEncoding.LENGTH_DELIMITED,
                VolumeProperties::class,
                "type.googleapis.com/proto.BookDetailView.VolumeProperties",
                PROTO_3,
                null,
                "view/bookDetailView.proto"
            ) {
                // Must return exactly the number of bytes encode produces, because the enclosing
                // message writes this figure as the field's length prefix. Example: empty volumes,
                // recent_updated true and last_read_volume_id 300. Tag 2 costs key 16 (one byte)
                // plus one value byte. Tag 12 costs key 96 (one byte) plus two varint bytes for
                // 300. That totals 5 bytes, plus unknownFields.size.
                public override fun encodedSize(`value`: VolumeProperties): Int {
                    var size = value.unknownFields.size
                    // A repeated adapter given an empty list adds 0, so this field needs no guard.
                    size += Volume.ADAPTER.asRepeated().encodedSizeWithTag(1, value.volumes)
                    if (value.recent_updated != false) size +=
                            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.recent_updated)
                    // This must be the same test encode uses for tag 11. If they differ, the
                    // declared length and the bytes actually written disagree.
                    if (value.is_last_shown_type_volume != false) size +=
                            ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_last_shown_type_volume)
                    if (value.last_read_volume_id != 0) size +=
                            ProtoAdapter.UINT32.encodedSizeWithTag(12, value.last_read_volume_id)
                    return size
                }

                // Writes the fields in ascending tag order and appends the unknown bytes last.
                // Every skip test matches encodedSize.
                public override fun encode(writer: ProtoWriter, `value`: VolumeProperties): Unit {
                    Volume.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.volumes)
                    if (value.recent_updated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
                            value.recent_updated)
                    if (value.is_last_shown_type_volume != false)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_last_shown_type_volume)
                    if (value.last_read_volume_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12,
                            value.last_read_volume_id)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds its output from the end backwards. The calls therefore
                // run in the opposite order to the forward encode, and the finished bytes have the
                // same layout, with unknown fields at the end.
                public override fun encode(writer: ReverseProtoWriter, `value`: VolumeProperties):
                        Unit {
                    // Called first so that it ends up last in the output, matching where the
                    // forward encode puts it.
                    writer.writeBytes(value.unknownFields)
                    if (value.last_read_volume_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12,
                            value.last_read_volume_id)
                    if (value.is_last_shown_type_volume != false)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_last_shown_type_volume)
                    if (value.recent_updated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
                            value.recent_updated)
                    Volume.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.volumes)
                }

                // Reads tags until the message ends. The nullable locals record "not seen", and
                // those become false or 0 when the object is built. A repeated tag 2, 11 or 12
                // overwrites the earlier value, while each tag-1 record appends a Volume.
                public override fun decode(reader: ProtoReader): VolumeProperties {
                    val volumes = mutableListOf<Volume>()
                    var recent_updated: Boolean? = null
                    var is_last_shown_type_volume: Boolean? = null
                    var last_read_volume_id: Int? = null
                    // forEachTag returns the raw bytes of every field handed to readUnknownField,
                    // and those bytes become unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> volumes.add(Volume.ADAPTER.decode(reader))
                            2 -> recent_updated = ProtoAdapter.BOOL.decode(reader)
                            11 -> is_last_shown_type_volume = ProtoAdapter.BOOL.decode(reader)
                            // UINT32 maps the unsigned wire value into a signed Int. A wire value
                            // of 4294967295 arrives as -1, and values above Int.MAX_VALUE come out
                            // negative.
                            12 -> last_read_volume_id = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Missing scalars get their proto3 defaults here. The volumes list is handed
                    // to the constructor, which passes it through immutableCopyOf.
                    return VolumeProperties(
                        volumes = volumes,
                        recent_updated = recent_updated ?: false,
                        is_last_shown_type_volume = is_last_shown_type_volume ?: false,
                        last_read_volume_id = last_read_volume_id ?: 0,
                        unknownFields = unknownFields
                    )
                }

                // Each Volume is redacted by its own adapter and unknownFields is dropped. The two
                // flags and the id are kept unchanged, since none is marked redacted.
                public override fun redact(`value`: VolumeProperties): VolumeProperties =
                        value.copy(
                    volumes = value.volumes.redactElements(Volume.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support. newCreator rebuilds instances by decoding, through ADAPTER, the
            // bytes AndroidMessage writes into the parcel, so parcels use the same encoding as the
            // wire.
            @JvmField
            public val CREATOR: Parcelable.Creator<VolumeProperties> = AndroidMessage.newCreator(ADAPTER)

            // Fixed Java serialization version for this class.
            private const val serialVersionUID: Long = 0L
        }
    }

    // Three strings, each left off the wire when empty. An instance is carried in BookDetailView's
    // tag-13 field, and null there means the whole context is absent.
    public class FreeOutlineContext(
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val badge: String = "",
        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val text: String = "",
        @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val deadline: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<FreeOutlineContext, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * unknownFields is compared first, then badge, text and deadline by string equality.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is FreeOutlineContext) return false
            if (unknownFields != other.unknownFields) return false
            if (badge != other.badge) return false
            if (text != other.text) return false
            if (deadline != other.deadline) return false
            return true
        }

        /**
         * With all three strings empty, each step adds "".hashCode(), which is 0. The result is
         * u*37*37*37 = u*50653, with u the hash of unknownFields, wrapping on overflow.
         */
        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + badge.hashCode()
                result = result * 37 + text.hashCode()
                result = result * 37 + deadline.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Unlike the outer message, nothing here is conditional: all three strings always print,
         * passed through sanitize.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += """badge=${sanitize(badge)}"""
            result += """text=${sanitize(text)}"""
            result += """deadline=${sanitize(deadline)}"""
            return result.joinToString(prefix = "FreeOutlineContext{", separator = ", ", postfix =
                    "}")
        }

        /**
         * Each argument defaults to the current value, and unknownFields is carried over unless
         * replaced.
         */
        public fun copy(
            badge: String = this.badge,
            text: String = this.text,
            deadline: String = this.deadline,
            unknownFields: ByteString = this.unknownFields,
        ): FreeOutlineContext = FreeOutlineContext(badge, text, deadline, unknownFields)

        public companion object {
            // Same setup as the other adapters: length-delimited, proto3, and named by type URL
            // and source path.
            @JvmField
            public val ADAPTER: ProtoAdapter<FreeOutlineContext> = object : ProtoAdapter<FreeOutlineContext>(
                FieldEncoding.LENGTH_DELIMITED, 
                FreeOutlineContext::class, 
                "type.googleapis.com/proto.BookDetailView.FreeOutlineContext", 
                PROTO_3, 
                null, 
                "view/bookDetailView.proto"
            ) {
                // Example: badge "ab" with the other strings empty gives key 10 (tag 1 with wire
                // type 2) in one byte, a length byte of 2 and two content bytes. That is 4 bytes,
                // plus any unknown bytes.
                public override fun encodedSize(`value`: FreeOutlineContext): Int {
                    var size = value.unknownFields.size
                    if (value.badge != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                            value.badge)
                    if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
                    if (value.deadline != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                            value.deadline)
                    return size
                }

                // Writes tags 1, 2 and 3 in order, skipping empty strings exactly as encodedSize
                // does, then appends the unknown bytes.
                public override fun encode(writer: ProtoWriter, `value`: FreeOutlineContext): Unit {
                    if (value.badge != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.badge)
                    if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
                    if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.deadline)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order for the backward writer, giving the same final byte layout as the
                // forward encode.
                public override fun encode(writer: ReverseProtoWriter, `value`: FreeOutlineContext):
                        Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.deadline)
                    if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
                    if (value.badge != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.badge)
                }

                // An absent string and a string sent as empty both decode to an empty string
                // through orEmpty. This matches the encoder, which never writes empty strings. A
                // repeated tag keeps the last value read.
                public override fun decode(reader: ProtoReader): FreeOutlineContext {
                    var badge: String? = null
                    var text: String? = null
                    var deadline: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> badge = ProtoAdapter.STRING.decode(reader)
                            2 -> text = ProtoAdapter.STRING.decode(reader)
                            3 -> deadline = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return FreeOutlineContext(
                        badge = badge.orEmpty(),
                        text = text.orEmpty(),
                        deadline = deadline.orEmpty(),
                        unknownFields = unknownFields
                    )
                }

                // No field here is marked redacted, so redaction only clears unknownFields and
                // returns the three strings unchanged.
                public override fun redact(`value`: FreeOutlineContext): FreeOutlineContext =
                        value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel creator built on ADAPTER, so a parceled instance round-trips through the
            // protobuf bytes.
            @JvmField
            public val CREATOR: Parcelable.Creator<FreeOutlineContext> = AndroidMessage.newCreator(ADAPTER)

            // Fixed Java serialization version.
            private const val serialVersionUID: Long = 0L
        }
    }

    // Same shape as FreeOutlineContext, but tag 2 is label instead of text. Each element of
    // BookDetailView's repeated tag-24 field is one of these.
    public class FreeBargainContext(
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val badge: String = "",
        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val label: String = "",
        @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY,
        )
        public val deadline: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<FreeBargainContext, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        /**
         * Hidden from Kotlin. Java callers get an AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * unknownFields is compared first, then the three strings in tag order.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is FreeBargainContext) return false
            if (unknownFields != other.unknownFields) return false
            if (badge != other.badge) return false
            if (label != other.label) return false
            if (deadline != other.deadline) return false
            return true
        }

        /**
         * Same scheme as FreeOutlineContext: with every string empty the hash is the unknownFields
         * hash times 50653. A non-empty label adds its String hash after multiplying by 37 at the
         * second step.
         */
        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + badge.hashCode()
                result = result * 37 + label.hashCode()
                result = result * 37 + deadline.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * All three strings always print through sanitize, even when empty.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += """badge=${sanitize(badge)}"""
            result += """label=${sanitize(label)}"""
            result += """deadline=${sanitize(deadline)}"""
            return result.joinToString(prefix = "FreeBargainContext{", separator = ", ", postfix =
                    "}")
        }

        /**
         * Only the named arguments change. The others are taken from this instance, including
         * unknownFields.
         */
        public fun copy(
            badge: String = this.badge,
            label: String = this.label,
            deadline: String = this.deadline,
            unknownFields: ByteString = this.unknownFields,
        ): FreeBargainContext = FreeBargainContext(badge, label, deadline, unknownFields)

        public companion object {
            // Adapter for the repeated tag-24 elements. The outer adapter calls it once per list
            // element through asRepeated.
            @JvmField
            public val ADAPTER: ProtoAdapter<FreeBargainContext> = object :
                ProtoAdapter<FreeBargainContext>(
                FieldEncoding.LENGTH_DELIMITED,
                FreeBargainContext::class,
                "type.googleapis.com/proto.BookDetailView.FreeBargainContext",
                PROTO_3,
                null,
                "view/bookDetailView.proto"
            ) {
                // Must match encode byte for byte. Label "x" alone costs key 18 (tag 2 with wire
                // type 2), a length byte and one content byte, so 3 bytes.
                public override fun encodedSize(`value`: FreeBargainContext): Int {
                    var size = value.unknownFields.size
                    if (value.badge != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.badge)
                    if (value.label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
                    if (value.deadline != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                            value.deadline)
                    return size
                }

                // Ascending tag order, empty strings skipped, unknown bytes last.
                public override fun encode(writer: ProtoWriter, `value`: FreeBargainContext): Unit {
                    if (value.badge != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.badge)
                    if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
                    if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.deadline)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse call order for the backward writer, giving the same final bytes as the
                // forward encode.
                public override fun encode(writer: ReverseProtoWriter, `value`: FreeBargainContext):
                        Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                            value.deadline)
                    if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
                    if (value.badge != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.badge)
                }

                // Unread tags stay null and become empty strings through orEmpty. Any tag other
                // than 1 to 3 is kept in unknownFields.
                public override fun decode(reader: ProtoReader): FreeBargainContext {
                    var badge: String? = null
                    var label: String? = null
                    var deadline: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> badge = ProtoAdapter.STRING.decode(reader)
                            2 -> label = ProtoAdapter.STRING.decode(reader)
                            3 -> deadline = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return FreeBargainContext(
                        badge = badge.orEmpty(),
                        label = label.orEmpty(),
                        deadline = deadline.orEmpty(),
                        unknownFields = unknownFields
                    )
                }

                // Only unknownFields is cleared. badge, label and deadline pass through unchanged.
                public override fun redact(`value`: FreeBargainContext): FreeBargainContext =
                        value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel creator decoding through ADAPTER.
            @JvmField
            public val CREATOR: Parcelable.Creator<FreeBargainContext> = AndroidMessage.newCreator(ADAPTER)

            // Fixed Java serialization version.
            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        /**
         * Top-level adapter. Length-delimited, proto3, named by type URL and source path. Every
         * nested field is delegated to its type's own ADAPTER.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<BookDetailView> = object :
            ProtoAdapter<BookDetailView>(
            FieldEncoding.LENGTH_DELIMITED,
            BookDetailView::class,
            "type.googleapis.com/proto.BookDetailView",
            PROTO_3,
            null,
            "view/bookDetailView.proto"
        ) {
            // Sums the key and value size of exactly the fields encode will write. Worked case:
            // only coin = 5 and is_support_tap = true are set. Tag 11 costs key 88 (one byte) plus
            // one value byte. Tag 16 has key 128, which needs a two-byte varint, plus one value
            // byte. That totals 5 bytes, plus unknownFields.size.
            public override fun encodedSize(`value`: BookDetailView): Int {
                var size = value.unknownFields.size
                // For a nested message, the size includes its key, its length prefix and its body
                // as computed by Book.ADAPTER.
                if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(2, value.book)
                if (value.show_free_trial != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
                        value.show_free_trial)
                if (value.information != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.information)
                // An empty list adds 0. A non-empty list adds one keyed, length-prefixed record
                // per Chapter.
                size += Chapter.ADAPTER.asRepeated().encodedSizeWithTag(6, value.chapters)
                if (value.sns_share_body != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                        value.sns_share_body)
                size += BookGroupSegment.ADAPTER.asRepeated().encodedSizeWithTag(9,
                        value.book_group_segments)
                // A UINT32 value of 0 is skipped. max_coin = 300 costs key 80 (one byte) plus two
                // varint bytes, so 3 bytes. A negative Int is treated as a large unsigned value
                // and takes a 5-byte varint.
                if (value.max_coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10,
                        value.max_coin)
                if (value.coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.coin)
                if (value.app_driver_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12,
                        value.app_driver_url)
                if (value.free_outline_context != null) size +=
                        FreeOutlineContext.ADAPTER.encodedSizeWithTag(13, value.free_outline_context)
                if (value.skyflag_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14,
                        value.skyflag_url)
                if (value.coin_icon_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15,
                        value.coin_icon_text)
                if (value.is_support_tap != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(16,
                        value.is_support_tap)
                if (value.is_support_vertical != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(17, value.is_support_vertical)
                if (value.is_support_page != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(18, value.is_support_page)
                if (value.last_read_chapter_id != 0) size +=
                        ProtoAdapter.UINT32.encodedSizeWithTag(19, value.last_read_chapter_id)
                if (value.banner != null) size += Banner.ADAPTER.encodedSizeWithTag(20, value.banner)
                if (value.is_gift_receivable != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(21, value.is_gift_receivable)
                if (value.gift != null) size += Gift.ADAPTER.encodedSizeWithTag(22, value.gift)
                if (value.chapter_recent_updated != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(23, value.chapter_recent_updated)
                size +=
                        FreeBargainContext.ADAPTER.asRepeated().encodedSizeWithTag(24, value.free_bargain_contexts)
                // Tag 101 needs a two-byte key, because (101<<3)|2 = 810 is above 127.
                if (value.volume_properties != null) size +=
                        VolumeProperties.ADAPTER.encodedSizeWithTag(101, value.volume_properties)
                if (value.promotion_banner != null) size +=
                        Banner.ADAPTER.encodedSizeWithTag(26, value.promotion_banner)
                if (value.usable_coupon_text != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(27, value.usable_coupon_text)
                if (value.offer_wall_portal_url != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(28, value.offer_wall_portal_url)
                if (value.is_support_webtoon != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(29, value.is_support_webtoon)
                return size
            }

            // Writes in declaration order. That is ascending tag order except that tag 101 comes
            // between 24 and 26. Readers of the protobuf format accept fields in any order, and
            // decode here matches by tag value.
            public override fun encode(writer: ProtoWriter, `value`: BookDetailView): Unit {
                if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 2, value.book)
                if (value.show_free_trial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                        value.show_free_trial)
                if (value.information != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.information)
                // Repeated fields are written without a guard, because an empty list writes
                // nothing.
                Chapter.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.chapters)
                if (value.sns_share_body != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.sns_share_body)
                BookGroupSegment.ADAPTER.asRepeated().encodeWithTag(writer, 9,
                        value.book_group_segments)
                if (value.max_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.max_coin)
                if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.coin)
                if (value.app_driver_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
                        value.app_driver_url)
                if (value.free_outline_context != null)
                        FreeOutlineContext.ADAPTER.encodeWithTag(writer, 13, value.free_outline_context)
                if (value.skyflag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 14,
                        value.skyflag_url)
                if (value.coin_icon_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 15,
                        value.coin_icon_text)
                if (value.is_support_tap != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16,
                        value.is_support_tap)
                if (value.is_support_vertical != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.is_support_vertical)
                if (value.is_support_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18,
                        value.is_support_page)
                if (value.last_read_chapter_id != 0)
                        ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.last_read_chapter_id)
                if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 20, value.banner)
                if (value.is_gift_receivable != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_gift_receivable)
                if (value.gift != null) Gift.ADAPTER.encodeWithTag(writer, 22, value.gift)
                if (value.chapter_recent_updated != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.chapter_recent_updated)
                FreeBargainContext.ADAPTER.asRepeated().encodeWithTag(writer, 24,
                        value.free_bargain_contexts)
                if (value.volume_properties != null)
                        VolumeProperties.ADAPTER.encodeWithTag(writer, 101, value.volume_properties)
                if (value.promotion_banner != null)
                        Banner.ADAPTER.encodeWithTag(writer, 26, value.promotion_banner)
                if (value.usable_coupon_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 27,
                        value.usable_coupon_text)
                if (value.offer_wall_portal_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 28,
                        value.offer_wall_portal_url)
                if (value.is_support_webtoon != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.is_support_webtoon)
                // Unknown bytes are appended after the known fields, so tags this class does not
                // recognise survive a decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Mirror image of the forward encode for the backward-building writer. Every skip test
            // must stay identical to the forward path and to encodedSize.
            public override fun encode(writer: ReverseProtoWriter, `value`: BookDetailView): Unit {
                // Written first because the writer prepends. The unknown bytes therefore end up
                // last in the output, as they do with the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.is_support_webtoon != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.is_support_webtoon)
                if (value.offer_wall_portal_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 28,
                        value.offer_wall_portal_url)
                if (value.usable_coupon_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 27,
                        value.usable_coupon_text)
                if (value.promotion_banner != null)
                        Banner.ADAPTER.encodeWithTag(writer, 26, value.promotion_banner)
                if (value.volume_properties != null)
                        VolumeProperties.ADAPTER.encodeWithTag(writer, 101, value.volume_properties)
                FreeBargainContext.ADAPTER.asRepeated().encodeWithTag(writer, 24,
                        value.free_bargain_contexts)
                if (value.chapter_recent_updated != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.chapter_recent_updated)
                if (value.gift != null) Gift.ADAPTER.encodeWithTag(writer, 22, value.gift)
                if (value.is_gift_receivable != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_gift_receivable)
                if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 20, value.banner)
                if (value.last_read_chapter_id != 0)
                        ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.last_read_chapter_id)
                if (value.is_support_page != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18,
                        value.is_support_page)
                if (value.is_support_vertical != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.is_support_vertical)
                if (value.is_support_tap != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16,
                        value.is_support_tap)
                if (value.coin_icon_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 15,
                        value.coin_icon_text)
                if (value.skyflag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 14,
                        value.skyflag_url)
                if (value.free_outline_context != null)
                        FreeOutlineContext.ADAPTER.encodeWithTag(writer, 13, value.free_outline_context)
                if (value.app_driver_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
                        value.app_driver_url)
                if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.coin)
                if (value.max_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.max_coin)
                BookGroupSegment.ADAPTER.asRepeated().encodeWithTag(writer, 9,
                        value.book_group_segments)
                if (value.sns_share_body != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.sns_share_body)
                Chapter.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.chapters)
                if (value.information != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.information)
                if (value.show_free_trial != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_free_trial)
                if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 2, value.book)
            }

            // Reads every tag into a nullable local or an accumulating list, then builds the
            // object once at the end. An empty input yields an object with every scalar at its
            // default, every message null and every list empty.
            public override fun decode(reader: ProtoReader): BookDetailView {
                var book: Book? = null
                var show_free_trial: Boolean? = null
                var information: String? = null
                val chapters = mutableListOf<Chapter>()
                var sns_share_body: String? = null
                val book_group_segments = mutableListOf<BookGroupSegment>()
                var max_coin: Int? = null
                var coin: Int? = null
                var app_driver_url: String? = null
                var free_outline_context: FreeOutlineContext? = null
                var skyflag_url: String? = null
                var coin_icon_text: String? = null
                var is_support_tap: Boolean? = null
                var is_support_vertical: Boolean? = null
                var is_support_page: Boolean? = null
                var last_read_chapter_id: Int? = null
                var banner: Banner? = null
                var is_gift_receivable: Boolean? = null
                var gift: Gift? = null
                var chapter_recent_updated: Boolean? = null
                val free_bargain_contexts = mutableListOf<FreeBargainContext>()
                var volume_properties: VolumeProperties? = null
                var promotion_banner: Banner? = null
                var usable_coupon_text: String? = null
                var offer_wall_portal_url: String? = null
                var is_support_webtoon: Boolean? = null
                // Any tag not listed below, such as 1, 5, 8 or 25, goes to readUnknownField, and
                // its bytes are kept in the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag-2 record replaces the first Book instead of merging with
                        // it. The same holds for the other single message fields: 13, 20, 22, 101
                        // and 26.
                        2 -> book = Book.ADAPTER.decode(reader)
                        3 -> show_free_trial = ProtoAdapter.BOOL.decode(reader)
                        4 -> information = ProtoAdapter.STRING.decode(reader)
                        // Each tag-6 record appends one Chapter, so duplicates are kept and order
                        // follows the wire.
                        6 -> chapters.add(Chapter.ADAPTER.decode(reader))
                        7 -> sns_share_body = ProtoAdapter.STRING.decode(reader)
                        9 -> book_group_segments.add(BookGroupSegment.ADAPTER.decode(reader))
                        // UINT32 into Int: a wire value of 4294967295 arrives as -1.
                        10 -> max_coin = ProtoAdapter.UINT32.decode(reader)
                        11 -> coin = ProtoAdapter.UINT32.decode(reader)
                        12 -> app_driver_url = ProtoAdapter.STRING.decode(reader)
                        13 -> free_outline_context = FreeOutlineContext.ADAPTER.decode(reader)
                        14 -> skyflag_url = ProtoAdapter.STRING.decode(reader)
                        15 -> coin_icon_text = ProtoAdapter.STRING.decode(reader)
                        16 -> is_support_tap = ProtoAdapter.BOOL.decode(reader)
                        17 -> is_support_vertical = ProtoAdapter.BOOL.decode(reader)
                        18 -> is_support_page = ProtoAdapter.BOOL.decode(reader)
                        19 -> last_read_chapter_id = ProtoAdapter.UINT32.decode(reader)
                        20 -> banner = Banner.ADAPTER.decode(reader)
                        21 -> is_gift_receivable = ProtoAdapter.BOOL.decode(reader)
                        22 -> gift = Gift.ADAPTER.decode(reader)
                        23 -> chapter_recent_updated = ProtoAdapter.BOOL.decode(reader)
                        24 -> free_bargain_contexts.add(FreeBargainContext.ADAPTER.decode(reader))
                        // 101 is listed out of numeric order, but when matches by value, so its
                        // position here has no effect.
                        101 -> volume_properties = VolumeProperties.ADAPTER.decode(reader)
                        26 -> promotion_banner = Banner.ADAPTER.decode(reader)
                        27 -> usable_coupon_text = ProtoAdapter.STRING.decode(reader)
                        28 -> offer_wall_portal_url = ProtoAdapter.STRING.decode(reader)
                        29 -> is_support_webtoon = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Defaults are applied here: false, 0 and empty string for scalars, while absent
                // messages stay null. The collected lists go through immutableCopyOf in the
                // constructor, and unknownFields holds whatever the else branch read.
                return BookDetailView(
                    book = book,
                    show_free_trial = show_free_trial ?: false,
                    information = information.orEmpty(),
                    chapters = chapters,
                    sns_share_body = sns_share_body.orEmpty(),
                    book_group_segments = book_group_segments,
                    max_coin = max_coin ?: 0,
                    coin = coin ?: 0,
                    app_driver_url = app_driver_url.orEmpty(),
                    free_outline_context = free_outline_context,
                    skyflag_url = skyflag_url.orEmpty(),
                    coin_icon_text = coin_icon_text.orEmpty(),
                    is_support_tap = is_support_tap ?: false,
                    is_support_vertical = is_support_vertical ?: false,
                    is_support_page = is_support_page ?: false,
                    last_read_chapter_id = last_read_chapter_id ?: 0,
                    banner = banner,
                    is_gift_receivable = is_gift_receivable ?: false,
                    gift = gift,
                    chapter_recent_updated = chapter_recent_updated ?: false,
                    free_bargain_contexts = free_bargain_contexts,
                    volume_properties = volume_properties,
                    promotion_banner = promotion_banner,
                    usable_coupon_text = usable_coupon_text.orEmpty(),
                    offer_wall_portal_url = offer_wall_portal_url.orEmpty(),
                    is_support_webtoon = is_support_webtoon ?: false,
                    unknownFields = unknownFields
                )
            }

            // Passes every nested message and list through its own adapter's redact, then clears
            // unknownFields. Strings, flags and numbers at this level are returned as they are,
            // since none is marked redacted. A new message or list field must be added here, or it
            // will be returned unredacted.
            public override fun redact(`value`: BookDetailView): BookDetailView = value.copy(
                book = value.book?.let(Book.ADAPTER::redact),
                chapters = value.chapters.redactElements(Chapter.ADAPTER),
                book_group_segments = value.book_group_segments.redactElements(BookGroupSegment.ADAPTER),
                free_outline_context = value.free_outline_context?.let(FreeOutlineContext.ADAPTER::redact),
                banner = value.banner?.let(Banner.ADAPTER::redact),
                gift = value.gift?.let(Gift.ADAPTER::redact),
                free_bargain_contexts =
                        value.free_bargain_contexts.redactElements(FreeBargainContext.ADAPTER),
                volume_properties =
                        value.volume_properties?.let(VolumeProperties.ADAPTER::redact),
                promotion_banner = value.promotion_banner?.let(Banner.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel creator. Instances are rebuilt by decoding, through ADAPTER, the encoded bytes
         * stored in the parcel.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BookDetailView> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for BookDetailView.
         */
        private const val serialVersionUID: Long = 0L
    }
}
