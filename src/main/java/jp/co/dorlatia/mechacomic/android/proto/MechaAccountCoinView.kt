/*
 * Holds an account's coin and point balances as a proto3 message, and converts it to and from
 * protobuf bytes and Android Parcels. The message has three optional per-platform PlatformInfo
 * blocks and a set of flat unsigned counters. Each of the three classes pairs immutable properties
 * with a companion ProtoAdapter. Decoding runs top-down: the outer adapter hands tags 10 to 12 to
 * PlatformInfo's adapter, which hands each tag 2 entry to ExpiringPoint's adapter. Encoding
 * follows the same nesting, and it leaves out every field at its default (zero, empty string, null
 * or empty list). Tags no adapter knows are kept in unknownFields and written back on encode, so a
 * decode-then-encode round trip preserves them.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class MechaAccountCoinView(
    @field:WireField(
        tag = 10,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.MechaAccountCoinView${'$'}PlatformInfo#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val web: PlatformInfo? = null,
    @field:WireField(
        tag = 11,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.MechaAccountCoinView${'$'}PlatformInfo#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val ios: PlatformInfo? = null,
    @field:WireField(
        tag = 12,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.MechaAccountCoinView${'$'}PlatformInfo#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val android: PlatformInfo? = null,
    @Deprecated(message = "web_point is deprecated")
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "webPoint",
        schemaIndex = 3,
    )
    val web_point: Int = 0,
    @Deprecated(message = "expired_web_point_this_month is deprecated")
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "expiredWebPointThisMonth",
        schemaIndex = 4,
    )
    val expired_web_point_this_month: Int = 0,
    @Deprecated(message = "expired_web_point_next_month is deprecated")
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "expiredWebPointNextMonth",
        schemaIndex = 5,
    )
    val expired_web_point_next_month: Int = 0,
    @Deprecated(message = "ios_coin is deprecated")
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "iosCoin",
        schemaIndex = 6,
    )
    val ios_coin: Int = 0,
    @Deprecated(message = "android_coin is deprecated")
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "androidCoin",
        schemaIndex = 7,
    )
    val android_coin: Int = 0,
    @Deprecated(message = "expired_ios_coin_this_month is deprecated")
    @field:WireField(
        tag = 41,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "expiredIosCoinThisMonth",
        schemaIndex = 8,
    )
    val expired_ios_coin_this_month: Int = 0,
    @Deprecated(message = "expired_ios_coin_next_month is deprecated")
    @field:WireField(
        tag = 42,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "expiredIosCoinNextMonth",
        schemaIndex = 9,
    )
    val expired_ios_coin_next_month: Int = 0,
    @Deprecated(message = "expired_android_coin_this_month is deprecated")
    @field:WireField(
        tag = 51,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "expiredAndroidCoinThisMonth",
        schemaIndex = 10,
    )
    val expired_android_coin_this_month: Int = 0,
    @Deprecated(message = "expired_android_coin_next_month is deprecated")
    @field:WireField(
        tag = 52,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = OMIT_IDENTITY,
        jsonName = "expiredAndroidCoinNextMonth",
        schemaIndex = 11,
    )
    val expired_android_coin_next_month: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MechaAccountCoinView, Nothing>(ADAPTER, unknownFields) {
    // Every call throws AssertionError, so instances are built only through the constructor, copy
    // or ADAPTER.decode; code that calls newBuilder through the base type fails at run time, not
    // at compile time.
    @Deprecated(message = "Shouldn't be used in Kotlin")
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared first, so two messages whose known fields match but that were
    // decoded from bytes with different extra tags are unequal. The nested PlatformInfo values are
    // compared with their own equals, which descends into the ExpiringPoint lists.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MechaAccountCoinView) return false
        if (unknownFields != other.unknownFields) return false
        if (web != other.web) return false
        if (ios != other.ios) return false
        if (android != other.android) return false
        if (web_point != other.web_point) return false
        if (expired_web_point_this_month != other.expired_web_point_this_month) return false
        if (expired_web_point_next_month != other.expired_web_point_next_month) return false
        if (ios_coin != other.ios_coin) return false
        if (android_coin != other.android_coin) return false
        if (expired_ios_coin_this_month != other.expired_ios_coin_this_month) return false
        if (expired_ios_coin_next_month != other.expired_ios_coin_next_month) return false
        if (expired_android_coin_this_month != other.expired_android_coin_this_month) return false
        if (expired_android_coin_next_month != other.expired_android_coin_next_month) return false
        return true
    }

    // Folds every field into the hash with multiplier 37, letting Int overflow wrap, and stores
    // the result in the base class's hashCode field. For example, with an unknownFields hash of h
    // and all else null or zero, the first step gives h*37 + 0 for web. This follows the field
    // order used in equals, so equal messages hash equally.
    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored value of 0 means no hash has been computed yet. A message whose computed hash
        // is itself 0 therefore repeats the calculation on every call, which gives the same result
        // each time.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + web.hashCode()
        result = result * 37 + ios.hashCode()
        result = result * 37 + android.hashCode()
        result = result * 37 + web_point.hashCode()
        result = result * 37 + expired_web_point_this_month.hashCode()
        result = result * 37 + expired_web_point_next_month.hashCode()
        result = result * 37 + ios_coin.hashCode()
        result = result * 37 + android_coin.hashCode()
        result = result * 37 + expired_ios_coin_this_month.hashCode()
        result = result * 37 + expired_ios_coin_next_month.hashCode()
        result = result * 37 + expired_android_coin_this_month.hashCode()
        result = result * 37 + expired_android_coin_next_month.hashCode()
        // Caching is valid only because every property is a val and the nested messages are
        // immutable too; adding a mutable field would make this stored value stale.
        super.hashCode = result
        return result
    }

    // Null platform blocks are left out of the text, but every counter is printed even when it is
    // zero. unknownFields never appears, so two instances can print identically yet still be
    // unequal.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (web != null) result += """web=$web"""
        if (ios != null) result += """ios=$ios"""
        if (android != null) result += """android=$android"""
        result += """web_point=$web_point"""
        result += """expired_web_point_this_month=$expired_web_point_this_month"""
        result += """expired_web_point_next_month=$expired_web_point_next_month"""
        result += """ios_coin=$ios_coin"""
        result += """android_coin=$android_coin"""
        result += """expired_ios_coin_this_month=$expired_ios_coin_this_month"""
        result += """expired_ios_coin_next_month=$expired_ios_coin_next_month"""
        result += """expired_android_coin_this_month=$expired_android_coin_this_month"""
        result += """expired_android_coin_next_month=$expired_android_coin_next_month"""
        return result.joinToString(prefix = "MechaAccountCoinView{", separator = ", ", postfix = "}")
    }

    // unknownFields is carried over by default. A copy therefore re-encodes with the same unknown
    // tags unless ByteString.EMPTY is passed explicitly.
    fun copy(
        web: PlatformInfo? = this.web,
        ios: PlatformInfo? = this.ios,
        android: PlatformInfo? = this.android,
        web_point: Int = this.web_point,
        expired_web_point_this_month: Int = this.expired_web_point_this_month,
        expired_web_point_next_month: Int = this.expired_web_point_next_month,
        ios_coin: Int = this.ios_coin,
        android_coin: Int = this.android_coin,
        expired_ios_coin_this_month: Int = this.expired_ios_coin_this_month,
        expired_ios_coin_next_month: Int = this.expired_ios_coin_next_month,
        expired_android_coin_this_month: Int = this.expired_android_coin_this_month,
        expired_android_coin_next_month: Int = this.expired_android_coin_next_month,
        unknownFields: ByteString = this.unknownFields,
    ): MechaAccountCoinView = MechaAccountCoinView(web, ios, android, web_point,
        expired_web_point_this_month, expired_web_point_next_month, ios_coin, android_coin,
        expired_ios_coin_this_month, expired_ios_coin_next_month,
        expired_android_coin_this_month, expired_android_coin_next_month, unknownFields)

    // Per-platform balance: a total plus an ordered list of ExpiringPoint entries. It is stored in
    // the outer message under tags 10, 11 and 12 and decoded by the same adapter for all three.
    class PlatformInfo(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = OMIT_IDENTITY,
            jsonName = "totalPoint",
            schemaIndex = 0,
        )
        val total_point: Int = 0,
        expiring_points: List<ExpiringPoint> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<PlatformInfo, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 2,
            adapter = "jp.co.dorlatia.mechacomic.android.proto.MechaAccountCoinView${'$'}PlatformInfo${'$'}ExpiringPoint#ADAPTER",
            label = REPEATED,
            jsonName = "expiringPoints",
            schemaIndex = 1,
        )
        // The constructor argument is passed through immutableCopyOf instead of being stored
        // directly, so a caller or decoder that later changes its own list does not change this
        // message. Passing the field name lets failures name the offending field.
        val expiring_points: List<ExpiringPoint> = immutableCopyOf("expiring_points", expiring_points)

        // Same contract as the outer newBuilder: every call throws.
        @Deprecated(message = "Shouldn't be used in Kotlin")
        public override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // The list comparison is element by element and in order, so the same entries in a
        // different order make two PlatformInfo values unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PlatformInfo) return false
            if (unknownFields != other.unknownFields) return false
            if (total_point != other.total_point) return false
            if (expiring_points != other.expiring_points) return false
            return true
        }

        // Uses the same cached 37-multiplier scheme as the outer class. An empty list still
        // contributes its own hashCode, so it is not the same as leaving the term out.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result != 0) return result
            result = unknownFields.hashCode()
            result = result * 37 + total_point.hashCode()
            result = result * 37 + expiring_points.hashCode()
            super.hashCode = result
            return result
        }

        // total_point is always printed; the list is printed only when it has entries.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """total_point=$total_point"""
            if (expiring_points.isNotEmpty()) result += """expiring_points=$expiring_points"""
            return result.joinToString(prefix = "PlatformInfo{", separator = ", ", postfix = "}")
        }

        // By default the new instance gets this instance's list, which the constructor passes
        // through immutableCopyOf again. unknownFields is carried over unless ByteString.EMPTY is
        // passed.
        fun copy(
            total_point: Int = this.total_point,
            expiring_points: List<ExpiringPoint> = this.expiring_points,
            unknownFields: ByteString = this.unknownFields,
        ): PlatformInfo = PlatformInfo(total_point, expiring_points, unknownFields)

        // One expiring amount: expiration is kept as an opaque string that nothing here parses or
        // checks, and point is a UINT32 count. An empty string and a zero point are the defaults
        // and are never written to the wire.
        class ExpiringPoint(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val expiration: String = "",
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                label = OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val point: Int = 0,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<ExpiringPoint, Nothing>(ADAPTER, unknownFields) {
            @Deprecated(message = "Shouldn't be used in Kotlin")
            public override fun newBuilder(): Nothing = throw
                    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ExpiringPoint) return false
                if (unknownFields != other.unknownFields) return false
                if (expiration != other.expiration) return false
                if (point != other.point) return false
                return true
            }

            override fun hashCode(): Int {
                var result = super.hashCode
                if (result != 0) return result
                result = unknownFields.hashCode()
                result = result * 37 + expiration.hashCode()
                result = result * 37 + point.hashCode()
                super.hashCode = result
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                // expiration goes through sanitize before being embedded, while the numeric point
                // is printed as is.
                result += """expiration=${sanitize(expiration)}"""
                result += """point=$point"""
                return result.joinToString(prefix = "ExpiringPoint{", separator = ", ", postfix = "}")
            }

            fun copy(
                expiration: String = this.expiration,
                point: Int = this.point,
                unknownFields: ByteString = this.unknownFields,
            ): ExpiringPoint = ExpiringPoint(expiration, point, unknownFields)

            companion object {
                // FieldEncoding.LENGTH_DELIMITED tells callers that embed this message to write it
                // with a length prefix. PlatformInfo's adapter relies on this for each tag 2
                // element.
                @JvmField
                val ADAPTER: ProtoAdapter<ExpiringPoint> = object : ProtoAdapter<ExpiringPoint>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    ExpiringPoint::class, 
                    "type.googleapis.com/proto.MechaAccountCoinView.PlatformInfo.ExpiringPoint", 
                    PROTO_3, 
                    null, 
                    "view/mechaAccountCoinView.proto"
                ) {
                    // Must skip exactly the fields that encode skips, or the length prefix written
                    // by an enclosing message would not match the bytes that follow. For example,
                    // expiration "" and point 5 give 0 + (1 key byte + 1 varint byte) = 2 bytes,
                    // plus any unknownFields.
                    override fun encodedSize(value: ExpiringPoint): Int {
                        var size = value.unknownFields.size
                        if (value.expiration != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.expiration)
                        if (value.point != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.point)
                        return size
                    }

                    // Writes fields in ascending tag order and appends the preserved unknown bytes
                    // last.
                    override fun encode(writer: ProtoWriter, value: ExpiringPoint) {
                        if (value.expiration != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.expiration)
                        if (value.point != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.point)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A ReverseProtoWriter fills its buffer back to front, so the calls run in the
                    // opposite order to the forward encode. The finished bytes then come out in
                    // the same order as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: ExpiringPoint) {
                        writer.writeBytes(value.unknownFields)
                        if (value.point != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.point)
                        if (value.expiration != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.expiration)
                    }

                    // For a field that appears more than once in the input, the last value read
                    // wins.
                    override fun decode(reader: ProtoReader): ExpiringPoint {
                        var expiration: String = ""
                        var point: Int = 0
                        // forEachTag calls the block once for each field on the wire and returns
                        // the bytes of the fields sent to readUnknownField. Those bytes become the
                        // new instance's unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> expiration = ProtoAdapter.STRING.decode(reader)
                                2 -> point = ProtoAdapter.UINT32.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ExpiringPoint(
                            expiration = expiration,
                            point = point,
                            unknownFields = unknownFields
                        )
                    }

                    // Both known fields are kept; only the unknown bytes are dropped.
                    override fun redact(value: ExpiringPoint): ExpiringPoint = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Parcels carry the protobuf encoding of the message, so writing and reading a
                // Parcel go through ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<ExpiringPoint> = AndroidMessage.newCreator(ADAPTER)

                // Every class here pins its serialVersionUID to 0, so Java serialization does not
                // derive one from the class shape.
                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            /**
             * Shared by all three platform fields of the outer message. It calls
             * ExpiringPoint.ADAPTER for the list, so that adapter must be initialised first, which
             * the nesting order of the companions provides.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<PlatformInfo> = object : ProtoAdapter<PlatformInfo>(
                FieldEncoding.LENGTH_DELIMITED, 
                PlatformInfo::class, 
                "type.googleapis.com/proto.MechaAccountCoinView.PlatformInfo", 
                PROTO_3, 
                null, 
                "view/mechaAccountCoinView.proto"
            ) {
                // asRepeated writes each list element as its own tag 2 record, so an empty list
                // adds 0 bytes. For example, two entries each with point 5 and no expiration are 2
                // body bytes + 1 key byte + 1 length byte each, 8 bytes in total.
                override fun encodedSize(value: PlatformInfo): Int {
                    var size = value.unknownFields.size
                    if (value.total_point != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_point)
                    size += PlatformInfo.ExpiringPoint.ADAPTER.asRepeated().encodedSizeWithTag(2, value.expiring_points)
                    return size
                }

                // Zero total_point is skipped, and the list is written in its stored order so a
                // decode rebuilds it in the same order.
                override fun encode(writer: ProtoWriter, value: PlatformInfo) {
                    if (value.total_point != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_point)
                    PlatformInfo.ExpiringPoint.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.expiring_points)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode: unknown bytes first, then the list, then the
                // total, so the finished buffer reads in forward order.
                override fun encode(writer: ReverseProtoWriter, value: PlatformInfo) {
                    writer.writeBytes(value.unknownFields)
                    PlatformInfo.ExpiringPoint.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.expiring_points)
                    if (value.total_point != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_point)
                }

                // Each tag 2 record appends one element, so the entries keep their wire order. A
                // repeated tag 1 keeps the last value read.
                override fun decode(reader: ProtoReader): PlatformInfo {
                    var total_point: Int = 0
                    val expiring_points = mutableListOf<PlatformInfo.ExpiringPoint>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> total_point = ProtoAdapter.UINT32.decode(reader)
                            2 -> expiring_points.add(PlatformInfo.ExpiringPoint.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PlatformInfo(
                        total_point = total_point,
                        expiring_points = expiring_points,
                        unknownFields = unknownFields
                    )
                }

                // Each list element goes through ExpiringPoint's redact, which only clears its
                // unknown bytes, so all amounts and expirations survive redaction unchanged.
                override fun redact(value: PlatformInfo): PlatformInfo = value.copy(
                    expiring_points = value.expiring_points.redactElements(PlatformInfo.ExpiringPoint.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PlatformInfo> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Entry point for the whole file: decoding bytes of this type starts here and reaches the
         * nested adapters only through tags 10 to 12.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MechaAccountCoinView> = object : ProtoAdapter<MechaAccountCoinView>(
            FieldEncoding.LENGTH_DELIMITED, 
            MechaAccountCoinView::class, 
            "type.googleapis.com/proto.MechaAccountCoinView", 
            PROTO_3, 
            null, 
            "view/mechaAccountCoinView.proto"
        ) {
            // Has the same skip conditions as both encode methods. Keys for tags 1 to 15 take 1
            // byte, but the key for tag 41 is 41*8 = 328, which needs 2 varint bytes. So
            // expired_ios_coin_this_month = 1 adds 3 bytes, while web_point = 1 adds 2. A non-null
            // PlatformInfo with all defaults still adds 2 bytes (key and zero length), which keeps
            // it distinct from null after a round trip.
            override fun encodedSize(value: MechaAccountCoinView): Int {
                var size = value.unknownFields.size
                if (value.web != null) size += PlatformInfo.ADAPTER.encodedSizeWithTag(10, value.web)
                if (value.ios != null) size += PlatformInfo.ADAPTER.encodedSizeWithTag(11, value.ios)
                if (value.android != null) size += PlatformInfo.ADAPTER.encodedSizeWithTag(12, value.android)
                if (value.web_point != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.web_point)
                if (value.expired_web_point_this_month != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.expired_web_point_this_month)
                if (value.expired_web_point_next_month != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.expired_web_point_next_month)
                if (value.ios_coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ios_coin)
                if (value.android_coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.android_coin)
                if (value.expired_ios_coin_this_month != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(41, value.expired_ios_coin_this_month)
                if (value.expired_ios_coin_next_month != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(42, value.expired_ios_coin_next_month)
                if (value.expired_android_coin_this_month != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(51, value.expired_android_coin_this_month)
                if (value.expired_android_coin_next_month != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(52, value.expired_android_coin_next_month)
                return size
            }

            // Writes the platform blocks (tags 10 to 12) before the counters (tags 1 to 52),
            // following declaration order rather than ascending tag number. The decoder accepts
            // tags in any order, so this does not affect reading.
            override fun encode(writer: ProtoWriter, value: MechaAccountCoinView) {
                if (value.web != null) PlatformInfo.ADAPTER.encodeWithTag(writer, 10, value.web)
                if (value.ios != null) PlatformInfo.ADAPTER.encodeWithTag(writer, 11, value.ios)
                if (value.android != null) PlatformInfo.ADAPTER.encodeWithTag(writer, 12, value.android)
                if (value.web_point != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.web_point)
                if (value.expired_web_point_this_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.expired_web_point_this_month)
                if (value.expired_web_point_next_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.expired_web_point_next_month)
                if (value.ios_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ios_coin)
                if (value.android_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.android_coin)
                if (value.expired_ios_coin_this_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 41, value.expired_ios_coin_this_month)
                if (value.expired_ios_coin_next_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 42, value.expired_ios_coin_next_month)
                if (value.expired_android_coin_this_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 51, value.expired_android_coin_this_month)
                if (value.expired_android_coin_next_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 52, value.expired_android_coin_next_month)
                writer.writeBytes(value.unknownFields)
            }

            // Issues the calls in exactly the reverse of the forward encode, so both writers
            // produce the same byte sequence for the same message.
            override fun encode(writer: ReverseProtoWriter, value: MechaAccountCoinView) {
                writer.writeBytes(value.unknownFields)
                if (value.expired_android_coin_next_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 52, value.expired_android_coin_next_month)
                if (value.expired_android_coin_this_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 51, value.expired_android_coin_this_month)
                if (value.expired_ios_coin_next_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 42, value.expired_ios_coin_next_month)
                if (value.expired_ios_coin_this_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 41, value.expired_ios_coin_this_month)
                if (value.android_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.android_coin)
                if (value.ios_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ios_coin)
                if (value.expired_web_point_next_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.expired_web_point_next_month)
                if (value.expired_web_point_this_month != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.expired_web_point_this_month)
                if (value.web_point != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.web_point)
                if (value.android != null) PlatformInfo.ADAPTER.encodeWithTag(writer, 12, value.android)
                if (value.ios != null) PlatformInfo.ADAPTER.encodeWithTag(writer, 11, value.ios)
                if (value.web != null) PlatformInfo.ADAPTER.encodeWithTag(writer, 10, value.web)
            }

            // Every field starts at its default, so any tag missing from the input yields null or
            // 0. A second tag 10, 11 or 12 replaces the earlier PlatformInfo completely instead of
            // combining the two.
            override fun decode(reader: ProtoReader): MechaAccountCoinView {
                var web: PlatformInfo? = null
                var ios: PlatformInfo? = null
                var android: PlatformInfo? = null
                var web_point: Int = 0
                var expired_web_point_this_month: Int = 0
                var expired_web_point_next_month: Int = 0
                var ios_coin: Int = 0
                var android_coin: Int = 0
                var expired_ios_coin_this_month: Int = 0
                var expired_ios_coin_next_month: Int = 0
                var expired_android_coin_this_month: Int = 0
                var expired_android_coin_next_month: Int = 0
                // Tags not listed, including any new ones, are read by readUnknownField and
                // returned as raw bytes. They are kept in the result for re-encoding but cannot be
                // reached through any property.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> web_point = ProtoAdapter.UINT32.decode(reader)
                        2 -> expired_web_point_this_month = ProtoAdapter.UINT32.decode(reader)
                        3 -> expired_web_point_next_month = ProtoAdapter.UINT32.decode(reader)
                        4 -> ios_coin = ProtoAdapter.UINT32.decode(reader)
                        5 -> android_coin = ProtoAdapter.UINT32.decode(reader)
                        10 -> web = PlatformInfo.ADAPTER.decode(reader)
                        11 -> ios = PlatformInfo.ADAPTER.decode(reader)
                        12 -> android = PlatformInfo.ADAPTER.decode(reader)
                        41 -> expired_ios_coin_this_month = ProtoAdapter.UINT32.decode(reader)
                        42 -> expired_ios_coin_next_month = ProtoAdapter.UINT32.decode(reader)
                        51 -> expired_android_coin_this_month = ProtoAdapter.UINT32.decode(reader)
                        52 -> expired_android_coin_next_month = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments bind each decoded value to its property regardless of
                // constructor order, which differs from the tag order in the when block above.
                return MechaAccountCoinView(
                    web = web,
                    ios = ios,
                    android = android,
                    web_point = web_point,
                    expired_web_point_this_month = expired_web_point_this_month,
                    expired_web_point_next_month = expired_web_point_next_month,
                    ios_coin = ios_coin,
                    android_coin = android_coin,
                    expired_ios_coin_this_month = expired_ios_coin_this_month,
                    expired_ios_coin_next_month = expired_ios_coin_next_month,
                    expired_android_coin_this_month = expired_android_coin_this_month,
                    expired_android_coin_next_month = expired_android_coin_next_month,
                    unknownFields = unknownFields
                )
            }

            // Only the nested PlatformInfo values are passed through their own redact, and
            // unknownFields is replaced by ByteString.EMPTY. Every coin and point count is kept unchanged in
            // the result, because none of them is marked for redaction.
            override fun redact(value: MechaAccountCoinView): MechaAccountCoinView = value.copy(
                web = value.web?.let(PlatformInfo.ADAPTER::redact),
                ios = value.ios?.let(PlatformInfo.ADAPTER::redact),
                android = value.android?.let(PlatformInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel round trips go through ADAPTER, so anything lost or kept by encode and decode is
         * also lost or kept across a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MechaAccountCoinView> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Pinned to 0 like the nested classes, so Java serialization does not derive this value
         * from the class shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
