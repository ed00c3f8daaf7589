/*
 * Holds the home screen payload as an immutable proto3 message and converts it to and from the
 * protobuf wire format through the Wire ProtoAdapter in its companion object. The adapter's
 * encodedSize, its two encode methods and decode form the byte path. Decode gathers fields into
 * locals and ends in the constructor, whose init block rejects more than one set case of the
 * notice_type oneof. Fields left at their default value are not written, and decoding restores the
 * same defaults, so such values round-trip unchanged. Unrecognised tags are kept in unknownFields
 * and written back on encode, while the nested empty NoNotice message selects one oneof case just
 * by being present.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is read-only. equals, hashCode, toString and copy are written out by hand and
 * cover all fourteen fields plus unknownFields, so a new field must be added to each of them and
 * to every adapter method. The tag numbers in the annotations match the literal tags hard-coded in
 * the adapter below, so changing one means changing both.
 */
class HomeView(
    @field:WireField(tag = 1, adapter = "jp.co.dorlatia.mechacomic.android.proto.BannerGroup#ADAPTER", jsonName = "mainBanners", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val main_banners: BannerGroup? = null,
    segments: List<Segment> = emptyList(),
    @field:WireField(tag = 3, adapter = "jp.co.dorlatia.mechacomic.android.proto.Notice#ADAPTER", oneofName = "notice_type", schemaIndex = 2)
    val notice: Notice? = null,
    @field:WireField(tag = 4, adapter = "jp.co.dorlatia.mechacomic.android.proto.NoticeUid#ADAPTER", jsonName = "noticeUid", oneofName = "notice_type", schemaIndex = 3)
    val notice_uid: NoticeUid? = null,
    @field:WireField(tag = 5, adapter = "jp.co.dorlatia.mechacomic.android.proto.HomeView${'$'}NoNotice#ADAPTER", jsonName = "noNotice", oneofName = "notice_type", schemaIndex = 4)
    val no_notice: NoNotice? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "maxCoin", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val max_coin: Int = 0,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val coin: Int = 0,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isEnableIdfaDialog", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val is_enable_idfa_dialog: Boolean = false,
    @Deprecated(message = "quest_status is deprecated")
    @field:WireField(tag = 9, adapter = "jp.co.dorlatia.mechacomic.android.proto.QuestStatus#ADAPTER", jsonName = "questStatus", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val quest_status: QuestStatus? = null,
    @field:WireField(tag = 10, adapter = "jp.co.dorlatia.mechacomic.android.proto.CurrentQuestType#ADAPTER", jsonName = "currentQuestType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val current_quest_type: CurrentQuestType? = null,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "hasExpiringPointThisMonth", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val has_expiring_point_this_month: Boolean = false,
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "offerWallUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val offer_wall_url: String = "",
    @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "offerWallBadgeText", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
    val offer_wall_badge_text: String = "",
    @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "offerWallPortalUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
    val offer_wall_portal_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HomeView, Nothing>(ADAPTER, unknownFields) {
  // segments is a body property, so the constructor argument passes through immutableCopyOf before
  // it is stored, and the annotation sits here rather than on the parameter. An empty list is the
  // default, and it is what decode produces when tag 2 never appears.
  @field:WireField(tag = 2, adapter = "jp.co.dorlatia.mechacomic.android.proto.Segment#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 1)
  val segments: List<Segment> = immutableCopyOf("segments", segments)

  // The check runs on every construction, including decode and copy. require throws
  // IllegalArgumentException when two or more oneof members are non-null. All three null is
  // allowed and means no notice case is set.
  init {
    // notice, notice_uid and no_notice belong to the notice_type oneof.
    require(countNonNull(notice, notice_uid, no_notice) <= 1) {
      "At most one of notice, notice_uid, no_notice may be non-null"
    }
  }

  // Always throws AssertionError, so values are changed through copy instead. The HIDDEN level
  // keeps Kotlin callers from referencing it.
  @Deprecated(message = "Builders are not supported", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared first, so two messages with identical known fields but different
  // retained unknown bytes are not equal. Nested messages and the list are compared with their own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomeView) return false
    if (unknownFields != other.unknownFields) return false
    if (main_banners != other.main_banners) return false
    if (segments != other.segments) return false
    if (notice != other.notice) return false
    if (notice_uid != other.notice_uid) return false
    if (no_notice != other.no_notice) return false
    if (max_coin != other.max_coin) return false
    if (coin != other.coin) return false
    if (is_enable_idfa_dialog != other.is_enable_idfa_dialog) return false
    if (quest_status != other.quest_status) return false
    if (current_quest_type != other.current_quest_type) return false
    if (has_expiring_point_this_month != other.has_expiring_point_this_month) return false
    if (offer_wall_url != other.offer_wall_url) return false
    if (offer_wall_badge_text != other.offer_wall_badge_text) return false
    if (offer_wall_portal_url != other.offer_wall_portal_url) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache held by the base message, and 0 means not yet computed. Each step
    // folds one field in as result * 37 + fieldHash, with a null field contributing 0, in
    // constructor order. If the final sum happens to be 0, nothing is cached and the hash is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (main_banners?.hashCode() ?: 0)
      result = result * 37 + segments.hashCode()
      result = result * 37 + (notice?.hashCode() ?: 0)
      result = result * 37 + (notice_uid?.hashCode() ?: 0)
      result = result * 37 + (no_notice?.hashCode() ?: 0)
      result = result * 37 + max_coin.hashCode()
      result = result * 37 + coin.hashCode()
      result = result * 37 + is_enable_idfa_dialog.hashCode()
      result = result * 37 + (quest_status?.hashCode() ?: 0)
      result = result * 37 + (current_quest_type?.hashCode() ?: 0)
      result = result * 37 + has_expiring_point_this_month.hashCode()
      result = result * 37 + offer_wall_url.hashCode()
      result = result * 37 + offer_wall_badge_text.hashCode()
      result = result * 37 + offer_wall_portal_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Null messages and an empty segments list are left out, while the two numbers, the two booleans
  // and the three strings always appear, with the strings passed through sanitize. For a
  // default-constructed value the output therefore begins "HomeView{max_coin=0, coin=0, ".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (main_banners != null) result += """main_banners=$main_banners"""
    if (segments.isNotEmpty()) result += """segments=$segments"""
    if (notice != null) result += """notice=$notice"""
    if (notice_uid != null) result += """notice_uid=$notice_uid"""
    if (no_notice != null) result += """no_notice=$no_notice"""
    result += """max_coin=$max_coin"""
    result += """coin=$coin"""
    result += """is_enable_idfa_dialog=$is_enable_idfa_dialog"""
    if (quest_status != null) result += """quest_status=$quest_status"""
    if (current_quest_type != null) result += """current_quest_type=$current_quest_type"""
    result += """has_expiring_point_this_month=$has_expiring_point_this_month"""
    result += """offer_wall_url=${sanitize(offer_wall_url)}"""
    result += """offer_wall_badge_text=${sanitize(offer_wall_badge_text)}"""
    result += """offer_wall_portal_url=${sanitize(offer_wall_portal_url)}"""
    return result.joinToString(prefix = "HomeView{", separator = ", ", postfix = "}")
  }

  // The result goes through the constructor, so the oneof check runs again. For example,
  // copy(notice = n) on a value whose no_notice is set throws, and the caller must also pass
  // no_notice = null in the same call.
  fun copy(
    main_banners: BannerGroup? = this.main_banners,
    segments: List<Segment> = this.segments,
    notice: Notice? = this.notice,
    notice_uid: NoticeUid? = this.notice_uid,
    no_notice: NoNotice? = this.no_notice,
    max_coin: Int = this.max_coin,
    coin: Int = this.coin,
    is_enable_idfa_dialog: Boolean = this.is_enable_idfa_dialog,
    quest_status: QuestStatus? = this.quest_status,
    current_quest_type: CurrentQuestType? = this.current_quest_type,
    has_expiring_point_this_month: Boolean = this.has_expiring_point_this_month,
    offer_wall_url: String = this.offer_wall_url,
    offer_wall_badge_text: String = this.offer_wall_badge_text,
    offer_wall_portal_url: String = this.offer_wall_portal_url,
    unknownFields: ByteString = this.unknownFields
  ): HomeView = HomeView(main_banners, segments, notice, notice_uid, no_notice, max_coin, coin,
      is_enable_idfa_dialog, quest_status, current_quest_type, has_expiring_point_this_month,
      offer_wall_url, offer_wall_badge_text, offer_wall_portal_url, unknownFields)

  // Has no fields of its own, and setting no_notice to an instance selects that oneof case, which
  // differs from all three cases being null. An instance with no unknown fields costs two bytes
  // inside HomeView: the key (5 << 3) | 2 = 42 fits in one varint byte, followed by a zero length
  // byte.
  class NoNotice(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<NoNotice, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not supported", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality depends only on unknownFields, so any two instances decoded from empty payloads are
    // equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NoNotice) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike in HomeView, the hash is not cached and is recomputed from unknownFields on each
    // call.
    override fun hashCode(): Int = unknownFields.hashCode()

    // The list stays empty, so the result is always "NoNotice{}" and retained unknown fields never
    // show in it.
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "NoNotice{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): NoNotice = NoNotice(unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NoNotice> = object : ProtoAdapter<NoNotice>(
        FieldEncoding.LENGTH_DELIMITED, 
        NoNotice::class, 
        "type.googleapis.com/proto.HomeView.NoNotice", 
        Syntax.PROTO_3, 
        null, 
        "view/homeView.proto"
      ) {
        // The body consists only of retained unknown bytes, so an instance decoded from an empty
        // payload has size 0.
        override fun encodedSize(value: NoNotice): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: NoNotice) {
          writer.writeBytes(value.unknownFields)
        }

        // With a single write there is no field order to mirror against the ProtoWriter version.
        override fun encode(writer: ReverseProtoWriter, value: NoNotice) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is known to this message, so every field inside it is read through
        // readUnknownField and kept, and encode writes those bytes back unchanged.
        override fun decode(reader: ProtoReader): NoNotice {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return NoNotice(
            unknownFields = unknownFields
          )
        }

        // With no fields to redact, only unknownFields are reset to ByteString.EMPTY.
        override fun redact(value: NoNotice): NoNotice = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // newCreator receives ADAPTER, and companion properties initialise in declaration order, so
      // ADAPTER must stay above CREATOR or it would still be null here.
      @JvmField
      val CREATOR: Parcelable.Creator<NoNotice> = AndroidMessage.newCreator(ADAPTER)

      // Fixes the Java serialization version identifier for this class at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Declares HomeView as length-delimited when nested, with proto3 rules and view/homeView.proto
     * as its source file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HomeView> = object : ProtoAdapter<HomeView>(
      FieldEncoding.LENGTH_DELIMITED, 
      HomeView::class, 
      "type.googleapis.com/proto.HomeView", 
      Syntax.PROTO_3, 
      null, 
      "view/homeView.proto"
    ) {
      // The total must match what the forward encode writes, because the ProtoWriter path uses it
      // as the length prefix when HomeView is nested. Each singular field is counted only when it
      // differs from its default, using the same tests as encode.
      override fun encodedSize(value: HomeView): Int {
        var size = value.unknownFields.size
        if (value.main_banners != null) size += BannerGroup.ADAPTER.encodedSizeWithTag(1,
            value.main_banners)
        // A repeated message adds one key and one length-prefixed body per segment, and nothing
        // for an empty list.
        size += Segment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.segments)
        // The three oneof members are passed without a null check because the WithTag helpers
        // count nothing for a null value, so at most one of these lines adds bytes.
        size += Notice.ADAPTER.encodedSizeWithTag(3, value.notice)
        size += NoticeUid.ADAPTER.encodedSizeWithTag(4, value.notice_uid)
        size += NoNotice.ADAPTER.encodedSizeWithTag(5, value.no_notice)
        // Both counters are Int but are sized as uint32 varints, and 0 is skipped as the proto3
        // default. For example, coin = 300 adds 3 bytes: the key (7 << 3) | 0 = 56 takes one byte
        // and 300 takes two varint bytes.
        if (value.max_coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.max_coin)
        if (value.coin != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.coin)
        // A true boolean at tag 8 costs 2 bytes, the key 64 plus one value byte. At tag 20 the key
        // (20 << 3) | 0 = 160 needs two varint bytes, so true costs 3.
        if (value.is_enable_idfa_dialog != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_enable_idfa_dialog)
        // quest_status carries a deprecation mark but is still sized, encoded, decoded and
        // redacted like the other nested messages.
        if (value.quest_status != null) size += QuestStatus.ADAPTER.encodedSizeWithTag(9,
            value.quest_status)
        if (value.current_quest_type != null) size +=
            CurrentQuestType.ADAPTER.encodedSizeWithTag(10, value.current_quest_type)
        if (value.has_expiring_point_this_month != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(20, value.has_expiring_point_this_month)
        // An empty string is skipped. Otherwise the tag 21 key (21 << 3) | 2 = 170 takes two
        // varint bytes, followed by a length varint and the UTF-8 bytes, so "abc" costs 2 + 1 + 3
        // = 6 bytes.
        if (value.offer_wall_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(21,
            value.offer_wall_url)
        if (value.offer_wall_badge_text != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(22, value.offer_wall_badge_text)
        if (value.offer_wall_portal_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(23, value.offer_wall_portal_url)
        return size
      }

      // Fields are written in ascending tag order, except that the oneof members at tags 3 to 5
      // come after tag 23 and the retained unknown bytes come last. The reverse encode below
      // mirrors this sequence so that both writers yield the same bytes, so a change here needs
      // the mirrored change there.
      override fun encode(writer: ProtoWriter, value: HomeView) {
        if (value.main_banners != null) BannerGroup.ADAPTER.encodeWithTag(writer, 1,
            value.main_banners)
        // Each element is written as its own tag 2 record, and an empty list writes nothing.
        Segment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.segments)
        if (value.max_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.max_coin)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.coin)
        if (value.is_enable_idfa_dialog != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
            value.is_enable_idfa_dialog)
        if (value.quest_status != null) QuestStatus.ADAPTER.encodeWithTag(writer, 9,
            value.quest_status)
        if (value.current_quest_type != null) CurrentQuestType.ADAPTER.encodeWithTag(writer, 10,
            value.current_quest_type)
        if (value.has_expiring_point_this_month != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20,
            value.has_expiring_point_this_month)
        if (value.offer_wall_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 21,
            value.offer_wall_url)
        if (value.offer_wall_badge_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 22,
            value.offer_wall_badge_text)
        if (value.offer_wall_portal_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 23,
            value.offer_wall_portal_url)
        // No null check is needed because encodeWithTag writes nothing for a null value, and the
        // init check ensures that at most one of these three produces output.
        Notice.ADAPTER.encodeWithTag(writer, 3, value.notice)
        NoticeUid.ADAPTER.encodeWithTag(writer, 4, value.notice_uid)
        NoNotice.ADAPTER.encodeWithTag(writer, 5, value.no_notice)
        // Unknown fields kept from decode are appended as raw bytes after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so this method calls the
      // fields in exactly the opposite order of the ProtoWriter version, starting with
      // unknownFields. The finished bytes then come out in the same order that version produces.
      override fun encode(writer: ReverseProtoWriter, value: HomeView) {
        writer.writeBytes(value.unknownFields)
        NoNotice.ADAPTER.encodeWithTag(writer, 5, value.no_notice)
        NoticeUid.ADAPTER.encodeWithTag(writer, 4, value.notice_uid)
        Notice.ADAPTER.encodeWithTag(writer, 3, value.notice)
        if (value.offer_wall_portal_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 23,
            value.offer_wall_portal_url)
        if (value.offer_wall_badge_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 22,
            value.offer_wall_badge_text)
        if (value.offer_wall_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 21,
            value.offer_wall_url)
        if (value.has_expiring_point_this_month != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20,
            value.has_expiring_point_this_month)
        if (value.current_quest_type != null) CurrentQuestType.ADAPTER.encodeWithTag(writer, 10,
            value.current_quest_type)
        if (value.quest_status != null) QuestStatus.ADAPTER.encodeWithTag(writer, 9,
            value.quest_status)
        if (value.is_enable_idfa_dialog != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
            value.is_enable_idfa_dialog)
        if (value.coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.coin)
        if (value.max_coin != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.max_coin)
        Segment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.segments)
        if (value.main_banners != null) BannerGroup.ADAPTER.encodeWithTag(writer, 1,
            value.main_banners)
      }

      // Locals start at the same defaults as the constructor, so a tag absent from the input
      // leaves its field at the default. A repeated tag for a singular field overwrites the
      // earlier value, so the last one read wins, while tag 2 appends to segments in input order.
      override fun decode(reader: ProtoReader): HomeView {
        var main_banners: BannerGroup? = null
        val segments = mutableListOf<Segment>()
        var max_coin: Int = 0
        var coin: Int = 0
        var is_enable_idfa_dialog: Boolean = false
        var quest_status: QuestStatus? = null
        var current_quest_type: CurrentQuestType? = null
        var has_expiring_point_this_month: Boolean = false
        var offer_wall_url: String = ""
        var offer_wall_badge_text: String = ""
        var offer_wall_portal_url: String = ""
        var notice: Notice? = null
        var notice_uid: NoticeUid? = null
        var no_notice: NoNotice? = null
        // forEachTag walks the message's fields and returns the bytes collected by
        // readUnknownField for tags not matched below. Those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> main_banners = BannerGroup.ADAPTER.decode(reader)
            2 -> segments.add(Segment.ADAPTER.decode(reader))
            6 -> max_coin = ProtoAdapter.UINT32.decode(reader)
            7 -> coin = ProtoAdapter.UINT32.decode(reader)
            8 -> is_enable_idfa_dialog = ProtoAdapter.BOOL.decode(reader)
            9 -> quest_status = QuestStatus.ADAPTER.decode(reader)
            10 -> current_quest_type = CurrentQuestType.ADAPTER.decode(reader)
            20 -> has_expiring_point_this_month = ProtoAdapter.BOOL.decode(reader)
            21 -> offer_wall_url = ProtoAdapter.STRING.decode(reader)
            22 -> offer_wall_badge_text = ProtoAdapter.STRING.decode(reader)
            23 -> offer_wall_portal_url = ProtoAdapter.STRING.decode(reader)
            // If the input carries more than one of tags 3, 4 and 5, each value is stored, and the
            // constructor below then throws. For example, a payload with tags 3 and 5 leaves
            // notice and no_notice non-null, countNonNull returns 2, and require fails.
            3 -> notice = Notice.ADAPTER.decode(reader)
            4 -> notice_uid = NoticeUid.ADAPTER.decode(reader)
            5 -> no_notice = NoNotice.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor runs the oneof check and passes the mutable segments list through
        // immutableCopyOf before storing it.
        return HomeView(
          main_banners = main_banners,
          segments = segments,
          notice = notice,
          notice_uid = notice_uid,
          no_notice = no_notice,
          max_coin = max_coin,
          coin = coin,
          is_enable_idfa_dialog = is_enable_idfa_dialog,
          quest_status = quest_status,
          current_quest_type = current_quest_type,
          has_expiring_point_this_month = has_expiring_point_this_month,
          offer_wall_url = offer_wall_url,
          offer_wall_badge_text = offer_wall_badge_text,
          offer_wall_portal_url = offer_wall_portal_url,
          unknownFields = unknownFields
        )
      }

      // Only nested messages are redacted, each through its own adapter. Numbers, booleans and the
      // three offer wall strings are kept as they are. unknownFields are replaced with ByteString.EMPTY, the
      // constructor default.
      override fun redact(value: HomeView): HomeView = value.copy(
        main_banners = value.main_banners?.let(BannerGroup.ADAPTER::redact),
        segments = value.segments.redactElements(Segment.ADAPTER),
        notice = value.notice?.let(Notice.ADAPTER::redact),
        notice_uid = value.notice_uid?.let(NoticeUid.ADAPTER::redact),
        no_notice = value.no_notice?.let(NoNotice.ADAPTER::redact),
        quest_status = value.quest_status?.let(QuestStatus.ADAPTER::redact),
        current_quest_type = value.current_quest_type?.let(CurrentQuestType.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Declared after ADAPTER so that ADAPTER is already initialised when newCreator receives it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<HomeView> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
