/*
 * Holds one volume-list response message and converts it to and from protobuf bytes with Wire. The
 * constructor takes a book, the volumes, the last-read volume id and name, and any unrecognised
 * bytes. The companion ADAPTER does all sizing, encoding, decoding and redaction, and CREATOR
 * reuses that adapter for Android parcels. Decoding collects fields tag by tag and then calls the
 * constructor. Both encode paths write the same fields and must agree with encodedSize. Instances
 * are read-only, and changed values come from copy.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Proto3 message: fields 1, 3 and 4 use OMIT_IDENTITY, so null, 0 and "" are never written, and a
 * decoded message cannot tell an absent field from one sent at its default.
 */
class VolumeListView(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val book: Book? = null,
  volumes: List<Volume> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "lastReadVolumeId",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val last_read_volume_id: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "lastReadVolumeName",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val last_read_volume_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VolumeListView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Volume#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.REPEATED,
  )
  /**
   * Repeated field 2 is declared in the body so the incoming list passes through immutableCopyOf
   * before it is stored; each element goes on the wire as its own tag-2 record.
   */
  val volumes: List<Volume> = immutableCopyOf("volumes", volumes)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, and always throws if reached from Java, so new values must come from copy
   * or the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    book: Book? = this.book,
    volumes: List<Volume> = this.volumes,
    last_read_volume_id: Int = this.last_read_volume_id,
    last_read_volume_name: String = this.last_read_volume_name,
    unknownFields: ByteString = this.unknownFields,
  ): VolumeListView = VolumeListView(book, volumes, last_read_volume_id, last_read_volume_name,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VolumeListView) return false
    if (unknownFields != other.unknownFields) return false
    if (book != other.book) return false
    if (volumes != other.volumes) return false
    if (last_read_volume_id != other.last_read_volume_id) return false
    if (last_read_volume_name != other.last_read_volume_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash from the message base uses 0 to mean not yet computed, so a message whose
    // hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (book?.hashCode() ?: 0)
      result = result * 37 + volumes.hashCode()
      result = result * 37 + last_read_volume_id.hashCode()
      result = result * 37 + last_read_volume_name.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (book != null) result += """book=$book"""
    if (volumes.isNotEmpty()) result += """volumes=$volumes"""
    // Id and name are always printed, even at 0 or "", unlike book and volumes; sanitize escapes
    // characters in the name that would clash with the comma-and-brace layout.
    result += """last_read_volume_id=$last_read_volume_id"""
    result += """last_read_volume_name=${sanitize(last_read_volume_name)}"""
    return result.joinToString(prefix = "VolumeListView{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VolumeListView> = object : ProtoAdapter<VolumeListView>(
      FieldEncoding.LENGTH_DELIMITED, 
      VolumeListView::class, 
      "type.googleapis.com/proto.VolumeListView", 
      Syntax.PROTO_3, 
      null, 
      "view/volumeListView.proto"
    ) {
      // This must equal the byte count encode writes, because length-delimited parents use it as
      // the prefix; for example, last_read_volume_id 5 adds 2 bytes: one key byte (3 shl 3 = 24)
      // and one varint byte.
      override fun encodedSize(value: VolumeListView): Int {
        var size = value.unknownFields.size
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(1, value.book)
        size += Volume.ADAPTER.asRepeated().encodedSizeWithTag(2, value.volumes)
        if (value.last_read_volume_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3,
            value.last_read_volume_id)
        if (value.last_read_volume_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.last_read_volume_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VolumeListView) {
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
        Volume.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.volumes)
        if (value.last_read_volume_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.last_read_volume_id)
        if (value.last_read_volume_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.last_read_volume_name)
        writer.writeBytes(value.unknownFields)
      }

      // This path writes back to front, so fields go in reverse tag order with unknownFields
      // first; the finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: VolumeListView) {
        writer.writeBytes(value.unknownFields)
        if (value.last_read_volume_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.last_read_volume_name)
        if (value.last_read_volume_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.last_read_volume_id)
        Volume.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.volumes)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
      }

      override fun decode(reader: ProtoReader): VolumeListView {
        var book: Book? = null
        val volumes = mutableListOf<Volume>()
        var last_read_volume_id: Int = 0
        var last_read_volume_name: String = ""
        // For fields 1, 3 and 4, a repeated tag overwrites the earlier value, so the last one
        // wins; field 2 appends, keeping wire order. Other tags are kept as raw bytes in
        // unknownFields, and encode writes them out again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> book = Book.ADAPTER.decode(reader)
            2 -> volumes.add(Volume.ADAPTER.decode(reader))
            // A uint32 above Int.MAX_VALUE arrives as a negative Int; for example, 4294967295
            // becomes -1.
            3 -> last_read_volume_id = ProtoAdapter.UINT32.decode(reader)
            4 -> last_read_volume_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VolumeListView(
          book = book,
          volumes = volumes,
          last_read_volume_id = last_read_volume_id,
          last_read_volume_name = last_read_volume_name,
          unknownFields = unknownFields
        )
      }

      // Book and every volume are redacted through their own adapters, and unknown bytes are
      // dropped; the id and name stay unchanged.
      override fun redact(value: VolumeListView): VolumeListView = value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        volumes = value.volumes.redactElements(Volume.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the bytes ADAPTER encodes and are rebuilt with ADAPTER.decode, so parceling
     * keeps or drops the same data the wire does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<VolumeListView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
