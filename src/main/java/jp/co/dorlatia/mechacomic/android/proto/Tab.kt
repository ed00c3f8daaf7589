/*
 * Describes a proto3 tab with an unsigned id, a name, a TabType and a Source, together with Wire
 * adapters for the message and both enums. Every field has a default (0, "", NONE, STANDARD) that
 * is left out when encoding and restored when decoding, so an all-default Tab encodes to just its
 * unknown bytes. Enum numbers the adapters don't recognise are not lost: decode stores them as
 * unknown varint fields, so they survive re-encoding. ADAPTER is the only byte path and also backs
 * CREATOR, and equality and a cached hash cover all four fields plus unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Tab(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab${'$'}TabType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val type: Tab.TabType = Tab.TabType.NONE,
  @field:WireField(
    tag = 4,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab${'$'}Source#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val source: Tab.Source = Tab.Source.STANDARD,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Tab, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are not available",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tab) return false
    // Unknown bytes take part in equality, including enum values that decode could not map.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed yet, so a true
    // hash of 0 gets recomputed each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + source.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // id and the enum names print as they are, while only name goes through sanitize.
    result += "id=$id"
    result += "name=${sanitize(name)}"
    result += "type=$type"
    result += "source=$source"
    return result.joinToString(prefix = "Tab{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Int = this.id,
    name: String = this.name,
    type: Tab.TabType = this.type,
    source: Tab.Source = this.source,
    unknownFields: ByteString = this.unknownFields
  ): Tab = Tab(id, name, type, source, unknownFields)

  /**
   * The wire numbers are 0–2, and NONE (0) is the default that encode omits.
   */
  enum class TabType(
    override val `value`: Int
  ) : WireEnum {
    NONE(0),
    /**
     * ジャンル
     */
    GENRE(1),
    TAG(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TabType> = object : EnumAdapter<TabType>(
        TabType::class, 
        Syntax.PROTO_3,
        NONE
      ) {
        // When fromValue returns null, decode raises EnumConstantNotFoundException, which the
        // message adapter catches.
        override fun fromValue(`value`: Int): TabType? = TabType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): TabType? = when (value) {
        0 -> NONE
        1 -> GENRE
        2 -> TAG
        else -> null
      }
    }
  }

  enum class Source(
    override val `value`: Int
  ) : WireEnum {
    STANDARD(0),
    DAILY_TRENDING(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Source> = object : EnumAdapter<Source>(
        Source::class, 
        Syntax.PROTO_3,
        STANDARD
      ) {
        override fun fromValue(`value`: Int): Source? = Source.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Source? = when (value) {
        0 -> STANDARD
        1 -> DAILY_TRENDING
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Tab> = object : ProtoAdapter<Tab>(
      FieldEncoding.LENGTH_DELIMITED, 
      Tab::class, 
      "type.googleapis.com/proto.Tab", 
      Syntax.PROTO_3, 
      null, 
      "model/tab.proto"
    ) {
      // Each field counts only when it differs from its default. For example, Tab(id = 5, name =
      // "ab") needs 1 tag + 1 varint byte for the id and 1 + 1 + 2 for the name, 6 bytes in total.
      override fun encodedSize(value: Tab): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.type != Tab.TabType.NONE) size +=
            Tab.TabType.ADAPTER.encodedSizeWithTag(3, value.type)
        if (value.source != Tab.Source.STANDARD) size +=
            Tab.Source.ADAPTER.encodedSizeWithTag(4, value.source)
        return size
      }

      // The default checks here must match those in encodedSize, or the declared size and the
      // written bytes would disagree.
      override fun encode(writer: ProtoWriter, value: Tab) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.type != Tab.TabType.NONE) Tab.TabType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.source != Tab.Source.STANDARD) Tab.Source.ADAPTER.encodeWithTag(writer, 4,
            value.source)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order puts the unknown bytes last and tag 1 first in the final output, matching
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Tab) {
        writer.writeBytes(value.unknownFields)
        if (value.source != Tab.Source.STANDARD) Tab.Source.ADAPTER.encodeWithTag(writer, 4,
            value.source)
        if (value.type != Tab.TabType.NONE) Tab.TabType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Tab {
        // Locals start at the defaults, so any tag that is absent leaves its default in place.
        var id: Int = 0
        var name: String = ""
        var type: Tab.TabType = Tab.TabType.NONE
        var source: Tab.Source = Tab.Source.STANDARD
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            // An unknown type number, such as 7, keeps type at its current value and records 7 as
            // a varint under tag 3, so it is written again on re-encode.
            3 -> try {
              type = Tab.TabType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Unknown source numbers get the same treatment, stored under tag 4.
            4 -> try {
              source = Tab.Source.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Tab(
          id = id,
          name = name,
          type = type,
          source = source,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes, including kept enum numbers, and leaves id, name,
      // type and source unchanged.
      override fun redact(value: Tab): Tab = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel data is the ADAPTER encoding, so default fields take no space in a parcel either.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Tab> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
