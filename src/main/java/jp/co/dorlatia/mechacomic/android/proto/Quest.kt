/*
 * Models a quest as proto3 messages read and written through Wire: a Quest with scalar fields and
 * ordered lists of Mission and QuestDestinationButton entries, where the nested messages use
 * NoParam as an empty marker for some oneof choices, and Mission carries a Status enum. Each
 * message is an immutable value whose companion ADAPTER computes encoded size, writes forwards or
 * backwards, decodes, and redacts. Quest's adapter hands each tag-5 and tag-6 record to the nested
 * adapters, and those hand marker tags to NoParam's adapter. Scalar fields equal to their proto3
 * default are skipped on write and come back from the decoder's starting values, so absent and
 * default read the same. Tags no decoder knows are kept as raw bytes and written back after the
 * known fields, and CREATOR lets each message cross an Android Parcel through its adapter.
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
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message; missions and buttons arrive as plain constructor parameters and are stored
 * through immutableCopyOf in body properties, while unknownFields keeps the bytes of tags that
 * decode did not recognise so they survive a later encode.
 */
class Quest(
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY
  )
  public val id: Int = 0,
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "backgroundImageUrl"
  )
  public val background_image_url: String = "",
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
      label = WireField.Label.OMIT_IDENTITY
  )
  public val deadline: String = "",
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "deadlineColorCode"
  )
  public val deadline_color_code: String = "",
  missions: List<Mission> = emptyList(),
  buttons: List<QuestDestinationButton> = emptyList(),
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 6,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isVisibleDialogHiddenBox"
  )
  public val is_visible_dialog_hidden_box: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Quest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 5,
      adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest${'$'}Mission#ADAPTER",
      schemaIndex = 4,
      label = WireField.Label.REPEATED
  )
  /**
   * Stores an immutable copy so the mutable list that decode or a caller passes in cannot change
   * this message afterwards; element order is kept as given.
   */
  public val missions: List<Mission> = immutableCopyOf("missions", missions)

  @field:WireField(
      tag = 6,
      adapter =
          "jp.co.dorlatia.mechacomic.android.proto.Quest${'$'}QuestDestinationButton#ADAPTER",
      schemaIndex = 5,
      label = WireField.Label.REPEATED
  )
  /**
   * Same copying rule as missions; buttons keep the order in which tag-6 records were decoded.
   */
  public val buttons: List<QuestDestinationButton> = immutableCopyOf("buttons", buttons)

  /**
   * Always throws AssertionError; use copy to derive a changed message.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two quests with identical known fields but different
   * unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Quest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (background_image_url != other.background_image_url) return false
    if (deadline != other.deadline) return false
    if (deadline_color_code != other.deadline_color_code) return false
    if (missions != other.missions) return false
    if (buttons != other.buttons) return false
    if (is_visible_dialog_hidden_box != other.is_visible_dialog_hidden_box) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a result
   * that really is 0 is recomputed on each call. Caching holds because every field is a val and
   * the lists are immutable copies.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + background_image_url.hashCode()
      result = result * 37 + deadline.hashCode()
      result = result * 37 + deadline_color_code.hashCode()
      result = result * 37 + missions.hashCode()
      result = result * 37 + buttons.hashCode()
      result = result * 37 + is_visible_dialog_hidden_box.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize before printing; the lists are printed only when non-empty, while
   * scalars are always printed even at their defaults. unknownFields is not printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """background_image_url=${sanitize(background_image_url)}"""
    result += """deadline=${sanitize(deadline)}"""
    result += """deadline_color_code=${sanitize(deadline_color_code)}"""
    if (missions.isNotEmpty()) result += """missions=$missions"""
    if (buttons.isNotEmpty()) result += """buttons=$buttons"""
    result += """is_visible_dialog_hidden_box=$is_visible_dialog_hidden_box"""
    return result.joinToString(prefix = "Quest{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the lists are copied again and unknownFields is carried over
   * unless a new value is passed.
   */
  public fun copy(
    id: Int = this.id,
    background_image_url: String = this.background_image_url,
    deadline: String = this.deadline,
    deadline_color_code: String = this.deadline_color_code,
    missions: List<Mission> = this.missions,
    buttons: List<QuestDestinationButton> = this.buttons,
    is_visible_dialog_hidden_box: Boolean = this.is_visible_dialog_hidden_box,
    unknownFields: ByteString = this.unknownFields
  ): Quest = Quest(id, background_image_url, deadline, deadline_color_code, missions, buttons,
      is_visible_dialog_hidden_box, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means a Quest nested in another message is written as a length-prefixed
    // byte block; the type URL and the proto path name the schema this adapter serves.
    @JvmField
    public val ADAPTER: ProtoAdapter<Quest> = object : ProtoAdapter<Quest>(
      FieldEncoding.LENGTH_DELIMITED, 
      Quest::class, 
      "type.googleapis.com/proto.Quest", 
      PROTO_3, 
      null, 
      "model/quest.proto"
    ) {
      // Must give exactly the byte count that encode writes, so each skip condition mirrors
      // encode. Example: a Quest with only id = 5 and no unknown bytes gives 2, one key byte for
      // tag 1 and one varint byte for 5.
      override fun encodedSize(value: Quest): Int {
        var size = value.unknownFields.size
        // UINT32 still holds a Kotlin Int; only the value 0 is skipped, as proto3 omits defaults.
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.background_image_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.background_image_url)
        if (value.deadline != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deadline)
        if (value.deadline_color_code != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.deadline_color_code)
        // The repeated adapter sizes each element with its own tag, so an empty list adds nothing
        // and each Mission adds its key, length prefix and body.
        size += Mission.ADAPTER.asRepeated().encodedSizeWithTag(5, value.missions)
        size += QuestDestinationButton.ADAPTER.asRepeated().encodedSizeWithTag(6, value.buttons)
        // Only true is written; false is the proto3 default and costs no bytes.
        if (value.is_visible_dialog_hidden_box != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_visible_dialog_hidden_box)
        return size
      }

      // Writes fields in ascending tag order, then appends the unknown bytes verbatim.
      override fun encode(writer: ProtoWriter, value: Quest) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.background_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_image_url)
        if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deadline)
        if (value.deadline_color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deadline_color_code)
        Mission.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.missions)
        QuestDestinationButton.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.buttons)
        if (value.is_visible_dialog_hidden_box != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_visible_dialog_hidden_box)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start, so calls run in
      // descending tag order with the unknown bytes first; the final bytes match the forward
      // encode. A field added to one encode must be added at the mirrored position in the other.
      override fun encode(writer: ReverseProtoWriter, value: Quest) {
        writer.writeBytes(value.unknownFields)
        if (value.is_visible_dialog_hidden_box != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_visible_dialog_hidden_box)
        QuestDestinationButton.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.buttons)
        Mission.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.missions)
        if (value.deadline_color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deadline_color_code)
        if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deadline)
        if (value.background_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_image_url)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at proto3 defaults so tags missing from the input leave those defaults.
      // forEachTag runs the block once per tag up to the end of this message and returns the bytes
      // gathered by readUnknownField.
      override fun decode(reader: ProtoReader): Quest {
        var id: Int = 0
        var background_image_url: String = ""
        var deadline: String = ""
        var deadline_color_code: String = ""
        val missions = mutableListOf<Mission>()
        val buttons = mutableListOf<QuestDestinationButton>()
        var is_visible_dialog_hidden_box: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For the scalar tags 1 to 4 and 7, a tag seen twice overwrites the earlier value, so
            // the last occurrence wins.
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> background_image_url = ProtoAdapter.STRING.decode(reader)
            3 -> deadline = ProtoAdapter.STRING.decode(reader)
            4 -> deadline_color_code = ProtoAdapter.STRING.decode(reader)
            // Each tag-5 record is one whole Mission appended in wire order; records need not be
            // contiguous, since each occurrence adds one element.
            5 -> missions.add(Mission.ADAPTER.decode(reader))
            6 -> buttons.add(QuestDestinationButton.ADAPTER.decode(reader))
            7 -> is_visible_dialog_hidden_box = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are copied into immutable ones by the constructor.
        return Quest(
          id = id,
          background_image_url = background_image_url,
          deadline = deadline,
          deadline_color_code = deadline_color_code,
          missions = missions,
          buttons = buttons,
          is_visible_dialog_hidden_box = is_visible_dialog_hidden_box,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar as is, redacts each nested element through its own adapter, and drops
      // all unknown bytes.
      override fun redact(value: Quest): Quest = value.copy(
        missions = value.missions.redactElements(Mission.ADAPTER),
        buttons = value.buttons.redactElements(QuestDestinationButton.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support: the message is written into the Parcel through ADAPTER and rebuilt from it
    // by decoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<Quest> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serial version for Java serialization of the message class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * One quest mission; none and coin form the reward_type oneof, where null means that member is
   * not set and at most one may be set.
   */
  class Mission(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "missionId"
    )
    public val mission_id: Int = 0,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    public val title: String = "",
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "maxCount"
    )
    public val max_count: Int = 0,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "progressCount"
    )
    public val progress_count: Int = 0,
    @WireField(
        tag = 5,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest${'$'}Mission${'$'}Status#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY
    )
    public val status: Status = Status.PROGRESS,
    @WireField(
        tag = 6,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest${'$'}NoParam#ADAPTER",
        oneofName = "reward_type",
        schemaIndex = 5
    )
    public val none: NoParam? = null,
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        oneofName = "reward_type",
        schemaIndex = 6
    )
    public val coin: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Mission, Nothing>(ADAPTER, unknownFields) {
    // Enforces the oneof: none = NoParam() together with coin = 10 throws
    // IllegalArgumentException, while both null is allowed and means no reward type is set.
    init {
      require(countNonNull(none, coin) <= 1, {"At most one of none, coin may be non-null"})
    }

    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknown bytes first, then each field including both oneof members.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Mission) return false
      if (unknownFields != other.unknownFields) return false
      if (mission_id != other.mission_id) return false
      if (title != other.title) return false
      if (max_count != other.max_count) return false
      if (progress_count != other.progress_count) return false
      if (status != other.status) return false
      if (none != other.none) return false
      if (coin != other.coin) return false
      return true
    }

    // Cached like Quest.hashCode; the nullable none and coin contribute 0 when null through
    // Kotlin's nullable hashCode.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + mission_id.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + max_count.hashCode()
        result = result * 37 + progress_count.hashCode()
        result = result * 37 + status.hashCode()
        result = result * 37 + none.hashCode()
        result = result * 37 + coin.hashCode()
        hashCode = result
      }
      return result
    }

    // Oneof members appear only when set, so the output shows which reward type was chosen.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """mission_id=$mission_id"""
      result += """title=${sanitize(title)}"""
      result += """max_count=$max_count"""
      result += """progress_count=$progress_count"""
      result += """status=$status"""
      if (none != null) result += """none=$none"""
      if (coin != null) result += """coin=$coin"""
      return result.joinToString(prefix = "Mission{", separator = ", ", postfix = "}")
    }

    // Runs the init check again, so on a Mission whose none is set, copy(coin = 5) throws unless
    // none = null is passed as well.
    public fun copy(
      mission_id: Int = this.mission_id,
      title: String = this.title,
      max_count: Int = this.max_count,
      progress_count: Int = this.progress_count,
      status: Status = this.status,
      none: NoParam? = this.none,
      coin: Int? = this.coin,
      unknownFields: ByteString = this.unknownFields
    ): Mission = Mission(mission_id, title, max_count, progress_count, status, none, coin,
        unknownFields)

    // value is the number written on the wire for each constant.
    public enum class Status(
      public override val `value`: Int
    ) : WireEnum {
      // PROGRESS is 0, the default, so a Mission in PROGRESS writes no tag 5 at all.
      PROGRESS(0),
      @Deprecated(message = "ACCEPTABLE is deprecated")
      ACCEPTABLE(1),
      CLEARED(2),
      UNNOTIFIED(3),
      ;

      public companion object {
        /**
         * EnumAdapter with PROGRESS as the identity value; number lookup is delegated to
         * Status.fromValue.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
            Status::class, 
            PROTO_3, 
            Status.PROGRESS
        ) {
          // A null here makes the enum adapter throw EnumConstantNotFoundException, which
          // Mission's decode catches.
          public override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Status? = when (value) {
          0 -> PROGRESS
          1 -> ACCEPTABLE
          2 -> CLEARED
          3 -> UNNOTIFIED
          else -> null
        }
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Mission> = object : ProtoAdapter<Mission>(
        FieldEncoding.LENGTH_DELIMITED, 
        Mission::class, 
        "type.googleapis.com/proto.Quest.Mission", 
        PROTO_3, 
        null, 
        "model/quest.proto"
      ) {
        // The oneof members have no default check: the nullable overload adds 0 for null, but a
        // set value is sized even when it is 0. Example: coin = 0 still adds 2 bytes, one key byte
        // for tag 7 and one varint byte, which lets a reader tell coin 0 from unset.
        override fun encodedSize(value: Mission): Int {
          var size = value.unknownFields.size
          if (value.mission_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.mission_id)
          if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          if (value.max_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.max_count)
          if (value.progress_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.progress_count)
          // Status is skipped only at PROGRESS, matching the enum's identity value.
          if (value.status != Status.PROGRESS) size += Status.ADAPTER.encodedSizeWithTag(5, value.status)
          size += NoParam.ADAPTER.encodedSizeWithTag(6, value.none)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.coin)
          return size
        }

        // Ascending tag order; none and coin are passed through the nullable overloads, which
        // write nothing for null.
        override fun encode(writer: ProtoWriter, value: Mission) {
          if (value.mission_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.mission_id)
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
          if (value.max_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max_count)
          if (value.progress_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.progress_count)
          if (value.status != Status.PROGRESS) Status.ADAPTER.encodeWithTag(writer, 5, value.status)
          NoParam.ADAPTER.encodeWithTag(writer, 6, value.none)
          ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.coin)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode in descending tag order, unknown bytes first, giving the
        // same final bytes.
        override fun encode(writer: ReverseProtoWriter, value: Mission) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.coin)
          NoParam.ADAPTER.encodeWithTag(writer, 6, value.none)
          if (value.status != Status.PROGRESS) Status.ADAPTER.encodeWithTag(writer, 5, value.status)
          if (value.progress_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.progress_count)
          if (value.max_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max_count)
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
          if (value.mission_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.mission_id)
        }

        // Locals mirror the constructor defaults: status starts at PROGRESS and the oneof members
        // start unset.
        override fun decode(reader: ProtoReader): Mission {
          var mission_id: Int = 0
          var title: String = ""
          var max_count: Int = 0
          var progress_count: Int = 0
          var status: Status = Status.PROGRESS
          var none: NoParam? = null
          var coin: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mission_id = ProtoAdapter.UINT32.decode(reader)
              2 -> title = ProtoAdapter.STRING.decode(reader)
              3 -> max_count = ProtoAdapter.UINT32.decode(reader)
              4 -> progress_count = ProtoAdapter.UINT32.decode(reader)
              // An unrecognised status number leaves status unchanged and is stored as an unknown
              // varint under tag 5 instead of failing. Example: status 9 yields status PROGRESS
              // with tag 5 value 9 kept in unknownFields, which encode writes back after the known
              // fields.
              5 -> try {
                status = Status.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // If the input carries both tag 6 and tag 7, both locals are set and the
              // constructor's oneof check throws IllegalArgumentException from decode.
              6 -> none = NoParam.ADAPTER.decode(reader)
              7 -> coin = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Mission(
            mission_id = mission_id,
            title = title,
            max_count = max_count,
            progress_count = progress_count,
            status = status,
            none = none,
            coin = coin,
            unknownFields = unknownFields
          )
        }

        // Only the NoParam member is redacted, which just clears its unknown bytes; coin, title
        // and the counts are kept, and this message's unknown bytes are dropped.
        override fun redact(value: Mission): Mission = value.copy(
          none = value.none?.let(NoParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support for a single Mission through its adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Mission> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serial version for Java serialization of Mission.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A quest button with title and color_code, plus a destination oneof of six members: three
   * NoParam markers and three strings, where null means not set.
   */
  class QuestDestinationButton(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    public val title: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "colorCode"
    )
    public val color_code: String = "",
    @WireField(
        tag = 3,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest${'$'}NoParam#ADAPTER",
        oneofName = "destination",
        schemaIndex = 2
    )
    public val home: NoParam? = null,
    @WireField(
        tag = 4,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest${'$'}NoParam#ADAPTER",
        oneofName = "destination",
        schemaIndex = 3,
        jsonName = "freeSerial"
    )
    public val free_serial: NoParam? = null,
    @WireField(
        tag = 5,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Quest${'$'}NoParam#ADAPTER",
        oneofName = "destination",
        schemaIndex = 4
    )
    public val ranking: NoParam? = null,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        oneofName = "destination",
        schemaIndex = 5,
        jsonName = "inAppWebViewUrl"
    )
    public val in_app_web_view_url: String? = null,
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        oneofName = "destination",
        schemaIndex = 6,
        jsonName = "popupWebViewUrl"
    )
    public val popup_web_view_url: String? = null,
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        oneofName = "destination",
        schemaIndex = 7
    )
    public val url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<QuestDestinationButton, Nothing>(ADAPTER, unknownFields) {
    // Enforces the destination oneof; e.g. home = NoParam() together with url = "x" throws
    // IllegalArgumentException, while all six null is allowed.
    init {
      require(countNonNull(home, free_serial, ranking, in_app_web_view_url, popup_web_view_url, url) <= 1, {"At most one of home, free_serial, ranking, in_app_web_view_url, popup_web_view_url, url may be non-null"})
    }

    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every destination member is compared, so the same title with a different destination is not
    // equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is QuestDestinationButton) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (color_code != other.color_code) return false
      if (home != other.home) return false
      if (free_serial != other.free_serial) return false
      if (ranking != other.ranking) return false
      if (in_app_web_view_url != other.in_app_web_view_url) return false
      if (popup_web_view_url != other.popup_web_view_url) return false
      if (url != other.url) return false
      return true
    }

    // Cached like the other messages; each unset destination member adds 0 to the mix.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + color_code.hashCode()
        result = result * 37 + home.hashCode()
        result = result * 37 + free_serial.hashCode()
        result = result * 37 + ranking.hashCode()
        result = result * 37 + in_app_web_view_url.hashCode()
        result = result * 37 + popup_web_view_url.hashCode()
        result = result * 37 + url.hashCode()
        hashCode = result
      }
      return result
    }

    // Only the chosen destination member is printed, with its string value sanitised.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """title=${sanitize(title)}"""
      result += """color_code=${sanitize(color_code)}"""
      if (home != null) result += """home=$home"""
      if (free_serial != null) result += """free_serial=$free_serial"""
      if (ranking != null) result += """ranking=$ranking"""
      if (in_app_web_view_url != null) result +=
          """in_app_web_view_url=${sanitize(in_app_web_view_url)}"""
      if (popup_web_view_url != null) result +=
          """popup_web_view_url=${sanitize(popup_web_view_url)}"""
      if (url != null) result += """url=${sanitize(url)}"""
      return result.joinToString(prefix = "QuestDestinationButton{", separator = ", ", postfix =
          "}")
    }

    // Runs the oneof check again, so switching destination means passing null for the old member
    // as well.
    public fun copy(
      title: String = this.title,
      color_code: String = this.color_code,
      home: NoParam? = this.home,
      free_serial: NoParam? = this.free_serial,
      ranking: NoParam? = this.ranking,
      in_app_web_view_url: String? = this.in_app_web_view_url,
      popup_web_view_url: String? = this.popup_web_view_url,
      url: String? = this.url,
      unknownFields: ByteString = this.unknownFields
    ): QuestDestinationButton = QuestDestinationButton(title, color_code, home, free_serial,
        ranking, in_app_web_view_url, popup_web_view_url, url, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<QuestDestinationButton> = object : ProtoAdapter<QuestDestinationButton>(
        FieldEncoding.LENGTH_DELIMITED, 
        QuestDestinationButton::class, 
        "type.googleapis.com/proto.Quest.QuestDestinationButton", 
        PROTO_3, 
        null, 
        "model/quest.proto"
      ) {
        // Destination strings are sized whenever non-null, even when empty, unlike title and
        // color_code, which are skipped when empty.
        override fun encodedSize(value: QuestDestinationButton): Int {
          var size = value.unknownFields.size
          if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          if (value.color_code != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(2, value.color_code)
          size += NoParam.ADAPTER.encodedSizeWithTag(3, value.home)
          size += NoParam.ADAPTER.encodedSizeWithTag(4, value.free_serial)
          size += NoParam.ADAPTER.encodedSizeWithTag(5, value.ranking)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.in_app_web_view_url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.popup_web_view_url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.url)
          return size
        }

        // Ascending tag order; null destination members write nothing.
        override fun encode(writer: ProtoWriter, value: QuestDestinationButton) {
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
          if (value.color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color_code)
          NoParam.ADAPTER.encodeWithTag(writer, 3, value.home)
          NoParam.ADAPTER.encodeWithTag(writer, 4, value.free_serial)
          NoParam.ADAPTER.encodeWithTag(writer, 5, value.ranking)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.in_app_web_view_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.popup_web_view_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.url)
          writer.writeBytes(value.unknownFields)
        }

        // Descending tag order with unknown bytes first; must stay the mirror of the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, value: QuestDestinationButton) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.url)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.popup_web_view_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.in_app_web_view_url)
          NoParam.ADAPTER.encodeWithTag(writer, 5, value.ranking)
          NoParam.ADAPTER.encodeWithTag(writer, 4, value.free_serial)
          NoParam.ADAPTER.encodeWithTag(writer, 3, value.home)
          if (value.color_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color_code)
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        }

        // A record carrying two destination tags sets two locals, and the constructor's check then
        // throws IllegalArgumentException from decode.
        override fun decode(reader: ProtoReader): QuestDestinationButton {
          var title: String = ""
          var color_code: String = ""
          var home: NoParam? = null
          var free_serial: NoParam? = null
          var ranking: NoParam? = null
          var in_app_web_view_url: String? = null
          var popup_web_view_url: String? = null
          var url: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Scalar tags overwrite on repeat, so the last occurrence wins.
              1 -> title = ProtoAdapter.STRING.decode(reader)
              2 -> color_code = ProtoAdapter.STRING.decode(reader)
              3 -> home = NoParam.ADAPTER.decode(reader)
              4 -> free_serial = NoParam.ADAPTER.decode(reader)
              5 -> ranking = NoParam.ADAPTER.decode(reader)
              6 -> in_app_web_view_url = ProtoAdapter.STRING.decode(reader)
              7 -> popup_web_view_url = ProtoAdapter.STRING.decode(reader)
              8 -> url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // All decoded values pass through the constructor, so the oneof check applies to decoded
          // input too.
          return QuestDestinationButton(
            title = title,
            color_code = color_code,
            home = home,
            free_serial = free_serial,
            ranking = ranking,
            in_app_web_view_url = in_app_web_view_url,
            popup_web_view_url = popup_web_view_url,
            url = url,
            unknownFields = unknownFields
          )
        }

        // The URL members and title are kept unchanged; only the NoParam markers are redacted,
        // which empties their unknown bytes, and this button's unknown bytes are dropped.
        override fun redact(value: QuestDestinationButton): QuestDestinationButton = value.copy(
          home = value.home?.let(NoParam.ADAPTER::redact),
          free_serial = value.free_serial?.let(NoParam.ADAPTER::redact),
          ranking = value.ranking?.let(NoParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support for a single button through its adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<QuestDestinationButton> =
          AndroidMessage.newCreator(ADAPTER)

      // Fixed serial version for Java serialization of QuestDestinationButton.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message with no known fields; its presence alone marks a oneof choice. As a field it costs 2
   * bytes when there are no unknown bytes, e.g. home set gives one key byte for tag 3 and a zero
   * length byte.
   */
  public class NoParam(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<NoParam, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Only unknown bytes can differ, so any two NoParam values without unknown bytes are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NoParam) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, since hashing only the unknown bytes is already cheap.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints the same text for every instance; unknown bytes are not shown.
     */
    public override fun toString(): String = "NoParam{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): NoParam =
        NoParam(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NoParam> = object : ProtoAdapter<NoParam>(
        FieldEncoding.LENGTH_DELIMITED, 
        NoParam::class, 
        "type.googleapis.com/proto.Quest.NoParam", 
        PROTO_3, 
        null, 
        "model/quest.proto"
      ) {
        // The body size is just the retained unknown bytes, 0 for a plain marker.
        override fun encodedSize(value: NoParam): Int {
          var size = value.unknownFields.size
          return size
        }

        // Nothing but the retained unknown bytes is written.
        override fun encode(writer: ProtoWriter, value: NoParam) {
          writer.writeBytes(value.unknownFields)
        }

        // Same single write as the forward encode, so both writers produce identical bytes.
        override fun encode(writer: ReverseProtoWriter, value: NoParam) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown here, so each one is read into the retained bytes and nothing is
        // dropped.
        override fun decode(reader: ProtoReader): NoParam {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return NoParam(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes, leaving an empty marker.
        override fun redact(value: NoParam): NoParam = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support for NoParam through its adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<NoParam> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serial version for Java serialization of NoParam.
      private const val serialVersionUID: Long = 0L
    }
  }
}
