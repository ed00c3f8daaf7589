/*
 * Models the short-drama home screen as immutable protocol-buffer messages: an optional header
 * with image URL strings, and an ordered list of segments, each with an id, three text fields and
 * an optional drama-summaries payload. Each class pairs with a companion ADAPTER that sizes,
 * writes (forward or reverse), decodes and redacts it; the outer adapter hands nested fields to
 * Header.ADAPTER and Segment.ADAPTER. Tags the decoders don't recognise are kept in unknownFields
 * and written back out, so such data survives a decode–encode round trip. Each CREATOR reuses the
 * same adapter to move instances through Android parcels.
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

/**
 * A null header_ means tag 1 was absent on the wire, which is different from a header that is
 * present but holds no URLs.
 */
class ShortDramaHomeView(
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.ShortDramaHomeView${'$'}Header#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "header",
        schemaIndex = 0,
    )
    val header_: Header? = null,
    segments: List<Segment> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShortDramaHomeView, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.ShortDramaHomeView${'$'}Segment#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Stored as an immutable copy of the constructor argument, so later changes to the passed list
     * do not alter the message. This covers the mutable list that decode builds.
     */
    val segments: List<Segment> = immutableCopyOf("segments", segments)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Builders are not offered on this class, and calling this always throws AssertionError.
     * Create new instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShortDramaHomeView) return false
        // unknownFields take part in equality, so two messages with the same known fields but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (header_ != other.header_) return false
        if (segments != other.segments) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field inherited from the message base class, and 0 means "not yet
        // computed". A message whose real hash works out to 0 is recomputed on every call.
        // Example: empty unknownFields with hash h and a null header give h*37+0, then times 37
        // plus the list hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (header_?.hashCode() ?: 0)
            result = result * 37 + segments.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An absent header and an empty segment list are left out, so a default message prints as
        // ShortDramaHomeView{}.
        if (header_ != null) result += """header_=$header_"""
        if (segments.isNotEmpty()) result += """segments=$segments"""
        return result.joinToString(prefix = "ShortDramaHomeView{", separator = ", ", postfix = "}")
    }

    /**
     * Gives a new message with the chosen fields replaced, and the original is unchanged. The
     * segments list is copied again by the constructor.
     */
    fun copy(
        header_: Header? = this.header_,
        segments: List<Segment> = this.segments,
        unknownFields: ByteString = this.unknownFields,
    ): ShortDramaHomeView = ShortDramaHomeView(header_, segments, unknownFields)

    /**
     * Wire field 1 of the home view, holding only a repeated list of image URL strings.
     */
    class Header(
        image_urls: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Header, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            jsonName = "imageUrls",
            schemaIndex = 0,
        )
        // This is an immutable copy of the argument, as with segments. An empty list means no
        // tag-1 entries were present.
        val image_urls: List<String> = immutableCopyOf("image_urls", image_urls)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Header) return false
            if (unknownFields != other.unknownFields) return false
            if (image_urls != other.image_urls) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + image_urls.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // The URL list goes through sanitize before printing, which the outer toString does
            // not do for its nested messages.
            if (image_urls.isNotEmpty()) result += """image_urls=${sanitize(image_urls)}"""
            return result.joinToString(prefix = "Header{", separator = ", ", postfix = "}")
        }

        fun copy(image_urls: List<String> = this.image_urls, unknownFields: ByteString =
                this.unknownFields): Header = Header(image_urls, unknownFields)

        companion object {
            @kotlin.jvm.JvmField
            val ADAPTER: ProtoAdapter<Header> = object : ProtoAdapter<Header>(
                FieldEncoding.LENGTH_DELIMITED, 
                Header::class, 
                "type.googleapis.com/proto.ShortDramaHomeView.Header", 
                Syntax.PROTO_3, 
                null, 
                "view/shortDramaHomeView.proto"
            ) {
                // The repeated STRING adapter adds, for each URL, a one-byte tag-1 key, a length
                // varint and the UTF-8 bytes. Example: a single URL "ab" costs 1+1+2 = 4 bytes,
                // and an empty list costs 0.
                override fun encodedSize(value: Header): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.image_urls)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Header) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.image_urls)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first
                // therefore puts them last in the output, which gives the same layout as the
                // forward encode above.
                override fun encode(writer: ReverseProtoWriter, value: Header) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.image_urls)
                }

                // Each tag-1 occurrence appends one URL, so repeated entries keep their wire
                // order. Any other tag is captured into unknownFields and is not dropped.
                override fun decode(reader: ProtoReader): Header {
                    val image_urls = mutableListOf<String>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> image_urls.add(ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Header(
                        image_urls = image_urls,
                        unknownFields = unknownFields
                    )
                }

                // Redaction only clears unknownFields. The URLs stay, because no field here is
                // marked redacted.
                override fun redact(value: Header): Header = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support built on ADAPTER, so parcelling an instance uses the same wire
            // encoding as network serialisation.
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * id is read through the UINT32 adapter but held in a Kotlin Int, so wire values of 2^31 or
     * more appear as negative numbers. drama_summaries (tag 101) belongs to the segment_type
     * oneof.
     */
    @Suppress("DEPRECATION")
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
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "frameLabel",
            schemaIndex = 1,
        )
        val frame_label: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val name: String = "",
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val description: String = "",
        @field:WireField(
            tag = 101,
            adapter = "jp.co.dorlatia.mechacomic.android.proto.DramaSummariesSegment#ADAPTER",
            oneofName = "segment_type",
            jsonName = "dramaSummaries",
            schemaIndex = 4,
        )
        val drama_summaries: DramaSummariesSegment? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Segment, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Segment) return false
            if (unknownFields != other.unknownFields) return false
            // Fields are compared in declaration order after unknownFields. The nested summaries
            // use DramaSummariesSegment's own equals.
            if (id != other.id) return false
            if (frame_label != other.frame_label) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (drama_summaries != other.drama_summaries) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Same cached scheme as the outer hashCode, folding each field in with a
                // multiplier of 37. A null drama_summaries contributes 0.
                result = result * 37 + id.hashCode()
                result = result * 37 + frame_label.hashCode()
                result = result * 37 + name.hashCode()
                result = result * 37 + description.hashCode()
                result = result * 37 + (drama_summaries?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Unlike the outer toString, scalar fields print even at their defaults, so a default
            // Segment shows id=0 and three empty strings.
            result += """id=$id"""
            result += """frame_label=${sanitize(frame_label)}"""
            result += """name=${sanitize(name)}"""
            result += """description=${sanitize(description)}"""
            if (drama_summaries != null) result += """drama_summaries=$drama_summaries"""
            return result.joinToString(prefix = "Segment{", separator = ", ", postfix = "}")
        }

        fun copy(
            id: Int = this.id,
            frame_label: String = this.frame_label,
            name: String = this.name,
            description: String = this.description,
            drama_summaries: DramaSummariesSegment? = this.drama_summaries,
            unknownFields: ByteString = this.unknownFields,
        ): Segment = Segment(id, frame_label, name, description, drama_summaries, unknownFields)

        companion object {
            @kotlin.jvm.JvmField
            val ADAPTER: ProtoAdapter<Segment> = object : ProtoAdapter<Segment>(
                FieldEncoding.LENGTH_DELIMITED, 
                Segment::class, 
                "type.googleapis.com/proto.ShortDramaHomeView.Segment", 
                Syntax.PROTO_3, 
                null, 
                "view/shortDramaHomeView.proto"
            ) {
                // Proto3 identity values (0 and "") are skipped, so they neither add size nor get
                // written, and a decoder rebuilds the same defaults. Example: id=5 with all else
                // empty gives a one-byte key plus a one-byte varint, 2 bytes in total.
                override fun encodedSize(value: Segment): Int {
                    var size = value.unknownFields.size
                    if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                    if (value.frame_label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                            value.frame_label)
                    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                            value.name)
                    if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                            value.description)
                    // There is no null check here because the WithTag call adds nothing for a null
                    // value. A set oneof member is counted even if it is empty. The tag-101 key
                    // takes two bytes because (101<<3)|2 = 810 is above 127.
                    size += DramaSummariesSegment.ADAPTER.encodedSizeWithTag(101,
                            value.drama_summaries)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Segment) {
                    if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                    if (value.frame_label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.frame_label)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                    if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                            value.description)
                    // Written whenever it is non-null, with no identity check, because presence of
                    // a oneof member carries meaning on its own.
                    DramaSummariesSegment.ADAPTER.encodeWithTag(writer, 101,
                            value.drama_summaries)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: Segment) {
                    // These are the forward encode's steps in reverse order, so the output bytes
                    // read tag 1 through tag 101 and then the unknown fields.
                    writer.writeBytes(value.unknownFields)
                    DramaSummariesSegment.ADAPTER.encodeWithTag(writer, 101,
                            value.drama_summaries)
                    if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                            value.description)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                    if (value.frame_label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.frame_label)
                    if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                }

                // Every field starts at its proto3 default. If a tag repeats, the later value
                // replaces the earlier one, including the tag-101 message. Nothing is merged.
                override fun decode(reader: ProtoReader): Segment {
                    var id: Int = 0
                    var frame_label: String = ""
                    var name: String = ""
                    var description: String = ""
                    var drama_summaries: DramaSummariesSegment? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> id = ProtoAdapter.UINT32.decode(reader)
                            2 -> frame_label = ProtoAdapter.STRING.decode(reader)
                            3 -> name = ProtoAdapter.STRING.decode(reader)
                            4 -> description = ProtoAdapter.STRING.decode(reader)
                            101 -> drama_summaries = DramaSummariesSegment.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Segment(
                        id = id,
                        frame_label = frame_label,
                        name = name,
                        description = description,
                        drama_summaries = drama_summaries,
                        unknownFields = unknownFields
                    )
                }

                // Redaction recurses into drama_summaries through its own adapter and clears
                // unknownFields. The scalar text fields are kept.
                override fun redact(value: Segment): Segment = value.copy(
                    drama_summaries = value.drama_summaries?.let(DramaSummariesSegment.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Segment> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<ShortDramaHomeView> = object : ProtoAdapter<ShortDramaHomeView>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShortDramaHomeView::class, 
            "type.googleapis.com/proto.ShortDramaHomeView", 
            Syntax.PROTO_3, 
            null, 
            "view/shortDramaHomeView.proto"
        ) {
            // A non-null header is always counted, even when it holds no URLs. In that case it
            // still costs 2 bytes: a one-byte key and a zero length.
            override fun encodedSize(value: ShortDramaHomeView): Int {
                var size = value.unknownFields.size
                if (value.header_ != null) size +=
                        Header.ADAPTER.encodedSizeWithTag(1, value.header_)
                // Each segment is written as its own tag-2 length-delimited record, so the size is
                // the sum of every segment's key, length varint and body.
                size += Segment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.segments)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ShortDramaHomeView) {
                if (value.header_ != null) Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
                // Segments are written in list order, and decode appends them in read order, so
                // the order survives a round trip.
                Segment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.segments)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ShortDramaHomeView) {
                // The reverse encode mirrors the forward one, writing unknownFields first so that
                // they end up last in the output.
                writer.writeBytes(value.unknownFields)
                Segment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.segments)
                if (value.header_ != null) Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
            }

            // Tag 1 overwrites header_, so if it appears twice the last one wins. Each tag-2
            // record appends one segment. Unknown tags accumulate into the ByteString returned by
            // forEachTag.
            override fun decode(reader: ProtoReader): ShortDramaHomeView {
                var header_: Header? = null
                val segments = mutableListOf<Segment>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> header_ = Header.ADAPTER.decode(reader)
                        2 -> segments.add(Segment.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShortDramaHomeView(
                    header_ = header_,
                    segments = segments,
                    unknownFields = unknownFields
                )
            }

            // Redaction walks down the tree. The header and every segment go through their own
            // adapters' redact, and unknownFields are cleared at each level.
            override fun redact(value: ShortDramaHomeView): ShortDramaHomeView = value.copy(
                header_ = value.header_?.let(Header.ADAPTER::redact),
                segments = value.segments.redactElements(Segment.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShortDramaHomeView> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
