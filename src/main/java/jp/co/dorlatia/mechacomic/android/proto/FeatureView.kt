/*
 * Holds a proto3 message made of a numeric id, a title, an optional Banner, a description and an
 * ordered list of FeaturedBook entries, and turns it into protobuf bytes and back through the
 * companion ADAPTER. Decoding walks the tags, leaves absent fields at their defaults and appends
 * each tag-5 record to the list. Tags it does not recognize are kept as unknownFields, and
 * encoding writes them back. Encoding skips a 0 id, empty strings and a null banner, and
 * encodedSize applies the same skips so that its count matches the bytes written. Parcelable
 * support comes from CREATOR, which reuses ADAPTER.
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
 * equals, hashCode, toString, copy and every adapter method each list the same five fields, so
 * adding a field means updating all of them.
 */
public class FeatureView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val banner: Banner? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val description: String = "",
  featured_books: List<FeaturedBook> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FeatureView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.FeaturedBook#ADAPTER",
    schemaIndex = 4,
    label = WireField.Label.REPEATED,
    jsonName = "featuredBooks",
  )
  /**
   * The list is stored through immutableCopyOf rather than taken from the constructor parameter
   * directly, and every other member reads this property.
   */
  val featured_books: List<FeaturedBook> = immutableCopyOf("featured_books", featured_books)

  @Deprecated(message = "Builders are not available in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeatureView) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (banner != other.banner) return false
    if (description != other.description) return false
    if (featured_books != other.featured_books) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached in the message's hashCode field.
    var result = super.hashCode
    // A cached 0 means the hash has not been computed yet, so a message whose hash really comes
    // out as 0 recomputes it on each call and gets the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 + fieldHash in declaration order, and a null banner
      // adds 0.
      result = result * 37 + id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + (banner?.hashCode() ?: 0)
      result = result * 37 + description.hashCode()
      result = result * 37 + featured_books.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """title=${sanitize(title)}"""
    // id, title and description are always printed, while banner and featured_books appear only
    // when they are non-null or non-empty.
    if (banner != null) result += """banner=$banner"""
    result += """description=${sanitize(description)}"""
    if (featured_books.isNotEmpty()) result += """featured_books=$featured_books"""
    return result.joinToString(prefix = "FeatureView{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep this instance's values, and redact relies on this to replace
   * only selected fields.
   */
  public fun copy(
    id: Int = this.id,
    title: String = this.title,
    banner: Banner? = this.banner,
    description: String = this.description,
    featured_books: List<FeaturedBook> = this.featured_books,
    unknownFields: ByteString = this.unknownFields,
  ): FeatureView = FeatureView(id, title, banner, description, featured_books, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FeatureView> = object : ProtoAdapter<FeatureView>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeatureView::class, 
      "type.googleapis.com/proto.FeatureView", 
      Syntax.PROTO_3, 
      null, 
      "view/featureView.proto"
    ) {
      // The count starts from the unknown bytes because encode appends them unchanged, and each
      // skip below matches a skip in encode.
      public override fun encodedSize(`value`: FeatureView): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.banner != null) size += Banner.ADAPTER.encodedSizeWithTag(3, value.banner)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
        size += FeaturedBook.ADAPTER.asRepeated().encodedSizeWithTag(5, value.featured_books)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FeatureView) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 3, value.banner)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        FeaturedBook.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.featured_books)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the fields go in the opposite order
      // (unknown bytes first, tag 1 last) to give the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: FeatureView) {
        writer.writeBytes(value.unknownFields)
        FeaturedBook.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.featured_books)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 3, value.banner)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // The locals start at the proto3 defaults, so a tag missing from the input leaves its field
      // at 0, "" or null.
      public override fun decode(reader: ProtoReader): FeatureView {
        var id: Int = 0
        var title: String = ""
        var banner: Banner? = null
        var description: String = ""
        val featured_books = mutableListOf<FeaturedBook>()
        // forEachTag returns the bytes of the fields passed to readUnknownField. If tags 1 to 4
        // appear more than once, the last value replaces the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> banner = Banner.ADAPTER.decode(reader)
            4 -> description = ProtoAdapter.STRING.decode(reader)
            // Each tag-5 occurrence adds one entry, so the list keeps the order of the wire.
            5 -> featured_books.add(FeaturedBook.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FeatureView(
          id = id,
          title = title,
          banner = banner,
          description = description,
          featured_books = featured_books,
          unknownFields = unknownFields
        )
      }

      // Redaction goes down into the banner and into each featured book and drops the unknown
      // bytes, while id, title and description are kept unchanged.
      public override fun redact(`value`: FeatureView): FeatureView = value.copy(
        banner = value.banner?.let(Banner.ADAPTER::redact),
        featured_books = value.featured_books.redactElements(FeaturedBook.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parcelled instance carries the same bytes as its
    // protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<FeatureView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
