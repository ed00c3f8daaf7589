/*
 * Holds a list of named tag groups, each carrying its own list of NextTag entries, as two nested
 * proto3 messages with one Wire adapter each. Encoding, decoding and redaction run from the outer
 * adapter, which calls TagGroup.ADAPTER for each group, which in turn calls NextTag.ADAPTER for
 * each entry. Each repeated field is written as one tagged, length-delimited entry per element,
 * and decoding appends elements in the order they arrive. Unknown fields are kept at both levels,
 * and equality depends on them.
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
 * The constructor parameter is not the stored property; tag_groups below is what equals, hashCode,
 * toString and the adapter read.
 */
class TagsView(
  tag_groups: List<TagGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TagsView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.TagsView${'$'}TagGroup#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "tagGroups",
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf under its field name; decode passes its own mutable list
   * through this path as well.
   */
  val tag_groups: List<TagGroup> = immutableCopyOf("tag_groups", tag_groups)

  public fun copy(tag_groups: List<TagGroup> = this.tag_groups, unknownFields: ByteString =
      this.unknownFields): TagsView = TagsView(tag_groups, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TagsView) return false
    if (unknownFields != other.unknownFields) return false
    if (tag_groups != other.tag_groups) return false
    return true
  }

  /**
   * The hash is cached in the inherited slot and built over the whole group list, so it covers
   * every nested TagGroup and NextTag.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag_groups.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty group list is left out, so an empty view prints as "TagsView{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (tag_groups.isNotEmpty()) result += """tag_groups=$tag_groups"""
    return result.joinToString(prefix = "TagsView{", separator = ", ", postfix = "}")
  }

  // No builder is generated for this message.
  @Deprecated(message = "Builders are not supported")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * name follows proto3 omit-identity rules, so an empty name is never encoded; next_tags is
   * repeated and can be empty.
   */
  public class TagGroup(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY,
    )
    val name: String = "",
    next_tags: List<NextTag> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TagGroup, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.NextTag#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "nextTags",
      schemaIndex = 1,
    )
    val next_tags: List<NextTag> = immutableCopyOf("next_tags", next_tags)

    public fun copy(
      name: String = this.name,
      next_tags: List<NextTag> = this.next_tags,
      unknownFields: ByteString = this.unknownFields,
    ): TagGroup = TagGroup(name, next_tags, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TagGroup) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (next_tags != other.next_tags) return false
      return true
    }

    // Combines unknownFields, name and next_tags in that order with multiplier 37, cached as in
    // TagsView.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + next_tags.hashCode()
        super.hashCode = result
      }
      return result
    }

    // name is always printed through sanitize, even when empty, while next_tags is printed only
    // when non-empty.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """name=${sanitize(name)}"""
      if (next_tags.isNotEmpty()) result += """next_tags=$next_tags"""
      return result.joinToString(prefix = "TagGroup{", separator = ", ", postfix = "}")
    }

    // No builder is generated for this message.
    @Deprecated(message = "Builders are not supported")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TagGroup> = object : ProtoAdapter<TagGroup>(
        FieldEncoding.LENGTH_DELIMITED, 
        TagGroup::class, 
        "type.googleapis.com/proto.TagsView.TagGroup", 
        Syntax.PROTO_3, 
        null, 
        "view/tagsView.proto"
      ) {
        // No emptiness check is needed for the repeated field, because an empty list adds 0. For
        // example, name "x" plus two NextTags of 3 encoded bytes each gives 3 + (1 + 1 + 3) × 2 =
        // 13 bytes, plus unknownFields.
        public override fun encodedSize(`value`: TagGroup): Int {
          var size = value.unknownFields.size
          if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += NextTag.ADAPTER.asRepeated().encodedSizeWithTag(2, value.next_tags)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: TagGroup): Unit {
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          NextTag.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.next_tags)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse order puts the list before name in the calls, so the output still reads
        // name, then next_tags, then unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: TagGroup): Unit {
          writer.writeBytes(value.unknownFields)
          NextTag.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.next_tags)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // Each tag-2 occurrence decodes one NextTag and appends it, so entries keep their wire
        // order; a repeated tag 1 keeps only the last name.
        public override fun decode(reader: ProtoReader): TagGroup {
          var name: String = ""
          val next_tags = mutableListOf<NextTag>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> next_tags.add(NextTag.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return TagGroup(
            name = name,
            next_tags = next_tags,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses: every NextTag is redacted with its own adapter, and this group's
        // unknown bytes are dropped.
        public override fun redact(`value`: TagGroup): TagGroup = value.copy(
          next_tags = value.next_tags.redactElements(NextTag.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<TagGroup> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TagsView> = object : ProtoAdapter<TagsView>(
      FieldEncoding.LENGTH_DELIMITED, 
      TagsView::class, 
      "type.googleapis.com/proto.TagsView", 
      Syntax.PROTO_3, 
      null, 
      "view/tagsView.proto"
    ) {
      // Each group counts its own key, length prefix and encoded body; an empty list contributes
      // nothing.
      public override fun encodedSize(`value`: TagsView): Int {
        var size = value.unknownFields.size
        size += TagGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tag_groups)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TagsView): Unit {
        TagGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tag_groups)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TagsView): Unit {
        writer.writeBytes(value.unknownFields)
        TagGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tag_groups)
      }

      // Groups are decoded one per tag-1 entry and appended in arrival order; everything else goes
      // into unknownFields.
      public override fun decode(reader: ProtoReader): TagsView {
        val tag_groups = mutableListOf<TagGroup>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tag_groups.add(TagGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TagsView(
          tag_groups = tag_groups,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes here and, through TagGroup.ADAPTER, in each group and its NextTags.
      public override fun redact(`value`: TagsView): TagsView = value.copy(
        tag_groups = value.tag_groups.redactElements(TagGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the view travel in an Android Parcel, using ADAPTER for its contents.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TagsView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
