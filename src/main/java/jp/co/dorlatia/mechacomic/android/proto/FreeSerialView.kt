/*
 * Describes the free serial screen as an immutable protobuf message: repeated Page entries under
 * tag 1, a refresh_date string under tag 3 and deprecated repeated Banner entries under tag 4.
 * Unrecognised tags, tag 2 among them, are kept in unknownFields. The nested Page message holds an
 * optional Tab and a deprecated optional Banner. Each class's companion ADAPTER computes sizes,
 * encodes forward and in reverse, decodes and redacts. The outer adapter hands each page to
 * Page.ADAPTER, so Page's wire form is defined in one place.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * 無料連載画面の表示に必要な情報
 */
class FreeSerialView(
    pages: List<Page> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "refreshDate",
        schemaIndex = 1
    )
    val refresh_date: String = "",
    banners: List<Banner> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FreeSerialView, Nothing>(ADAPTER, unknownFields) {
    /**
     * The ${'$'} template yields a literal dollar sign, so the adapter string names the nested
     * class as FreeSerialView$Page.
     */
    @field:WireField(
        tag = 1,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.FreeSerialView${'$'}Page#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    val pages: List<Page> = immutableCopyOf("pages", pages)

    @field:WireField(
        tag = 4,
        adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * The deprecation only warns Kotlin callers: banners is still encoded, decoded, compared,
     * hashed and redacted just like pages.
     */
    @Deprecated(message = "banners is deprecated")
    val banners: List<Banner> = immutableCopyOf("banners", banners)

    /**
     * Always throws; derive changed instances with copy instead.
     */
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every argument defaults to the current value, so copy(pages = emptyList()) keeps
     * refresh_date, banners and unknownFields.
     */
    fun copy(
        pages: List<Page> = this.pages,
        refresh_date: String = this.refresh_date,
        banners: List<Banner> = this.banners,
        unknownFields: ByteString = this.unknownFields
    ): FreeSerialView = FreeSerialView(pages, refresh_date, banners, unknownFields)

    /**
     * Checks unknownFields first, then each field in declaration order; refresh_date is compared
     * as plain text.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeSerialView) return false
        if (unknownFields != other.unknownFields) return false
        if (pages != other.pages) return false
        if (refresh_date != other.refresh_date) return false
        if (banners != other.banners) return false
        return true
    }

    /**
     * Computed once while the cached value is 0, combining unknownFields, pages, refresh_date and
     * banners by multiplying by 37 before each addition, so reordering these steps changes every
     * hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + pages.hashCode()
            result = result * 37 + refresh_date.hashCode()
            result = result * 37 + banners.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists are left out, while refresh_date is always printed after passing through
     * sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (pages.isNotEmpty()) result += """pages=${pages}"""
        result += """refresh_date=${sanitize(refresh_date)}"""
        if (banners.isNotEmpty()) result += """banners=${banners}"""
        return result.joinToString(prefix = "FreeSerialView{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Passed by the constructor to AndroidMessage, so every instance encodes, decodes and
         * parcels through this object, registered as LENGTH_DELIMITED under the
         * proto.FreeSerialView type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FreeSerialView> = object :
            ProtoAdapter<FreeSerialView>(
                FieldEncoding.LENGTH_DELIMITED,
                FreeSerialView::class,
                "type.googleapis.com/proto.FreeSerialView",
                Syntax.PROTO_3,
                null,
                "view/freeSerialView.proto"
            ) {
            // Repeated fields add nothing when empty and refresh_date counts only when non-empty,
            // matching encode. Example: a refresh_date of 10 ASCII characters and no lists gives
            // 12, one key byte, one length byte and 10 bytes of text.
            override fun encodedSize(value: FreeSerialView): Int {
                var size = value.unknownFields.size
                size += Page.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pages)
                if (value.refresh_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.refresh_date)
                size += Banner.ADAPTER.asRepeated().encodedSizeWithTag(4, value.banners)
                return size
            }

            // Writes tags 1, 3 and 4 in that order, then the retained unknown bytes, so a tag 2
            // kept from an earlier decode reappears after tag 4.
            override fun encode(writer: ProtoWriter, value: FreeSerialView) {
                Page.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pages)
                if (value.refresh_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refresh_date)
                Banner.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.banners)
                writer.writeBytes(value.unknownFields)
            }

            // Produces the same bytes as the forward encode, with the steps reversed because
            // ReverseProtoWriter fills its output from the end.
            override fun encode(writer: ReverseProtoWriter, value: FreeSerialView) {
                writer.writeBytes(value.unknownFields)
                Banner.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.banners)
                if (value.refresh_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refresh_date)
                Page.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pages)
            }

            // Absent tags keep the proto3 defaults. Each tag 1 or 4 appends one element in arrival
            // order, a repeated tag 3 keeps the last string, and any other tag goes to
            // unknownFields.
            override fun decode(reader: ProtoReader): FreeSerialView {
                val pages = mutableListOf<Page>()
                var refresh_date: String = ""
                val banners = mutableListOf<Banner>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pages.add(Page.ADAPTER.decode(reader))
                        3 -> refresh_date = ProtoAdapter.STRING.decode(reader)
                        4 -> banners.add(Banner.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FreeSerialView(
                    pages = pages,
                    refresh_date = refresh_date,
                    banners = banners,
                    unknownFields = unknownFields
                )
            }

            // Redacts every page and banner element by element and drops unknownFields;
            // refresh_date is kept unchanged.
            override fun redact(value: FreeSerialView): FreeSerialView = value.copy(
                pages = value.pages.redactElements(Page.ADAPTER),
                banners = value.banners.redactElements(Banner.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable support built from the same ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FreeSerialView> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * One entry of pages. Both fields are nullable, and null means absent: the field is skipped
     * when sizing and encoding and left out of toString.
     */
    class Page(
        @field:WireField(
            tag = 1,
            adapter = "jp.co.dorlatia.mechacomic.android.proto.Tab#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val tab: Tab? = null,
        @field:WireField(
            tag = 2,
            adapter = "jp.co.dorlatia.mechacomic.android.proto.Banner#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        @Deprecated(message = "banner is deprecated")
        val banner: Banner? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Page, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(message = "Builders are not supported")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Passing null explicitly clears a field, while omitted arguments keep the current values.
         */
        fun copy(
            tab: Tab? = this.tab,
            banner: Banner? = this.banner,
            unknownFields: ByteString = this.unknownFields
        ): Page = Page(tab, banner, unknownFields)

        /**
         * Compares unknownFields, then tab, then banner; two Pages with both fields null are equal
         * only if their unknown bytes match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Page) return false
            if (unknownFields != other.unknownFields) return false
            if (tab != other.tab) return false
            if (banner != other.banner) return false
            return true
        }

        /**
         * A null field adds 0; otherwise the result uses the same cached multiply-by-37 scheme as
         * FreeSerialView.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (tab?.hashCode() ?: 0)
                result = result * 37 + (banner?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only non-null fields appear, so a Page with neither field prints as Page{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (tab != null) result += """tab=$tab"""
            if (banner != null) result += """banner=$banner"""
            return result.joinToString(prefix = "Page{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * The type URL nests Page under FreeSerialView, matching the class nesting.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Page> = object :
                ProtoAdapter<Page>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Page::class,
                    "type.googleapis.com/proto.FreeSerialView.Page",
                    Syntax.PROTO_3,
                    null,
                    "view/freeSerialView.proto"
                ) {
                // Each present field adds its key, a length prefix and the nested size from
                // Tab.ADAPTER or Banner.ADAPTER, in step with encode.
                override fun encodedSize(value: Page): Int {
                    var size = value.unknownFields.size
                    if (value.tab != null) size += Tab.ADAPTER.encodedSizeWithTag(1, value.tab)
                    if (value.banner != null) size += Banner.ADAPTER.encodedSizeWithTag(2, value.banner)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Page) {
                    if (value.tab != null) Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
                    if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 2, value.banner)
                    writer.writeBytes(value.unknownFields)
                }

                // Banner is written before tab because ReverseProtoWriter builds its output
                // backwards; the bytes match the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Page) {
                    writer.writeBytes(value.unknownFields)
                    if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 2, value.banner)
                    if (value.tab != null) Tab.ADAPTER.encodeWithTag(writer, 1, value.tab)
                }

                // Fields start as null, so a missing tag leaves null; if a tag occurs more than
                // once, the message decoded last replaces the earlier one.
                override fun decode(reader: ProtoReader): Page {
                    var tab: Tab? = null
                    var banner: Banner? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> tab = Tab.ADAPTER.decode(reader)
                            2 -> banner = Banner.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Page(
                        tab = tab,
                        banner = banner,
                        unknownFields = unknownFields
                    )
                }

                // Present nested messages are redacted through their own adapters, null fields
                // stay null, and unknownFields is dropped.
                override fun redact(value: Page): Page = value.copy(
                    tab = value.tab?.let(Tab.ADAPTER::redact),
                    banner = value.banner?.let(Banner.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable support for Page, built from Page.ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Page> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }
}
