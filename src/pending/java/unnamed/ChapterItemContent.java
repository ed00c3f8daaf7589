/*
 * Composable content for one chapter row. It draws a divider tinted by read state, a bookmark icon
 * on the current chapter, an optional cover, the chapter number and name, a badge, and a promotion
 * bubble when one exists. Each condition brackets both of its branches with composer.X, using a
 * distinct key, and composer.p(false), so the empty branch makes the same pair of calls as the
 * filled one. The whole row sits inside an outer X/p pair.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Promotion;
import jp.co.dorlatia.mechacomic.android.element.models.PublishingVolume;

public final class ChapterItemContent extends BaseLambda implements Function2
{
    public final Book book;
    public final boolean showCover;
    public final Chapter origin;
    public final int currentChapterId;
    public final PublishingVolume volume;

    public ChapterItemContent(final Chapter origin, final int currentChapterId, final boolean showCover, final PublishingVolume volume, final Book book) {
        super(2);
        this.origin = origin;
        this.currentChapterId = currentChapterId;
        this.showCover = showCover;
        this.volume = volume;
        this.book = book;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // When o2 & 3 equals 2 and composer.A() is true, only composer.R() is called and nothing
        // is emitted.
        if (((((Number)o2).intValue() & 0x3) == 0x2 && composer.A())) {
            composer.R();
        }
        else {
            composer.X(-1295405264);
            final Modifier withTestTag = ComposeUtils.withTestTag(FillModifier.INSTANCE, "divider");
            long n;
            // The divider color comes from the theme's readColor for chapters marked read, and
            // from unreadColor otherwise.
            if (this.origin.isRead()) {
                composer.X(-1295335794);
                n = ((ThemeColors)composer.j(ComposableRunner.localColors)).readColor;
                composer.p(false);
            }
            else {
                composer.X(-1295276212);
                n = ((ThemeColors)composer.j(ComposableRunner.localColors)).unreadColor;
                composer.p(false);
            }
            BoxComposable.divider(withTestTag, 1.0f, n, composer, 54, 0);
            // The 16-sized bookmark icon appears only when this chapter's id equals
            // currentChapterId.
            if (this.origin.getId() == this.currentChapterId) {
                composer.X(-1295165418);
                IconComposable.icon(IconPainter.painterResource(2131231001, 6, composer), null, SizeModifiers.size(ComposeUtils.withTestTag(FillModifier.INSTANCE, "chapter_book_mark"), 16.0f), ColorStop.unspecified, composer, 3504, 0);
                composer.p(false);
            }
            else {
                // This branch still makes its paired calls with its own key, so both outcomes
                // mirror each other.
                composer.X(-1294905948);
                composer.p(false);
            }
            if (this.showCover) {
                composer.X(-1294874793);
                ComicUiUtils.PublishingVolumeItem(this.volume, ComposeUtils.withTestTag(FillModifier.INSTANCE, "book_cover"), composer, 0x30);
                composer.p(false);
            }
            else {
                composer.X(-1294739292);
                composer.p(false);
            }
            // The chapter number text is formatted from a string resource with the chapter's
            // number. It is drawn together with the upload flag and the comment summary.
            BackgroundModifier.chapterNumber(MathUtil.stringResource(2132017463, new Object[] { this.origin.getNumber() }, composer), this.origin.isUploaded(), this.origin.getCommentSummary(), PaddingModifiers.padding(ComposeUtils.withTestTag(FillModifier.INSTANCE, "chapter_number"), 0.0f, 16.0f, 0.0f, 2.0f, 5), composer, 3072);
            final String name = this.origin.getName();
            final long d = ((ThemeColors)composer.j(ComposableRunner.localColors)).primaryTextColor;
            ((Typography)composer.j(ComposableRunner.localTypography)).getClass();
            // The chapter name is drawn in the theme's primaryTextColor and tagged chapter_name.
            TextComposable.text(name, PaddingModifiers.padding(ComposeUtils.withTestTag(FillModifier.INSTANCE, "chapter_name"), 0.0f, 2.0f, 0.0f, 16.0f, 5), d, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, Typography.r, composer, 48, 24960, 110584);
            ChapterItemRenderer.chapterBadge(this.origin, this.book, ComposeUtils.withTestTag(FillModifier.INSTANCE, "chapter_badge"), composer, 384);
            final Promotion promotion = this.origin.getPromotion();
            // A null promotion draws nothing. Otherwise a small speech bubble shows its message,
            // colored by the promotion type.
            if (promotion == null) {
                composer.X(-1293970493);
                composer.p(false);
            }
            else {
                composer.X(-1293970492);
                ShelfHelpers.promotionBubble(promotion.getMessage(), ComposeUtils.withTestTag(FillModifier.INSTANCE, "chapter_promotion"), 0L, SpeechBubbleSize.Small, ShelfHelpers.promotionColor(promotion.getType(), composer), ColorAlignments.bubbleAlignment, 30.0f, 0, composer, 1772592, 388);
                composer.p(false);
            }
            // This call pairs with composer.X(-1295405264), made before the divider.
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
