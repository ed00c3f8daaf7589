/*
 * Models a message with no declared fields: every tag read is kept as unknown bytes, and size,
 * encoding, equality and hashing all reduce to those bytes. ADAPTER handles the wire format and
 * CREATOR handles parcelling, in the same way as for the message types with fields.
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
import okio.ByteString

class Empty(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Empty, Nothing>(ADAPTER, unknownFields) {
    /**
     * Equality rests only on the retained unknown bytes, so two instances are equal exactly when
     * they carry the same unrecognised tags.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Empty) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the cached hash of messages with fields, this is recomputed from the bytes on every
     * call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints Empty{}, even when unknown bytes are held.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "Empty{", separator = ", ", postfix = "}")
    }

    @Deprecated(message =
        "Builders are deprecated and only available in a javaInterop build; see " +
                "https://square.github.io/wire/wire_compiler/#kotlin")
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(unknownFields: ByteString = this.unknownFields): Empty = Empty(unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<Empty> = object : ProtoAdapter<Empty>(
                FieldEncoding.LENGTH_DELIMITED,
                Empty::class,
                "type.googleapis.com/proto.Empty",
                Syntax.PROTO_3,
                null,
                "service/empty.proto"
            ) {
                public override fun encodedSize(value: Empty): Int {
                    var size = value.unknownFields.size
                    return size
                }

                // Writes back exactly the stored unknown bytes, so a decode followed by an encode
                // preserves whatever tags were read.
                public override fun encode(writer: ProtoWriter, `value`: Empty) {
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter, `value`: Empty) {
                    writer.writeBytes(value.unknownFields)
                }

                public override fun decode(reader: ProtoReader): Empty {
                    // Every tag goes straight to readUnknownField, so nothing is interpreted and
                    // all input is retained.
                    val unknownFields = reader.forEachTag(reader::readUnknownField)
                    return Empty(
                        unknownFields = unknownFields
                    )
                }

                // Redaction drops all retained bytes, leaving an instance that encodes to zero
                // bytes.
                public override fun redact(`value`: Empty): Empty = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        @JvmField
        public val CREATOR: Parcelable.Creator<Empty> = AndroidMessage.newCreator(ADAPTER)
    }
}
