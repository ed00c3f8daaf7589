/*
 * Holds the data for a short drama player screen as an immutable proto3 message and converts it to
 * and from the protocol buffer wire format through the companion ADAPTER. Decoding reads tags in
 * any order into local defaults, collects episodes under tag 101 and a nested OriginalBookSummary
 * under tag 201, and keeps unrecognized tags as unknownFields so they are written back on
 * re-encoding. Encoding skips scalar fields that hold their default, so an empty string or false
 * never reaches the wire and decodes back to that same default. Both message types expose a
 * CREATOR built from their adapter so they can travel as Android Parcelables.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are left out of the encoding when they equal their defaults, so a
 * received message cannot tell an unset field from one explicitly set to its default. The episodes
 * parameter is not stored as given; the property below copies it.
 */
class ShortDramaPlayerView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dramaName",
    schemaIndex = 0,
  )
  val drama_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dramaSynposis",
    schemaIndex = 1,
  )
  val drama_synposis: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isConcluded",
    schemaIndex = 2,
  )
  val is_concluded: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "freeSerialInfoFlag",
    schemaIndex = 3,
  )
  val free_serial_info_flag: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "offSaleNotice",
    schemaIndex = 4,
  )
  val off_sale_notice: String = "",
  episodes: List<EpisodeSummary> = emptyList(),
  @field:WireField(
    tag = 201,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.ShortDramaPlayerView${'$'}OriginalBookSummary#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "originalBookSummary",
    schemaIndex = 6,
  )
  val original_book_summary: OriginalBookSummary? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShortDramaPlayerView, Nothing>(ADAPTER, unknownFields) {
  // Repeated tag 101 has no OMIT_IDENTITY label because an empty list simply writes nothing. The
  // list is copied into a read-only list, so the mutable list that decode builds, or one a caller
  // keeps, cannot change the message afterward.
  @WireField(
    tag = 101,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.EpisodeSummary#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  val episodes: List<EpisodeSummary> = immutableCopyOf("episodes", episodes)

  // Always throws AssertionError; derive changed instances with copy instead.
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to the current value, so copy(is_concluded = true) keeps all other
  // fields, including unknownFields. The episodes list passes through the constructor again and is
  // copied once more.
  fun copy(
    drama_name: String = this.drama_name,
    drama_synposis: String = this.drama_synposis,
    is_concluded: Boolean = this.is_concluded,
    free_serial_info_flag: Boolean = this.free_serial_info_flag,
    off_sale_notice: String = this.off_sale_notice,
    episodes: List<EpisodeSummary> = this.episodes,
    original_book_summary: OriginalBookSummary? = this.original_book_summary,
    unknownFields: ByteString = this.unknownFields,
  ): ShortDramaPlayerView = ShortDramaPlayerView(drama_name, drama_synposis, is_concluded,
      free_serial_info_flag, off_sale_notice, episodes, original_book_summary, unknownFields)

  // unknownFields is compared first, so two messages with identical known fields but different
  // unrecognized bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShortDramaPlayerView) return false
    if (unknownFields != other.unknownFields) return false
    if (drama_name != other.drama_name) return false
    if (drama_synposis != other.drama_synposis) return false
    if (is_concluded != other.is_concluded) return false
    if (free_serial_info_flag != other.free_serial_info_flag) return false
    if (off_sale_notice != other.off_sale_notice) return false
    if (episodes != other.episodes) return false
    if (original_book_summary != other.original_book_summary) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
  // message whose hash really is 0 recomputes it on each call but still returns the same value.
  // Each step multiplies by 37 and adds the next field's hash, wrapping silently on Int overflow,
  // and a null original_book_summary adds 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + drama_name.hashCode()
      result = result * 37 + drama_synposis.hashCode()
      result = result * 37 + is_concluded.hashCode()
      result = result * 37 + free_serial_info_flag.hashCode()
      result = result * 37 + off_sale_notice.hashCode()
      result = result * 37 + episodes.hashCode()
      result = result * 37 + (original_book_summary?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // String fields go through sanitize before printing. The five scalar fields are always listed,
  // even at their defaults, while episodes appears only when non-empty and original_book_summary
  // only when non-null; unknownFields is never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """drama_name=${sanitize(drama_name)}"""
    result += """drama_synposis=${sanitize(drama_synposis)}"""
    result += """is_concluded=$is_concluded"""
    result += """free_serial_info_flag=$free_serial_info_flag"""
    result += """off_sale_notice=${sanitize(off_sale_notice)}"""
    if (episodes.isNotEmpty()) result += """episodes=$episodes"""
    if (original_book_summary != null) result += """original_book_summary=$original_book_summary"""
    return result.joinToString(prefix = "ShortDramaPlayerView{", separator = ", ", postfix = "}")
  }

  // Nested message carried under tag 201. book_id is a proto uint32 held in a Kotlin Int, so a
  // wire value above Int.MAX_VALUE reads as negative: 3000000000 arrives as -1294967296.
  class OriginalBookSummary(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "bookId",
      schemaIndex = 0,
    )
    val book_id: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "thumbnailUrl",
      schemaIndex = 1,
    )
    val thumbnail_url: String = "",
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
    val author: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OriginalBookSummary, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use copy instead.
     */
    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unchanged parameters keep the current values, unknownFields included.
     */
    fun copy(
      book_id: Int = this.book_id,
      thumbnail_url: String = this.thumbnail_url,
      name: String = this.name,
      author: String = this.author,
      unknownFields: ByteString = this.unknownFields,
    ): OriginalBookSummary = OriginalBookSummary(book_id, thumbnail_url, name, author, unknownFields)

    /**
     * As in the outer class, differing unknownFields alone make two summaries unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OriginalBookSummary) return false
      if (unknownFields != other.unknownFields) return false
      if (book_id != other.book_id) return false
      if (thumbnail_url != other.thumbnail_url) return false
      if (name != other.name) return false
      if (author != other.author) return false
      return true
    }

    /**
     * Same lazy caching scheme as the outer hashCode, with 0 meaning not yet computed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + book_id.hashCode()
        result = result * 37 + thumbnail_url.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + author.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * All four fields are printed unconditionally; strings pass through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """book_id=$book_id"""
      result += """thumbnail_url=${sanitize(thumbnail_url)}"""
      result += """name=${sanitize(name)}"""
      result += """author=${sanitize(author)}"""
      return result.joinToString(prefix = "OriginalBookSummary{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Declared LENGTH_DELIMITED, so the summary is always written as a length-prefixed block
       * under its parent's tag.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OriginalBookSummary> = object :
          ProtoAdapter<OriginalBookSummary>(
        FieldEncoding.LENGTH_DELIMITED, 
        OriginalBookSummary::class, 
        "type.googleapis.com/proto.ShortDramaPlayerView.OriginalBookSummary", 
        PROTO_3, 
        null, 
        "view/shortDramaPlayerView.proto" 
      ) {
        // Must match the bytes encode writes exactly, since writers rely on it for the length
        // prefix; the skip conditions therefore mirror encode field for field. The count starts
        // with the raw byte length of unknownFields.
        override fun encodedSize(`value`: OriginalBookSummary): Int {
          var size = value.unknownFields.size
          if (value.book_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.book_id)
          if (value.thumbnail_url != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(2, value.thumbnail_url)
          if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          if (value.author != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.author)
          return size
        }

        // Writes known fields in ascending tag order and appends unknownFields last, exactly as
        // they were read.
        override fun encode(writer: ProtoWriter, `value`: OriginalBookSummary) {
          if (value.book_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
          if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.thumbnail_url)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          if (value.author != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.author)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backward, so writing unknownFields
        // first and the tags in descending order yields the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: OriginalBookSummary) {
          writer.writeBytes(value.unknownFields)
          if (value.author != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.author)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          if (value.thumbnail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.thumbnail_url)
          if (value.book_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.book_id)
        }

        // Fields absent from the input keep their defaults. If a tag appears more than once, the
        // last value read wins.
        override fun decode(reader: ProtoReader): OriginalBookSummary {
          var book_id: Int = 0
          var thumbnail_url: String = ""
          var name: String = ""
          var author: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Read as uint32 into an Int, so large values wrap to negative as described on the
              // class.
              1 -> book_id = ProtoAdapter.UINT32.decode(reader)
              2 -> thumbnail_url = ProtoAdapter.STRING.decode(reader)
              3 -> name = ProtoAdapter.STRING.decode(reader)
              // Any other tag falls to the else branch and is kept in unknownFields rather than
              // dropped.
              4 -> author = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OriginalBookSummary(
            book_id = book_id,
            thumbnail_url = thumbnail_url,
            name = name,
            author = author,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared; no field here is marked redacted, so every value is
        // kept.
        override fun redact(`value`: OriginalBookSummary): OriginalBookSummary = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels the summary by encoding it with ADAPTER and rebuilds it by decoding the same
       * bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OriginalBookSummary> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ShortDramaPlayerView> = object :
        ProtoAdapter<ShortDramaPlayerView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShortDramaPlayerView::class, 
      "type.googleapis.com/proto.ShortDramaPlayerView", 
      PROTO_3, 
      null, 
      "view/shortDramaPlayerView.proto" 
    ) {
      // Must equal the byte count encode writes, since a parent message uses it for the length
      // prefix. The skip tests match encode's, so a default-valued field adds nothing here either.
      override fun encodedSize(`value`: ShortDramaPlayerView): Int {
        var size = value.unknownFields.size
        if (value.drama_name != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.drama_name)
        if (value.drama_synposis != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.drama_synposis)
        if (value.is_concluded != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_concluded)
        if (value.free_serial_info_flag != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.free_serial_info_flag)
        if (value.off_sale_notice != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.off_sale_notice)
        // Sums one tagged, length-prefixed entry per episode; an empty list adds 0.
        size += EpisodeSummary.ADAPTER.asRepeated().encodedSizeWithTag(101, value.episodes)
        if (value.original_book_summary != null) size +=
            OriginalBookSummary.ADAPTER.encodedSizeWithTag(201, value.original_book_summary)
        return size
      }

      // Fields go out in ascending tag order, then unknownFields are appended unchanged.
      override fun encode(writer: ProtoWriter, `value`: ShortDramaPlayerView) {
        if (value.drama_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.drama_name)
        if (value.drama_synposis != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.drama_synposis)
        if (value.is_concluded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.is_concluded)
        if (value.free_serial_info_flag != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.free_serial_info_flag)
        if (value.off_sale_notice != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.off_sale_notice)
        // Each element is written as its own tag 101 entry, in list order.
        EpisodeSummary.ADAPTER.asRepeated().encodeWithTag(writer, 101, value.episodes)
        if (value.original_book_summary != null) OriginalBookSummary.ADAPTER.encodeWithTag(writer,
            201, value.original_book_summary)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror image of the forward encode: because the reverse writer prepends, unknownFields go
      // first and tags descend from 201 to 1, giving the same final byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: ShortDramaPlayerView) {
        writer.writeBytes(value.unknownFields)
        if (value.original_book_summary != null) OriginalBookSummary.ADAPTER.encodeWithTag(writer,
            201, value.original_book_summary)
        EpisodeSummary.ADAPTER.asRepeated().encodeWithTag(writer, 101, value.episodes)
        if (value.off_sale_notice != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.off_sale_notice)
        if (value.free_serial_info_flag != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.free_serial_info_flag)
        if (value.is_concluded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.is_concluded)
        if (value.drama_synposis != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.drama_synposis)
        if (value.drama_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.drama_name)
      }

      // Every field starts at its default, so a missing tag leaves the default in place. Repeated
      // scalar tags overwrite each other, the last one read winning.
      override fun decode(reader: ProtoReader): ShortDramaPlayerView {
        var drama_name: String = ""
        var drama_synposis: String = ""
        var is_concluded: Boolean = false
        var free_serial_info_flag: Boolean = false
        var off_sale_notice: String = ""
        val episodes = mutableListOf<EpisodeSummary>()
        var original_book_summary: OriginalBookSummary? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> drama_name = ProtoAdapter.STRING.decode(reader)
            2 -> drama_synposis = ProtoAdapter.STRING.decode(reader)
            3 -> is_concluded = ProtoAdapter.BOOL.decode(reader)
            4 -> free_serial_info_flag = ProtoAdapter.BOOL.decode(reader)
            5 -> off_sale_notice = ProtoAdapter.STRING.decode(reader)
            // Each tag 101 occurrence appends one decoded episode, so the list keeps the order of
            // the wire data.
            101 -> episodes.add(EpisodeSummary.ADAPTER.decode(reader))
            // A later tag 201 replaces any earlier summary rather than merging with it.
            201 -> original_book_summary = OriginalBookSummary.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable episodes list into a read-only one.
        return ShortDramaPlayerView(
          drama_name = drama_name,
          drama_synposis = drama_synposis,
          is_concluded = is_concluded,
          free_serial_info_flag = free_serial_info_flag,
          off_sale_notice = off_sale_notice,
          episodes = episodes,
          original_book_summary = original_book_summary,
          unknownFields = unknownFields
        )
      }

      // Redacts each episode through EpisodeSummary's adapter and the summary, if present, through
      // its own adapter; a null summary stays null. The outer unknownFields are cleared, and the
      // scalar fields are kept as they are.
      override fun redact(`value`: ShortDramaPlayerView): ShortDramaPlayerView = value.copy(
        episodes = value.episodes.redactElements(EpisodeSummary.ADAPTER),
        original_book_summary = value.original_book_summary?.let(OriginalBookSummary.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message as its encoded bytes through ADAPTER, so the nested summary and the
     * episodes travel inside those same bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ShortDramaPlayerView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
