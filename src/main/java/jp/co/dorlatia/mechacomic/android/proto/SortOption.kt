/*
 * Holds one sort choice as an immutable proto3 message: a name, a field to sort by and a
 * direction. The companion adapter turns it into bytes and back. Encoding skips any field left at
 * its default ("", KANA, ASC), and decoding starts from those same defaults, so an omitted field
 * reads back unchanged. Bytes for unrecognised tags, and enum numbers with no constant, are kept
 * in unknownFields and written again after the known fields. CREATOR is built from the same
 * adapter, and copy derives changed instances because newBuilder cannot.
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

class SortOption(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.SortField#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sortField",
        schemaIndex = 1
    )
    val sort_field: SortField = SortField.KANA,
    @field:WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.SortOrder#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sortOrder",
        schemaIndex = 2
    )
    val sort_order: SortOrder = SortOrder.ASC,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SortOption, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so callers must use copy or the constructor to get a modified option.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SortOption) return false
        // Preserved unknown bytes count toward equality, so two options with the same three fields
        // but different unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (sort_field != other.sort_field) return false
        if (sort_order != other.sort_order) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed, so a hash
        // that really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + sort_field.hashCode()
            result = result * 37 + sort_order.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The name goes through sanitize before it is put into the text.
        result += """name=${sanitize(name)}"""
        result += """sort_field=$sort_field"""
        result += """sort_order=$sort_order"""
        return result.joinToString(prefix = "SortOption{", separator = ", ", postfix = "}")
    }

    /**
     * If unknownFields is left out, the preserved bytes carry over to the new instance.
     */
    fun copy(
        name: String = this.name,
        sort_field: SortField = this.sort_field,
        sort_order: SortOrder = this.sort_order,
        unknownFields: ByteString = this.unknownFields
    ): SortOption = SortOption(name, sort_field, sort_order, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SortOption> = object : ProtoAdapter<SortOption>(
            FieldEncoding.LENGTH_DELIMITED,
            SortOption::class,
            "type.googleapis.com/proto.SortOption",
            Syntax.PROTO_3,
            null,
            "model/sort.proto"
        ) {
            // This must count exactly the bytes that encode writes. A default field adds nothing,
            // so SortOption() with no unknown bytes has size 0.
            override fun encodedSize(`value`: SortOption): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.sort_field != SortField.KANA) size += SortField.ADAPTER.encodedSizeWithTag(2, value.sort_field)
                if (value.sort_order != SortOrder.ASC) size += SortOrder.ADAPTER.encodedSizeWithTag(3, value.sort_order)
                return size
            }

            // Writes tags 1, 2 and 3 in that order, each only when it differs from its default,
            // and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: SortOption) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.sort_field != SortField.KANA) SortField.ADAPTER.encodeWithTag(writer, 2, value.sort_field)
                if (value.sort_order != SortOrder.ASC) SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its output from the end backward. The steps therefore run in the
            // opposite order, which gives the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: SortOption) {
                writer.writeBytes(value.unknownFields)
                if (value.sort_order != SortOrder.ASC) SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order)
                if (value.sort_field != SortField.KANA) SortField.ADAPTER.encodeWithTag(writer, 2, value.sort_field)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Each local starts at its proto3 default, so a tag missing from the input keeps the
            // default. A tag that appears twice keeps the value read last.
            override fun decode(reader: ProtoReader): SortOption {
                var name: String = ""
                var sort_field: SortField = SortField.KANA
                var sort_order: SortOrder = SortOrder.ASC
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // An unmapped number, for example 9, leaves sort_field at KANA and is
                        // stored as a varint unknown field under tag 2. Re-encoding then writes
                        // the 9 back.
                        2 -> try {
                            sort_field = SortField.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> try {
                            sort_order = SortOrder.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SortOption(
                    name = name,
                    sort_field = sort_field,
                    sort_order = sort_order,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. The name and both enum fields stay as they are.
            override fun redact(`value`: SortOption): SortOption = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Made from ADAPTER, so parcelling uses the same encoding as the wire form.
        @JvmField
        val CREATOR: Parcelable.Creator<SortOption> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
