/*
 * Carries a coin count and a list of Notice messages, and ADAPTER turns them into protobuf bytes
 * and back. Decode fills tags 1 and 2 and keeps any other tag in unknownFields, which both encode
 * methods append again. CREATOR backs Android parceling with the same encoding, and copy derives
 * changed instances.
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
import okio.ByteString

/**
 * coin is a protobuf uint32 held in a Kotlin Int, so a wire value of 2^31 or more reads as
 * negative. Because 0 is omitted on the wire, a missing coin and a zero coin decode alike.
 */
public class MyPageView(
  /**
   * 所持コイン
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val coin: Int = 0,
  notices: List<Notice> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MyPageView, Nothing>(ADAPTER, unknownFields) {
  /**
   * お知らせ
   */
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Notice#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val notices: List<Notice> = immutableCopyOf("notices", notices)

  @Deprecated(
    message =
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Besides coin and notices, the retained unknown bytes must match for two views to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MyPageView) return false
    if (unknownFields != other.unknownFields) return false
    if (coin != other.coin) return false
    if (notices != other.notices) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode, where 0 means not computed. Each field is folded in as
   * result * 37 plus that field's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + coin.hashCode()
      result = result * 37 + notices.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * coin is always printed and notices only when non-empty, so a default view prints
   * MyPageView{coin=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """coin=$coin"""
    if (notices.isNotEmpty()) result += """notices=$notices"""
    return result.joinToString(prefix = "MyPageView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    coin: Int = this.coin,
    notices: List<Notice> = this.notices,
    unknownFields: ByteString = this.unknownFields,
  ): MyPageView = MyPageView(coin, notices, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MyPageView> = object : ProtoAdapter<MyPageView>(
      FieldEncoding.LENGTH_DELIMITED, 
      MyPageView::class, 
      "type.googleapis.com/proto.MyPageView", 
      Syntax.PROTO_3, 
      null, 
      "view/myMenuView.proto"
    ) {
      // The total must match what encode writes. For example, coin 5 with no notices and no
      // unknown bytes gives 2: one key byte for field 1 plus one varint byte.
      override fun encodedSize(`value`: MyPageView): Int {
        var size = value.unknownFields.size
        if (value.coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.coin)
        size += Notice.ADAPTER.asRepeated().encodedSizeWithTag(2, value.notices)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MyPageView) {
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.coin)
        Notice.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.notices)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, because ReverseProtoWriter builds the output back to
      // front.
      override fun encode(writer: ReverseProtoWriter, `value`: MyPageView) {
        writer.writeBytes(value.unknownFields)
        Notice.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.notices)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.coin)
      }

      // Unset fields keep their defaults (0 and an empty list). A later tag 1 overwrites an
      // earlier one, and each tag 2 adds one Notice in arrival order.
      override fun decode(reader: ProtoReader): MyPageView {
        var coin: Int = 0
        val notices = mutableListOf<Notice>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> coin = ProtoAdapter.UINT32.decode(reader)
            2 -> notices.add(Notice.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MyPageView(
          coin = coin,
          notices = notices,
          unknownFields = unknownFields
        )
      }

      // coin is kept as is, each Notice goes through its own redaction, and unknown bytes are
      // cleared.
      override fun redact(`value`: MyPageView): MyPageView = value.copy(
        notices = value.notices.redactElements(Notice.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MyPageView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
