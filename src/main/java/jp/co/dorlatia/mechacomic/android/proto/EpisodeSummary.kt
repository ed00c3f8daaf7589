/*
 * Holds one episode's summary as an immutable protobuf (proto3) message built on the Wire library,
 * and converts it to and from bytes and Android Parcels. Values come in through the constructor or
 * `copy`, and each field left at its default is dropped on the wire. The companion `ADAPTER`
 * computes sizes, encodes, decodes and redacts, and `CREATOR` reuses that adapter for parceling.
 * The two nested enums map wire numbers to statuses. Their adapters let `decode` keep numbers it
 * does not recognize instead of failing.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field is marked OMIT_IDENTITY, so a field equal to its default (0, "", false, the first
 * enum constant or null) is never written. On decode, a missing field reads back as that default.
 * UINT32 fields are held in a signed Int, so a wire value above Int.MAX_VALUE, such as 3000000000,
 * shows up as -1294967296. Tags jump from 5 to 101, but `schemaIndex` still runs 0 to 8 in
 * declaration order.
 */
@Suppress("DEPRECATION")
class EpisodeSummary(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "episodeId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val episode_id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "thumbnailUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val thumbnail_url: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val index: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val duration: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.EpisodeSummary\$PurchaseType#ADAPTER",
        jsonName = "purchaseType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val purchase_type: EpisodeSummary.PurchaseType = EpisodeSummary.PurchaseType.FREE,
    @field:WireField(
        tag = 101,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isWatched",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val is_watched: Boolean = false,
    @field:WireField(
        tag = 102,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.EpisodeSummary\$PurchaseStatus#ADAPTER",
        jsonName = "purchaseStatus",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val purchase_status: EpisodeSummary.PurchaseStatus = EpisodeSummary.PurchaseStatus.NO_RIGHT_TO_VIEW,
    @field:WireField(
        tag = 103,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "rentalPeriod",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val rental_period: String = "",
    @field:WireField(
        tag = 104,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.ShortDramaFreeSerialContext#ADAPTER",
        jsonName = "freeSerialContext",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val free_serial_context: ShortDramaFreeSerialContext? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EpisodeSummary, Nothing>(ADAPTER, unknownFields) {
    // `value` is the number written on the wire, not the ordinal. Keep `fromValue` in step when
    // adding a constant.
    @Suppress("ReplaceWithEnumMap", "DEPRECATION")
    enum class PurchaseType(override val value: Int) : WireEnum {
        FREE(0),
        CAN_RENTAL(1),
        WEB_ONLY(2),
        OFF_SALE(3),
        ;

        companion object {
            /**
             * FREE is passed as the identity value, so it is the constant that is left unwritten
             * and returned when the field is absent.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EpisodeSummary.PurchaseType> =
                object : EnumAdapter<EpisodeSummary.PurchaseType>(
                    EpisodeSummary.PurchaseType::class,
                    Syntax.PROTO_3,
                    FREE
                ) {
                    // Delegates to the companion `fromValue`. A null result makes the enum
                    // adapter's decode throw EnumConstantNotFoundException, which
                    // `EpisodeSummary`'s decode catches.
                    override fun fromValue(value: Int): EpisodeSummary.PurchaseType? = EpisodeSummary.PurchaseType.fromValue(value)
                }

            /**
             * Returns null for any number outside 0..3, for example 4 or -1, rather than throwing.
             */
            @JvmStatic
            fun fromValue(value: Int): EpisodeSummary.PurchaseType? = when (value) {
                0 -> FREE
                1 -> CAN_RENTAL
                2 -> WEB_ONLY
                3 -> OFF_SALE
                else -> null
            }
        }
    }

    // The numbers on the constants are the values sent on the wire, and NO_RIGHT_TO_VIEW (0) is
    // the proto3 default.
    @Suppress("ReplaceWithEnumMap", "DEPRECATION")
    enum class PurchaseStatus(override val value: Int) : WireEnum {
        NO_RIGHT_TO_VIEW(0),
        ON_RENTAL(1),
        PURCHASED(2),
        ;

        companion object {
            /**
             * NO_RIGHT_TO_VIEW is the identity value, so it is never written and is what an absent
             * field decodes to.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EpisodeSummary.PurchaseStatus> =
                object : EnumAdapter<EpisodeSummary.PurchaseStatus>(
                    EpisodeSummary.PurchaseStatus::class,
                    Syntax.PROTO_3,
                    NO_RIGHT_TO_VIEW
                ) {
                    override fun fromValue(value: Int): EpisodeSummary.PurchaseStatus? = EpisodeSummary.PurchaseStatus.fromValue(value)
                }

            /**
             * Returns null for any number outside 0..2, which the adapter turns into an
             * EnumConstantNotFoundException.
             */
            @JvmStatic
            fun fromValue(value: Int): EpisodeSummary.PurchaseStatus? = when (value) {
                0 -> NO_RIGHT_TO_VIEW
                1 -> ON_RENTAL
                2 -> PURCHASED
                else -> null
            }
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // Always throws, and the HIDDEN deprecation keeps Kotlin callers from seeing it. Use `copy` to
    // derive a changed message instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two messages are equal only if their unknown field bytes also match. So two summaries with
    // the same known fields differ if one was decoded with extra tags.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EpisodeSummary) return false
        if (unknownFields != other.unknownFields) return false
        if (episode_id != other.episode_id) return false
        if (thumbnail_url != other.thumbnail_url) return false
        if (index != other.index) return false
        if (duration != other.duration) return false
        if (purchase_type != other.purchase_type) return false
        if (is_watched != other.is_watched) return false
        if (purchase_status != other.purchase_status) return false
        if (rental_period != other.rental_period) return false
        if (free_serial_context != other.free_serial_context) return false
        return true
    }

    // The hash is cached in the superclass field, with 0 meaning "not yet computed". A message
    // whose hash really comes out as 0 is therefore recomputed on every call, though the result
    // stays the same. Each step multiplies the running value by 37 and adds the next field's hash.
    // A null `free_serial_context` contributes 0.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + episode_id.hashCode()
            result = result * 37 + thumbnail_url.hashCode()
            result = result * 37 + index.hashCode()
            result = result * 37 + duration.hashCode()
            result = result * 37 + purchase_type.hashCode()
            result = result * 37 + is_watched.hashCode()
            result = result * 37 + purchase_status.hashCode()
            result = result * 37 + rental_period.hashCode()
            result = result * 37 + (free_serial_context?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // String fields go through `sanitize`, and `free_serial_context` is listed only when present.
    // For example, an all-default message prints `EpisodeSummary{episode_id=0, thumbnail_url=,
    // ...}` with no free_serial_context entry.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """episode_id=$episode_id"""
        result += """thumbnail_url=${sanitize(thumbnail_url)}"""
        result += """index=$index"""
        result += """duration=$duration"""
        result += """purchase_type=$purchase_type"""
        result += """is_watched=$is_watched"""
        result += """purchase_status=$purchase_status"""
        result += """rental_period=${sanitize(rental_period)}"""
        if (free_serial_context != null) result += """free_serial_context=$free_serial_context"""
        return result.joinToString(prefix = "EpisodeSummary{", separator = ", ", postfix = "}")
    }

    // Builds a new instance rather than changing this one. Unless a new value is passed,
    // `unknownFields` is carried over, so unrecognized tags survive a copy and are re-encoded.
    fun copy(
        episode_id: Int = this.episode_id,
        thumbnail_url: String = this.thumbnail_url,
        index: Int = this.index,
        duration: Int = this.duration,
        purchase_type: EpisodeSummary.PurchaseType = this.purchase_type,
        is_watched: Boolean = this.is_watched,
        purchase_status: EpisodeSummary.PurchaseStatus = this.purchase_status,
        rental_period: String = this.rental_period,
        free_serial_context: ShortDramaFreeSerialContext? = this.free_serial_context,
        unknownFields: ByteString = this.unknownFields,
    ): EpisodeSummary = EpisodeSummary(episode_id, thumbnail_url, index, duration, purchase_type,
            is_watched, purchase_status, rental_period, free_serial_context, unknownFields)

    companion object {
        // Uses length-delimited encoding, so the message is nested as a length-prefixed byte
        // block. The type URL and source path identify the schema. The same adapter backs
        // `CREATOR`, and nested fields of this type elsewhere use it too.
        @JvmField
        val ADAPTER: ProtoAdapter<EpisodeSummary> = object : ProtoAdapter<EpisodeSummary>(
            FieldEncoding.LENGTH_DELIMITED, 
            EpisodeSummary::class, 
            "type.googleapis.com/proto.EpisodeSummary", 
            Syntax.PROTO_3, 
            null, 
            "view/shortDramaPlayerView.proto"
        ) {
            // Must count exactly the fields that `encode` writes, under the same default checks.
            // Otherwise the length prefix written for a nested message would not match its bytes.
            // For example, `episode_id` = 5 adds 2 bytes: one for the tag and one for the varint.
            // Tags 101 to 104 need a two-byte key, so `is_watched` = true adds 3.
            override fun encodedSize(value: EpisodeSummary): Int {
                var size = value.unknownFields.size
                if (value.episode_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.episode_id)
                if (value.thumbnail_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.thumbnail_url)
                if (value.index != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.index)
                if (value.duration != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.duration)
                if (value.purchase_type != EpisodeSummary.PurchaseType.FREE) size += EpisodeSummary.PurchaseType.ADAPTER.encodedSizeWithTag(5, value.purchase_type)
                if (value.is_watched != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(101, value.is_watched)
                if (value.purchase_status != EpisodeSummary.PurchaseStatus.NO_RIGHT_TO_VIEW) size += EpisodeSummary.PurchaseStatus.ADAPTER.encodedSizeWithTag(102, value.purchase_status)
                if (value.rental_period != "") size += ProtoAdapter.STRING.encodedSizeWithTag(103, value.rental_period)
                if (value.free_serial_context != null) size += ShortDramaFreeSerialContext.ADAPTER.encodedSizeWithTag(104, value.free_serial_context)
                return size
            }

            // Writes fields in ascending tag order, skipping defaults, and appends unrecognized
            // fields last.
            override fun encode(writer: ProtoWriter, value: EpisodeSummary) {
                if (value.episode_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.episode_id)
                if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.thumbnail_url)
                if (value.index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.index)
                if (value.duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.duration)
                if (value.purchase_type != EpisodeSummary.PurchaseType.FREE) EpisodeSummary.PurchaseType.ADAPTER.encodeWithTag(writer, 5, value.purchase_type)
                if (value.is_watched != false) ProtoAdapter.BOOL.encodeWithTag(writer, 101, value.is_watched)
                if (value.purchase_status != EpisodeSummary.PurchaseStatus.NO_RIGHT_TO_VIEW) EpisodeSummary.PurchaseStatus.ADAPTER.encodeWithTag(writer, 102, value.purchase_status)
                if (value.rental_period != "") ProtoAdapter.STRING.encodeWithTag(writer, 103, value.rental_period)
                if (value.free_serial_context != null) ShortDramaFreeSerialContext.ADAPTER.encodeWithTag(writer, 104, value.free_serial_context)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so this writes everything in the
            // opposite order. Unknown fields come first and tag 1 comes last, so the finished
            // bytes match the forward `encode`. Reordering these lines changes the byte layout.
            override fun encode(writer: ReverseProtoWriter, value: EpisodeSummary) {
                writer.writeBytes(value.unknownFields)
                if (value.free_serial_context != null) ShortDramaFreeSerialContext.ADAPTER.encodeWithTag(writer, 104, value.free_serial_context)
                if (value.rental_period != "") ProtoAdapter.STRING.encodeWithTag(writer, 103, value.rental_period)
                if (value.purchase_status != EpisodeSummary.PurchaseStatus.NO_RIGHT_TO_VIEW) EpisodeSummary.PurchaseStatus.ADAPTER.encodeWithTag(writer, 102, value.purchase_status)
                if (value.is_watched != false) ProtoAdapter.BOOL.encodeWithTag(writer, 101, value.is_watched)
                if (value.purchase_type != EpisodeSummary.PurchaseType.FREE) EpisodeSummary.PurchaseType.ADAPTER.encodeWithTag(writer, 5, value.purchase_type)
                if (value.duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.duration)
                if (value.index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.index)
                if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.thumbnail_url)
                if (value.episode_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.episode_id)
            }

            // Each local starts at its field's default, so any tag missing from the input leaves
            // the default in place. If a tag appears more than once, the later value replaces the
            // earlier one, and this includes the nested `free_serial_context`.
            override fun decode(reader: ProtoReader): EpisodeSummary {
                var episode_id: Int = 0
                var thumbnail_url: String = ""
                var index: Int = 0
                var duration: Int = 0
                var purchase_type: EpisodeSummary.PurchaseType = EpisodeSummary.PurchaseType.FREE
                var is_watched: Boolean = false
                var purchase_status: EpisodeSummary.PurchaseStatus = EpisodeSummary.PurchaseStatus.NO_RIGHT_TO_VIEW
                var rental_period: String = ""
                var free_serial_context: ShortDramaFreeSerialContext? = null
                // `forEachTag` calls the block once per field and returns the bytes of every field
                // passed to `readUnknownField` or `addUnknownField`. Those bytes become
                // `unknownFields`.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> episode_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> thumbnail_url = ProtoAdapter.STRING.decode(reader)
                        3 -> index = ProtoAdapter.UINT32.decode(reader)
                        4 -> duration = ProtoAdapter.UINT32.decode(reader)
                        // An enum number this code does not know, such as 9, leaves
                        // `purchase_type` at FREE. The raw number is kept as an unknown varint
                        // field, so re-encoding the message still sends 9 under tag 5.
                        5 -> try {
                            purchase_type = EpisodeSummary.PurchaseType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        101 -> is_watched = ProtoAdapter.BOOL.decode(reader)
                        // Same handling as tag 5. An unrecognized status number stays
                        // NO_RIGHT_TO_VIEW in the object but is kept in `unknownFields` under tag
                        // 102.
                        102 -> try {
                            purchase_status = EpisodeSummary.PurchaseStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        103 -> rental_period = ProtoAdapter.STRING.decode(reader)
                        // Any tag not listed, including a future field, falls to
                        // `readUnknownField` below and is kept byte-for-byte rather than rejected.
                        104 -> free_serial_context = ShortDramaFreeSerialContext.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EpisodeSummary(
                    episode_id = episode_id,
                    thumbnail_url = thumbnail_url,
                    index = index,
                    duration = duration,
                    purchase_type = purchase_type,
                    is_watched = is_watched,
                    purchase_status = purchase_status,
                    rental_period = rental_period,
                    free_serial_context = free_serial_context,
                    unknownFields = unknownFields
                )
            }

            // Only the nested message is passed to its own adapter's `redact`, and unknown fields
            // are cleared. Every scalar and enum field is returned unchanged, because none of them
            // is marked as redacted.
            override fun redact(value: EpisodeSummary): EpisodeSummary = value.copy(
                free_serial_context = value.free_serial_context?.let(ShortDramaFreeSerialContext.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        
        // Parceling runs through `ADAPTER`, so a Parcel holds the same protobuf bytes that
        // `encode` produces. Unknown fields survive the round trip.
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeSummary> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
