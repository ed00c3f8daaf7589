/*
 * Defines a protobuf message whose "type" oneof holds at most one of two nested messages: a
 * field-less Progress, or an Acceptable carrying an unsigned 32-bit count. Each class pairs
 * immutable properties with a companion Wire ProtoAdapter that computes size, encodes with forward
 * and reverse writers, decodes and redacts. The outer adapter passes whichever branch is set to
 * the nested adapter under tag 1 or 2. Every level keeps unrecognised tags as unknownFields bytes,
 * so they survive a decode and re-encode. A Parcelable CREATOR is built from each adapter, and
 * copy, not a builder, produces changed instances.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

@Deprecated(
  message = "Builders are deprecated and only available in a javaInterop build; see" +
      " https://square.github.io/wire/wire_compiler/#kotlin",
)
class QuestStatus(
  @Deprecated(message = "progress is deprecated")
  @field:WireField(
    tag = 1,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.QuestStatus${'$'}Progress#ADAPTER",
    oneofName = "type",
    schemaIndex = 0,
  )
  val progress: Progress? = null,
  @Deprecated(message = "acceptable is deprecated")
  @field:WireField(
    tag = 2,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.QuestStatus${'$'}Acceptable#ADAPTER",
    oneofName = "type",
    schemaIndex = 1,
  )
  val acceptable: Acceptable? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<QuestStatus, Nothing>(ADAPTER, unknownFields) {
  init {
    // Enforces the oneof rule. Setting both branches throws IllegalArgumentException. Leaving both
    // null is allowed, and such a message encodes only its unknownFields.
    require(countNonNull(progress, acceptable) <= 1) {
      "At most one of progress, acceptable may be non-null"
    }
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see" +
        " https://square.github.io/wire/wire_compiler/#kotlin",
  )
  /**
   * Always throws AssertionError, so callers must use copy or the constructor to get a modified
   * message.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see" +
        " https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuestStatus) return false
    // Preserved unknown bytes take part in equality, so two messages with the same branch but
    // different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (progress != other.progress) return false
    if (acceptable != other.acceptable) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". If
    // unknownFields hashes to h, progress is null and acceptable hashes to a, the result is
    // (h*37+0)*37+a. A true result of 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (progress?.hashCode() ?: 0)
      result = result * 37 + (acceptable?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null branches are left out, so a message with neither branch set prints as QuestStatus{}.
    if (progress != null) result += """progress=$progress"""
    if (acceptable != null) result += """acceptable=$acceptable"""
    return result.joinToString(prefix = "QuestStatus{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes through the constructor, so passing non-null values for both branches throws,
   * just as direct construction does.
   */
  fun copy(
    progress: Progress? = this.progress,
    acceptable: Acceptable? = this.acceptable,
    unknownFields: ByteString = this.unknownFields,
  ): QuestStatus = QuestStatus(progress, acceptable, unknownFields)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see" +
        " https://square.github.io/wire/wire_compiler/#kotlin",
  )
  /**
   * Has no known fields: setting this branch in the parent signals state by its presence alone,
   * and its only content is unknownFields.
   */
  class Progress(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Progress, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see" +
          " https://square.github.io/wire/wire_compiler/#kotlin",
    )
    override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see" +
          " https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Progress) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Not cached, unlike the parent and Acceptable. The hash is simply the hash of the preserved
    // bytes.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "Progress{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Progress = Progress(unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Progress> = object : ProtoAdapter<Progress>(
        FieldEncoding.LENGTH_DELIMITED, 
        Progress::class, 
        "type.googleapis.com/proto.QuestStatus.Progress", 
        Syntax.PROTO_3, 
        null, 
        "model/quest.proto"
      ) {
        override fun encodedSize(`value`: Progress): Int {
          // With no known fields, the body size is just the preserved bytes. The parent's
          // encodedSizeWithTag adds the tag and length prefix around it.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Progress) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Progress) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Progress {
          // Every tag falls to readUnknownField, so any field in the payload is kept verbatim.
          // forEachTag returns the collected bytes once the message ends.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Progress(
            unknownFields = unknownFields
          )
        }

        // Redacting discards all preserved bytes, so the result is always an empty Progress.
        override fun redact(`value`: Progress): Progress = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels the message by encoding it with ADAPTER and rebuilds it by decoding, so parcel
      // contents match the protobuf bytes.
      @JvmField
      val CREATOR: Parcelable.Creator<Progress> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see" +
        " https://square.github.io/wire/wire_compiler/#kotlin",
  )
  /**
   * count carries a uint32 value in a signed Int, so wire values of 2^31 or more come back as
   * negative Ints. OMIT_IDENTITY means 0 is never written.
   */
  class Acceptable(
    @Deprecated(message = "count is deprecated")
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val count: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Acceptable, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see" +
          " https://square.github.io/wire/wire_compiler/#kotlin",
    )
    override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see" +
          " https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Acceptable) return false
      if (unknownFields != other.unknownFields) return false
      if (count != other.count) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // With unknownFields hashing to h and count 5, the cached hash is h*37+5.
        result = result * 37 + count.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // count is always printed, even when 0, because an Int has no absent state.
      result += """count=$count"""
      return result.joinToString(prefix = "Acceptable{", separator = ", ", postfix = "}")
    }

    fun copy(
      count: Int = this.count,
      unknownFields: ByteString = this.unknownFields,
    ): Acceptable = Acceptable(count, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Acceptable> = object : ProtoAdapter<Acceptable>(
        FieldEncoding.LENGTH_DELIMITED, 
        Acceptable::class, 
        "type.googleapis.com/proto.QuestStatus.Acceptable", 
        Syntax.PROTO_3, 
        null, 
        "model/quest.proto"
      ) {
        override fun encodedSize(`value`: Acceptable): Int {
          var size = value.unknownFields.size
          // Under proto3 identity omission, count 0 adds nothing, so "0" and "unset" produce the
          // same bytes. Count 5 adds two bytes: one for the tag and one for the varint.
          if (value.count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.count)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Acceptable) {
          if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.count)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer emits fields back to front. Writing unknownFields first and count
        // second gives the same byte order as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: Acceptable) {
          writer.writeBytes(value.unknownFields)
          if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.count)
        }

        override fun decode(reader: ProtoReader): Acceptable {
          var count: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each read overwrites the last, so the final value
              // wins. A missing tag leaves the proto3 default 0.
              1 -> count = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Acceptable(
            count = count,
            unknownFields = unknownFields
          )
        }

        // Keeps count and drops only the preserved unknown bytes.
        override fun redact(`value`: Acceptable): Acceptable = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Acceptable> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QuestStatus> = object : ProtoAdapter<QuestStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      QuestStatus::class, 
      "type.googleapis.com/proto.QuestStatus", 
      Syntax.PROTO_3, 
      null, 
      "model/quest.proto"
    ) {
      override fun encodedSize(`value`: QuestStatus): Int {
        var size = value.unknownFields.size
        // For a null branch, encodedSizeWithTag contributes 0, so only the set branch counts
        // toward the size.
        size += QuestStatus.Progress.ADAPTER.encodedSizeWithTag(1, value.progress)
        size += QuestStatus.Acceptable.ADAPTER.encodedSizeWithTag(2, value.acceptable)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QuestStatus) {
        // Forward order is tag 1, then tag 2, then the preserved bytes. encodeWithTag writes
        // nothing for a null branch, so at most one branch is emitted.
        QuestStatus.Progress.ADAPTER.encodeWithTag(writer, 1, value.progress)
        QuestStatus.Acceptable.ADAPTER.encodeWithTag(writer, 2, value.acceptable)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: QuestStatus) {
        // Mirrors the forward encoder in reverse so the finished bytes come out in the same order:
        // progress, acceptable, unknownFields.
        writer.writeBytes(value.unknownFields)
        QuestStatus.Acceptable.ADAPTER.encodeWithTag(writer, 2, value.acceptable)
        QuestStatus.Progress.ADAPTER.encodeWithTag(writer, 1, value.progress)
      }

      override fun decode(reader: ProtoReader): QuestStatus {
        var progress: QuestStatus.Progress? = null
        var acceptable: QuestStatus.Acceptable? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch is decoded by its nested adapter. A repeated tag replaces the earlier
            // value for that branch.
            1 -> progress = QuestStatus.Progress.ADAPTER.decode(reader)
            2 -> acceptable = QuestStatus.Acceptable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QuestStatus(
          progress = progress,
          acceptable = acceptable,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever branch is set and clears unknownFields at both levels.
      // The chosen branch is kept, so the oneof stays as it was.
      override fun redact(`value`: QuestStatus): QuestStatus = value.copy(
        progress = value.progress?.let(QuestStatus.Progress.ADAPTER::redact),
        acceptable = value.acceptable?.let(QuestStatus.Acceptable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<QuestStatus> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed serial version of 0, shared with the nested classes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
