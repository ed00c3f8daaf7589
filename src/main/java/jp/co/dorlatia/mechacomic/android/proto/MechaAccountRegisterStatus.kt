/*
 * Wire protobuf message types for a proto3 status that holds at most one of two cases: an empty
 * registered_user marker, or a web_user_info record with an address string, a repeated course list
 * and a count. Each class pairs read-only fields with a companion ProtoAdapter that measures,
 * writes, reads and redacts it, and an Android Parcelable CREATOR built from that adapter. The
 * outer adapter hands field 1 to NoParam.ADAPTER and field 2 to WebUserInfo.ADAPTER, so nested
 * bytes pass through the inner adapters. Tags a decoder does not recognise are kept as
 * unknownFields and written back on encode, so a decode then encode round trip keeps them.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Both fields belong to the oneof named type; both null means neither case is set.
 */
public class MechaAccountRegisterStatus(
  @field:WireField(
    adapter = "jp.co.dorlatia.mechacomic.android.proto.MechaAccountRegisterStatus${'$'}NoParam#ADAPTER",
    jsonName = "registeredUser",
    oneofName = "type",
    schemaIndex = 0,
    tag = 1
  )
  public val registered_user: NoParam? = null,
  @field:WireField(
    adapter = "jp.co.dorlatia.mechacomic.android.proto.MechaAccountRegisterStatus${'$'}WebUserInfo#ADAPTER",
    jsonName = "webUserInfo",
    oneofName = "type",
    schemaIndex = 1,
    tag = 2
  )
  public val web_user_info: WebUserInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MechaAccountRegisterStatus, Nothing>(ADAPTER, unknownFields) {
  init {
    // Enforces the oneof whenever an instance is built, including by copy and by decode. decode
    // assigns both locals if the input carries tags 1 and 2, so such input fails here with
    // IllegalArgumentException.
    require(countNonNull(registered_user, web_user_info) <= 1) {
      "At most one of registered_user, web_user_info may be non-null"
    }
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws, so changed instances are made with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MechaAccountRegisterStatus) return false
    // Preserved unknown bytes take part in equality, so two messages with the same cases but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (registered_user != other.registered_user) return false
    if (web_user_info != other.web_user_info) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from the Wire message base, where 0 means not yet computed; a
    // result that really is 0 is therefore recomputed on every call. Each field folds in as result
    // * 37 + field hash, with 0 standing for a null case.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (registered_user?.hashCode() ?: 0)
      result = result * 37 + (web_user_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the set case is printed, so a message with neither case set prints as
    // MechaAccountRegisterStatus{}.
    if (registered_user != null) result += """registered_user=$registered_user"""
    if (web_user_info != null) result += """web_user_info=$web_user_info"""
    return result.joinToString(prefix = "MechaAccountRegisterStatus{", separator = ", ", postfix =
        "}")
  }

  /**
   * Goes through the constructor, so setting web_user_info on a copy without also passing
   * registered_user = null throws when registered_user is already set.
   */
  public fun copy(
    registered_user: NoParam? = this.registered_user,
    web_user_info: WebUserInfo? = this.web_user_info,
    unknownFields: ByteString = this.unknownFields,
  ): MechaAccountRegisterStatus = MechaAccountRegisterStatus(registered_user, web_user_info,
      unknownFields)

  /**
   * Has no fields of its own; its presence as registered_user is the whole signal.
   */
  public class NoParam(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<NoParam, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NoParam) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the outer class, this hash is not cached and is recomputed from unknownFields on each
    // call.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NoParam{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): NoParam = NoParam(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NoParam> = object : ProtoAdapter<NoParam>(
        FieldEncoding.LENGTH_DELIMITED, 
        NoParam::class, 
        "type.googleapis.com/proto.MechaAccountRegisterStatus.NoParam", 
        PROTO_3, 
        null, 
        "model/mechaAccount.proto"
      ) {
        // With no known fields, the body size is just the preserved unknown bytes, which is 0 for
        // a freshly built NoParam.
        public override fun encodedSize(`value`: NoParam): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: NoParam) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: NoParam) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): NoParam {
          // Every tag falls to the else branch, so anything inside a NoParam on the wire ends up
          // in unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return NoParam(
              unknownFields = unknownFields
          )
        }

        // Unknown fields are the only content, so redaction leaves an empty NoParam.
        public override fun redact(`value`: NoParam): NoParam = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels the message by its protobuf encoding through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<NoParam> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Field tags are 1 for mail_address, 2 for course and 3 for bought_book_count, which the adapter
   * below uses for sizing, writing and reading.
   */
  public class WebUserInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "mailAddress",
      schemaIndex = 0
    )
    public val mail_address: String = "",
    course: List<String> = emptyList(),
    bought_book_count: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<WebUserInfo, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "boughtBookCount",
      schemaIndex = 2
    )
    /**
     * A proto uint32 held in a Kotlin Int, so values above Int.MAX_VALUE read back negative:
     * 3000000000 on the wire becomes -1294967296.
     */
    public val bought_book_count: Int = bought_book_count

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
    )
    public val course: List<String> = immutableCopyOf("course", course)

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WebUserInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (mail_address != other.mail_address) return false
      if (course != other.course) return false
      if (bought_book_count != other.bought_book_count) return false
      return true
    }

    /**
     * Same 37-multiplier caching as the outer hashCode, with 0 again meaning not yet computed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + mail_address.hashCode()
        result = result * 37 + course.hashCode()
        result = result * 37 + bought_book_count.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // mail_address and bought_book_count are printed even at their defaults, course only when
      // non-empty, and both string values pass through sanitize.
      result += """mail_address=${sanitize(mail_address)}"""
      if (course.isNotEmpty()) result += """course=${sanitize(course)}"""
      result += """bought_book_count=$bought_book_count"""
      return result.joinToString(prefix = "WebUserInfo{", separator = ", ", postfix = "}")
    }

    public fun copy(
      mail_address: String = this.mail_address,
      course: List<String> = this.course,
      bought_book_count: Int = this.bought_book_count,
      unknownFields: ByteString = this.unknownFields,
    ): WebUserInfo = WebUserInfo(mail_address, course, bought_book_count, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<WebUserInfo> = object : ProtoAdapter<WebUserInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        WebUserInfo::class, 
        "type.googleapis.com/proto.MechaAccountRegisterStatus.WebUserInfo", 
        PROTO_3, 
        null, 
        "model/mechaAccount.proto"
      ) {
        public override fun encodedSize(`value`: WebUserInfo): Int {
          var size = value.unknownFields.size
          // Default values are skipped (OMIT_IDENTITY): an empty address and a zero count add
          // nothing, and decode restores the same defaults, so "" and an absent address look the
          // same. An instance with all defaults sizes to unknownFields.size alone.
          if (value.mail_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.mail_address)
          // No guard is needed: an empty course list adds 0, and each element is written as its
          // own tag 2 record.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.course)
          if (value.bought_book_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3,
              value.bought_book_count)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: WebUserInfo) {
          if (value.mail_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.mail_address)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.course)
          if (value.bought_book_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
              value.bought_book_count)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds the output back to front, so fields are written in reverse
        // (unknown bytes first, then 3, 2, 1) to yield the same byte order as the forward encode
        // above.
        public override fun encode(writer: ReverseProtoWriter, `value`: WebUserInfo) {
          writer.writeBytes(value.unknownFields)
          if (value.bought_book_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
              value.bought_book_count)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.course)
          if (value.mail_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.mail_address)
        }

        public override fun decode(reader: ProtoReader): WebUserInfo {
          var mail_address: String = ""
          val course = mutableListOf<String>()
          var bought_book_count: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 repeats, each read overwrites the last, so the final value wins.
              1 -> mail_address = ProtoAdapter.STRING.decode(reader)
              // Each tag 2 record appends one element, keeping wire order.
              2 -> course.add(ProtoAdapter.STRING.decode(reader))
              3 -> bought_book_count = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return WebUserInfo(
            mail_address = mail_address,
            course = course,
            bought_book_count = bought_book_count,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared; the address, course list and count stay in the redacted
        // copy.
        public override fun redact(`value`: WebUserInfo): WebUserInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<WebUserInfo> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MechaAccountRegisterStatus> = object :
        ProtoAdapter<MechaAccountRegisterStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      MechaAccountRegisterStatus::class, 
      "type.googleapis.com/proto.MechaAccountRegisterStatus", 
      PROTO_3, 
      null, 
      "model/mechaAccount.proto"
    ) {
      public override fun encodedSize(`value`: MechaAccountRegisterStatus): Int {
        var size = value.unknownFields.size
        // A null case adds 0, but a set NoParam still costs a tag byte and a zero length byte, 2
        // bytes in all, which is what lets the decoder see registered_user as set.
        size += NoParam.ADAPTER.encodedSizeWithTag(1, value.registered_user)
        size += WebUserInfo.ADAPTER.encodedSizeWithTag(2, value.web_user_info)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MechaAccountRegisterStatus) {
        NoParam.ADAPTER.encodeWithTag(writer, 1, value.registered_user)
        WebUserInfo.ADAPTER.encodeWithTag(writer, 2, value.web_user_info)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse tag order with unknown bytes first, so the reverse writer's output
      // matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: MechaAccountRegisterStatus) {
        writer.writeBytes(value.unknownFields)
        WebUserInfo.ADAPTER.encodeWithTag(writer, 2, value.web_user_info)
        NoParam.ADAPTER.encodeWithTag(writer, 1, value.registered_user)
      }

      public override fun decode(reader: ProtoReader): MechaAccountRegisterStatus {
        var registered_user: NoParam? = null
        var web_user_info: WebUserInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each case is decoded by its own adapter; a later occurrence of the same tag replaces
            // the earlier value.
            1 -> registered_user = NoParam.ADAPTER.decode(reader)
            2 -> web_user_info = WebUserInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MechaAccountRegisterStatus(
          registered_user = registered_user,
          web_user_info = web_user_info,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever case is set and clears unknownFields at each level; the
      // web_user_info address survives, as its adapter's redact keeps it.
      public override fun redact(`value`: MechaAccountRegisterStatus): MechaAccountRegisterStatus =
          value.copy(
        registered_user = value.registered_user?.let(NoParam.ADAPTER::redact),
        web_user_info = value.web_user_info?.let(WebUserInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the whole status, nested case included, by its protobuf encoding through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<MechaAccountRegisterStatus> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
