/*
 * Draws one chapter row in a list. The row has a divider coloured by read state, a bookmark icon
 * for the current chapter, an optional volume cover, the chapter number label, the chapter name, a
 * status row and an optional promotion price label. invoke gets the composer and change flags from
 * its caller, and it can skip all drawing when nothing changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Promotion;
import jp.co.dorlatia.mechacomic.android.element.models.PublishingVolume;

public final class ChapterListItem extends BaseLambda implements k54 {
    public final Chapter chapter;
    public final int currentChapterId;
    public final ProviderArgs stateHolder;
    public final boolean showCover;
    public final PublishingVolume volume;
    public final Book book;

    public ChapterListItem(ProviderArgs stateHolder, Chapter chapter, int currentChapterId, boolean showCover, PublishingVolume volume, Book book) {
        super(2);
        this.stateHolder = stateHolder;
        this.chapter = chapter;
        this.currentChapterId = currentChapterId;
        this.showCover = showCover;
        this.volume = volume;
        this.book = book;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is the composer and p1 carries the change bits, and only the low two bits are tested.
        bo1 $this$invoke_u24lambda_u2438 = (bo1) p0;
        int $changed = ((Number) p1).intValue();
        int i = $changed & 3;
        dea unit = dea.a;
        // If the low bits equal 2 and the composer's A() returns true, R() is called and the
        // lambda returns Unit without emitting anything, including the stateHolder write below.
        if (i == 2 && $this$invoke_u24lambda_u2438.A()) {
            $this$invoke_u24lambda_u2438.R();
            return unit;
        }
        // Writes Unit into stateHolder each time the row really draws, before any content is
        // emitted.
        this.stateHolder.setValue(unit);
        // Each X(key) call in this method is balanced by a later p(false). The one opened here is
        // closed by the final p(false) before the return, so any new branch needs its own matching
        // pair.
        $this$invoke_u24lambda_u2438.X(-1295405264);
        ModifierDefaults2 it$iv = ModifierDefaults2.DEFAULT;
        Modifier testTagModifier = ComposeUtils.withTestTag(it$iv, "divider");
        long disableColor;
        // Read chapters take the divider colour from the theme's queueLimitUs field, and unread
        // chapters take it from reuseWindowUs. Both values are read through the same COLORS_KEY
        // lookup.
        if (this.chapter.isRead()) {
            $this$invoke_u24lambda_u2438.X(-1295335794);
            disableColor = ((PlayerConfig) $this$invoke_u24lambda_u2438.j(LocalThemeProvider.COLORS_KEY)).queueLimitUs;
            $this$invoke_u24lambda_u2438.p(false);
        } else {
            $this$invoke_u24lambda_u2438.X(-1295276212);
            disableColor = ((PlayerConfig) $this$invoke_u24lambda_u2438.j(LocalThemeProvider.COLORS_KEY)).reuseWindowUs;
            $this$invoke_u24lambda_u2438.p(false);
        }
        ComposeRuntime.drawDivider(testTagModifier, 1.0f, disableColor, $this$invoke_u24lambda_u2438, 54, 0);
        // The bookmark icon appears only when this chapter's id equals currentChapterId, drawn at
        // size 16. The other branch still emits an empty X/p pair, so both paths keep the call
        // sequence balanced.
        if (this.chapter.getId() == this.currentChapterId) {
            $this$invoke_u24lambda_u2438.X(-1295165418);
            IconComposable.render(IconPainter.load(2131231001, 6, $this$invoke_u24lambda_u2438), null, SizeModifiers.size(ComposeUtils.withTestTag(it$iv, "chapter_book_mark"), 16.0f), ColorStop.DEFAULT_TINT, $this$invoke_u24lambda_u2438, 3504, 0);
            $this$invoke_u24lambda_u2438.p(false);
        } else {
            $this$invoke_u24lambda_u2438.X(-1294905948);
            $this$invoke_u24lambda_u2438.p(false);
        }
        // The cover comes from the volume passed in, not from the chapter, and it is drawn only
        // when showCover is true.
        if (this.showCover) {
            $this$invoke_u24lambda_u2438.X(-1294874793);
            Modifier it$iv2 = ComposeUtils.withTestTag(it$iv, "book_cover");
            VolumeCoverComposable.render(this.volume, it$iv2, $this$invoke_u24lambda_u2438, 48);
            $this$invoke_u24lambda_u2438.p(false);
        } else {
            $this$invoke_u24lambda_u2438.X(-1294739292);
            $this$invoke_u24lambda_u2438.p(false);
        }
        // The label text is a string resource formatted with the chapter number. The upload flag
        // and the comment summary are also passed along with it.
        ButtonComposable.numberLabel(MathUtil.format(2132017463, new Object[]{this.chapter.getNumber()}, $this$invoke_u24lambda_u2438), this.chapter.isUploaded(), this.chapter.getCommentSummary(), DimensionUtils.padding(ComposeUtils.withTestTag(it$iv, "chapter_number"), 0.0f, 16.0f, 0.0f, 2.0f, 5), $this$invoke_u24lambda_u2438, 3072);
        String name = this.chapter.getName();
        // The name colour comes from the bufferForPlaybackUs field of the theme colours, and the
        // style is the shared bodyStyle.
        long chapterListItemTitleTextColor = ((PlayerConfig) $this$invoke_u24lambda_u2438.j(LocalThemeProvider.COLORS_KEY)).bufferForPlaybackUs;
        ((TypographyDefaults) $this$invoke_u24lambda_u2438.j(LocalThemeProvider.TYPOGRAPHY_KEY)).getClass();
        TextStyleHolder bodyStyle = TypographyDefaults.bodyStyle;
        bo1 composer = $this$invoke_u24lambda_u2438;
        TextComposable.text(name, DimensionUtils.padding(ComposeUtils.withTestTag(it$iv, "chapter_name"), 0.0f, 2.0f, 0.0f, 16.0f, 5), chapterListItemTitleTextColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 48, 24960, 110584);
        Modifier testTagModifier2 = ComposeUtils.withTestTag(it$iv, "chapter_badge");
        // The status row gets both the chapter and the book it belongs to.
        ChapterItemRenderer.renderChapterStatusRow(this.chapter, this.book, testTagModifier2, $this$invoke_u24lambda_u2438, 384);
        Promotion promotion = this.chapter.getPromotion();
        // A null promotion emits only an empty X/p pair. Otherwise a small speech-bubble label
        // shows the promotion message on a background colour chosen by the promotion type.
        if (promotion == null) {
            $this$invoke_u24lambda_u2438.X(-1293970493);
            $this$invoke_u24lambda_u2438.p(false);
        } else {
            $this$invoke_u24lambda_u2438.X(-1293970492);
            String promotionMessage = promotion.getMessage();
            SpeechBubbleSize speechBubbleSize = SpeechBubbleSize.Small;
            long promotionPriceLabelBackgroundColor = ShelfHelpers.promotionColor(promotion.getType(), $this$invoke_u24lambda_u2438);
            AlignmentValue colorAlignments = ColorAlignments.LABEL_ALIGNMENT;
            Modifier testTagModifier3 = ComposeUtils.withTestTag(it$iv, "chapter_promotion");
            ShelfHelpers.priceLabel(promotionMessage, testTagModifier3, 0L, speechBubbleSize, promotionPriceLabelBackgroundColor, colorAlignments, 30.0f, 0, $this$invoke_u24lambda_u2438, 1772592, 388);
            $this$invoke_u24lambda_u2438.p(false);
        }
        $this$invoke_u24lambda_u2438.p(false);
        return unit;
    }
}
