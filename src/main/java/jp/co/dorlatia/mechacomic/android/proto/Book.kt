/*
 * Defines Book, an immutable proto3 message record built on Wire's AndroidMessage, together with
 * four nested enums and a companion ADAPTER that turns a Book into protobuf bytes and back.
 * Instances come from the constructor, from copy, or from ADAPTER.decode. encodedSize, both encode
 * overloads and decode follow one tag table and one rule: a field equal to its default is skipped.
 * A change to any field therefore has to be mirrored in all four. Tags missing from the table are
 * kept as raw bytes in unknownFields and written back on encode, and the Parcelable CREATOR and
 * redact also go through ADAPTER.
 */
package jp.co.dorlatia.mechacomic.android.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import jp.co.dorlatia.mechacomic.android.proto.Book.DeliveryStatus.APP
import jp.co.dorlatia.mechacomic.android.proto.Book.FreeStatus.GONE
import jp.co.dorlatia.mechacomic.android.proto.Book.SpecialIconType.NO_ICON
import jp.co.dorlatia.mechacomic.android.proto.Book.UpdateStatus.NONE
import okio.ByteString

/**
 * @param id ID
 * @param name 書名
 * @param authors 著者
 * @param label レーベル
 * @param publisher 出版社
 * @param image_url 画像URL
 * @param is_completion 完結
 * @param free_status 無料状態
 * @param update_status 更新状態
 * @param free_deadline 無料期限
 * @param description 概要
 * @param genre ジャンル
 * @param deadline 配信期限
 * @param chapter_max_count 話数最大
 * @param series_count 全巻数
 * @param favorite_count 人気
 * @param tags タグ
 * @param series_id シリーズID
 * @param master_code 店頭マスターコード
 * @param free_outline_simple_text 無料特別表示用テキスト
 * @param free_outline_simple_text_color_code 無料特別表示用テキスト色コード
 * @param is_favorite お気に入り有無
 * @param is_watched 閲覧有無
 * @param special_icon_type 特殊アイコンタイプ
 * @param free_serial_context 無料概要表示情報
 * @param delivery_status 配信状態
 * @param review_summary 読者評価要約データ
 * @param completion_status 完結表示テキスト
 * @param volume_max_count 巻数最大
 */
class Book(
  id: Int = 0,
  name: String = "",
  authors: List<Author> = emptyList(),
  label: Label? = null,
  publisher: String = "",
  image_url: String = "",
  is_completion: Boolean = false,
  free_status: Book.FreeStatus = Book.FreeStatus.GONE,
  update_status: Book.UpdateStatus = Book.UpdateStatus.NONE,
  free_deadline: String = "",
  description: String = "",
  genre: Genre? = null,
  deadline: String = "",
  chapter_max_count: Int = 0,
  series_count: Int = 0,
  acref: String = "",
  apn: String = "",
  favorite_count: Int = 0,
  tags: List<Tag> = emptyList(),
  series_id: Int = 0,
  master_code: Int = 0,
  free_outline_simple_text: String = "",
  free_outline_simple_text_color_code: String = "",
  is_favorite: Boolean = false,
  is_watched: Boolean = false,
  special_icon_type: Book.SpecialIconType = NO_ICON,
  free_serial_context: FreeSerialContext? = null,
  delivery_status: Book.DeliveryStatus = APP,
  review_summary: ReviewSummary? = null,
  completion_status: String = "",
  volume_max_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Book, Nothing>(ADAPTER, unknownFields) {
  /**
   * id is tag 1. Like every field marked OMIT_IDENTITY, it is left out of the encoding when it
   * equals its default, 0 here, so a decoded Book cannot tell an explicit 0 from an absent tag.
   * UINT32 carries an unsigned 32-bit number in a signed Int: a wire value of 4294967295 reads
   * back as -1, and encoding -1 writes that unsigned value again.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: Int = id

  /**
   * Tag 2. The empty string is the default, so "" is never written and a message with no tag-2
   * entry decodes to "".
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val name: String = name

  /**
   * REPEATED means each Author is written as its own tag-3 entry, in list order. decode appends
   * one element per tag-3 entry it meets, so order on the wire becomes order in the list, and an
   * empty list writes no bytes at all.
   */
  @WireField(
    tag = 3,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Author#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  /**
   * The property holds what immutableCopyOf returns, not the caller's list reference; decode and
   * copy both reach this line with their lists.
   */
  val authors: List<Author> = immutableCopyOf("authors", authors)

  /**
   * A nested message has no default instance here, so null stands for absent. encode skips it when
   * null, and decode leaves it null unless tag 4 appears. If tag 4 occurs twice, the second
   * decoded Label replaces the first rather than being combined with it.
   */
  @WireField(
    tag = 4,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Label#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val label: Label? = label

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val publisher: String = publisher

  /**
   * jsonName supplies the camelCase key for JSON form, so image_url becomes "imageUrl". Fields
   * whose name has no underscore, such as name or publisher, carry none. schemaIndex counts
   * declaration order from 0 to 30 and is separate from the tag number.
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageUrl",
    schemaIndex = 5
  )
  val image_url: String = image_url

  /**
   * false is the default, so only true is ever written for tag 7.
   */
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isCompletion",
    schemaIndex = 6
  )
  val is_completion: Boolean = is_completion

  /**
   * Decoded through FreeStatus.ADAPTER. A number outside the enum does not fail the decode; decode
   * moves it into unknownFields and this field stays at GONE.
   */
  @WireField(
    tag = 8,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book${'$'}FreeStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "freeStatus",
    schemaIndex = 7
  )
  val free_status: Book.FreeStatus = free_status

  /**
   * Tag 9 is absent from the table, so the tag jumps from 8 to 10 while schemaIndex goes from 7 to
   * 8. A tag-9 entry in the input falls through to readUnknownField and survives in unknownFields.
   */
  @WireField(
    tag = 10,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book${'$'}UpdateStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "updateStatus",
    schemaIndex = 8
  )
  val update_status: Book.UpdateStatus = update_status

  /**
   * Stored as plain text; nothing in Book parses or checks it as a date, and "" means absent.
   */
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "freeDeadline",
    schemaIndex = 9
  )
  val free_deadline: String = free_deadline

  @WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  val description: String = description

  /**
   * Same null-means-absent rule as label; a repeated tag 13 keeps only the last decoded Genre.
   */
  @WireField(
    tag = 13,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Genre#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  val genre: Genre? = genre

  /**
   * 配信期限
   */
  @WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12
  )
  /**
   * The text is passed through unchanged; only the empty string is treated as unset.
   */
  val deadline: String = deadline

  /**
   * 話数最大
   */
  @WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "chapterMaxCount",
    schemaIndex = 13
  )
  /**
   * Same unsigned mapping as id: counts above 2147483647 appear as negative Ints.
   */
  val chapter_max_count: Int = chapter_max_count

  /**
   * 全巻数
   */
  @WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "seriesCount",
    schemaIndex = 14
  )
  val series_count: Int = series_count

  @WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15
  )
  /**
   * Tags 17 and 18 are opaque strings to this class. Tags 19 and 20 come next in the gap, so
   * favorite_count below is tag 21 with schemaIndex 17.
   */
  val acref: String = acref

  @WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16
  )
  val apn: String = apn

  /**
   * 人気
   */
  @WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "favoriteCount",
    schemaIndex = 17
  )
  /**
   * Zero is the default and is never written, so a favorite count of 0 and a missing count decode
   * alike.
   */
  val favorite_count: Int = favorite_count

  /**
   * タグ
   */
  @WireField(
    tag = 22,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Tag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 18
  )
  /**
   * Repeated like authors: one tag-22 entry per Tag, decoded by appending, with nothing written
   * for an empty list.
   */
  val tags: List<Tag> = immutableCopyOf("tags", tags)

  /**
   * シリーズID
   */
  @WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "seriesId",
    schemaIndex = 19
  )
  /**
   * UINT32 with default 0; an unset series id and an id of 0 are the same value after a round
   * trip.
   */
  val series_id: Int = series_id

  /**
   * 店頭マスターコード
   */
  @WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "masterCode",
    schemaIndex = 20
  )
  val master_code: Int = master_code

  /**
   * 無料特別表示用テキスト
   */
  @WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "freeOutlineSimpleText",
    schemaIndex = 21
  )
  val free_outline_simple_text: String = free_outline_simple_text

  /**
   * 無料特別表示用テキスト色コード
   */
  @WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "freeOutlineSimpleTextColorCode",
    schemaIndex = 22
  )
  /**
   * Both display-text fields are strings skipped when empty; no color format is checked here.
   */
  val free_outline_simple_text_color_code: String = free_outline_simple_text_color_code

  /**
   * お気に入り有無
   */
  @WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isFavorite",
    schemaIndex = 23
  )
  /**
   * Tag 30 follows 26, so input entries tagged 27 to 29 end up in unknownFields.
   */
  val is_favorite: Boolean = is_favorite

  /**
   * 閲覧有無
   */
  @WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isWatched",
    schemaIndex = 24
  )
  /**
   * Tag 32 skips 31 and is followed by 34, so 31 and 33 are also kept only as unknown bytes.
   */
  val is_watched: Boolean = is_watched

  /**
   * 特殊アイコンタイプ
   */
  @WireField(
    tag = 34,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book${'$'}SpecialIconType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "specialIconType",
    schemaIndex = 25
  )
  /**
   * NO_ICON is the default, so only ORIGINAL or EXCLUSIVE put anything on the wire for tag 34.
   */
  val special_icon_type: Book.SpecialIconType = special_icon_type

  /**
   * 無料概要表示情報
   */
  @WireField(
    tag = 35,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.FreeSerialContext#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "freeSerialContext",
    schemaIndex = 26
  )
  val free_serial_context: FreeSerialContext? = free_serial_context

  /**
   * 配信状態
   */
  @WireField(
    tag = 36,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Book${'$'}DeliveryStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deliveryStatus",
    schemaIndex = 27
  )
  /**
   * With APP as the default, a book in APP status writes nothing for tag 36, and a missing tag 36
   * decodes to APP.
   */
  val delivery_status: Book.DeliveryStatus = delivery_status

  /**
   * 読者評価要約データ
   */
  @WireField(
    tag = 37,
    adapter = "jp.co.dorlatia.mechacomic.android.proto.ReviewSummary#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reviewSummary",
    schemaIndex = 28
  )
  /**
   * Nullable like the other nested messages; redact passes it through
   * ReviewSummary.ADAPTER.redact.
   */
  val review_summary: ReviewSummary? = review_summary

  /**
   * 完結表示テキスト
   */
  @WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "completionStatus",
    schemaIndex = 29
  )
  val completion_status: String = completion_status

  /**
   * 巻数最大
   */
  @WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "volumeMaxCount",
    schemaIndex = 30
  )
  /**
   * Highest tag, 39: the forward encoder writes it last among known fields and the reverse encoder
   * writes it first.
   */
  val volume_max_count: Int = volume_max_count

  /**
   * Hidden from Kotlin callers entirely. Calling it from Java always throws AssertionError, so
   * modified instances are made with copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two Books that differ only in unrecognized bytes are
   * unequal. Lists compare element by element in order, and nested messages use their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Book) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (authors != other.authors) return false
    if (label != other.label) return false
    if (publisher != other.publisher) return false
    if (image_url != other.image_url) return false
    if (is_completion != other.is_completion) return false
    if (free_status != other.free_status) return false
    if (update_status != other.update_status) return false
    if (free_deadline != other.free_deadline) return false
    if (description != other.description) return false
    if (genre != other.genre) return false
    if (deadline != other.deadline) return false
    if (chapter_max_count != other.chapter_max_count) return false
    if (series_count != other.series_count) return false
    if (acref != other.acref) return false
    if (apn != other.apn) return false
    if (favorite_count != other.favorite_count) return false
    if (tags != other.tags) return false
    if (series_id != other.series_id) return false
    if (master_code != other.master_code) return false
    if (free_outline_simple_text != other.free_outline_simple_text) return false
    if (free_outline_simple_text_color_code != other.free_outline_simple_text_color_code) return false
    if (is_favorite != other.is_favorite) return false
    if (is_watched != other.is_watched) return false
    if (special_icon_type != other.special_icon_type) return false
    if (free_serial_context != other.free_serial_context) return false
    if (delivery_status != other.delivery_status) return false
    if (review_summary != other.review_summary) return false
    if (completion_status != other.completion_status) return false
    if (volume_max_count != other.volume_max_count) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not computed yet. Each
   * step is result * 37 + the next field's hash, and null nested messages add 0. A Book whose
   * computed hash is exactly 0 is recomputed on every call. Integer overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + authors.hashCode()
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + publisher.hashCode()
      result = result * 37 + image_url.hashCode()
      result = result * 37 + is_completion.hashCode()
      result = result * 37 + free_status.hashCode()
      result = result * 37 + update_status.hashCode()
      result = result * 37 + free_deadline.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + (genre?.hashCode() ?: 0)
      result = result * 37 + deadline.hashCode()
      result = result * 37 + chapter_max_count.hashCode()
      result = result * 37 + series_count.hashCode()
      result = result * 37 + acref.hashCode()
      result = result * 37 + apn.hashCode()
      result = result * 37 + favorite_count.hashCode()
      result = result * 37 + tags.hashCode()
      result = result * 37 + series_id.hashCode()
      result = result * 37 + master_code.hashCode()
      result = result * 37 + free_outline_simple_text.hashCode()
      result = result * 37 + free_outline_simple_text_color_code.hashCode()
      result = result * 37 + is_favorite.hashCode()
      result = result * 37 + is_watched.hashCode()
      result = result * 37 + special_icon_type.hashCode()
      result = result * 37 + (free_serial_context?.hashCode() ?: 0)
      result = result * 37 + delivery_status.hashCode()
      result = result * 37 + (review_summary?.hashCode() ?: 0)
      result = result * 37 + completion_status.hashCode()
      result = result * 37 + volume_max_count.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * String fields always appear, passed through sanitize. authors and tags appear only when
   * non-empty, and nested messages only when non-null. unknownFields is never shown. For example,
   * Book(id = 5) starts "Book{id=5, " and has no authors, label, genre, tags, free_serial_context
   * or review_summary entries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    if (authors.isNotEmpty()) result += """authors=$authors"""
    if (label != null) result += """label=$label"""
    result += """publisher=${sanitize(publisher)}"""
    result += """image_url=${sanitize(image_url)}"""
    result += """is_completion=$is_completion"""
    result += """free_status=$free_status"""
    result += """update_status=$update_status"""
    result += """free_deadline=${sanitize(free_deadline)}"""
    result += """description=${sanitize(description)}"""
    if (genre != null) result += """genre=$genre"""
    result += """deadline=${sanitize(deadline)}"""
    result += """chapter_max_count=$chapter_max_count"""
    result += """series_count=$series_count"""
    result += """acref=${sanitize(acref)}"""
    result += """apn=${sanitize(apn)}"""
    result += """favorite_count=$favorite_count"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    result += """series_id=$series_id"""
    result += """master_code=$master_code"""
    result += """free_outline_simple_text=${sanitize(free_outline_simple_text)}"""
    result += """free_outline_simple_text_color_code=${sanitize(free_outline_simple_text_color_code)}"""
    result += """is_favorite=$is_favorite"""
    result += """is_watched=$is_watched"""
    result += """special_icon_type=$special_icon_type"""
    if (free_serial_context != null) result += """free_serial_context=$free_serial_context"""
    result += """delivery_status=$delivery_status"""
    if (review_summary != null) result += """review_summary=$review_summary"""
    result += """completion_status=${sanitize(completion_status)}"""
    result += """volume_max_count=$volume_max_count"""
    return result.joinToString(prefix = "Book{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to this instance's value, and the result goes through the primary
   * constructor. Lists are therefore handled by immutableCopyOf again, and unknownFields is
   * carried over unless a new value is passed.
   */
  fun copy(
    id: Int = this.id,
    name: String = this.name,
    authors: List<Author> = this.authors,
    label: Label? = this.label,
    publisher: String = this.publisher,
    image_url: String = this.image_url,
    is_completion: Boolean = this.is_completion,
    free_status: Book.FreeStatus = this.free_status,
    update_status: Book.UpdateStatus = this.update_status,
    free_deadline: String = this.free_deadline,
    description: String = this.description,
    genre: Genre? = this.genre,
    deadline: String = this.deadline,
    chapter_max_count: Int = this.chapter_max_count,
    series_count: Int = this.series_count,
    acref: String = this.acref,
    apn: String = this.apn,
    favorite_count: Int = this.favorite_count,
    tags: List<Tag> = this.tags,
    series_id: Int = this.series_id,
    master_code: Int = this.master_code,
    free_outline_simple_text: String = this.free_outline_simple_text,
    free_outline_simple_text_color_code: String = this.free_outline_simple_text_color_code,
    is_favorite: Boolean = this.is_favorite,
    is_watched: Boolean = this.is_watched,
    special_icon_type: Book.SpecialIconType = this.special_icon_type,
    free_serial_context: FreeSerialContext? = this.free_serial_context,
    delivery_status: Book.DeliveryStatus = this.delivery_status,
    review_summary: ReviewSummary? = this.review_summary,
    completion_status: String = this.completion_status,
    volume_max_count: Int = this.volume_max_count,
    unknownFields: ByteString = this.unknownFields
  ): Book = Book(id, name, authors, label, publisher, image_url, is_completion, free_status,
      update_status, free_deadline, description, genre, deadline, chapter_max_count, series_count,
      acref, apn, favorite_count, tags, series_id, master_code, free_outline_simple_text,
      free_outline_simple_text_color_code, is_favorite, is_watched, special_icon_type,
      free_serial_context, delivery_status, review_summary, completion_status, volume_max_count,
      unknownFields)

  /**
   * value is the number written on the wire. The order of these constants has no effect on
   * encoding.
   */
  enum class FreeStatus(
    override val value: Int
  ) : WireEnum {
    // GONE(0) is the default: a Book holding it writes no tag 8, and decode fills it in when tag 8
    // is missing.
    GONE(0),

    FREE_SERIAL(1),

    FREE_SUBSCRIPTION(2),
    ;

    // The adapter is told the syntax is PROTO_3 and the default is GONE; it resolves numbers
    // through fromValue below.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FreeStatus> = object : EnumAdapter<FreeStatus>(
          FreeStatus::class,
          Syntax.PROTO_3,
          GONE
      ) {
        // Returning null here is what makes decoding raise EnumConstantNotFoundException, which
        // Book's decode catches for tag 8.
        override fun fromValue(value: Int): FreeStatus? = FreeStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): FreeStatus? = when (value) {
        0 -> GONE
        1 -> FREE_SERIAL
        2 -> FREE_SUBSCRIPTION
        else -> null
      }
    }
  }

  /**
   * Carried in Book's tag 10; NONE(0) is its default and is never written.
   */
  enum class UpdateStatus(
    override val value: Int
  ) : WireEnum {
    NONE(0),

    NEW(1),

    UPLOADED(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UpdateStatus> = object : EnumAdapter<UpdateStatus>(
          UpdateStatus::class,
          Syntax.PROTO_3,
          NONE
      ) {
        // Unknown numbers come back as null and are diverted into unknownFields by Book's decode
        // for tag 10.
        override fun fromValue(value: Int): UpdateStatus? = UpdateStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): UpdateStatus? = when (value) {
        0 -> NONE
        1 -> NEW
        2 -> UPLOADED
        else -> null
      }
    }
  }

  /**
   * Carried in tag 34, with NO_ICON(0) as the omitted default.
   */
  enum class SpecialIconType(
    override val value: Int
  ) : WireEnum {
    NO_ICON(0),

    ORIGINAL(1),

    EXCLUSIVE(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SpecialIconType> = object : EnumAdapter<SpecialIconType>(
          SpecialIconType::class,
          Syntax.PROTO_3,
          NO_ICON
      ) {
        override fun fromValue(value: Int): SpecialIconType? = SpecialIconType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): SpecialIconType? = when (value) {
        0 -> NO_ICON
        1 -> ORIGINAL
        2 -> EXCLUSIVE
        else -> null
      }
    }
  }

  /**
   * Carried in tag 36; APP(0) is the default, so it is never written.
   */
  enum class DeliveryStatus(
    override val value: Int
  ) : WireEnum {
    /**
     * バイナリ配信
     */
    APP(0),

    /**
     * Web閲覧のみ
     */
    WEB_ONLY(1),

    /**
     * 配信終了
     */
    OFF_SALE(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeliveryStatus> = object : EnumAdapter<DeliveryStatus>(
          DeliveryStatus::class,
          Syntax.PROTO_3,
          APP
      ) {
        override fun fromValue(value: Int): DeliveryStatus? = DeliveryStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): DeliveryStatus? = when (value) {
        0 -> APP
        1 -> WEB_ONLY
        2 -> OFF_SALE
        else -> null
      }
    }
  }

  /**
   * LENGTH_DELIMITED is how a Book is framed when nested in another message. The type URL names it
   * when packed into a protobuf Any. No default instance is given (the null argument), and
   * "model/book.proto" records the schema source.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Book> = object : ProtoAdapter<Book>(
      FieldEncoding.LENGTH_DELIMITED, 
      Book::class, 
      "type.googleapis.com/proto.Book", 
      PROTO_3, 
      null, 
      "model/book.proto"
    ) {
      // This must equal, byte for byte, what encode writes, using the same skip conditions,
      // because a writer relies on it for the length prefix of a nested Book. For example, id = 1
      // with everything else default gives 1 tag byte (1 << 3 | 0 = 8) plus 1 varint byte, so 2.
      // Adding name = "ab" adds a tag byte, a length byte and 2 bytes, for 6 in total.
      override fun encodedSize(`value`: Book): Int {
        // Unknown bytes are counted first because encode always writes them, whatever else is set.
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        // Repeated fields are counted with no emptiness check: an empty list adds 0, and each
        // element adds its own tag, length and body.
        size += Author.ADAPTER.asRepeated().encodedSizeWithTag(3, value.authors)
        if (value.label != null) size += Label.ADAPTER.encodedSizeWithTag(4, value.label)
        if (value.publisher != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.publisher)
        if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.image_url)
        // Booleans are counted only when true; a true BOOL with tag 7 costs 2 bytes.
        if (value.is_completion != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
            value.is_completion)
        // Enum fields are compared with their default constant; only non-default constants cost
        // bytes.
        if (value.free_status != GONE) size += FreeStatus.ADAPTER.encodedSizeWithTag(8,
            value.free_status)
        if (value.update_status != NONE) size += UpdateStatus.ADAPTER.encodedSizeWithTag(10,
            value.update_status)
        if (value.free_deadline != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
            value.free_deadline)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12,
            value.description)
        if (value.genre != null) size += Genre.ADAPTER.encodedSizeWithTag(13, value.genre)
        if (value.deadline != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14,
            value.deadline)
        if (value.chapter_max_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(15,
            value.chapter_max_count)
        if (value.series_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(16,
            value.series_count)
        if (value.acref != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.acref)
        if (value.apn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.apn)
        if (value.favorite_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(21,
            value.favorite_count)
        // tags is counted the same way as authors, with no guard, since an empty list contributes
        // 0.
        size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(22, value.tags)
        if (value.series_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(23,
            value.series_id)
        if (value.master_code != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(24,
            value.master_code)
        if (value.free_outline_simple_text != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(25, value.free_outline_simple_text)
        if (value.free_outline_simple_text_color_code != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(26, value.free_outline_simple_text_color_code)
        if (value.is_favorite != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(30,
            value.is_favorite)
        if (value.is_watched != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(32,
            value.is_watched)
        // Nested enum adapters are named through Book here. They refer to the same object as the
        // short form used for free_status.
        if (value.special_icon_type != NO_ICON) size +=
            Book.SpecialIconType.ADAPTER.encodedSizeWithTag(34, value.special_icon_type)
        if (value.free_serial_context != null) size +=
            FreeSerialContext.ADAPTER.encodedSizeWithTag(35, value.free_serial_context)
        if (value.delivery_status != APP) size +=
            Book.DeliveryStatus.ADAPTER.encodedSizeWithTag(36, value.delivery_status)
        if (value.review_summary != null) size +=
            ReviewSummary.ADAPTER.encodedSizeWithTag(37, value.review_summary)
        if (value.completion_status != "") size += ProtoAdapter.STRING.encodedSizeWithTag(38,
            value.completion_status)
        if (value.volume_max_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(39,
            value.volume_max_count)
        // The sum includes unknownFields, so a Book decoded from input with unrecognized tags
        // re-encodes to at least that many extra bytes.
        return size
      }

      // Known fields go out in ascending tag order, followed by unknownFields. Unrecognized
      // entries with low tags, such as 9, therefore land after tag 39 on re-encoding, not where
      // they sat in the input.
      override fun encode(writer: ProtoWriter, `value`: Book) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        // No emptiness guard: the repeated adapter writes one entry per Author, so an empty list
        // writes nothing.
        Author.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.authors)
        if (value.label != null) Label.ADAPTER.encodeWithTag(writer, 4, value.label)
        if (value.publisher != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.publisher)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_url)
        if (value.is_completion != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_completion)
        if (value.free_status != GONE) FreeStatus.ADAPTER.encodeWithTag(writer, 8,
            value.free_status)
        if (value.update_status != NONE) UpdateStatus.ADAPTER.encodeWithTag(writer, 10,
            value.update_status)
        if (value.free_deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.free_deadline)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
            value.description)
        if (value.genre != null) Genre.ADAPTER.encodeWithTag(writer, 13, value.genre)
        if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.deadline)
        if (value.chapter_max_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15,
            value.chapter_max_count)
        if (value.series_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 16,
            value.series_count)
        if (value.acref != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.acref)
        if (value.apn != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.apn)
        if (value.favorite_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 21,
            value.favorite_count)
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.tags)
        if (value.series_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.series_id)
        if (value.master_code != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 24,
            value.master_code)
        if (value.free_outline_simple_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 25,
            value.free_outline_simple_text)
        if (value.free_outline_simple_text_color_code != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 26, value.free_outline_simple_text_color_code)
        if (value.is_favorite != false) ProtoAdapter.BOOL.encodeWithTag(writer, 30,
            value.is_favorite)
        if (value.is_watched != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32,
            value.is_watched)
        if (value.special_icon_type != NO_ICON) Book.SpecialIconType.ADAPTER.encodeWithTag(writer,
            34, value.special_icon_type)
        if (value.free_serial_context != null) FreeSerialContext.ADAPTER.encodeWithTag(writer, 35,
            value.free_serial_context)
        if (value.delivery_status != APP) Book.DeliveryStatus.ADAPTER.encodeWithTag(writer, 36,
            value.delivery_status)
        if (value.review_summary != null) ReviewSummary.ADAPTER.encodeWithTag(writer, 37,
            value.review_summary)
        if (value.completion_status != "") ProtoAdapter.STRING.encodeWithTag(writer, 38,
            value.completion_status)
        if (value.volume_max_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 39,
            value.volume_max_count)
        // Unknown bytes go last, unchanged, so fields this class does not know still round-trip.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward. Writing unknownFields first and
      // then tags 39 down to 1 yields the same byte order as the forward encode, and both paths
      // must keep identical skip conditions.
      override fun encode(writer: ReverseProtoWriter, `value`: Book) {
        // Written first here so that it ends up after all known fields in the finished bytes.
        writer.writeBytes(value.unknownFields)
        if (value.volume_max_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 39,
            value.volume_max_count)
        if (value.completion_status != "") ProtoAdapter.STRING.encodeWithTag(writer, 38,
            value.completion_status)
        if (value.review_summary != null) ReviewSummary.ADAPTER.encodeWithTag(writer, 37,
            value.review_summary)
        if (value.delivery_status != APP) Book.DeliveryStatus.ADAPTER.encodeWithTag(writer, 36,
            value.delivery_status)
        if (value.free_serial_context != null) FreeSerialContext.ADAPTER.encodeWithTag(writer, 35,
            value.free_serial_context)
        if (value.special_icon_type != NO_ICON) Book.SpecialIconType.ADAPTER.encodeWithTag(writer,
            34, value.special_icon_type)
        if (value.is_watched != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32,
            value.is_watched)
        if (value.is_favorite != false) ProtoAdapter.BOOL.encodeWithTag(writer, 30,
            value.is_favorite)
        if (value.free_outline_simple_text_color_code != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 26, value.free_outline_simple_text_color_code)
        if (value.free_outline_simple_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 25,
            value.free_outline_simple_text)
        if (value.master_code != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 24,
            value.master_code)
        if (value.series_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.series_id)
        // Each Tag gets its own entry; an empty list still writes nothing.
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.tags)
        if (value.favorite_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 21,
            value.favorite_count)
        if (value.apn != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.apn)
        if (value.acref != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.acref)
        if (value.series_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 16,
            value.series_count)
        if (value.chapter_max_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15,
            value.chapter_max_count)
        if (value.deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.deadline)
        if (value.genre != null) Genre.ADAPTER.encodeWithTag(writer, 13, value.genre)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
            value.description)
        if (value.free_deadline != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.free_deadline)
        if (value.update_status != NONE) UpdateStatus.ADAPTER.encodeWithTag(writer, 10,
            value.update_status)
        if (value.free_status != GONE) FreeStatus.ADAPTER.encodeWithTag(writer, 8,
            value.free_status)
        if (value.is_completion != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_completion)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_url)
        if (value.publisher != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.publisher)
        if (value.label != null) Label.ADAPTER.encodeWithTag(writer, 4, value.label)
        Author.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.authors)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        // Written last, so tag 1 ends up at the front of the output, matching the forward encoder.
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Every local starts at the same default the constructor uses, so any tag missing from the
      // input leaves its field at the default. forEachTag visits each entry in input order and
      // returns the unknown-field bytes collected along the way.
      override fun decode(reader: ProtoReader): Book {
        var id: Int = 0
        var name: String = ""
        // Mutable accumulators: each tag-3 or tag-22 entry adds one element, and the constructor
        // then receives them through immutableCopyOf.
        val authors = mutableListOf<Author>()
        var label: Label? = null
        var publisher: String = ""
        var image_url: String = ""
        var is_completion: Boolean = false
        var free_status: Book.FreeStatus = GONE
        var update_status: Book.UpdateStatus = NONE
        var free_deadline: String = ""
        var description: String = ""
        var genre: Genre? = null
        var deadline: String = ""
        var chapter_max_count: Int = 0
        var series_count: Int = 0
        var acref: String = ""
        var apn: String = ""
        var favorite_count: Int = 0
        val tags = mutableListOf<Tag>()
        var series_id: Int = 0
        var master_code: Int = 0
        var free_outline_simple_text: String = ""
        var free_outline_simple_text_color_code: String = ""
        var is_favorite: Boolean = false
        var is_watched: Boolean = false
        var special_icon_type: Book.SpecialIconType = NO_ICON
        var free_serial_context: FreeSerialContext? = null
        var delivery_status: Book.DeliveryStatus = APP
        var review_summary: ReviewSummary? = null
        var completion_status: String = ""
        var volume_max_count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Scalars are assigned, not accumulated, so if tag 1 appears twice the later value
            // wins.
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            // One Author per tag-3 entry, appended in the order met.
            3 -> authors.add(Author.ADAPTER.decode(reader))
            // Assigned rather than merged: a second tag-4 entry replaces the Label read from the
            // first.
            4 -> label = Label.ADAPTER.decode(reader)
            5 -> publisher = ProtoAdapter.STRING.decode(reader)
            6 -> image_url = ProtoAdapter.STRING.decode(reader)
            7 -> is_completion = ProtoAdapter.BOOL.decode(reader)
            // If the number is not a FreeStatus, the exception carries the raw value, which is
            // stored back as a VARINT unknown field under tag 8. For example, tag 8 with value 5
            // leaves free_status at GONE and puts (8, 5) in unknownFields; encode then writes tag
            // 8 = 5 again after the known fields.
            8 -> try {
              free_status = FreeStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same fallback for tag 10: an unknown UpdateStatus number is kept as unknown varint
            // data, and update_status keeps its earlier value, NONE unless a previous tag-10 entry
            // set it.
            10 -> try {
              update_status = UpdateStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> free_deadline = ProtoAdapter.STRING.decode(reader)
            12 -> description = ProtoAdapter.STRING.decode(reader)
            13 -> genre = Genre.ADAPTER.decode(reader)
            14 -> deadline = ProtoAdapter.STRING.decode(reader)
            15 -> chapter_max_count = ProtoAdapter.UINT32.decode(reader)
            16 -> series_count = ProtoAdapter.UINT32.decode(reader)
            17 -> acref = ProtoAdapter.STRING.decode(reader)
            18 -> apn = ProtoAdapter.STRING.decode(reader)
            21 -> favorite_count = ProtoAdapter.UINT32.decode(reader)
            22 -> tags.add(Tag.ADAPTER.decode(reader))
            23 -> series_id = ProtoAdapter.UINT32.decode(reader)
            24 -> master_code = ProtoAdapter.UINT32.decode(reader)
            25 -> free_outline_simple_text = ProtoAdapter.STRING.decode(reader)
            26 -> free_outline_simple_text_color_code = ProtoAdapter.STRING.decode(reader)
            30 -> is_favorite = ProtoAdapter.BOOL.decode(reader)
            32 -> is_watched = ProtoAdapter.BOOL.decode(reader)
            // Tag 34 follows the same recovery, so an icon number newer than this enum survives
            // re-encoding.
            34 -> try {
              special_icon_type = Book.SpecialIconType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            35 -> free_serial_context = FreeSerialContext.ADAPTER.decode(reader)
            // Same for tag 36; without this catch, one unrecognized delivery status would abort
            // decoding of the whole Book.
            36 -> try {
              delivery_status = Book.DeliveryStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            37 -> review_summary = ReviewSummary.ADAPTER.decode(reader)
            38 -> completion_status = ProtoAdapter.STRING.decode(reader)
            39 -> volume_max_count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its parameter, so the constructor's parameter
        // order cannot silently swap two fields of the same type.
        return Book(
          id = id,
          name = name,
          authors = authors,
          label = label,
          publisher = publisher,
          image_url = image_url,
          is_completion = is_completion,
          free_status = free_status,
          update_status = update_status,
          free_deadline = free_deadline,
          description = description,
          genre = genre,
          deadline = deadline,
          chapter_max_count = chapter_max_count,
          series_count = series_count,
          acref = acref,
          apn = apn,
          favorite_count = favorite_count,
          tags = tags,
          series_id = series_id,
          master_code = master_code,
          free_outline_simple_text = free_outline_simple_text,
          free_outline_simple_text_color_code = free_outline_simple_text_color_code,
          is_favorite = is_favorite,
          is_watched = is_watched,
          special_icon_type = special_icon_type,
          free_serial_context = free_serial_context,
          delivery_status = delivery_status,
          review_summary = review_summary,
          completion_status = completion_status,
          volume_max_count = volume_max_count,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, lists element by element, and
      // unknownFields is cleared. Scalar and string fields are returned unchanged, since no field
      // here is marked redacted.
      override fun redact(`value`: Book): Book = value.copy(
        authors = value.authors.redactElements(Author.ADAPTER),
        label = value.label?.let(Label.ADAPTER::redact),
        genre = value.genre?.let(Genre.ADAPTER::redact),
        tags = value.tags.redactElements(Tag.ADAPTER),
        free_serial_context = value.free_serial_context?.let(FreeSerialContext.ADAPTER::redact),
        review_summary = value.review_summary?.let(ReviewSummary.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds Book objects from a Parcel through ADAPTER, so parceling uses the same protobuf bytes
     * as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Book> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version number for Java serialization of Book.
     */
    private const val serialVersionUID: Long = 0L
  }
}
