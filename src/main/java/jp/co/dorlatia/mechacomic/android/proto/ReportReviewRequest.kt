/*
 * Models the request message that reports one review, carrying a required unsigned review number,
 * a required reasons string and an optional description, together with its protobuf conversion.
 * Serialization runs entirely through the companion ADAPTER: size calculation and both encode
 * paths emit tags 1, 2 and 3 followed by any retained unknown bytes, while decode collects tags
 * into locals and fails when a required one is absent. ReportReason translates numeric reason
 * codes into enum constants. CREATOR parcels the message on Android by reusing ADAPTER.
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
 * review_id and report_reasons_split_with_comma must always be supplied. description may be
 * omitted and is then null. unknownFields carries undeclared tags read during decode so that
 * re-encoding keeps them.
 */
public class ReportReviewRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val review_id: Int,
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
) : AndroidMessage<ReportReviewRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Unconditionally throws, so the constructor and copy are the only ways to build or change a
   * request.
   */
  @Deprecated(message = "Builders are only available in a javaInterop build")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes are compared first. Two requests with identical fields but different retained
   * extra tags are therefore unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportReviewRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (review_id != other.review_id) return false
    if (report_reasons_split_with_comma != other.report_reasons_split_with_comma) return false
    if (description != other.description) return false
    return true
  }

  /**
   * The inherited hashCode field doubles as a cache, with 0 meaning not computed yet. A result
   * that is itself 0 is computed again on each call. Fields are folded in declaration order with
   * multiplier 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + review_id.hashCode()
      result = result * 37 + report_reasons_split_with_comma.hashCode()
      result = result * 37 + (description?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """review_id=$review_id"""
    result += """report_reasons_split_with_comma=${sanitize(report_reasons_split_with_comma)}"""
    // The description appears in the output only when it is non-null.
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "ReportReviewRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    review_id: Int = this.review_id,
    report_reasons_split_with_comma: String = this.report_reasons_split_with_comma,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields,
  ): ReportReviewRequest = ReportReviewRequest(review_id, report_reasons_split_with_comma,
      description, unknownFields)

  /**
   * The numbers skip from 4 to 99, so a code cannot be derived from an ordinal.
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
    public val ADAPTER: ProtoAdapter<ReportReviewRequest> = object :
        ProtoAdapter<ReportReviewRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportReviewRequest::class, 
      "type.googleapis.com/proto.ReportReviewRequest", 
      PROTO_2, 
      null, 
      "review.proto"
    ) {
      // The sum is computed from the same fields that encode writes. For example, review_id 5
      // takes 1 key byte and 1 varint byte, which is 2. A reasons string of 10 bytes takes 1 + 1 +
      // 10, which is 12. A null description adds 0.
      public override fun encodedSize(`value`: ReportReviewRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.review_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.report_reasons_split_with_comma)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReportReviewRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.review_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.report_reasons_split_with_comma)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        writer.writeBytes(value.unknownFields)
      }

      // Writing happens back to front, so unknown bytes go first and tag 1 goes last. The
      // resulting byte order equals that of the ProtoWriter overload.
      public override fun encode(writer: ReverseProtoWriter, `value`: ReportReviewRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.report_reasons_split_with_comma)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.review_id)
      }

      // Each local stays null until its tag is read. A repeated tag keeps its last value.
      // Unrecognized tags are read and gathered into the returned unknown bytes.
      public override fun decode(reader: ProtoReader): ReportReviewRequest {
        var review_id: Int? = null
        var report_reasons_split_with_comma: String? = null
        var description: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> review_id = ProtoAdapter.UINT32.decode(reader)
            2 -> report_reasons_split_with_comma = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing tag 1 or tag 2 makes decode throw rather than return a partial request. Only
        // the description may be absent.
        return ReportReviewRequest(
          review_id = review_id ?: throw missingRequiredFields(review_id, "review_id"),
          report_reasons_split_with_comma = report_reasons_split_with_comma ?: throw
              missingRequiredFields(report_reasons_split_with_comma,
              "report_reasons_split_with_comma"),
          description = description,
          unknownFields = unknownFields
        )
      }

      // Returns a copy without unknown bytes. The review number, reasons and description all stay
      // unchanged.
      public override fun redact(`value`: ReportReviewRequest): ReportReviewRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads the message through ADAPTER, so a parcel holds the same bytes as
     * encode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ReportReviewRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
