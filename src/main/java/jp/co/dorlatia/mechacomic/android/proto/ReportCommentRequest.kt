/*
 * Defines the request message that reports one comment, with a required unsigned comment number, a
 * required reasons string and an optional description, and the Wire adapter that turns it into and
 * out of protobuf bytes. The companion ADAPTER does all the wire work: encodedSize and the two
 * encode overloads write tags 1 to 3 plus any preserved unknown bytes, and decode rebuilds an
 * instance, rejecting input that lacks a required tag. The nested ReportReason enum maps numeric
 * reason codes to constants. CREATOR lets Android parcel the message through that same adapter.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Required fields are non-null constructor parameters. The description is the only optional field
 * and defaults to null. unknownFields holds the bytes of tags this class does not declare, so they
 * are written back out unchanged when the message is encoded again.
 */
public class ReportCommentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val comment_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val report_reasons_split_with_comma: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReportCommentRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only be made through the constructor or copy.
   */
  @Deprecated(message = "Builders are only available in a javaInterop build")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The preserved unknown bytes take part in equality, so a decoded message that carried an extra
   * tag is not equal to one built with the same three field values.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportCommentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (comment_id != other.comment_id) return false
    if (report_reasons_split_with_comma != other.report_reasons_split_with_comma) return false
    if (description != other.description) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A combined
   * hash that happens to be 0 is therefore recomputed on every call. A null description
   * contributes 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + comment_id.hashCode()
      result = result * 37 + report_reasons_split_with_comma.hashCode()
      result = result * 37 + (description?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """comment_id=$comment_id"""
    result += """report_reasons_split_with_comma=${sanitize(report_reasons_split_with_comma)}"""
    // A null description is left out of the text entirely rather than printed as null.
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "ReportCommentRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    comment_id: Int = this.comment_id,
    report_reasons_split_with_comma: String = this.report_reasons_split_with_comma,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields,
  ): ReportCommentRequest = ReportCommentRequest(comment_id, report_reasons_split_with_comma,
      description, unknownFields)

  /**
   * The codes are not contiguous: 0 to 4, then 99.
   */
  public enum class ReportReason(
    override val `value`: Int,
  ) : WireEnum {
    REASON_OFF_TOPIC(0),
    REASON_UNRELATED(1),
    REASON_SECRET(2),
    REASON_SPAM(3),
    REASON_ABUSIVE(4),
    REASON_OTHER(99),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ReportReason> = object : EnumAdapter<ReportReason>(
        ReportReason::class,
        Syntax.PROTO_2,
        REASON_OFF_TOPIC
      ) {
        public override fun fromValue(`value`: Int): ReportReason? = ReportReason.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ReportReason? = when (value) {
        0 -> REASON_OFF_TOPIC
        1 -> REASON_UNRELATED
        2 -> REASON_SECRET
        3 -> REASON_SPAM
        4 -> REASON_ABUSIVE
        99 -> REASON_OTHER
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportCommentRequest> = object :
        ProtoAdapter<ReportCommentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportCommentRequest::class, 
      "type.googleapis.com/proto.ReportCommentRequest", 
      PROTO_2, 
      null, 
      "comment.proto"
    ) {
      // Each call adds the key byte plus the payload. For example, comment_id 300 costs 1 key byte
      // and 2 varint bytes, which is 3. The string "a,b" costs 1 key byte, 1 length byte and 3
      // data bytes, which is 5. A null description adds nothing.
      public override fun encodedSize(`value`: ReportCommentRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.comment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.report_reasons_split_with_comma)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReportCommentRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.comment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.report_reasons_split_with_comma)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run from the last tag to
      // the first. The finished bytes then match the forward overload: tags 1, 2, 3, then unknown
      // fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: ReportCommentRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.report_reasons_split_with_comma)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.comment_id)
      }

      // Locals start as null so a missing tag can be detected after the loop. If a tag appears
      // twice, the later value overwrites the earlier one. A UINT32 value above Int.MAX_VALUE ends
      // up as a negative Int.
      public override fun decode(reader: ProtoReader): ReportCommentRequest {
        var comment_id: Int? = null
        var report_reasons_split_with_comma: String? = null
        var description: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> comment_id = ProtoAdapter.UINT32.decode(reader)
            2 -> report_reasons_split_with_comma = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Throws instead of constructing when tag 1 or tag 2 never appeared. An absent tag 3
        // simply leaves the description null.
        return ReportCommentRequest(
          comment_id = comment_id ?: throw missingRequiredFields(comment_id,
              "comment_id"),
          report_reasons_split_with_comma = report_reasons_split_with_comma ?: throw
              missingRequiredFields(report_reasons_split_with_comma,
              "report_reasons_split_with_comma"),
          description = description,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. All three declared fields, including the description,
      // are kept as they are.
      public override fun redact(`value`: ReportCommentRequest): ReportCommentRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the adapter's encoded bytes, so parceling round-trips exactly like encode and
     * decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ReportCommentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
