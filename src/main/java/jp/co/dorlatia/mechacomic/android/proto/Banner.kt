/*
 * Models a promotional banner exchanged as a proto3 message through the Wire runtime: an image,
 * the image's size, and at most one tap destination chosen from eleven alternatives. Banner and
 * each of its two nested message types pair an immutable value class with a companion
 * ProtoAdapter. That adapter computes the encoded size, writes forward or reversed, decodes and
 * redacts, and it also backs Parcelable support through CREATOR. Banner's adapter hands its
 * message-typed destinations to NoParam.ADAPTER and ShortDramaEpisode.ADAPTER. Every way of
 * building a Banner, including decode and copy, goes through the init check, so no instance holds
 * two destinations.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * id, image_url, image_width and image_height are plain proto3 scalars: a zero or empty value
 * means unset and is not written. The other eleven constructor fields form the destination oneof.
 * In that oneof, null means absent, and a non-null value is sent even when it is 0 or empty, so
 * book_id = 0 still selects a book destination. The NoParam members carry no data, so only their
 * presence matters. UINT32 fields are held in a signed Int, so wire values of 2^31 or more read
 * back as negative. unknownFields keeps the bytes of tags this class does not handle.
 */
public class Banner(
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  public val id: Int = 0,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "imageUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  public val image_url: String = "",
  /**
   * 遷移先
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "bookId",
    oneofName = "destination",
    schemaIndex = 2,
    tag = 3,
  )
  public val book_id: Int? = null,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "inAppWebViewUrl",
    oneofName = "destination",
    schemaIndex = 3,
    tag = 4,
  )
  public val in_app_web_view_url: String? = null,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "browserUrl",
    oneofName = "destination",
    schemaIndex = 4,
    tag = 5,
  )
  public val browser_url: String? = null,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "specialId",
    oneofName = "destination",
    schemaIndex = 5,
    tag = 6,
  )
  public val special_id: Int? = null,
  @WireField(
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner${'$'}NoParam#ADAPTER",
    jsonName = "noDestination",
    oneofName = "destination",
    schemaIndex = 6,
    tag = 8,
  )
  public val no_destination: NoParam? = null,
  @WireField(
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner${'$'}NoParam#ADAPTER",
    oneofName = "destination",
    schemaIndex = 7,
    tag = 9,
  )
  public val tapjoy: NoParam? = null,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "appDriverUrl",
    oneofName = "destination",
    schemaIndex = 8,
    tag = 10,
  )
  public val app_driver_url: String? = null,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "pickupId",
    oneofName = "destination",
    schemaIndex = 9,
    tag = 11,
  )
  public val pickup_id: Int? = null,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "skyflagUrl",
    oneofName = "destination",
    schemaIndex = 10,
    tag = 12,
  )
  public val skyflag_url: String? = null,
  /**
   * ショートドラマホーム
   */
  @WireField(
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner${'$'}NoParam#ADAPTER",
    jsonName = "shortDramaHome",
    oneofName = "destination",
    schemaIndex = 11,
    tag = 13,
  )
  public val short_drama_home: NoParam? = null,
  /**
   * ショートドラマエピソード
   */
  @WireField(
    adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner${'$'}ShortDramaEpisode#ADAPTER",
    jsonName = "shortDramaEpisode",
    oneofName = "destination",
    schemaIndex = 12,
    tag = 14,
  )
  public val short_drama_episode: ShortDramaEpisode? = null,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "imageWidth",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
    tag = 20,
  )
  public val image_width: Int = 0,
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "imageHeight",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14,
    tag = 21,
  )
  public val image_height: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Banner, Nothing>(ADAPTER, unknownFields) {
  // Runs for every instance, whether built by hand, by copy or by decode. Zero non-null
  // destinations passes, which gives a banner with no destination at all; that is a different
  // state from one with no_destination set.
  init {
    // countNonNull counts the non-null arguments. With book_id = 7 and browser_url = "x" it
    // returns 2, so require throws IllegalArgumentException with the message below. A new
    // destination field must be added to this list as well, or two destinations could coexist.
    require(countNonNull(book_id, in_app_web_view_url, browser_url,
        special_id, no_destination, tapjoy, app_driver_url, pickup_id, skyflag_url,
        short_drama_home, short_drama_episode) <= 1) {
      "At most one of book_id, in_app_web_view_url, browser_url, special_id, no_destination," +
          " tapjoy, app_driver_url, pickup_id, skyflag_url, short_drama_home, short_drama_episode" +
          " may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin callers and always throws AssertionError, so changed instances have to come
  // from copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Equality includes unknownFields, so two banners with the same known values but different
  // preserved unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Banner) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (image_url != other.image_url) return false
    if (book_id != other.book_id) return false
    if (in_app_web_view_url != other.in_app_web_view_url) return false
    if (browser_url != other.browser_url) return false
    if (special_id != other.special_id) return false
    if (no_destination != other.no_destination) return false
    if (tapjoy != other.tapjoy) return false
    if (app_driver_url != other.app_driver_url) return false
    if (pickup_id != other.pickup_id) return false
    if (skyflag_url != other.skyflag_url) return false
    if (short_drama_home != other.short_drama_home) return false
    if (short_drama_episode != other.short_drama_episode) return false
    if (image_width != other.image_width) return false
    if (image_height != other.image_height) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, and 0 means not yet computed. If the computed hash
    // itself happens to be 0, it is worked out again on each call and gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, letting Int
      // overflow wrap. Absent destinations add 0, so the order of these lines matters only for the
      // spread of values, not for correctness.
      result = result * 37 + id.hashCode()
      result = result * 37 + image_url.hashCode()
      result = result * 37 + (book_id?.hashCode() ?: 0)
      result = result * 37 + (in_app_web_view_url?.hashCode() ?: 0)
      result = result * 37 + (browser_url?.hashCode() ?: 0)
      result = result * 37 + (special_id?.hashCode() ?: 0)
      result = result * 37 + (no_destination?.hashCode() ?: 0)
      result = result * 37 + (tapjoy?.hashCode() ?: 0)
      result = result * 37 + (app_driver_url?.hashCode() ?: 0)
      result = result * 37 + (pickup_id?.hashCode() ?: 0)
      result = result * 37 + (skyflag_url?.hashCode() ?: 0)
      result = result * 37 + (short_drama_home?.hashCode() ?: 0)
      result = result * 37 + (short_drama_episode?.hashCode() ?: 0)
      result = result * 37 + image_width.hashCode()
      result = result * 37 + image_height.hashCode()
      // Caching works because every field is a val, so the hash cannot go stale.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Builds text such as "Banner{id=5, image_url=a, book_id=7, image_width=0, image_height=0}".
    // The four scalars are always listed, even at 0, while only the destination that is set
    // appears. unknownFields is never printed.
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """image_url=${sanitize(image_url)}"""
    if (book_id != null) result += """book_id=$book_id"""
    if (in_app_web_view_url != null) result += """in_app_web_view_url=${sanitize(in_app_web_view_url)}"""
    if (browser_url != null) result += """browser_url=${sanitize(browser_url)}"""
    if (special_id != null) result += """special_id=$special_id"""
    if (no_destination != null) result += """no_destination=$no_destination"""
    if (tapjoy != null) result += """tapjoy=$tapjoy"""
    if (app_driver_url != null) result += """app_driver_url=${sanitize(app_driver_url)}"""
    if (pickup_id != null) result += """pickup_id=$pickup_id"""
    if (skyflag_url != null) result += """skyflag_url=${sanitize(skyflag_url)}"""
    if (short_drama_home != null) result += """short_drama_home=$short_drama_home"""
    if (short_drama_episode != null) result += """short_drama_episode=$short_drama_episode"""
    result += """image_width=$image_width"""
    result += """image_height=$image_height"""
    return result.joinToString(prefix = "Banner{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, and the result goes back through the constructor,
  // so the oneof check runs again. On a banner with book_id = 7, copy(browser_url = "x") throws,
  // but copy(book_id = null, browser_url = "x") succeeds.
  public fun copy(
    id: Int = this.id,
    image_url: String = this.image_url,
    book_id: Int? = this.book_id,
    in_app_web_view_url: String? = this.in_app_web_view_url,
    browser_url: String? = this.browser_url,
    special_id: Int? = this.special_id,
    no_destination: NoParam? = this.no_destination,
    tapjoy: NoParam? = this.tapjoy,
    app_driver_url: String? = this.app_driver_url,
    pickup_id: Int? = this.pickup_id,
    skyflag_url: String? = this.skyflag_url,
    short_drama_home: NoParam? = this.short_drama_home,
    short_drama_episode: ShortDramaEpisode? = this.short_drama_episode,
    image_width: Int = this.image_width,
    image_height: Int = this.image_height,
    unknownFields: ByteString = this.unknownFields,
  ): Banner = Banner(id, image_url, book_id, in_app_web_view_url, browser_url, special_id,
      no_destination, tapjoy, app_driver_url, pickup_id, skyflag_url, short_drama_home,
      short_drama_episode, image_width, image_height, unknownFields)

  // An empty message whose only state is preserved unknown bytes. Banner uses it for three
  // destination fields where being present is the whole signal.
  public class NoParam(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<NoParam, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two NoParam values are equal exactly when their unknown bytes match, so any two default
    // instances are equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NoParam) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Not cached, since it is only the hash of the byte string.
    override fun hashCode(): Int = unknownFields.hashCode()

    // Constant text: unknown bytes are not shown, so two unequal NoParam values can print the
    // same.
    override fun toString(): String = "NoParam{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): NoParam =
        NoParam(unknownFields)

    public companion object {
      // LENGTH_DELIMITED because, as a field of Banner, it is written as a key, a length, then the
      // body. The type URL and proto path passed here name the schema this adapter stands for.
      @JvmField
      public val ADAPTER: ProtoAdapter<NoParam> = object : ProtoAdapter<NoParam>(
        FieldEncoding.LENGTH_DELIMITED, 
        NoParam::class, 
        "type.googleapis.com/proto.Banner.NoParam", 
        PROTO_3, 
        null, 
        "model/banner.proto"
      ) {
        // The body size is just the preserved unknown bytes. For a default NoParam that is 0, so
        // inside Banner it costs two bytes: tag 8's key byte (66) and a zero length.
        public override fun encodedSize(`value`: NoParam): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: NoParam) {
          // The body is only the retained unknown bytes, written back unchanged.
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: NoParam) {
          // A single write, so the reverse writer's back-to-front order makes no difference here.
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): NoParam {
          // No tag is known here, so forEachTag passes each one to readUnknownField and returns
          // all of them as one ByteString.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return NoParam(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty message equal to NoParam().
        public override fun redact(`value`: NoParam): NoParam = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Android Parcels carry a NoParam as this adapter's proto encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<NoParam> = AndroidMessage.newCreator(ADAPTER)

      // Fixed Java serialization version for this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * ショートドラマエピソード用データ
   */
  public class ShortDramaEpisode(
    @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      jsonName = "dramaId",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1,
    )
    public val drama_id: Int = 0,
    @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      jsonName = "episodeId",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      tag = 2,
    )
    public val episode_id: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ShortDramaEpisode, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when unknown bytes, drama_id and episode_id all match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ShortDramaEpisode) return false
      if (unknownFields != other.unknownFields) return false
      if (drama_id != other.drama_id) return false
      if (episode_id != other.episode_id) return false
      return true
    }

    /**
     * Same cached 37-multiplier scheme as Banner.hashCode, over unknownFields, drama_id and
     * episode_id.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + drama_id.hashCode()
        result = result * 37 + episode_id.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints both ids even when they are 0, and never prints unknownFields.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """drama_id=$drama_id"""
      result += """episode_id=$episode_id"""
      return result.joinToString(prefix = "ShortDramaEpisode{", separator = ", ", postfix = "}")
    }

    /**
     * There is no cross-field rule here, so any pair of ids is accepted.
     */
    public fun copy(
      drama_id: Int = this.drama_id,
      episode_id: Int = this.episode_id,
      unknownFields: ByteString = this.unknownFields,
    ): ShortDramaEpisode = ShortDramaEpisode(drama_id, episode_id, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ShortDramaEpisode> = object :
          ProtoAdapter<ShortDramaEpisode>(
        FieldEncoding.LENGTH_DELIMITED, 
        ShortDramaEpisode::class, 
        "type.googleapis.com/proto.Banner.ShortDramaEpisode", 
        PROTO_3, 
        null, 
        "model/banner.proto"
      ) {
        // Zero ids are omitted as proto3 defaults. With drama_id = 3 and episode_id = 0, the size
        // is 2 bytes: key byte 8 plus value byte 3. When both ids are 0 the body is empty, yet
        // Banner still writes the field as key 114 and length 0.
        public override fun encodedSize(`value`: ShortDramaEpisode): Int {
          var size = value.unknownFields.size
          if (value.drama_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.drama_id)
          if (value.episode_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
              value.episode_id)
          return size
        }

        // Writes in the order tag 1, tag 2, then the unknown bytes, keeping the same zero checks
        // as encodedSize so that a length prefix computed from the size matches the bytes.
        public override fun encode(writer: ProtoWriter, `value`: ShortDramaEpisode) {
          if (value.drama_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.drama_id)
          if (value.episode_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.episode_id)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: ShortDramaEpisode) {
          // The reverse writer fills from the end, so writing the unknown bytes first and tag 1
          // last yields the same byte order as the forward encode.
          writer.writeBytes(value.unknownFields)
          if (value.episode_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.episode_id)
          if (value.drama_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.drama_id)
        }

        public override fun decode(reader: ProtoReader): ShortDramaEpisode {
          // Locals start at the proto3 defaults that stand for absent tags. If a tag repeats, the
          // last value read wins.
          var drama_id: Int = 0
          var episode_id: Int = 0
          // Tags other than 1 and 2 are kept in unknownFields and written again on re-encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> drama_id = ProtoAdapter.UINT32.decode(reader)
              2 -> episode_id = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ShortDramaEpisode(
            drama_id = drama_id,
            episode_id = episode_id,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; both ids are kept.
        public override fun redact(`value`: ShortDramaEpisode): ShortDramaEpisode = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Android Parcels carry this message as its proto encoding through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<ShortDramaEpisode> =
          AndroidMessage.newCreator(ADAPTER)

      // Fixed Java serialization version for this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * The root adapter that encodes, decodes and redacts whole banners, calling the nested
     * adapters for destinations 8, 9, 13 and 14.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Banner> = object : ProtoAdapter<Banner>(
      FieldEncoding.LENGTH_DELIMITED, 
      Banner::class, 
      "type.googleapis.com/proto.Banner", 
      PROTO_3, 
      null, 
      "model/banner.proto"
    ) {
      // Sums the preserved unknown bytes, each non-default scalar, and the one destination that is
      // set. This total must match what encode writes, because ProtoWriter uses it for the length
      // prefix when a Banner is nested. For example, id = 5 costs 2 bytes. image_width = 100 costs
      // 3 bytes, since tag 20's key, 160, needs two varint bytes.
      public override fun encodedSize(`value`: Banner): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.image_url)
        if (value.image_width != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(20,
            value.image_width)
        if (value.image_height != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(21,
            value.image_height)
        // From here on, each oneof member is passed without a check. encodedSizeWithTag returns 0
        // for null, while a non-null 0 or "" still counts, unlike the default checks above.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.book_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.in_app_web_view_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.browser_url)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.special_id)
        size += NoParam.ADAPTER.encodedSizeWithTag(8, value.no_destination)
        size += NoParam.ADAPTER.encodedSizeWithTag(9, value.tapjoy)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.app_driver_url)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.pickup_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.skyflag_url)
        size += NoParam.ADAPTER.encodedSizeWithTag(13, value.short_drama_home)
        size += ShortDramaEpisode.ADAPTER.encodedSizeWithTag(14, value.short_drama_episode)
        return size
      }

      // Writes scalars by tag 1, 2, 20, 21, then destinations 3 through 14, then unknown bytes.
      // Proto decoders accept fields in any order, so the tag order here is not ascending and does
      // not need to be.
      public override fun encode(writer: ProtoWriter, `value`: Banner) {
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
        if (value.image_width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 20,
            value.image_width)
        if (value.image_height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 21,
            value.image_height)
        // encodeWithTag skips null values, so only the single chosen destination produces bytes.
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.book_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.in_app_web_view_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.browser_url)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.special_id)
        NoParam.ADAPTER.encodeWithTag(writer, 8, value.no_destination)
        NoParam.ADAPTER.encodeWithTag(writer, 9, value.tapjoy)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_driver_url)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.pickup_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.skyflag_url)
        NoParam.ADAPTER.encodeWithTag(writer, 13, value.short_drama_home)
        ShortDramaEpisode.ADAPTER.encodeWithTag(writer, 14, value.short_drama_episode)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in exact reverse, starting with the unknown bytes. Because the
      // buffer fills from the end, the result has the same byte order as the forward output. The
      // writer learns nested lengths after writing each body, so this path never calls
      // encodedSize.
      public override fun encode(writer: ReverseProtoWriter, `value`: Banner) {
        writer.writeBytes(value.unknownFields)
        ShortDramaEpisode.ADAPTER.encodeWithTag(writer, 14, value.short_drama_episode)
        NoParam.ADAPTER.encodeWithTag(writer, 13, value.short_drama_home)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.skyflag_url)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.pickup_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_driver_url)
        NoParam.ADAPTER.encodeWithTag(writer, 9, value.tapjoy)
        NoParam.ADAPTER.encodeWithTag(writer, 8, value.no_destination)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.special_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.browser_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.in_app_web_view_url)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.book_id)
        if (value.image_height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 21,
            value.image_height)
        if (value.image_width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 20,
            value.image_width)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
        if (value.id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
      }

      // Destination locals start as null and scalars at their proto3 defaults. Each recognised tag
      // overwrites its local, so a repeated message-typed destination replaces the earlier one
      // rather than merging with it.
      public override fun decode(reader: ProtoReader): Banner {
        var id: Int = 0
        var image_url: String = ""
        var book_id: Int? = null
        var in_app_web_view_url: String? = null
        var browser_url: String? = null
        var special_id: Int? = null
        var no_destination: NoParam? = null
        var tapjoy: NoParam? = null
        var app_driver_url: String? = null
        var pickup_id: Int? = null
        var skyflag_url: String? = null
        var short_drama_home: NoParam? = null
        var short_drama_episode: ShortDramaEpisode? = null
        var image_width: Int = 0
        var image_height: Int = 0
        // Tags with no case here, such as 7, go to readUnknownField and end up in the returned
        // ByteString, so re-encoding keeps them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            2 -> image_url = ProtoAdapter.STRING.decode(reader)
            20 -> image_width = ProtoAdapter.UINT32.decode(reader)
            21 -> image_height = ProtoAdapter.UINT32.decode(reader)
            3 -> book_id = ProtoAdapter.UINT32.decode(reader)
            4 -> in_app_web_view_url = ProtoAdapter.STRING.decode(reader)
            5 -> browser_url = ProtoAdapter.STRING.decode(reader)
            6 -> special_id = ProtoAdapter.UINT32.decode(reader)
            8 -> no_destination = NoParam.ADAPTER.decode(reader)
            9 -> tapjoy = NoParam.ADAPTER.decode(reader)
            10 -> app_driver_url = ProtoAdapter.STRING.decode(reader)
            11 -> pickup_id = ProtoAdapter.UINT32.decode(reader)
            12 -> skyflag_url = ProtoAdapter.STRING.decode(reader)
            13 -> short_drama_home = NoParam.ADAPTER.decode(reader)
            14 -> short_drama_episode = ShortDramaEpisode.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor's init check still applies. If the input carried two different
        // destination tags, say 3 and 5, both locals are non-null, and decode throws
        // IllegalArgumentException instead of returning a Banner.
        return Banner(
          id = id,
          image_url = image_url,
          book_id = book_id,
          in_app_web_view_url = in_app_web_view_url,
          browser_url = browser_url,
          special_id = special_id,
          no_destination = no_destination,
          tapjoy = tapjoy,
          app_driver_url = app_driver_url,
          pickup_id = pickup_id,
          skyflag_url = skyflag_url,
          short_drama_home = short_drama_home,
          short_drama_episode = short_drama_episode,
          image_width = image_width,
          image_height = image_height,
          unknownFields = unknownFields
        )
      }

      // Clears this banner's unknown bytes, and also those of whichever message-typed destination
      // is set, through that type's adapter. Scalars and URL strings stay as they are. Each
      // destination stays null or non-null just as before, so the oneof check in copy still
      // passes.
      public override fun redact(`value`: Banner): Banner = value.copy(
        no_destination = value.no_destination?.let(NoParam.ADAPTER::redact),
        tapjoy = value.tapjoy?.let(NoParam.ADAPTER::redact),
        short_drama_home = value.short_drama_home?.let(NoParam.ADAPTER::redact),
        short_drama_episode = value.short_drama_episode?.let(ShortDramaEpisode.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcels carry a Banner as its proto encoding through ADAPTER, so the parcel holds
     * the same bytes the adapter writes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Banner> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed Java serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
