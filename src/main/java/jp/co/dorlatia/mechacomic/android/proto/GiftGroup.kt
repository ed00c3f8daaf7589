/*
 * Models one immutable protocol buffer message for a group of gifts: a name, a Layout choice, the
 * text for the more button, the gift list, a gb_color_code string and an optional url in the
 * destination oneof. It also provides the Wire adapter and the Android Parcelable creator. Bytes
 * come in through ADAPTER.decode, which starts from defaults, fills fields tag by tag and then
 * calls the constructor. The constructor stores an unmodifiable copy of the gifts. encodedSize and
 * both encode methods skip each proto3 scalar equal to its default, so the three must keep
 * identical skip rules.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * ギフトのグループ
 */
class GiftGroup(
  /**
   * グループ名
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.GiftGroup${'$'}Layout#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val layout: Layout = Layout.CAROUSEL,
  /**
   * もっとボタンのテキスト
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "moreButtonText",
    schemaIndex = 2
  )
  val more_button_text: String = "",
  gifts: List<Gift> = emptyList(),
  /**
   * GBカラーコード
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "gbColorCode",
    schemaIndex = 4
  )
  val gb_color_code: String = "",
  /**
   * 遷移先URL
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "destination",
    schemaIndex = 5
  )
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GiftGroup, Nothing>(ADAPTER, unknownFields) {
  /**
   * ギフトのリスト
   */
  @field:WireField(
    tag = 4,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Gift#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  /**
   * Wire's immutableCopyOf gives this field its own unmodifiable list, so the mutable list that
   * decode builds, or any list a caller passes in, is never shared with the message.
   */
  val gifts: List<Gift> = immutableCopyOf("gifts", gifts)

  /**
   * レイアウトを決める enum
   */
  enum class Layout(
    override val value: Int
  ) : WireEnum {
    /**
     * カルーセル
     */
    CAROUSEL(0),
    /**
     * グリッド
     */
    GRID(1)
    ;

    companion object {
      /**
       * CAROUSEL is the identity value here, matching the number 0 that encode and encodedSize
       * skip for the layout field.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Layout> = object : EnumAdapter<Layout>(
        Layout::class,
        Syntax.PROTO_3,
        CAROUSEL
      ) {
        // Delegates to the companion lookup; when it returns null, EnumAdapter throws
        // EnumConstantNotFoundException, which decode catches at tag 2.
        override fun fromValue(value: Int): Layout? = Layout.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Layout? = when (value) {
        0 -> CAROUSEL
        1 -> GRID
        else -> null
      }
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws, so changes are made through copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The preserved unknown bytes are compared first, so two groups with equal known fields but
   * different unknown fields are not equal; gifts compare in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (layout != other.layout) return false
    if (more_button_text != other.more_button_text) return false
    if (gifts != other.gifts) return false
    if (gb_color_code != other.gb_color_code) return false
    if (url != other.url) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not yet computed. Each step multiplies by
   * 37 and adds the next field's hash, and a null url adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + layout.hashCode()
      result = result * 37 + more_button_text.hashCode()
      result = result * 37 + gifts.hashCode()
      result = result * 37 + gb_color_code.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize; gifts are printed only when the list is non-empty, and
   * url only when it is set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """layout=$layout"""
    result += """more_button_text=${sanitize(more_button_text)}"""
    if (gifts.isNotEmpty()) result += """gifts=$gifts"""
    result += """gb_color_code=${sanitize(gb_color_code)}"""
    url?.let { result += """url=${sanitize(it)}""" }
    return result.joinToString(prefix = "GiftGroup{", separator = ", ", postfix = "}")
  }

  /**
   * Builds the copy through the primary constructor, so a replacement gifts list is copied into an
   * unmodifiable list again.
   */
  fun copy(
    name: String = this.name,
    layout: Layout = this.layout,
    more_button_text: String = this.more_button_text,
    gifts: List<Gift> = this.gifts,
    gb_color_code: String = this.gb_color_code,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields
  ): GiftGroup = GiftGroup(name, layout, more_button_text, gifts, gb_color_code, url, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Adapter for proto3 messages, registered with the type URL and the source path
    // model/gift.proto; CREATOR and the base class both encode through it.
    @JvmField
    val ADAPTER: ProtoAdapter<GiftGroup> = object : ProtoAdapter<GiftGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftGroup::class, 
      "type.googleapis.com/proto.GiftGroup", 
      Syntax.PROTO_3, 
      null, 
      "model/gift.proto"
    ) {
      // Must mirror encode exactly, because this size becomes the length prefix when the group is
      // nested in another message.
      override fun encodedSize(value: GiftGroup): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.layout != Layout.CAROUSEL) size += Layout.ADAPTER.encodedSizeWithTag(2, value.layout)
        if (value.more_button_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.more_button_text)
        // Each gift is counted with its own tag and length prefix; an empty list adds 0.
        size += Gift.ADAPTER.asRepeated().encodedSizeWithTag(4, value.gifts)
        if (value.gb_color_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.gb_color_code)
        // url is not compared with the empty string because it belongs to a oneof. A null url adds
        // 0, but a url set to an empty string is still counted and written, so a set oneof stays
        // distinct from an unset one.
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.url)
        return size
      }

      // Fields are written in ascending tag order. Unknown fields are appended last, so they
      // survive a decode and encode round trip.
      override fun encode(writer: ProtoWriter, value: GiftGroup) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.layout != Layout.CAROUSEL) Layout.ADAPTER.encodeWithTag(writer, 2, value.layout)
        if (value.more_button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.more_button_text)
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.gifts)
        if (value.gb_color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.gb_color_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the fields are written in the
      // opposite order, unknown fields first and tag 1 last, to give the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GiftGroup) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url)
        if (value.gb_color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.gb_color_code)
        Gift.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.gifts)
        if (value.more_button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.more_button_text)
        if (value.layout != Layout.CAROUSEL) Layout.ADAPTER.encodeWithTag(writer, 2, value.layout)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Starts from the proto3 defaults, so any tag that is missing keeps its default. When a
      // scalar tag repeats, the last value wins. Tag 4 appends each gift in arrival order.
      override fun decode(reader: ProtoReader): GiftGroup {
        var name: String = ""
        var layout: Layout = Layout.CAROUSEL
        var more_button_text: String = ""
        val gifts = mutableListOf<Gift>()
        var gb_color_code: String = ""
        var url: String? = null
        // forEachTag collects the bytes from readUnknownField and addUnknownField and returns
        // them, and they become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              layout = Layout.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A layout number with no constant, such as 5, leaves layout at CAROUSEL. The number
              // is kept as a varint unknown field, so encoding the message again does not lose it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> more_button_text = ProtoAdapter.STRING.decode(reader)
            4 -> gifts.add(Gift.ADAPTER.decode(reader))
            5 -> gb_color_code = ProtoAdapter.STRING.decode(reader)
            6 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftGroup(
          name = name,
          layout = layout,
          more_button_text = more_button_text,
          gifts = gifts,
          gb_color_code = gb_color_code,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Only gifts and unknown fields change. Each gift is redacted through Gift.ADAPTER and
      // unknown fields become ByteString.EMPTY, while name, url and the rest stay as they are.
      override fun redact(value: GiftGroup): GiftGroup = value.copy(
        gifts = value.gifts.redactElements(Gift.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the message by encoding it through ADAPTER and rebuilds it by decoding, so
    // Parcelable support follows the proto format.
    @JvmField
    val CREATOR: Parcelable.Creator<GiftGroup> = AndroidMessage.newCreator(ADAPTER)
  }
}
