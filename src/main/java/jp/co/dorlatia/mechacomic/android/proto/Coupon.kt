/*
 * Holds a proto3 coupon record as an immutable Wire AndroidMessage and converts it to and from
 * protobuf bytes. The record has two uint32 numbers, five strings and one flag. The companion
 * ADAPTER is the single place where fields map to tags 1 to 8. Its encodedSize, both encode paths
 * and decode must agree on that mapping and on which values are skipped. equals, hashCode,
 * toString and copy cover the same eight fields plus unknownFields. Adding a field therefore means
 * touching each of them, and CREATOR passes coupons through a Parcel as the same protobuf bytes.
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
 * Every field uses OMIT_IDENTITY, so 0, false and the empty string are never written and decode
 * back as those same defaults. As a result, a coupon with id 0 cannot be told apart from one that
 * has no id. id and discount_percentage are proto uint32 values held in a signed Int, so a wire
 * value above Int.MAX_VALUE, such as 4294967295, shows up here as -1. The count and deadline texts
 * are plain strings, and no format is checked on them.
 */
class Coupon(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "discountPercentage",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val discount_percentage: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "remainingUseCountText",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val remaining_use_count_text: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "usableDeadline",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val usable_deadline: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isDeadlineSoon",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val is_deadline_soon: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val title: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val description: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "imageUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val image_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Coupon, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so the only way to change a coupon is through copy or the constructor.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Coupon) return false
        // Unknown bytes are compared first and take part in equality, so coupons from different
        // wire sources can differ even with identical known fields.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (discount_percentage != other.discount_percentage) return false
        if (remaining_use_count_text != other.remaining_use_count_text) return false
        if (usable_deadline != other.usable_deadline) return false
        if (is_deadline_soon != other.is_deadline_soon) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (image_url != other.image_url) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in the inherited hashCode field, where 0 means not yet computed.
        // A result that is truly 0 is recomputed on every call. The fields are folded in with a
        // multiplier of 37 in declaration order, so reordering these lines changes every hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + discount_percentage.hashCode()
            result = result * 37 + remaining_use_count_text.hashCode()
            result = result * 37 + usable_deadline.hashCode()
            result = result * 37 + is_deadline_soon.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + image_url.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
        buildList {
            // Numbers and the flag are printed directly, while every string field goes through
            // sanitize.
            add("id=$id")
            add("discount_percentage=$discount_percentage")
            add("remaining_use_count_text=${sanitize(remaining_use_count_text)}")
            add("usable_deadline=${sanitize(usable_deadline)}")
            add("is_deadline_soon=$is_deadline_soon")
            add("title=${sanitize(title)}")
            add("description=${sanitize(description)}")
            add("image_url=${sanitize(image_url)}")
        }.joinToString(prefix = "Coupon{", separator = ", ", postfix = "}")

    // Each argument defaults to the current value, so copy(title = "x") changes one field and
    // keeps the rest, unknown fields included.
    fun copy(
        id: Int = this.id,
        discount_percentage: Int = this.discount_percentage,
        remaining_use_count_text: String = this.remaining_use_count_text,
        usable_deadline: String = this.usable_deadline,
        is_deadline_soon: Boolean = this.is_deadline_soon,
        title: String = this.title,
        description: String = this.description,
        image_url: String = this.image_url,
        unknownFields: ByteString = this.unknownFields,
    ): Coupon =
        Coupon(
            id = id,
            discount_percentage = discount_percentage,
            remaining_use_count_text = remaining_use_count_text,
            usable_deadline = usable_deadline,
            is_deadline_soon = is_deadline_soon,
            title = title,
            description = description,
            image_url = image_url,
            unknownFields = unknownFields,
        )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Coupon> =
            object : ProtoAdapter<Coupon>(
                FieldEncoding.LENGTH_DELIMITED,
                Coupon::class,
                "type.googleapis.com/proto.Coupon",
                Syntax.PROTO_3,
                null,
                "model/coupon.proto",
            ) {
                // Must equal the bytes that either encode writes. For example, id 300 takes 1 key
                // byte plus 2 varint bytes, so 3. discount_percentage 15 takes 2, and
                // is_deadline_soon true takes 2. With all strings empty and no unknown fields the
                // total is 7.
                override fun encodedSize(value: Coupon): Int =
                    value.unknownFields.size +
                        (if (value.id != 0) ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id) else 0) +
                        (if (value.discount_percentage != 0) ProtoAdapter.UINT32.encodedSizeWithTag(2, value.discount_percentage) else 0) +
                        (if (value.remaining_use_count_text != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.remaining_use_count_text) else 0) +
                        (if (value.usable_deadline != "") ProtoAdapter.STRING.encodedSizeWithTag(4, value.usable_deadline) else 0) +
                        (if (value.is_deadline_soon) ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_deadline_soon) else 0) +
                        (if (value.title != "") ProtoAdapter.STRING.encodedSizeWithTag(6, value.title) else 0) +
                        (if (value.description != "") ProtoAdapter.STRING.encodedSizeWithTag(7, value.description) else 0) +
                        (if (value.image_url != "") ProtoAdapter.STRING.encodedSizeWithTag(8, value.image_url) else 0)

                override fun encode(
                    writer: ProtoWriter,
                    value: Coupon,
                ) {
                    // Non-default fields are written in ascending tag order, and then the unknown
                    // bytes are appended unchanged.
                    if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                    if (value.discount_percentage != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.discount_percentage)
                    if (value.remaining_use_count_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remaining_use_count_text)
                    if (value.usable_deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.usable_deadline)
                    // The flag is written only when true, as one key byte followed by one value
                    // byte.
                    if (value.is_deadline_soon) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_deadline_soon)
                    if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
                    if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.description)
                    if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.image_url)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: Coupon,
                ) {
                    // ReverseProtoWriter fills its output from the end backward, so the steps run
                    // in the opposite order to the forward encode. Unknown bytes come first here
                    // and tag 1 last, which gives the same byte layout: tag 1 at the front and
                    // unknown bytes at the end.
                    writer.writeBytes(value.unknownFields)
                    if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.image_url)
                    if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.description)
                    if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title)
                    if (value.is_deadline_soon) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_deadline_soon)
                    if (value.usable_deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.usable_deadline)
                    if (value.remaining_use_count_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remaining_use_count_text)
                    if (value.discount_percentage != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.discount_percentage)
                    if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
                }

                override fun decode(reader: ProtoReader): Coupon {
                    // These starting values match the constructor defaults, so a tag missing from
                    // the input leaves its field at the same value an omitted field was written
                    // from.
                    var id: Int = 0
                    var discount_percentage: Int = 0
                    var remaining_use_count_text: String = ""
                    var usable_deadline: String = ""
                    var is_deadline_soon: Boolean = false
                    var title: String = ""
                    var description: String = ""
                    var image_url: String = ""
                    // forEachTag reads fields until the message ends and returns the raw bytes of
                    // every unrecognised tag. When a tag appears twice, the later value replaces
                    // the earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // UINT32 decodes into a signed Int, so large unsigned values arrive as
                            // negative numbers.
                            1 -> id = ProtoAdapter.UINT32.decode(reader)
                            2 -> discount_percentage = ProtoAdapter.UINT32.decode(reader)
                            3 -> remaining_use_count_text = ProtoAdapter.STRING.decode(reader)
                            4 -> usable_deadline = ProtoAdapter.STRING.decode(reader)
                            // Any nonzero varint in this field is read as true.
                            5 -> is_deadline_soon = ProtoAdapter.BOOL.decode(reader)
                            6 -> title = ProtoAdapter.STRING.decode(reader)
                            7 -> description = ProtoAdapter.STRING.decode(reader)
                            8 -> image_url = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Unknown bytes are handed to the new coupon so that a later encode writes
                    // them back out.
                    return Coupon(
                        id = id,
                        discount_percentage = discount_percentage,
                        remaining_use_count_text = remaining_use_count_text,
                        usable_deadline = usable_deadline,
                        is_deadline_soon = is_deadline_soon,
                        title = title,
                        description = description,
                        image_url = image_url,
                        unknownFields = unknownFields,
                    )
                }

                // Only unknown fields are removed; all eight known fields are kept because none is
                // marked as redacted.
                override fun redact(value: Coupon): Coupon = value.copy(unknownFields = ByteString.EMPTY)
            }

        // Parcel writing and reading go through ADAPTER, so they follow the same omission rules as
        // normal encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = AndroidMessage.newCreator(ADAPTER)

        // Fixed Java serialization version number of 0.
        private const val serialVersionUID: Long = 0L
    }
}
