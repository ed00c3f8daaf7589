/*
 * Pairs a layout choice with an ordered list of DramaSummary messages as an immutable proto3
 * message. The companion ADAPTER writes layout only when it is not StandardGrid (value 0). It
 * writes each drama as its own tag 2 record in list order and carries unrecognised tags in
 * unknownFields. Decoding collects every tag 2 into a mutable list, and the constructor then turns
 * it into the exposed read-only property. CREATOR reuses ADAPTER, so parcelling uses the same
 * bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class DramaSummariesSegment(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.DramaSummariesSegment${'$'}Layout#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val layout: Layout = Layout.StandardGrid,
    dramas: List<DramaSummary> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DramaSummariesSegment, Nothing>(ADAPTER, unknownFields) {
    /**
     * A repeated field writes nothing for an empty list and decodes back as empty, so absent and
     * empty cannot be told apart.
     */
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.DramaSummary#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.REPEATED,
    )
    /**
     * The exposed list comes from immutableCopyOf rather than straight from the argument. decode
     * passes its mutable working list here.
     */
    val dramas: List<DramaSummary> = immutableCopyOf("dramas", dramas)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.WARNING
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * All three parts must match. List equality is element by element in order, so the same
     * summaries in another order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DramaSummariesSegment) return false
        if (unknownFields != other.unknownFields) return false
        if (layout != other.layout) return false
        if (dramas != other.dramas) return false
        return true
    }

    /**
     * Folds unknownFields, layout and dramas together with multiplier 37 and caches the result in
     * the base field. A computed 0 is not kept, so it is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + layout.hashCode()
            result = result * 37 + dramas.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * layout always appears, even at its default, but dramas appears only when non-empty. An empty
     * list with History prints DramaSummariesSegment{layout=History}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """layout=$layout"""
        if (dramas.isNotEmpty()) result += """dramas=$dramas"""
        return result.joinToString(prefix = "DramaSummariesSegment{", separator = ", ", postfix = "}")
    }

    /**
     * redact uses this to swap in redacted dramas and empty unknownFields while keeping layout.
     */
    fun copy(
        layout: Layout = this.layout,
        dramas: List<DramaSummary> = this.dramas,
        unknownFields: ByteString = this.unknownFields
    ): DramaSummariesSegment = DramaSummariesSegment(layout, dramas, unknownFields)

    /**
     * StandardGrid is 0, the proto3 default omitted from the wire; History is 1.
     */
    enum class Layout(
        override val `value`: Int
    ) : WireEnum {
        StandardGrid(0),
        History(1),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Layout> = object : EnumAdapter<Layout>(
                Layout::class,
                Syntax.PROTO_3,
                StandardGrid
            ) {
                // Shares the companion lookup. A null result makes the decode fail, and decode
                // catches that.
                override fun fromValue(`value`: Int): Layout? = Layout.fromValue(value)
            }

            /**
             * Any integer other than 0 or 1 yields null rather than an exception.
             */
            @JvmStatic
            fun fromValue(`value`: Int): Layout? = when (value) {
                0 -> StandardGrid
                1 -> History
                else -> null
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<DramaSummariesSegment> = object :
            ProtoAdapter<DramaSummariesSegment>(
                FieldEncoding.LENGTH_DELIMITED,
                DramaSummariesSegment::class,
                "type.googleapis.com/proto.DramaSummariesSegment",
                Syntax.PROTO_3,
                null,
                "view/shortDramaHomeView.proto"
            ) {
            // Each element costs a key byte, a length prefix and its body. For example, History
            // with two dramas of encoded size 10 and 20 and no unknown bytes gives 2 + (1+1+10) +
            // (1+1+20) = 36.
            override fun encodedSize(`value`: DramaSummariesSegment): Int {
                var size = value.unknownFields.size
                if (value.layout != DramaSummariesSegment.Layout.StandardGrid)
                        size += DramaSummariesSegment.Layout.ADAPTER.encodedSizeWithTag(1, value.layout)
                size += DramaSummary.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dramas)
                return size
            }

            // Recurses into every DramaSummary through its own adapter and drops this message's
            // unknown bytes.
            override fun redact(`value`: DramaSummariesSegment): DramaSummariesSegment = value.copy(
                dramas = value.dramas.redactElements(DramaSummary.ADAPTER),
                unknownFields = ByteString.EMPTY
            )

            // Fields go out in tag order, 1 then 2, with unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: DramaSummariesSegment) {
                if (value.layout != DramaSummariesSegment.Layout.StandardGrid)
                        DramaSummariesSegment.Layout.ADAPTER.encodeWithTag(writer, 1, value.layout)
                DramaSummary.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dramas)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so the order is mirrored: unknownFields,
            // dramas, then layout. The output matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: DramaSummariesSegment) {
                writer.writeBytes(value.unknownFields)
                DramaSummary.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dramas)
                if (value.layout != DramaSummariesSegment.Layout.StandardGrid)
                        DramaSummariesSegment.Layout.ADAPTER.encodeWithTag(writer, 1, value.layout)
            }

            override fun decode(reader: ProtoReader): DramaSummariesSegment {
                var layout: DramaSummariesSegment.Layout = DramaSummariesSegment.Layout.StandardGrid
                val dramas = mutableListOf<DramaSummary>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                    // An unmapped layout value keeps the previous layout. The raw number is saved
                    // as a varint unknown field under tag 1, so re-encoding preserves it.
                    1 -> try {
                        layout = DramaSummariesSegment.Layout.ADAPTER.decode(reader)
                    } catch (e: EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                    }
                    // Each tag 2 record is one summary, appended in arrival order even when other
                    // tags are interleaved.
                    2 -> dramas.add(DramaSummary.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                    }
                }
                return DramaSummariesSegment(
                  layout = layout,
                  dramas = dramas,
                  unknownFields = unknownFields
                )
            }
        }


        /**
         * Parcel support builds on ADAPTER's byte encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DramaSummariesSegment> = AndroidMessage.newCreator(ADAPTER)
    }
}
