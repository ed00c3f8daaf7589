/*
 * Defines a proto2 request message carrying a reviewer number, a comma-joined reason string and an
 * optional description, plus a nested ReportReason enum. The companion ADAPTER does all the wire
 * work. encodedSize and the two encode overloads write tags 1 to 3 and then any unknown bytes.
 * decode rebuilds an instance and rejects input that lacks either required field, and CREATOR
 * routes Android parceling through that same adapter. Instances are immutable: copy makes changed
 * versions, and hashCode caches its result in the base message.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * reviewer_id is held as a signed Int but carried as uint32, so a wire value of 4294967295 reads
 * back as -1.
 */
class ReportReviewerRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, schemaIndex = 0)
  val reviewer_id: Int,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 1)
  val report_reasons_split_with_comma: String,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
  val description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReportReviewerRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each constant carries its wire number, and the numbers are not contiguous: 0 to 4, then 99 for
   * REASON_OTHER.
   */
  enum class ReportReason(
    override val value: Int
  ) : WireEnum {
    REASON_OFF_TOPIC(0),
    REASON_UNRELATED(1),
    REASON_SPAM(2),
    REASON_ABUSIVE(3),
    REASON_DISCRIMINATORY(4),
    REASON_OTHER(99);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReportReason> = object : EnumAdapter<ReportReason>(
        ReportReason::class,
        Syntax.PROTO_2,
        REASON_OFF_TOPIC
      ) {
        // Delegates to the companion lookup so the adapter and callers map numbers the same way; a
        // null result marks a number with no constant.
        override fun fromValue(value: Int): ReportReason? = ReportReason.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ReportReason? = when (value) {
        0 -> REASON_OFF_TOPIC
        1 -> REASON_UNRELATED
        2 -> REASON_SPAM
        3 -> REASON_ABUSIVE
        4 -> REASON_DISCRIMINATORY
        99 -> REASON_OTHER
        else -> null
      }
    }
  }

  /**
   * Always throws, since there is no builder; make instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportReviewerRequest) return false
    // Unknown fields take part in equality, so two messages with the same declared fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reviewer_id != other.reviewer_id) return false
    if (report_reasons_split_with_comma != other.report_reasons_split_with_comma) return false
    if (description != other.description) return false
    return true
  }

  override fun hashCode(): Int {
    // The base field holds 0 until the hash is first computed, so a hash that itself works out to
    // 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reviewer_id.hashCode()
      result = result * 37 + report_reasons_split_with_comma.hashCode()
      // A null description contributes 0 through Kotlin's nullable hashCode.
      result = result * 37 + description.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reviewer_id=${reviewer_id}"""
    result += """report_reasons_split_with_comma=${sanitize(report_reasons_split_with_comma)}"""
    // The optional field is left out of the text entirely when null, while the two required fields
    // always appear.
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "ReportReviewerRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    reviewer_id: Int = this.reviewer_id,
    report_reasons_split_with_comma: String = this.report_reasons_split_with_comma,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields
  ): ReportReviewerRequest = ReportReviewerRequest(reviewer_id, report_reasons_split_with_comma,
      description, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportReviewerRequest> = object :
        ProtoAdapter<ReportReviewerRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportReviewerRequest::class, 
      "type.googleapis.com/proto.ReportReviewerRequest", 
      Syntax.PROTO_2, 
      null, 
      "reviewer.proto"
    ) {
      // A null description adds nothing to the total. For reviewer_id 5, the first field costs 2
      // bytes: one key byte and one varint byte.
      override fun encodedSize(value: ReportReviewerRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reviewer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.report_reasons_split_with_comma)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportReviewerRequest) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reviewer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.report_reasons_split_with_comma)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        // Unknown fields go last, after the known tags, as the bytes they were read in.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ReportReviewerRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.report_reasons_split_with_comma)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reviewer_id)
      }

      override fun decode(reader: ProtoReader): ReportReviewerRequest {
        var reviewer_id: Int? = null
        var report_reasons_split_with_comma: String? = null
        var description: String? = null
        // If a tag occurs more than once, the last value read wins; unrecognized tags are kept and
        // returned as the unknown field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reviewer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> report_reasons_split_with_comma = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // decode throws if either required field is absent; description may stay null.
        return ReportReviewerRequest(
          reviewer_id = reviewer_id ?: throw missingRequiredFields(reviewer_id, "reviewer_id"),
          report_reasons_split_with_comma = report_reasons_split_with_comma ?: throw
              missingRequiredFields(report_reasons_split_with_comma,
              "report_reasons_split_with_comma"),
          description = description,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; every declared field is copied unchanged.
      override fun redact(value: ReportReviewerRequest): ReportReviewerRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReportReviewerRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
