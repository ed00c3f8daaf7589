/*
 * Draws one home segment at a given list position, choosing a composable from the runtime type of
 * that segment's segmentType. The single method m casts its four untyped arguments, folds change
 * information for scope and index into a dirty bit set, and then either runs the body or calls R.
 * Banner, book, promoted-book and gift segments each go to their own composable, and book and gift
 * groups split again by layout into a carousel or a grid. Callbacks handed to those composables
 * are kept through L and h0 and rebuilt only when one of their inputs reports a change.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BookGroupLayout
import jp.co.dorlatia.mechacomic.android.element.models.Segment
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType

/**
 * Lazy list item content for one home segment. The composer groups and the remembered
 * callbacks are written out against the composer directly.
 */
class SegmentItemContent(
    val segments: List<Segment>,
    val onBannerClick: k54,
    val homeState: HomeUiState,
    val headerContent: o54,
    val footerContent: o54,
    val bookContent: o54,
    val onPromotedClick: k54,
    val onPromotedMoreClick: m54,
) : o54 {

    /**
     * Arguments arrive as Any? and are cast in a fixed order: o to the scope, o1 to the index, o2
     * to the composer and o3 to the change bits; an argument of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun m(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as yj5
        val index = (o1 as Number).toInt()
        val composer = o2 as bo1
        val changed = (o3 as Number).toInt()
        // When changed has neither bit of 6 set, composer.f(scope) decides: true adds 4, false
        // adds 2, and the result is ORed with changed. Example: changed = 0 and f returns false
        // gives dirty = 2.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index uses the same scheme in the 0x30 bits: d(index) true adds 32, false adds 16.
        // Continuing the example, d returning false gives dirty = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The body runs only when O returns true. Its second argument is true whenever dirty
        // masked with 0x93 differs from 146; for dirty = 18, 18 and 0x93 is 18, so true is passed.
        // When O returns false, R is called instead.
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            // index must lie within segments, or the list access throws IndexOutOfBoundsException.
            val segment = segments[index]
            // This X is closed by the p(false) after the type dispatch. Each nested X below is
            // matched by its own p(false) on the same path, so a new branch needs a matching pair.
            composer.X(1555317989)
            val segmentType = segment.segmentType
            // A BannersSegment draws nothing. Its two X calls are each closed at once, so the
            // pairs stay balanced.
            if (segmentType is SegmentType.BannersSegment) {
                composer.X(1555225112)
                composer.X(1555619649)
                composer.p(false)
                composer.p(false)
            } else {
                // hn6.b is the base that every f89 call below starts from.
                val companion = hn6.b
                if (segmentType is SegmentType.BannerSegment) {
                    composer.X(1555702853)
                    val modifier = f89.b(companion, 1.0f)
                    val banner = segmentType.banner
                    val bgColor = parseBgColor(segment.bgColor)
                    // The flag index != 0 is false only for the first item in the list.
                    BannerItem(banner, segment, onBannerClick, modifier, bgColor, index != 0, composer, 3072)
                    composer.p(false)
                } else {
                    // tn1.a is compared by identity with what L returns. When L returns this very
                    // object, a new callback is built and passed to h0 even if no input reported a
                    // change.
                    val empty = tn1.a
                    if (segmentType is SegmentType.BookSegment) {
                        composer.X(1556109046)
                        // The 8.0f item from t86.b is added only when isBookOrGiftBefore returns
                        // true. The same index is checked against homeState.home.segments, not
                        // against the segments list this class reads from.
                        if (isBookOrGiftBefore(index, homeState.home.segments)) {
                            composer.X(1556132823)
                            t86.b(composer, f89.c(companion, 8.0f))
                            composer.p(false)
                        } else {
                            composer.X(1556203937)
                            composer.p(false)
                        }
                        // Only CAROUSEL and GRID are drawn. Any other layout ends by throwing the
                        // result of o61.e.
                        when (segmentType.group.layout) {
                            BookGroupLayout.CAROUSEL -> {
                                composer.X(1556331192)
                                val modifier = f89.b(companion, 1.0f)
                                val name = segmentType.group.name
                                val books = segmentType.group.books
                                val moreButtonText = segmentType.group.moreButtonText
                                val bgColor = parseBgColor(segment.bgColor)
                                // The non-short-circuit or calls f for both headerContent and
                                // segment every time, even after the first one returns true.
                                val headerChanged = composer.f(headerContent) or composer.f(segment)
                                // Index test traced: if the 0x30 bits of dirty hold 32,
                                // indexChanged is true at once. With 16, indexBits is 16 xor 48 =
                                // 32, which is not above 32, so the result is false without
                                // calling d. With 48, indexBits is 0 and the second test fails
                                // too. With 64 set, indexBits is 64 xor 48 = 112 and d(index) is
                                // asked.
                                val indexBits = (dirty and 0x70) xor 0x30
                                val indexChanged = (indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32
                                // The header callback from L is reused unless the index or header
                                // inputs changed or L returned tn1.a. In that case a
                                // SegmentCallback over headerContent is built and handed to h0, so
                                // later passes can reuse it.
                                var content = composer.L()
                                if ((indexChanged or headerChanged) || content === empty) {
                                    content = SegmentCallback(headerContent, segment, index, 0)
                                    composer.h0(content)
                                }
                                // The footer callback depends on footerContent, segment and the
                                // same index test that indexBits feeds.
                                val footerChanged = composer.f(footerContent) or composer.f(segment) or
                                    ((indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                                var bannerContent = composer.L()
                                if (footerChanged || bannerContent === empty) {
                                    bannerContent = SegmentCallback(footerContent, segment, index, 5)
                                    composer.h0(bannerContent)
                                }
                                // The more-button action also depends on bookContent and
                                // segmentType, so a change of group data rebuilds it.
                                val moreChanged = composer.f(bookContent) or composer.f(segmentType) or composer.f(segment) or
                                    ((indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                                var moreAction = composer.L()
                                if (moreChanged || moreAction === empty) {
                                    moreAction = BookGroupMoreAction(bookContent, segmentType, segment, index)
                                    composer.h0(moreAction)
                                }
                                // The values from L are cast to k54 and u44 here. A value of any
                                // other type throws ClassCastException.
                                BookGroupCarousel(
                                    name,
                                    books,
                                    content as k54,
                                    bannerContent as k54,
                                    modifier,
                                    moreButtonText,
                                    moreAction as u44,
                                    bgColor,
                                    composer,
                                    24576,
                                )
                                // Closes the CAROUSEL X.
                                composer.p(false)
                            }

                            // Mirrors the carousel path, but builds BookGridMoreAction and draws
                            // BookGroupGrid. headerChanged comes first in the test, which gives
                            // the same result because both sides of the or are always evaluated.
                            BookGroupLayout.GRID -> {
                                composer.X(1557161372)
                                val modifier = f89.b(companion, 1.0f)
                                val name = segmentType.group.name
                                val books = segmentType.group.books
                                val moreButtonText = segmentType.group.moreButtonText
                                val bgColor = parseBgColor(segment.bgColor)
                                val headerChanged = composer.f(headerContent) or composer.f(segment)
                                val indexBits = (dirty and 0x70) xor 0x30
                                val indexChanged = (indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32
                                var content = composer.L()
                                if ((headerChanged or indexChanged) || content === empty) {
                                    content = SegmentCallback(headerContent, segment, index, 6)
                                    composer.h0(content)
                                }
                                val footerChanged = composer.f(footerContent) or composer.f(segment) or
                                    ((indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                                var bannerContent = composer.L()
                                if (footerChanged || bannerContent === empty) {
                                    bannerContent = SegmentCallback(footerContent, segment, index, 7)
                                    composer.h0(bannerContent)
                                }
                                val moreChanged = composer.f(bookContent) or composer.f(segmentType) or composer.f(segment) or
                                    ((indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                                var moreAction = composer.L()
                                if (moreChanged || moreAction === empty) {
                                    moreAction = BookGridMoreAction(bookContent, segmentType, segment, index)
                                    composer.h0(moreAction)
                                }
                                BookGroupGrid(
                                    name,
                                    books,
                                    content as k54,
                                    bannerContent as k54,
                                    modifier,
                                    moreButtonText,
                                    moreAction as u44,
                                    bgColor,
                                    composer,
                                    24576,
                                )
                                composer.p(false)
                            }

                            else -> throw o61.e(-2028007660, composer, false)
                        }
                        // Closes the BookSegment X, which encloses both the spacer choice and the
                        // layout branch.
                        composer.p(false)
                    } else if (segmentType is SegmentType.PromotedBookSegment) {
                        // A promoted segment is drawn as BookReviewsSection with a solid color
                        // that is always present.
                        composer.X(-2027951562)
                        val promotedBooks = segmentType.promotedBooks
                        val bgColor = parseBgColor(segment.bgColor)
                        val color: Long
                        // A null result from parseBgColor falls back to the background from
                        // LocalThemeColors, read through composer.j. Otherwise bgColor.a is used.
                        // Each branch closes its own X: the first after the read, the second
                        // before it.
                        if (bgColor == null) {
                            composer.X(-2027946924)
                            color = composer.j(LocalThemeColors).background
                            composer.p(false)
                        } else {
                            composer.X(-2027948753)
                            composer.p(false)
                            color = bgColor.a
                        }
                        // The click callback is rebuilt only when onPromotedClick or segment
                        // changes. The index does not take part, unlike the more action below.
                        val clickChanged = composer.f(onPromotedClick) or composer.f(segment)
                        var onClick = composer.L()
                        if (clickChanged || onClick === empty) {
                            onClick = PromotedBookClick(20, onPromotedClick, segment)
                            composer.h0(onClick)
                        }
                        // This is the same index test as indexBits in the book branches, written
                        // out in place.
                        val moreChanged = composer.f(onPromotedMoreClick) or composer.f(segment) or
                            ((((dirty and 0x70) xor 0x30) > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                        var moreAction = composer.L()
                        if (moreChanged || moreAction === empty) {
                            moreAction = PromotedMoreAction(onPromotedMoreClick, segment, index)
                            composer.h0(moreAction)
                        }
                        // The cached callbacks are cast to w44 here. A null third argument and 0
                        // as the last argument are passed unchanged.
                        BookReviewsSection(promotedBooks, color, null, onClick as w44, moreAction as w44, composer, 0)
                        composer.p(false)
                    } else if (segmentType is SegmentType.GiftSegment) {
                        // Gift segments follow the book segment layout. The items are built from
                        // each gift's book, and the gift-specific action types differ by layout.
                        composer.X(1558496759)
                        if (isBookOrGiftBefore(index, homeState.home.segments)) {
                            composer.X(1558495767)
                            t86.b(composer, f89.c(companion, 8.0f))
                            composer.p(false)
                        } else {
                            composer.X(1558566881)
                            composer.p(false)
                        }
                        when (segmentType.giftsGroup.layout) {
                            BookGroupLayout.CAROUSEL -> {
                                composer.X(1558711403)
                                val modifier = f89.b(companion, 1.0f)
                                val name = segmentType.giftsGroup.name
                                // mapNotNull drops every gift whose book is null, so books can be
                                // shorter than gifts. For example, three gifts where the middle
                                // one has no book give two books. Each kept book is a copy that
                                // carries the gift's infoSummary, and its null color code becomes
                                // an empty string.
                                val books = segmentType.giftsGroup.gifts.mapNotNull { gift ->
                                    gift.book?.copy(
                                        infoSummary = gift.infoSummary,
                                        infoSummaryColorCode = gift.infoSummaryColorCode.orEmpty(),
                                    )
                                }
                                val moreButtonText = segmentType.giftsGroup.moreButtonText
                                val bgColor = parseBgColor(segment.bgColor)
                                val headerChanged = composer.f(headerContent) or composer.f(segment)
                                val indexBits = (dirty and 0x70) xor 0x30
                                val indexChanged = (indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32
                                var content = composer.L()
                                if ((indexChanged or headerChanged) || content === empty) {
                                    content = SegmentCallback(headerContent, segment, index, 1)
                                    composer.h0(content)
                                }
                                val footerChanged = composer.f(footerContent) or composer.f(segment) or
                                    ((indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                                var bannerContent = composer.L()
                                if (footerChanged || bannerContent === empty) {
                                    bannerContent = SegmentCallback(footerContent, segment, index, 2)
                                    composer.h0(bannerContent)
                                }
                                val moreChanged = composer.f(bookContent) or composer.f(segmentType) or composer.f(segment) or
                                    ((indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                                var moreAction = composer.L()
                                if (moreChanged || moreAction === empty) {
                                    // The carousel uses GiftSegmentClick, while the grid below
                                    // uses GiftGroupClickAction. Both take the same four inputs.
                                    moreAction = GiftSegmentClick(bookContent, segmentType, segment, index)
                                    composer.h0(moreAction)
                                }
                                BookGroupCarousel(
                                    name,
                                    books,
                                    content as k54,
                                    bannerContent as k54,
                                    modifier,
                                    moreButtonText,
                                    moreAction as u44,
                                    bgColor,
                                    composer,
                                    24576,
                                )
                                composer.p(false)
                            }

                            // Mirrors the gift carousel, with the same mapping of gifts to books,
                            // and draws BookGroupGrid.
                            BookGroupLayout.GRID -> {
                                composer.X(1559935407)
                                val modifier = f89.b(companion, 1.0f)
                                val name = segmentType.giftsGroup.name
                                // This mapping repeats the carousel one, so a change to how gift
                                // fields land on the book must be made in both places.
                                val books = segmentType.giftsGroup.gifts.mapNotNull { gift ->
                                    gift.book?.copy(
                                        infoSummary = gift.infoSummary,
                                        infoSummaryColorCode = gift.infoSummaryColorCode.orEmpty(),
                                    )
                                }
                                val moreButtonText = segmentType.giftsGroup.moreButtonText
                                val bgColor = parseBgColor(segment.bgColor)
                                val headerChanged = composer.f(headerContent) or composer.f(segment)
                                val indexBits = (dirty and 0x70) xor 0x30
                                val indexChanged = (indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32
                                var content = composer.L()
                                if ((indexChanged or headerChanged) || content === empty) {
                                    content = SegmentCallback(headerContent, segment, index, 3)
                                    composer.h0(content)
                                }
                                val footerChanged = composer.f(footerContent) or composer.f(segment) or
                                    ((indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                                var bannerContent = composer.L()
                                if (footerChanged || bannerContent === empty) {
                                    bannerContent = SegmentCallback(footerContent, segment, index, 4)
                                    composer.h0(bannerContent)
                                }
                                val moreChanged = composer.f(bookContent) or composer.f(segmentType) or composer.f(segment) or
                                    ((indexBits > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                                var moreAction = composer.L()
                                if (moreChanged || moreAction === empty) {
                                    moreAction = GiftGroupClickAction(bookContent, segmentType, segment, index)
                                    composer.h0(moreAction)
                                }
                                BookGroupGrid(
                                    name,
                                    books,
                                    content as k54,
                                    bannerContent as k54,
                                    modifier,
                                    moreButtonText,
                                    moreAction as u44,
                                    bgColor,
                                    composer,
                                    24576,
                                )
                                composer.p(false)
                            }

                            else -> throw o61.e(-2027930637, composer, false)
                        }
                        // Closes the GiftSegment X.
                        composer.p(false)
                    } else {
                        // Any other segment type draws nothing, and only opens and closes one X.
                        composer.X(-2027851547)
                        composer.p(false)
                    }
                }
            }
            // Closes the X opened right after the segment was read, on every type path.
            composer.p(false)
        } else {
            // R runs in place of the whole body when O returned false.
            composer.R()
        }
        // Every path that returns gives back dea.a, whether or not the body ran.
        return dea.a
    }
}
