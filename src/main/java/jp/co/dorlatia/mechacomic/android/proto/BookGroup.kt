/*
 * Defines an immutable proto3 message that describes a group of books: display settings, a
 * repeated list of Book, and at most one "destination" chosen from a oneof of twelve nullable
 * fields. The nested Layout enum and the field-less NoParam message supply the field types. The
 * companion ADAPTER does all wire work: sizing, forward and reverse encoding, decoding and
 * redaction. CREATOR passes instances through Android Parcels by way of that adapter. Each path,
 * including decode and copy, builds instances through the primary constructor, so the list copy
 * and the oneof check in init always run.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are non-null and default to the proto3 identity values (0, "",
 * CAROUSEL), so an explicit default cannot be told apart from an absent field. The destination
 * fields are nullable so that presence itself carries meaning: pickup_id = 0 is a set destination,
 * while pickup_id = null is no destination. Unknown fields read from the wire are kept and written
 * back out on re-encode.
 */
class BookGroup(

    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "groupId", schemaIndex = 0)
    val group_id: Int = 0,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val name: String = "",
    @field:WireField(tag = 3, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}Layout#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val layout: BookGroup.Layout = BookGroup.Layout.CAROUSEL,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "moreButtonText", schemaIndex = 3)
    val more_button_text: String = "",
    books: List<Book> = emptyList(),
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "gbColorCode", schemaIndex = 5)
    val gb_color_code: String = "",
    @field:WireField(tag = 7, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}NoParam#ADAPTER", jsonName = "readBooks", oneofName = "destination", schemaIndex = 6)
    val read_books: BookGroup.NoParam? = null,
    @field:WireField(tag = 8, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}NoParam#ADAPTER", jsonName = "browsedBooks", oneofName = "destination", schemaIndex = 7)
    val browsed_books: BookGroup.NoParam? = null,
    @field:WireField(tag = 9, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}NoParam#ADAPTER", jsonName = "freeBooks", oneofName = "destination", schemaIndex = 8)
    val free_books: BookGroup.NoParam? = null,
    @field:WireField(tag = 10, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}NoParam#ADAPTER", jsonName = "newBooks", oneofName = "destination", schemaIndex = 9)
    val new_books: BookGroup.NoParam? = null,
    @field:WireField(tag = 11, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}NoParam#ADAPTER", jsonName = "updatedBooks", oneofName = "destination", schemaIndex = 10)
    val updated_books: BookGroup.NoParam? = null,
    @field:WireField(tag = 12, adapter = "jp.co.dorlatia.mechacomic.android.proto.Tag#ADAPTER", jsonName = "taggedBooks", oneofName = "destination", schemaIndex = 11)
    val tagged_books: Tag? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "keywordBooks", oneofName = "destination", schemaIndex = 12)
    val keyword_books: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "inAppWebViewUrl", oneofName = "destination", schemaIndex = 13)
    val in_app_web_view_url: String? = null,
    @field:WireField(tag = 15, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}NoParam#ADAPTER", jsonName = "noDestination", oneofName = "destination", schemaIndex = 14)
    val no_destination: BookGroup.NoParam? = null,
    @field:WireField(tag = 16, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}NoParam#ADAPTER", jsonName = "myAdditionalBooks", oneofName = "destination", schemaIndex = 15)
    val my_additional_books: BookGroup.NoParam? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "pickupId", oneofName = "destination", schemaIndex = 16)
    val pickup_id: Int? = null,
    @field:WireField(tag = 18, adapter = "jp.co.dorlatia.mechacomic.android.proto.BookGroup${'$'}NoParam#ADAPTER", jsonName = "myAdditionalVolumes", oneofName = "destination", schemaIndex = 17)
    val my_additional_volumes: BookGroup.NoParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BookGroup, Nothing>(ADAPTER, unknownFields) {
  // Tag 5 is annotated here rather than on the constructor parameter because the stored list is
  // the result of immutableCopyOf on the argument, not the argument itself.
  @field:WireField(tag = 5, adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 4)
  val books: List<Book> = immutableCopyOf("books", books)

  // Decode also goes through this constructor, so a payload that carries two different destination
  // tags fails to decode. For example, read_books = NoParam() together with pickup_id = 5 counts 2
  // non-null values, and require throws IllegalArgumentException.
  init {
    // The destination fields form a oneof: at most one of them may be set.
    require(countNonNull(read_books, browsed_books, free_books, new_books, updated_books, tagged_books, keyword_books, in_app_web_view_url, no_destination, my_additional_books, pickup_id, my_additional_volumes) <=
        1) {
      "At most one of read_books, browsed_books, free_books, new_books, updated_books, tagged_books, keyword_books, in_app_web_view_url, no_destination, my_additional_books, pickup_id, my_additional_volumes may be non-null"
    }
  }

  // Wire numbers run 0 to 2. CAROUSEL (0) is the proto3 default, so a CAROUSEL layout is never
  // written to the wire and is what a message without tag 3 decodes to.
  enum class Layout(
    override val value: Int,
  ) : WireEnum {
    CAROUSEL(0),
    GRID(1),
    /**
     * The annotation only affects Kotlin callers; fromValue still maps wire value 2 to CARDS, so
     * decoding is unchanged.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin")
    CARDS(2),
    ;

    companion object {
      /**
       * The adapter is built for proto3 with CAROUSEL as its identity value, and it resolves
       * numbers through the companion fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Layout> = object : EnumAdapter<Layout>(
        Layout::class,
        Syntax.PROTO_3,
        CAROUSEL
      ) {
        override fun fromValue(value: Int): Layout? = Layout.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Layout? = when (value) {
        0 -> Layout.CAROUSEL
        1 -> Layout.GRID
        2 -> Layout.CARDS
        else -> null
      }
    }
  }

  // Has no declared fields, so only its presence inside a BookGroup destination carries meaning.
  // Any bytes it does carry are kept as unknown fields.
  class NoParam(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BookGroup.NoParam, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, and it is hidden from Kotlin; use copy to derive changed instances.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality rests only on unknownFields. Two NoParam() instances with empty unknown fields are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NoParam) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hashes the same single value that equals compares, so equal instances hash equally.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints a fixed string whatever unknown fields it holds.
     */
    override fun toString(): String = "NoParam{}"

    fun copy(unknownFields: ByteString = this.unknownFields): BookGroup.NoParam = NoParam(unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BookGroup.NoParam> = object : ProtoAdapter<NoParam>(
        FieldEncoding.LENGTH_DELIMITED, 
        BookGroup.NoParam::class, 
        "type.googleapis.com/proto.BookGroup.NoParam", 
        Syntax.PROTO_3, 
        null, 
        "model/book.proto"
      ) {
        // The body is just the retained unknown bytes, so an empty NoParam has size 0. When it is
        // embedded in BookGroup, encodedSizeWithTag adds the key and the length prefix. At tag 7
        // that is key (7<<3)|2 = 58 in one byte plus length 0 in one byte, 2 bytes in all. At tag
        // 18 the key is 146, which needs a two-byte varint, so 3 bytes.
        override fun encodedSize(`value`: BookGroup.NoParam): Int {
          var size = value.unknownFields.size
          return size
        }

        // With no known fields, encoding just replays the retained unknown bytes. The same holds
        // for the reverse writer below.
        override fun encode(writer: ProtoWriter, `value`: BookGroup.NoParam) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: BookGroup.NoParam) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is known, so every field read goes through readUnknownField and is collected into
        // the ByteString that endMessageAndGetUnknownFields returns.
        override fun decode(reader: ProtoReader): BookGroup.NoParam {
          var unknownFields: ByteString
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          unknownFields = reader.endMessageAndGetUnknownFields(token)
          return BookGroup.NoParam(
            unknownFields = unknownFields
          )
        }

        // Redaction can only drop the unknown bytes, because nothing else exists to hide.
        override fun redact(`value`: BookGroup.NoParam): BookGroup.NoParam = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support reuses ADAPTER for both writing and reading.
      @JvmField
      val CREATOR: Parcelable.Creator<BookGroup.NoParam> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Always throws, and it is hidden from Kotlin; derive changed instances with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares every field, including unknownFields. books compares as a list, so the same Books in
  // a different order are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BookGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (name != other.name) return false
    if (layout != other.layout) return false
    if (more_button_text != other.more_button_text) return false
    if (books != other.books) return false
    if (gb_color_code != other.gb_color_code) return false
    if (read_books != other.read_books) return false
    if (browsed_books != other.browsed_books) return false
    if (free_books != other.free_books) return false
    if (new_books != other.new_books) return false
    if (updated_books != other.updated_books) return false
    if (tagged_books != other.tagged_books) return false
    if (keyword_books != other.keyword_books) return false
    if (in_app_web_view_url != other.in_app_web_view_url) return false
    if (no_destination != other.no_destination) return false
    if (my_additional_books != other.my_additional_books) return false
    if (pickup_id != other.pickup_id) return false
    if (my_additional_volumes != other.my_additional_volumes) return false
    return true
  }

  // Caches the result in the inherited hashCode property, and 0 means "not yet computed". A result
  // that happens to be 0 is therefore recomputed on every call. Each null destination adds 0
  // before the next multiply by 37.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + group_id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + layout.hashCode()
      result = result * 37 + more_button_text.hashCode()
      result = result * 37 + books.hashCode()
      result = result * 37 + gb_color_code.hashCode()
      result = result * 37 + (read_books?.hashCode() ?: 0)
      result = result * 37 + (browsed_books?.hashCode() ?: 0)
      result = result * 37 + (free_books?.hashCode() ?: 0)
      result = result * 37 + (new_books?.hashCode() ?: 0)
      result = result * 37 + (updated_books?.hashCode() ?: 0)
      result = result * 37 + (tagged_books?.hashCode() ?: 0)
      result = result * 37 + (keyword_books?.hashCode() ?: 0)
      result = result * 37 + (in_app_web_view_url?.hashCode() ?: 0)
      result = result * 37 + (no_destination?.hashCode() ?: 0)
      result = result * 37 + (my_additional_books?.hashCode() ?: 0)
      result = result * 37 + (pickup_id?.hashCode() ?: 0)
      result = result * 37 + (my_additional_volumes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Proto3 scalars are always printed, even at their defaults. books appears only when it is
  // non-empty, and destinations appear only when non-null. String values pass through sanitize,
  // and unknownFields is never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """group_id=${group_id}"""
    result += """name=${sanitize(name)}"""
    result += """layout=$layout"""
    result += """more_button_text=${sanitize(more_button_text)}"""
    if (books.isNotEmpty()) result += """books=$books"""
    result += """gb_color_code=${sanitize(gb_color_code)}"""
    if (read_books != null) result += """read_books=$read_books"""
    if (browsed_books != null) result += """browsed_books=$browsed_books"""
    if (free_books != null) result += """free_books=$free_books"""
    if (new_books != null) result += """new_books=$new_books"""
    if (updated_books != null) result += """updated_books=$updated_books"""
    if (tagged_books != null) result += """tagged_books=$tagged_books"""
    if (keyword_books != null) result += """keyword_books=${sanitize(keyword_books)}"""
    if (in_app_web_view_url != null) result += """in_app_web_view_url=${sanitize(in_app_web_view_url)}"""
    if (no_destination != null) result += """no_destination=$no_destination"""
    if (my_additional_books != null) result += """my_additional_books=$my_additional_books"""
    if (pickup_id != null) result += """pickup_id=$pickup_id"""
    if (my_additional_volumes != null) result += """my_additional_volumes=$my_additional_volumes"""
    return result.joinToString(prefix = "BookGroup{", separator = ", ", postfix = "}")
  }

  // The result is built through the constructor, so the oneof check applies. To switch
  // destination, the old one must be nulled in the same call: on an instance with read_books set,
  // copy(pickup_id = 3) throws, while copy(read_books = null, pickup_id = 3) succeeds.
  fun copy(
    group_id: Int = this.group_id,
    name: String = this.name,
    layout: BookGroup.Layout = this.layout,
    more_button_text: String = this.more_button_text,
    books: List<Book> = this.books,
    gb_color_code: String = this.gb_color_code,
    read_books: BookGroup.NoParam? = this.read_books,
    browsed_books: BookGroup.NoParam? = this.browsed_books,
    free_books: BookGroup.NoParam? = this.free_books,
    new_books: BookGroup.NoParam? = this.new_books,
    updated_books: BookGroup.NoParam? = this.updated_books,
    tagged_books: Tag? = this.tagged_books,
    keyword_books: String? = this.keyword_books,
    in_app_web_view_url: String? = this.in_app_web_view_url,
    no_destination: BookGroup.NoParam? = this.no_destination,
    my_additional_books: BookGroup.NoParam? = this.my_additional_books,
    pickup_id: Int? = this.pickup_id,
    my_additional_volumes: BookGroup.NoParam? = this.my_additional_volumes,
    unknownFields: ByteString = this.unknownFields,
  ): BookGroup = BookGroup(group_id, name, layout, more_button_text, books, gb_color_code, read_books, browsed_books, free_books, new_books, updated_books, tagged_books, keyword_books, in_app_web_view_url, no_destination, my_additional_books, pickup_id, my_additional_volumes, unknownFields)

  companion object {
    // The type URL and the schema file path identify the message for Any packing and the schema.
    // The adapter uses LENGTH_DELIMITED because the message is embedded as a length-prefixed
    // field.
    @JvmField
    val ADAPTER: ProtoAdapter<BookGroup> = object : ProtoAdapter<BookGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      BookGroup::class, 
      "type.googleapis.com/proto.BookGroup", 
      Syntax.PROTO_3, 
      null, 
      "model/book.proto"
    ) {
      // Must apply exactly the same skip conditions as encode, or a length prefix written for an
      // enclosing message would not match the bytes that follow. Example: group_id = 300 costs a
      // 1-byte key plus a 2-byte varint (300 needs 9 bits), so 3 bytes.
      override fun encodedSize(`value`: BookGroup): Int {
        var size = value.unknownFields.size
        if (value.group_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.layout != BookGroup.Layout.CAROUSEL) size += BookGroup.Layout.ADAPTER.encodedSizeWithTag(3, value.layout)
        if (value.more_button_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.more_button_text)
        // Each Book is counted with its own tag and length prefix; an empty list adds 0.
        size += Book.ADAPTER.asRepeated().encodedSizeWithTag(5, value.books)
        if (value.gb_color_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.gb_color_code)
        // Destination fields have no identity check. encodedSizeWithTag yields 0 for null and
        // counts any set value, even an empty NoParam or an empty string.
        size += BookGroup.NoParam.ADAPTER.encodedSizeWithTag(7, value.read_books)
        size += BookGroup.NoParam.ADAPTER.encodedSizeWithTag(8, value.browsed_books)
        size += BookGroup.NoParam.ADAPTER.encodedSizeWithTag(9, value.free_books)
        size += BookGroup.NoParam.ADAPTER.encodedSizeWithTag(10, value.new_books)
        size += BookGroup.NoParam.ADAPTER.encodedSizeWithTag(11, value.updated_books)
        size += Tag.ADAPTER.encodedSizeWithTag(12, value.tagged_books)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.keyword_books)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.in_app_web_view_url)
        size += BookGroup.NoParam.ADAPTER.encodedSizeWithTag(15, value.no_destination)
        size += BookGroup.NoParam.ADAPTER.encodedSizeWithTag(16, value.my_additional_books)
        // pickup_id = 0 is still written because it is set. The key (17<<3)|0 = 136 takes 2 bytes
        // and the value takes 1 byte, so 3 bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.pickup_id)
        size += BookGroup.NoParam.ADAPTER.encodedSizeWithTag(18, value.my_additional_volumes)
        return size
      }

      // Writes fields in ascending tag order with unknown fields last. Proto3 scalars equal to
      // their defaults are skipped, while null destinations write nothing through encodeWithTag.
      override fun encode(writer: ProtoWriter, `value`: BookGroup) {
        if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.layout != BookGroup.Layout.CAROUSEL) BookGroup.Layout.ADAPTER.encodeWithTag(writer, 3, value.layout)
        if (value.more_button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.more_button_text)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.books)
        if (value.gb_color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.gb_color_code)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 7, value.read_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 8, value.browsed_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 9, value.free_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 10, value.new_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 11, value.updated_books)
        Tag.ADAPTER.encodeWithTag(writer, 12, value.tagged_books)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.keyword_books)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.in_app_web_view_url)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 15, value.no_destination)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 16, value.my_additional_books)
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.pickup_id)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 18, value.my_additional_volumes)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backward, so fields are emitted in
      // descending tag order with unknown fields first. The finished bytes then match the forward
      // encoder's order.
      override fun encode(writer: ReverseProtoWriter, `value`: BookGroup) {
        writer.writeBytes(value.unknownFields)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 18, value.my_additional_volumes)
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.pickup_id)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 16, value.my_additional_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 15, value.no_destination)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.in_app_web_view_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.keyword_books)
        Tag.ADAPTER.encodeWithTag(writer, 12, value.tagged_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 11, value.updated_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 10, value.new_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 9, value.free_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 8, value.browsed_books)
        BookGroup.NoParam.ADAPTER.encodeWithTag(writer, 7, value.read_books)
        if (value.gb_color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.gb_color_code)
        Book.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.books)
        if (value.more_button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.more_button_text)
        if (value.layout != BookGroup.Layout.CAROUSEL) BookGroup.Layout.ADAPTER.encodeWithTag(writer, 3, value.layout)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id)
      }

      // Locals start at the proto3 defaults and at null, so any tag that is absent leaves its
      // default. If a scalar tag repeats, the last value read wins.
      override fun decode(reader: ProtoReader): BookGroup {
        var group_id: Int = 0
        var name: String = ""
        var layout: BookGroup.Layout = BookGroup.Layout.CAROUSEL
        var more_button_text: String = ""
        val books = mutableListOf<Book>()
        var gb_color_code: String = ""
        var read_books: BookGroup.NoParam? = null
        var browsed_books: BookGroup.NoParam? = null
        var free_books: BookGroup.NoParam? = null
        var new_books: BookGroup.NoParam? = null
        var updated_books: BookGroup.NoParam? = null
        var tagged_books: Tag? = null
        var keyword_books: String? = null
        var in_app_web_view_url: String? = null
        var no_destination: BookGroup.NoParam? = null
        var my_additional_books: BookGroup.NoParam? = null
        var pickup_id: Int? = null
        var my_additional_volumes: BookGroup.NoParam? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> group_id = ProtoAdapter.UINT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            // An unrecognised layout number, for example 7, raises EnumConstantNotFoundException.
            // The value is then stored as an unknown varint field under tag 3, and layout keeps
            // its prior value (CAROUSEL if none was read). Re-encoding writes the 7 back out among
            // the unknown fields.
            3 -> try {
              layout = BookGroup.Layout.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> more_button_text = ProtoAdapter.STRING.decode(reader)
            // Every occurrence of tag 5 appends, so the books keep the order they had on the wire.
            5 -> books.add(Book.ADAPTER.decode(reader))
            6 -> gb_color_code = ProtoAdapter.STRING.decode(reader)
            7 -> read_books = BookGroup.NoParam.ADAPTER.decode(reader)
            8 -> browsed_books = BookGroup.NoParam.ADAPTER.decode(reader)
            9 -> free_books = BookGroup.NoParam.ADAPTER.decode(reader)
            10 -> new_books = BookGroup.NoParam.ADAPTER.decode(reader)
            11 -> updated_books = BookGroup.NoParam.ADAPTER.decode(reader)
            12 -> tagged_books = Tag.ADAPTER.decode(reader)
            13 -> keyword_books = ProtoAdapter.STRING.decode(reader)
            14 -> in_app_web_view_url = ProtoAdapter.STRING.decode(reader)
            15 -> no_destination = BookGroup.NoParam.ADAPTER.decode(reader)
            16 -> my_additional_books = BookGroup.NoParam.ADAPTER.decode(reader)
            17 -> pickup_id = ProtoAdapter.UINT32.decode(reader)
            18 -> my_additional_volumes = BookGroup.NoParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown fields are collected only after the loop ends the message. Passing
        // everything through the constructor runs the oneof check on decoded data.
        return BookGroup(
          group_id = group_id,
          name = name,
          layout = layout,
          more_button_text = more_button_text,
          books = books,
          gb_color_code = gb_color_code,
          read_books = read_books,
          browsed_books = browsed_books,
          free_books = free_books,
          new_books = new_books,
          updated_books = updated_books,
          tagged_books = tagged_books,
          keyword_books = keyword_books,
          in_app_web_view_url = in_app_web_view_url,
          no_destination = no_destination,
          my_additional_books = my_additional_books,
          pickup_id = pickup_id,
          my_additional_volumes = my_additional_volumes,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clears unknown fields and redacts nested messages: each Book, every NoParam destination
      // and the Tag. Strings and numbers, including keyword_books, in_app_web_view_url and
      // pickup_id, are copied unchanged. Because copy keeps the same single non-null destination,
      // the oneof check still passes.
      override fun redact(`value`: BookGroup): BookGroup = value.copy(
        books = value.books.redactElements(Book.ADAPTER),
        read_books = value.read_books?.let(BookGroup.NoParam.ADAPTER::redact),
        browsed_books = value.browsed_books?.let(BookGroup.NoParam.ADAPTER::redact),
        free_books = value.free_books?.let(BookGroup.NoParam.ADAPTER::redact),
        new_books = value.new_books?.let(BookGroup.NoParam.ADAPTER::redact),
        updated_books = value.updated_books?.let(BookGroup.NoParam.ADAPTER::redact),
        tagged_books = value.tagged_books?.let(Tag.ADAPTER::redact),
        no_destination = value.no_destination?.let(BookGroup.NoParam.ADAPTER::redact),
        my_additional_books = value.my_additional_books?.let(BookGroup.NoParam.ADAPTER::redact),
        my_additional_volumes = value.my_additional_volumes?.let(BookGroup.NoParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BookGroup> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serialization version; changing it breaks Java-serialized instances written earlier.
    private const val serialVersionUID: Long = 0L
  }
}
