/*
 * Holds one gift record as an immutable proto3 message built on Wire and okio, and turns it into
 * protobuf bytes and back. The companion ADAPTER does all the wire work: encodedSize and either
 * encode overload write the seven tagged fields, decode rebuilds a Gift from a ProtoReader, and
 * redact strips the unknown bytes. Fields still at their default (0, empty string or null book)
 * are left out of the output, so a decoded message cannot tell an absent field from a default one.
 * The same ADAPTER backs the Parcelable CREATOR, so parcelling is done by encoding to protobuf
 * bytes.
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
 * Each constructor parameter is one protobuf field whose tag sits in its WireField annotation. The
 * UINT32 fields are held in a signed Int, so wire values above Int.MAX_VALUE come out negative.
 * unknownFields keeps the bytes of tags this class does not know, so re-encoding does not drop
 * them.
 */
class Gift(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val book: Book? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "usableDeadline",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val usable_deadline: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "usableCount",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val usable_count: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "usableDays",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val usable_days: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "infoSummary",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val info_summary: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "infoSummaryColorCode",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val info_summary_color_code: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Gift, Nothing>(ADAPTER, unknownFields) {
    // Instances are changed only through copy, because this builder call always throws.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Gift) return false
        // Unknown bytes take part in equality, so two gifts with equal known fields but different
        // unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (book != other.book) return false
        if (usable_deadline != other.usable_deadline) return false
        if (usable_count != other.usable_count) return false
        if (usable_days != other.usable_days) return false
        if (info_summary != other.info_summary) return false
        if (info_summary_color_code != other.info_summary_color_code) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed.
        var result = super.hashCode
        // A hash that happens to be 0 cannot be told apart from "not computed", so in that case
        // the hash is recomputed on every call. The fields are immutable, so a cached value stays
        // valid.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            // A null book adds 0, so null and an absent book hash the same.
            result = result * 37 + (book?.hashCode() ?: 0)
            result = result * 37 + usable_deadline.hashCode()
            result = result * 37 + usable_count.hashCode()
            result = result * 37 + usable_days.hashCode()
            result = result * 37 + info_summary.hashCode()
            result = result * 37 + info_summary_color_code.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += "id=$id"
        // Only book is skipped when null; defaults of the other fields are still printed, and
        // strings go through sanitize before being joined.
        if (book != null) result += "book=$book"
        result += "usable_deadline=${sanitize(usable_deadline)}"
        result += "usable_count=$usable_count"
        result += "usable_days=$usable_days"
        result += "info_summary=${sanitize(info_summary)}"
        result += "info_summary_color_code=${sanitize(info_summary_color_code)}"
        return result.joinToString(separator = ", ", prefix = "Gift{", postfix = "}")
    }

    // The result shares the unchanged values with this instance; it is how redact swaps out only
    // book and unknownFields.
    fun copy(
        id: Int = this.id,
        book: Book? = this.book,
        usable_deadline: String = this.usable_deadline,
        usable_count: Int = this.usable_count,
        usable_days: Int = this.usable_days,
        info_summary: String = this.info_summary,
        info_summary_color_code: String = this.info_summary_color_code,
        unknownFields: ByteString = this.unknownFields,
    ): Gift = Gift(id, book, usable_deadline, usable_count, usable_days, info_summary, info_summary_color_code,
        unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Gift> = object : ProtoAdapter<Gift>(
            FieldEncoding.LENGTH_DELIMITED, 
            Gift::class, 
            "type.googleapis.com/proto.Gift", 
            Syntax.PROTO_3, 
            null, 
            "model/gift.proto"
        ) {
            // The result must match exactly what encode writes. Each field costs its tag byte plus
            // its payload: id = 5 adds 2 bytes (tag, one-byte varint), and usable_deadline = "abc"
            // adds 5 (tag, length, three bytes).
            override fun encodedSize(`value`: Gift): Int {
                var size = value.unknownFields.size
                if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(2, value.book)
                if (value.usable_deadline != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.usable_deadline)
                if (value.usable_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.usable_count)
                if (value.usable_days != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.usable_days)
                if (value.info_summary != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.info_summary)
                if (value.info_summary_color_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.info_summary_color_code)
                return size
            }

            // Known fields are written in ascending tag order, and any unknown bytes are appended
            // after them.
            override fun encode(writer: ProtoWriter, `value`: Gift) {
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 2, value.book)
                if (value.usable_deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.usable_deadline)
                if (value.usable_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.usable_count)
                if (value.usable_days != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.usable_days)
                if (value.info_summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.info_summary)
                if (value.info_summary_color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.info_summary_color_code)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps run in mirror order:
            // unknown bytes first, then tags 7 down to 1. The finished bytes match the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: Gift) {
                writer.writeBytes(value.unknownFields)
                if (value.info_summary_color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.info_summary_color_code)
                if (value.info_summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.info_summary)
                if (value.usable_days != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.usable_days)
                if (value.usable_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.usable_count)
                if (value.usable_deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.usable_deadline)
                if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 2, value.book)
                if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
            }

            // Locals start at the proto3 defaults, so tags that never appear leave those values in
            // the result.
            override fun decode(reader: ProtoReader): Gift {
                var id = 0
                var book: Book? = null
                var usable_deadline = ""
                var usable_count = 0
                var usable_days = 0
                var info_summary = ""
                var info_summary_color_code = ""
                // forEachTag walks every tag until the message ends and returns the bytes
                // collected by readUnknownField. If a tag repeats, the later value overwrites the
                // earlier one; for book, a second occurrence replaces the first instead of merging
                // with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.UINT32.decode(reader)
                        2 -> book = Book.ADAPTER.decode(reader)
                        3 -> usable_deadline = ProtoAdapter.STRING.decode(reader)
                        4 -> usable_count = ProtoAdapter.UINT32.decode(reader)
                        5 -> usable_days = ProtoAdapter.UINT32.decode(reader)
                        6 -> info_summary = ProtoAdapter.STRING.decode(reader)
                        7 -> info_summary_color_code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Gift(
                    id = id,
                    book = book,
                    usable_deadline = usable_deadline,
                    usable_count = usable_count,
                    usable_days = usable_days,
                    info_summary = info_summary,
                    info_summary_color_code = info_summary_color_code,
                    unknownFields = unknownFields
                )
            }

            // No field of Gift itself is marked redacted, so only the nested book is redacted
            // through its own adapter, and the unknown bytes are dropped.
            override fun redact(`value`: Gift): Gift = value.copy(
                book = value.book?.let(Book.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed Java serialization version for this message class.
        private const val serialVersionUID: Long = 0L

        // Writing to and reading from a Parcel goes through ADAPTER, so a parcelled Gift
        // round-trips the same bytes as the protobuf encoding, unknown fields included.
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = AndroidMessage.newCreator(ADAPTER)
    }
}
