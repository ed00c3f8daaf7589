/*
 * Defines the Volume message and its nested Discount message as immutable proto3 values, each
 * paired with a ProtoAdapter that measures, writes and reads its binary form. Encoding goes
 * through the companion ADAPTER. encodedSize sizes the fields that differ from their defaults, one
 * of the two encode overloads writes them, and decode rebuilds a fresh instance tag by tag,
 * keeping unrecognised tags in unknownFields. Volume hands its discount and promotion_message
 * fields to the nested adapters, so nesting in the bytes mirrors nesting in the objects. Instances
 * also cross Android Parcels through CREATOR, which reuses the same adapter.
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
 * Contains the volume model.
 */
class Volume(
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
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "thumbnailUrl",
        schemaIndex = 2,
    )
    val thumbnail_url: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "basePrice",
        schemaIndex = 3,
    )
    val base_price: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "containedEpisodes",
        schemaIndex = 4,
    )
    val contained_episodes: String = "",
    @field:WireField(
        tag = 101,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isRecentlyUploaded",
        schemaIndex = 5,
    )
    val is_recently_uploaded: Boolean = false,
    @field:WireField(
        tag = 102,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "trialAvailable",
        schemaIndex = 6,
    )
    val trial_available: Boolean = false,
    @field:WireField(
        tag = 103,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "offSale",
        schemaIndex = 7,
    )
    val off_sale: Boolean = false,
    @field:WireField(
        tag = 104,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Volume${'$'}Discount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val discount: Volume.Discount? = null,
    @field:WireField(
        tag = 105,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isFree",
        schemaIndex = 9,
    )
    val is_free: Boolean = false,
    @field:WireField(
        tag = 106,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "freeDealDeadline",
        schemaIndex = 10,
    )
    val free_deal_deadline: String = "",
    @field:WireField(
        tag = 201,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isRead",
        schemaIndex = 11,
    )
    val is_read: Boolean = false,
    @field:WireField(
        tag = 202,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isPurchased",
        schemaIndex = 12,
    )
    val is_purchased: Boolean = false,
    @field:WireField(
        tag = 107,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.ContentPromotionMessage#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
        jsonName = "promotionMessage",
    )
    val promotion_message: ContentPromotionMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Volume, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so a changed Volume must be made with the constructor or copy; there is no
    // builder path.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields before the known fields, so two volumes with identical known values
    // but different unrecognised bytes are not equal. Nested discount and promotion_message are
    // compared with their own equals, and null equals only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Volume) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (thumbnail_url != other.thumbnail_url) return false
        if (base_price != other.base_price) return false
        if (contained_episodes != other.contained_episodes) return false
        if (is_recently_uploaded != other.is_recently_uploaded) return false
        if (trial_available != other.trial_available) return false
        if (off_sale != other.off_sale) return false
        if (discount != other.discount) return false
        if (is_free != other.is_free) return false
        if (free_deal_deadline != other.free_deal_deadline) return false
        if (is_read != other.is_read) return false
        if (is_purchased != other.is_purchased) return false
        if (promotion_message != other.promotion_message) return false
        return true
    }

    // Caches the hash in the inherited hashCode slot, where 0 means not yet computed, so a hash
    // that works out to exactly 0 is rebuilt on each call. Each step multiplies by 37 and adds the
    // next field in declaration order, and a null nested message contributes 0. Caching holds
    // because every field is a val.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id
            result = result * 37 + name.hashCode()
            result = result * 37 + thumbnail_url.hashCode()
            result = result * 37 + base_price
            result = result * 37 + contained_episodes.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the
            // hash even though it adds only a fixed value.
            result = result * 37 + is_recently_uploaded.hashCode()
            result = result * 37 + trial_available.hashCode()
            result = result * 37 + off_sale.hashCode()
            result = result * 37 + (discount?.hashCode() ?: 0)
            result = result * 37 + is_free.hashCode()
            result = result * 37 + free_deal_deadline.hashCode()
            result = result * 37 + is_read.hashCode()
            result = result * 37 + is_purchased.hashCode()
            result = result * 37 + (promotion_message?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Builds a Volume{...} string that lists every scalar even at its default and passes strings
    // through sanitize. Discount and promotion_message appear only when non-null, printed with
    // their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        result += """name=${sanitize(name)}"""
        result += """thumbnail_url=${sanitize(thumbnail_url)}"""
        result += """base_price=$base_price"""
        result += """contained_episodes=${sanitize(contained_episodes)}"""
        result += """is_recently_uploaded=$is_recently_uploaded"""
        result += """trial_available=$trial_available"""
        result += """off_sale=$off_sale"""
        if (discount != null) result += """discount=$discount"""
        result += """is_free=$is_free"""
        result += """free_deal_deadline=${sanitize(free_deal_deadline)}"""
        result += """is_read=$is_read"""
        result += """is_purchased=$is_purchased"""
        if (promotion_message != null) result += """promotion_message=$promotion_message"""
        return result.joinToString(prefix = "Volume{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(is_read = true) differs only in that
    // flag and still carries the same unknownFields and nested message instances.
    fun copy(
        id: Int = this.id,
        name: String = this.name,
        thumbnail_url: String = this.thumbnail_url,
        base_price: Int = this.base_price,
        contained_episodes: String = this.contained_episodes,
        is_recently_uploaded: Boolean = this.is_recently_uploaded,
        trial_available: Boolean = this.trial_available,
        off_sale: Boolean = this.off_sale,
        discount: Volume.Discount? = this.discount,
        is_free: Boolean = this.is_free,
        free_deal_deadline: String = this.free_deal_deadline,
        is_read: Boolean = this.is_read,
        is_purchased: Boolean = this.is_purchased,
        promotion_message: ContentPromotionMessage? = this.promotion_message,
        unknownFields: ByteString = this.unknownFields,
    ): Volume = Volume(
        id,
        name,
        thumbnail_url,
        base_price,
        contained_episodes,
        is_recently_uploaded,
        trial_available,
        off_sale,
        discount,
        is_free,
        free_deal_deadline,
        is_read,
        is_purchased,
        promotion_message,
        unknownFields
    )

    /**
     * Contains the volume discount model.
     */
    class Discount(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val ratio: Int = 0,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "discountPrice",
            schemaIndex = 1,
        )
        val discount_price: Int = 0,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Volume.Discount, Nothing>(ADAPTER, unknownFields) {
        // As in Volume, always throws; make Discount values with the constructor or copy.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Equal only when ratio, discount_price and the unrecognised bytes all match.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Discount) return false
            if (unknownFields != other.unknownFields) return false
            if (ratio != other.ratio) return false
            if (discount_price != other.discount_price) return false
            return true
        }

        // Same caching scheme as Volume.hashCode: 0 in the cache means not computed, then
        // unknownFields, ratio and discount_price are folded in with a multiplier of 37.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + ratio
                result = result * 37 + discount_price
                super.hashCode = result
            }
            return result
        }

        // Prints both integer fields even when they are zero; Discount has no string fields, so
        // nothing goes through sanitize.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """ratio=$ratio"""
            result += """discount_price=$discount_price"""
            return result.joinToString(prefix = "Discount{", separator = ", ", postfix = "}")
        }

        // Keeps any field that is not named, including unknownFields; redact relies on this so
        // that it clears only the unrecognised bytes.
        fun copy(
            ratio: Int = this.ratio,
            discount_price: Int = this.discount_price,
            unknownFields: ByteString = this.unknownFields,
        ): Discount = Discount(ratio, discount_price, unknownFields)

        companion object {
            // @JvmField exposes ADAPTER as a static field, which is the one named by the adapter
            // string on Volume's discount annotation. CREATOR below is built from it, so ADAPTER
            // must stay declared first.
            @JvmField
            val ADAPTER: ProtoAdapter<Discount> = object : ProtoAdapter<Discount>(
                FieldEncoding.LENGTH_DELIMITED, 
                Volume.Discount::class, 
                "type.googleapis.com/proto.Volume.Discount", 
                Syntax.PROTO_3, 
                null, 
                "model/volume.proto"
            ) {
                // Must agree byte for byte with both encode overloads, and it skips zero fields
                // just as they do. For example, ratio = 20 with discount_price = 0 costs one key
                // byte for tag 1 plus one varint byte for 20, which is 2 bytes plus any
                // unknownFields.
                override fun encodedSize(value: Discount): Int {
                    var size = value.unknownFields.size
                    if (value.ratio != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ratio)
                    if (value.discount_price != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.discount_price)
                    return size
                }

                // Writes fields in tag order and appends unknownFields last, so bytes that were
                // read but not understood are passed on when the message is encoded again.
                override fun encode(writer: ProtoWriter, value: Discount) {
                    if (value.ratio != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ratio)
                    if (value.discount_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.discount_price)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the calls run opposite to
                // the forward encode: unknownFields first, then tag 2, then tag 1. The resulting
                // bytes match the forward encoding.
                override fun encode(writer: ReverseProtoWriter, value: Discount) {
                    writer.writeBytes(value.unknownFields)
                    if (value.discount_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.discount_price)
                    if (value.ratio != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ratio)
                }

                // Starts from proto3 defaults and overwrites a field each time its tag appears, so
                // a repeated tag keeps its last value and an absent tag leaves 0.
                override fun decode(reader: ProtoReader): Discount {
                    var ratio: Int = 0
                    var discount_price: Int = 0
                    // forEachTag loops to the end of the message and returns the bytes of every
                    // tag handed to readUnknownField, which become the new unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ratio = ProtoAdapter.UINT32.decode(reader)
                            2 -> discount_price = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Discount(
                        ratio = ratio,
                        discount_price = discount_price,
                        unknownFields = unknownFields
                    )
                }

                // Clears only unknownFields. ratio and discount_price are kept because neither
                // field's annotation marks it as redacted.
                override fun redact(value: Discount): Discount = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Rebuilds Discount instances from a Parcel by decoding with ADAPTER, so parceling and
            // the wire format stay in step.
            @JvmField
            val CREATOR: Parcelable.Creator<Discount> = AndroidMessage.newCreator(ADAPTER)

            // Fixed Java serialization id for this message class.
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Volume> = object : ProtoAdapter<Volume>(
            FieldEncoding.LENGTH_DELIMITED, 
            Volume::class, 
            "type.googleapis.com/proto.Volume", 
            Syntax.PROTO_3, 
            null, 
            "model/volume.proto"
        ) {
            // Sums unknownFields and each non-default field with its key. Tags 1 to 15 need a
            // one-byte key and tags from 16 up need two. So id = 5 at tag 1 costs 2 bytes, while
            // is_read = true at tag 201 costs 2 key bytes plus 1 value byte, 3 in all. A field
            // added to encode must be added here too, or the length prefixes derived from this
            // size will not match the bytes written.
            override fun encodedSize(value: Volume): Int {
                var size = value.unknownFields.size + 0
                if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.thumbnail_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumbnail_url)
                if (value.base_price != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.base_price)
                if (value.contained_episodes != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.contained_episodes)
                if (value.is_recently_uploaded != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(101, value.is_recently_uploaded)
                if (value.trial_available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(102, value.trial_available)
                if (value.off_sale != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(103, value.off_sale)
                if (value.discount != null) size += Volume.Discount.ADAPTER.encodedSizeWithTag(104, value.discount)
                if (value.is_free != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(105, value.is_free)
                if (value.free_deal_deadline != "") size += ProtoAdapter.STRING.encodedSizeWithTag(106, value.free_deal_deadline)
                if (value.is_read != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(201, value.is_read)
                if (value.is_purchased != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(202, value.is_purchased)
                if (value.promotion_message != null) size += ContentPromotionMessage.ADAPTER.encodedSizeWithTag(107, value.promotion_message)
                return size
            }

            // Writes fields in schemaIndex order rather than tag order, so is_read and
            // is_purchased (201, 202) go out before promotion_message (107); decode accepts tags
            // in any order. Fields at their default, including null messages, are left out, so an
            // all-default volume with no unknownFields encodes to zero bytes.
            override fun encode(writer: ProtoWriter, value: Volume) {
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbnail_url)
                if (value.base_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.base_price)
                if (value.contained_episodes != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.contained_episodes)
                if (value.is_recently_uploaded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 101, value.is_recently_uploaded)
                if (value.trial_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 102, value.trial_available)
                if (value.off_sale != false) ProtoAdapter.BOOL.encodeWithTag(writer, 103, value.off_sale)
                if (value.discount != null) Volume.Discount.ADAPTER.encodeWithTag(writer, 104, value.discount)
                if (value.is_free != false) ProtoAdapter.BOOL.encodeWithTag(writer, 105, value.is_free)
                if (value.free_deal_deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 106, value.free_deal_deadline)
                if (value.is_read != false) ProtoAdapter.BOOL.encodeWithTag(writer, 201, value.is_read)
                if (value.is_purchased != false) ProtoAdapter.BOOL.encodeWithTag(writer, 202, value.is_purchased)
                if (value.promotion_message != null) ContentPromotionMessage.ADAPTER.encodeWithTag(writer, 107, value.promotion_message)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode. Because the reverse writer prepends, fields are written
            // last to first, starting with unknownFields, which yields the same byte order. Keep
            // both lists in step when fields change.
            override fun encode(writer: ReverseProtoWriter, value: Volume) {
                writer.writeBytes(value.unknownFields)
                if (value.promotion_message != null) ContentPromotionMessage.ADAPTER.encodeWithTag(writer, 107, value.promotion_message)
                if (value.is_purchased != false) ProtoAdapter.BOOL.encodeWithTag(writer, 202, value.is_purchased)
                if (value.is_read != false) ProtoAdapter.BOOL.encodeWithTag(writer, 201, value.is_read)
                if (value.free_deal_deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 106, value.free_deal_deadline)
                if (value.is_free != false) ProtoAdapter.BOOL.encodeWithTag(writer, 105, value.is_free)
                if (value.discount != null) Volume.Discount.ADAPTER.encodeWithTag(writer, 104, value.discount)
                if (value.off_sale != false) ProtoAdapter.BOOL.encodeWithTag(writer, 103, value.off_sale)
                if (value.trial_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 102, value.trial_available)
                if (value.is_recently_uploaded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 101, value.is_recently_uploaded)
                if (value.contained_episodes != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.contained_episodes)
                if (value.base_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.base_price)
                if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbnail_url)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
            }

            // Begins from the same defaults the constructor uses, so a field that is absent cannot
            // be told apart from one sent at its default. For discount and promotion_message, a
            // later occurrence replaces the earlier nested message instead of merging with it.
            override fun decode(reader: ProtoReader): Volume {
                var id: Int = 0
                var name: String = ""
                var thumbnail_url: String = ""
                var base_price: Int = 0
                var contained_episodes: String = ""
                var is_recently_uploaded: Boolean = false
                var trial_available: Boolean = false
                var off_sale: Boolean = false
                var discount: Volume.Discount? = null
                var is_free: Boolean = false
                var free_deal_deadline: String = ""
                var is_read: Boolean = false
                var is_purchased: Boolean = false
                var promotion_message: ContentPromotionMessage? = null
                // Tags 1 to 5, 101 to 107 and 201 to 202 are decoded into fields, and any other
                // tag is kept as raw bytes in unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.UINT32.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> thumbnail_url = ProtoAdapter.STRING.decode(reader)
                        4 -> base_price = ProtoAdapter.UINT32.decode(reader)
                        5 -> contained_episodes = ProtoAdapter.STRING.decode(reader)
                        101 -> is_recently_uploaded = ProtoAdapter.BOOL.decode(reader)
                        102 -> trial_available = ProtoAdapter.BOOL.decode(reader)
                        103 -> off_sale = ProtoAdapter.BOOL.decode(reader)
                        104 -> discount = Volume.Discount.ADAPTER.decode(reader)
                        105 -> is_free = ProtoAdapter.BOOL.decode(reader)
                        106 -> free_deal_deadline = ProtoAdapter.STRING.decode(reader)
                        107 -> promotion_message = ContentPromotionMessage.ADAPTER.decode(reader)
                        201 -> is_read = ProtoAdapter.BOOL.decode(reader)
                        202 -> is_purchased = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Volume(
                    id = id,
                    name = name,
                    thumbnail_url = thumbnail_url,
                    base_price = base_price,
                    contained_episodes = contained_episodes,
                    is_recently_uploaded = is_recently_uploaded,
                    trial_available = trial_available,
                    off_sale = off_sale,
                    discount = discount,
                    is_free = is_free,
                    free_deal_deadline = free_deal_deadline,
                    is_read = is_read,
                    is_purchased = is_purchased,
                    promotion_message = promotion_message,
                    unknownFields = unknownFields
                )
            }

            // Redacts the two nested messages through their own adapters and drops unrecognised
            // bytes. Scalar and string fields are kept as they are, and null nested messages stay
            // null.
            override fun redact(value: Volume): Volume = value.copy(
                discount = value.discount?.let(Volume.Discount.ADAPTER::redact),
                promotion_message = value.promotion_message?.let(ContentPromotionMessage.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A Volume written to a Parcel is carried in its encoded form through ADAPTER, nested
         * Discount and promotion message included.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Volume> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization id for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
