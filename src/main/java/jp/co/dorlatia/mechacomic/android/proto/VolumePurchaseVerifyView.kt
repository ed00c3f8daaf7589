/*
 * Holds a proto3 view message made of an optional book, a list of volumes, three unsigned counts
 * and two strings, and supplies the Wire adapter that sizes, writes, reads and redacts it.
 * Decoding walks tags in arrival order, fills local defaults and hands them to the constructor.
 * Encoding leaves out any scalar equal to its default, so a zero or empty field decodes back as
 * the same default. The Parcelable creator at the end reuses the adapter, and equals, hashCode and
 * toString all cover the same seven fields.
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
 * Fields labelled OMIT_IDENTITY are left off the wire when they hold null, 0 or an empty string.
 * The volume constructor parameter is a plain argument rather than a property so that it can be
 * copied into the immutable property declared in the body.
 */
class VolumePurchaseVerifyView(
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val book: Book? = null,
  volume: List<Volume> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val price: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val coin: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "basePrice",
    schemaIndex = 4
  )
  val base_price: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "appDriverPushRewardApiUrl",
    schemaIndex = 5
  )
  val app_driver_push_reward_api_url: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "webServerFetchFailedText",
    schemaIndex = 6
  )
  val web_server_fetch_failed_text: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VolumePurchaseVerifyView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Volume#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * The caller's list is copied here, so the mutable list that decode fills cannot change this
   * message afterwards.
   */
  val volume: List<Volume> = immutableCopyOf("volume", volume)

  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part in equality. Two messages with the same known fields but different
   * unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VolumePurchaseVerifyView) return false
    if (unknownFields != other.unknownFields) return false
    if (book != other.book) return false
    if (volume != other.volume) return false
    if (price != other.price) return false
    if (coin != other.coin) return false
    if (base_price != other.base_price) return false
    if (app_driver_push_reward_api_url != other.app_driver_push_reward_api_url) return false
    if (web_server_fetch_failed_text != other.web_server_fetch_failed_text) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not yet computed
    var result = super.hashCode
    // Each step multiplies the running value by 37 and adds the next field's hash, following the
    // same field order as equals. A missing book contributes 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (book?.hashCode() ?: 0)
      result = result * 37 + volume.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + coin.hashCode()
      result = result * 37 + base_price.hashCode()
      result = result * 37 + app_driver_push_reward_api_url.hashCode()
      result = result * 37 + web_server_fetch_failed_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Book and volume are listed only when present. The five scalars are always listed, even at
   * their defaults, and the two strings pass through sanitize before they are joined.
   */
  override fun toString(): String {
    val result = ArrayList<String>()
    if (book != null) result += """book=$book"""
    if (volume.isNotEmpty()) result += """volume=$volume"""
    result += """price=$price"""
    result += """coin=$coin"""
    result += """base_price=$base_price"""
    result += """app_driver_push_reward_api_url=${sanitize(app_driver_push_reward_api_url)}"""
    result += """web_server_fetch_failed_text=${sanitize(web_server_fetch_failed_text)}"""
    return result.joinToString(prefix = "VolumePurchaseVerifyView{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is left out keeps this message's value. The result is built through the
   * constructor again, so the volume list is copied once more.
   */
  fun copy(
    book: Book? = this.book,
    volume: List<Volume> = this.volume,
    price: Int = this.price,
    coin: Int = this.coin,
    base_price: Int = this.base_price,
    app_driver_push_reward_api_url: String = this.app_driver_push_reward_api_url,
    web_server_fetch_failed_text: String = this.web_server_fetch_failed_text,
    unknownFields: ByteString = this.unknownFields,
  ): VolumePurchaseVerifyView = VolumePurchaseVerifyView(book, volume, price, coin, base_price,
      app_driver_push_reward_api_url, web_server_fetch_failed_text, unknownFields)

  companion object {
    // LENGTH_DELIMITED encoding lets this message be nested as a field inside other messages,
    // where it is written with a length prefix.
    @JvmField
    public val ADAPTER: ProtoAdapter<VolumePurchaseVerifyView> = object :
        ProtoAdapter<VolumePurchaseVerifyView>(
      FieldEncoding.LENGTH_DELIMITED, 
      VolumePurchaseVerifyView::class, 
      "type.googleapis.com/proto.VolumePurchaseVerifyView",
      Syntax.PROTO_3, 
      null, 
      "view/volumePurchaseVerifyView.proto"
    ) {
      // This must follow the same skip rules as both encode methods, because it supplies the
      // length prefix when the message is nested. For example, price 120 with every other field at
      // its default gives one key byte plus one varint byte, for a size of 2.
      override fun encodedSize(value: VolumePurchaseVerifyView): Int {
        var size = value.unknownFields.size
        if (value.book != null) size += Book.ADAPTER.encodedSizeWithTag(1, value.book)
        // No check is needed here, because an empty list adds zero bytes. Each element is sized
        // with its own tag 2 and length.
        size += Volume.ADAPTER.asRepeated().encodedSizeWithTag(2, value.volume)
        if (value.price != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.price)
        if (value.coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.coin)
        if (value.base_price != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.base_price)
        if (value.app_driver_push_reward_api_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_driver_push_reward_api_url)
        if (value.web_server_fetch_failed_text != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.web_server_fetch_failed_text)
        return size
      }

      // Fields are written in ascending tag order. Unknown fields are appended last, so bytes this
      // adapter does not recognise survive a decode followed by a re-encode.
      override fun encode(writer: ProtoWriter, value: VolumePurchaseVerifyView) {
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
        Volume.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.volume)
        if (value.price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.coin)
        if (value.base_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.base_price)
        if (value.app_driver_push_reward_api_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.app_driver_push_reward_api_url)
        if (value.web_server_fetch_failed_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.web_server_fetch_failed_text)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each write, so fields go in from tag 7 down to tag 1 with
      // unknown fields first. The finished bytes then match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: VolumePurchaseVerifyView) {
        writer.writeBytes(value.unknownFields)
        if (value.web_server_fetch_failed_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.web_server_fetch_failed_text)
        if (value.app_driver_push_reward_api_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.app_driver_push_reward_api_url)
        if (value.base_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.base_price)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.coin)
        if (value.price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price)
        Volume.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.volume)
        if (value.book != null) Book.ADAPTER.encodeWithTag(writer, 1, value.book)
      }

      // Locals start at the same defaults as the constructor, so any tag missing from the input
      // leaves its field at that default.
      override fun decode(reader: ProtoReader): VolumePurchaseVerifyView {
        var book: Book? = null
        val volume = mutableListOf<Volume>()
        var price: Int = 0
        var coin: Int = 0
        var base_price: Int = 0
        var app_driver_push_reward_api_url: String = ""
        var web_server_fetch_failed_text: String = ""
        // A repeated scalar or book tag replaces the earlier value, while each tag-2 record
        // appends another volume. Unrecognised tags are read by readUnknownField and gathered by
        // forEachTag into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> book = Book.ADAPTER.decode(reader)
            2 -> volume.add(Volume.ADAPTER.decode(reader))
            3 -> price = ProtoAdapter.UINT32.decode(reader)
            4 -> coin = ProtoAdapter.UINT32.decode(reader)
            5 -> base_price = ProtoAdapter.UINT32.decode(reader)
            6 -> app_driver_push_reward_api_url = ProtoAdapter.STRING.decode(reader)
            7 -> web_server_fetch_failed_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable volume list into its immutable form.
        return VolumePurchaseVerifyView(
          book = book,
          volume = volume,
          price = price,
          coin = coin,
          base_price = base_price,
          app_driver_push_reward_api_url = app_driver_push_reward_api_url,
          web_server_fetch_failed_text = web_server_fetch_failed_text,
          unknownFields = unknownFields
        )
      }

      // Numbers and strings are kept as they are. The nested book and volume elements are redacted
      // through their own adapters, and unknown fields are replaced with ByteString.EMPTY.
      override fun redact(value: VolumePurchaseVerifyView): VolumePurchaseVerifyView =
          value.copy(
        book = value.book?.let(Book.ADAPTER::redact),
        volume = value.volume.redactElements(Volume.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // This value is fixed at 0 for Java serialization of the message.
    private const val serialVersionUID: Long = 0L

    // Parceling goes through ADAPTER, so a message sent through a Parcel is encoded to protobuf
    // bytes and decoded back on the other side.
    @JvmField
    public val CREATOR: Parcelable.Creator<VolumePurchaseVerifyView> = AndroidMessage.newCreator(ADAPTER)
  }
}
