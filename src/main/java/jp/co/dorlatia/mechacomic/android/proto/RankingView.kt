/*
 * Holds the list of Tab messages as a protobuf message with a single repeated field at tag 1, plus
 * any unrecognized bytes. The companion ADAPTER handles sizing, forward and reverse writing,
 * decoding and redaction, and sends each Tab through Tab.ADAPTER. CREATOR lets Android parcel the
 * message through that same adapter. New values come from the constructor or copy.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class RankingView(
    tabs: List<Tab> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RankingView, Nothing>(ADAPTER, unknownFields) {
    /**
     * Each Tab is written as its own tag-1 length-delimited record.
     */
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Kept as the result of immutableCopyOf with the field name "tabs", not as the caller's list.
     */
    val tabs: List<Tab> = immutableCopyOf("tabs", tabs)

    /**
     * Throws AssertionError whenever it is called; use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RankingView) return false
        if (unknownFields != other.unknownFields) return false
        // Tabs are compared as lists, so the same tabs in a different order make the messages
        // unequal.
        if (tabs != other.tabs) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash is unknownFields' hash times 37 plus the tabs hash; a result of 0 is
            // computed again on every call because 0 marks "not yet computed".
            result = result * 37 + tabs.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty tabs list is omitted, so an empty message prints as RankingView{}.
        if (tabs.isNotEmpty()) result += """tabs=$tabs"""
        return result.joinToString(prefix = "RankingView{", separator = ", ", postfix = "}")
    }

    fun copy(tabs: List<Tab> = this.tabs, unknownFields: ByteString = this.unknownFields): RankingView =
        RankingView(tabs, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RankingView> = object : ProtoAdapter<RankingView>(
            FieldEncoding.LENGTH_DELIMITED, 
            RankingView::class, 
            "type.googleapis.com/proto.RankingView", 
            Syntax.PROTO_3, 
            null, 
            "view/rankingView.proto"
        ) {
            override fun encodedSize(`value`: RankingView): Int {
                var size = value.unknownFields.size
                // Adds a tag and a length prefix for each tab; for an empty list this is 0.
                size += Tab.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tabs)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RankingView) {
                // Tabs are written before the unrecognized bytes, so unknown fields end up after
                // them.
                Tab.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tabs)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: RankingView) {
                // The order is reversed from the forward encode because ReverseProtoWriter builds
                // from the end, and the bytes come out the same.
                writer.writeBytes(value.unknownFields)
                Tab.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tabs)
            }

            override fun decode(reader: ProtoReader): RankingView {
                val tabs = mutableListOf<Tab>()
                // forEachTag reads until the end of the message and returns whatever
                // readUnknownField kept for unrecognized tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every tag-1 record appends one Tab, so the tabs keep their wire order.
                        1 -> tabs.add(Tab.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RankingView(
                    tabs = tabs,
                    unknownFields = unknownFields
                )
            }

            // Keeps one redacted Tab per original and discards the unknown bytes.
            override fun redact(`value`: RankingView): RankingView = value.copy(
                tabs = value.tabs.redactElements(Tab.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RankingView> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
