/*
 * Draws a chapter's status badge with Compose, in the compiled calling form where each function
 * takes a Composer and a $changed bit mask. renderChapterItem and renderChapterStatusRow each wrap
 * a ChapterStatusContent in a composable lambda and hand it to renderByFreeStatus. That method
 * picks one drawing by the chapter's free status: the charge icon, the free, off-sale or purchased
 * label, the renting column, or the lambda for a not-owned chapter. renderPriceRow draws a price
 * box and is called by none of the methods in this class. Each method opens a restart group and
 * skips its body when its inputs report unchanged. On exit it hands its arguments to a callback
 * object if endRestartGroup returns a scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ChapterFreeStatus;
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContext;
import jp.co.dorlatia.mechacomic.android.element.models.FreeSerialContextGiftInformation;

public abstract class ChapterItemRenderer {
    // Sample chapter built when the class loads; the instance is not kept.
    static {
        new Chapter(1, 1, "チャプター名", 99, false, false, ChapterFreeStatus.NotOwnedStatus.INSTANCE, null, null, null, 99);
    }

    /**
     * Each parameter owns three bits of $changed and $dirty: chapter bits 1–3 (checked with mask
     * 6), book 4–6 (48), modifier 7–9 (384) and lambda 10–12 (3072). Bit 0 goes to shouldExecute
     * as its first argument. When the caller left a parameter's pair at zero, the composer is
     * asked. It then sets the low bit (2, 16, 128, 1024) for unchanged or the high bit (4, 32,
     * 256, 2048) for changed.
     */
    public static final void renderByFreeStatus(final Chapter chapter, final Book book, final Modifier composeModifier, final ComposableLambda composableLambda, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1464547094);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(chapter) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(book) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(composeModifier) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(composableLambda) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus each parameter's unchanged bit, so the second argument is false
        // only when the masked value is 1170: all four unchanged and bit 0 clear. Example:
        // $changed 0 with only chapter changed gives $dirty 4|16|128|1024 = 1172, masked 1168, so
        // the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // Each status gets its own replaceable group with a distinct key, so a change of
            // status replaces the whole group. Five statuses are compared as singletons, and
            // RentingStatus is matched by type because its instance carries a rental period.
            ChapterFreeStatus freeStatus = chapter.getFreeStatus();
            if (ObjectChecks.areEqual(freeStatus, ChapterFreeStatus.CanRentalStatus.INSTANCE)) {
                $composer.startReplaceableGroup(-1319508728);
                // Shifting by 3 moves book's bits from 4–6 to 1–3 and the modifier's from 7–9 to
                // 4–6, the slots of renderChargeIcon's two parameters. Mask 126 keeps bits 1–6 and
                // drops bit 0.
                ChapterItemRenderer.renderChargeIcon(book, composeModifier, $composer, $dirty >> 3 & 126);
                $composer.endGroup(false);
            } else if (ObjectChecks.areEqual(freeStatus, ChapterFreeStatus.FreeStatus.INSTANCE)) {
                $composer.startReplaceableGroup(-1319505973);
                // Shifting by 6 puts the modifier's bits into slot 1–3, the only parameter of the
                // label renderers, and 14 keeps just that slot.
                ChapterItemRenderer.renderFreeLabel(composeModifier, $composer, $dirty >> 6 & 14);
                $composer.endGroup(false);
            } else if (ObjectChecks.areEqual(freeStatus, ChapterFreeStatus.NotOwnedStatus.INSTANCE)) {
                $composer.startReplaceableGroup(-1319503985);
                // After the shift by 6, the modifier's bits sit in 1–3 and the lambda's own bits
                // (10–12) in 4–6; 126 keeps both slots.
                composableLambda.invoke(composeModifier, $composer, Integer.valueOf($dirty >> 6 & 126));
                $composer.endGroup(false);
            } else if (ObjectChecks.areEqual(freeStatus, ChapterFreeStatus.OffSaleStatus.INSTANCE)) {
                $composer.startReplaceableGroup(-1319501906);
                ChapterItemRenderer.renderOffSaleLabel(composeModifier, $composer, $dirty >> 6 & 14);
                $composer.endGroup(false);
            } else if (ObjectChecks.areEqual(freeStatus, ChapterFreeStatus.PurchasedStatus.INSTANCE)) {
                $composer.startReplaceableGroup(-1319499793);
                ChapterItemRenderer.renderPurchasedLabel(composeModifier, $composer, $dirty >> 6 & 14);
                $composer.endGroup(false);
            } else {
                // Any status not matched above that is also not a RentingStatus ends with the
                // exception built by ComposerSupport.unmatchedBranch.
                if (!(freeStatus instanceof ChapterFreeStatus.RentingStatus)) {
                    throw ComposerSupport.unmatchedBranch(-1319510511, $composer, false);
                }
                $composer.startReplaceableGroup(-1319497588);
                // Chapter's bits stay in 1–3 (mask 14) and the modifier's move from 7–9 to 4–6
                // (shift 3, mask 112), in the parameter order of renderRentingStatus. This branch
                // is the only caller here that meets its RentingStatus precondition.
                ChapterItemRenderer.renderRentingStatus(chapter, composeModifier, $composer, $dirty >> 3 & 112 | $dirty & 14);
                $composer.endGroup(false);
            }
        } else {
            // With every input reported unchanged, the composer jumps past this group's content
            // instead of running the body.
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback receives the caller's original $changed, not the $dirty computed above.
            endRestartGroup.updateScope = new FreeStatusRecomposer(chapter, book, composeModifier, composableLambda, $changed);
        }
    }

    /**
     * Unlike renderByFreeStatus, chapter and book are always checked through changed(), even when
     * $changed already holds their bits. The modifier is never checked, so its bit in the skip
     * mask 147 comes only from $changed.
     */
    public static final void renderChapterItem(final Chapter chapter, final Book book, final Modifier composeModifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-424560909);
        int $dirty = ($composer.changed(chapter) ? 4 : 2) | $changed | ($composer.changed(book) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // The passed mask keeps the chapter (14) and book (112) bits and sets 384 and 3072,
            // both bits of the modifier and lambda slots. renderByFreeStatus therefore skips their
            // changed checks, and bits 128 and 1024 count them as unchanged inside its 1171 mask.
            ChapterItemRenderer.renderByFreeStatus(chapter, book, composeModifier, ComposableLambdaKt.composableLambda(57375367, new ChapterStatusContent(1, chapter), $composer), $composer, $dirty & 112 | ($dirty & 14 | 3072) | 384);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Apart from the group and lambda keys, the only difference from
            // renderChapterStatusRow is the selector: 1 here, 0 there, used both for
            // ChapterStatusContent and for ChapterItemUpdater.
            endRestartGroup.updateScope = new ChapterItemUpdater(chapter, book, composeModifier, $changed, 1);
        }
    }

    /**
     * Same steps as renderChapterItem, passing selector 0 to ChapterStatusContent and
     * ChapterItemUpdater.
     */
    public static final void renderChapterStatusRow(final Chapter chapter, final Book book, final Modifier composeModifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-796653869);
        int $dirty = ($composer.changed(chapter) ? 4 : 2) | $changed | ($composer.changed(book) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            ChapterItemRenderer.renderByFreeStatus(chapter, book, composeModifier, ComposableLambdaKt.composableLambda(1935158463, new ChapterStatusContent(0, chapter), $composer), $composer, $dirty & 112 | ($dirty & 14 | 3072) | 384);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ChapterItemUpdater(chapter, book, composeModifier, $changed, 0);
        }
    }

    /**
     * Draws a 66-wide box holding a 54-wide image whose height, padding and drawable all come from
     * the book's charging and free-serial flags.
     */
    public static final void renderChargeIcon(final Book book, final Modifier composeModifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(754314405);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(book) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(composeModifier) ? 32 : 16;
        }
        // 19 is bit 0 plus the unchanged bits 2 and 16 of book and modifier. The body is skipped
        // only when the masked value is 18, both unchanged with bit 0 clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Modifier defaultColor = ZeroUtils.width(composeModifier, 66.0F);
            LayoutPolicy contentAlignment = ColorLoggers.boxPolicy(ColorAlignments.boxAlignment, false);
            // The key hash and composition-local scope are read before startNode and written into
            // the node by the setters below.
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalState compositionLocalScope = $composer.getCurrentCompositionLocalScope();
            Modifier modifier = ComposeModifierComposable.materializeModifierWithKey($composer, defaultColor);
            LayoutNodeHolder.companion.getClass();
            NodeApplier factory = NodeLayoutKeys.nodeFactory;
            $composer.startNode();
            // When the composer is inserting, a new node is made from factory; otherwise useNode
            // takes the existing node. The setters below run in both cases.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeLayoutKeys.setMeasurePolicy, contentAlignment);
            NodeUpdater.set($composer, NodeLayoutKeys.setLocalState, compositionLocalScope);
            NodeUpdater.setInt($composer, currentCompositeKeyHash, NodeLayoutKeys.setKeyHash);
            NodeUpdater.reconcile($composer, NodeLayoutKeys.applyUpdate);
            NodeUpdater.set($composer, NodeLayoutKeys.setModifier, modifier);
            ModifierDefaults2 columnSelector = ModifierDefaults2.instance;
            Modifier composeModifier2 = ZeroUtils.width(columnSelector, 54.0F);
            // The cases are tested in order. Not charging and charge short gives height 29 with
            // padding 13, 1, 12, 0. Not charging otherwise gives height 30 with padding 13, 2, 13,
            // 1. Charging without a usable gift (free-serial context null, gift information null,
            // or isUsable false) splits by charge short into the same two shapes. Charging with a
            // usable gift gives paddingWithOffsets 12, 0, 12, 0 and height 30.
            Modifier composeModifier3 = !book.isCharging() && book.isFreeSerialChargeShort() ? PaddingModifiers.padding(ZeroUtils.height(columnSelector, 29.0F), 13.0F, 1.0F, 12.0F, 0.0F) : !book.isCharging() ? PaddingModifiers.padding(ZeroUtils.height(columnSelector, 30.0F), 13.0F, 2.0F, 13.0F, 1.0F) : book.getFreeSerialContext() == null || book.getFreeSerialContext().getGiftInformation() == null || !book.getFreeSerialContext().getGiftInformation().isUsable() ? book.isFreeSerialChargeShort() ? PaddingModifiers.padding(ZeroUtils.height(columnSelector, 29.0F), 13.0F, 1.0F, 12.0F, 0.0F) : PaddingModifiers.padding(ZeroUtils.height(columnSelector, 30.0F), 13.0F, 2.0F, 13.0F, 1.0F) : ZeroUtils.height(PaddingModifiers.paddingWithOffsets(columnSelector, 12.0F, 0.0F, 12.0F, 0.0F, 10), 30.0F);
            Modifier composeModifier4 = composeModifier2.then(composeModifier3);
            // The drawable follows the same tests in the same order as the modifier above, one
            // resource per case, so both expressions must change together. Example: a charging,
            // not-short book with no free-serial context gets 2131231044, paired with height 30
            // and padding 13, 2, 13, 1.
            int painterResource = !book.isCharging() && book.isFreeSerialChargeShort() ? 2131231045 : !book.isCharging() ? 2131231043 : book.getFreeSerialContext() == null || book.getFreeSerialContext().getGiftInformation() == null || !book.getFreeSerialContext().getGiftInformation().isUsable() ? book.isFreeSerialChargeShort() ? 2131231046 : 2131231044 : 2131231047;
            ComposeRuntime.image(IconPainter.painterResource(painterResource, 6, $composer), null, composeModifier4, ImageScale.iconScale, 0.0F, null, $composer, 24624, 104);
            // The true argument closes the node opened by startNode.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new BookContentLambda(book, composeModifier, $changed, 2);
        }
    }

    /**
     * Draws a 66 by 30 box with 2.0 rounded corners, an accent-coloured outer layer and a fill
     * from a colour resource, holding one accent-coloured text from a string resource.
     */
    public static final void renderFreeLabel(final Modifier composeModifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-997588726);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(composeModifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The only parameter's unchanged bit is 2; with bit 0 that gives mask 3 and skip value 2.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier defaultColor2 = PaddingModifiers.padding(ZeroUtils.height(ZeroUtils.width(composeModifier, 66.0F), 30.0F), 0.0F, 4.0F, 1);
            CompositionLocalKey colorsKey = LocalThemeProvider.colors;
            // ButtonComposable.background gets width 1.0, the accent colour and a 2.0 rounded
            // shape. ComposeRuntime.background then adds the resource colour with a new shape of
            // the same radius.
            Modifier defaultColor3 = ButtonComposable.background(1.0F, ((ThemeColors) $composer.consume(colorsKey)).accent, defaultColor2, CornerShape.roundedCorners(2.0F));
            RoundedShape shape = CornerShape.roundedCorners(2.0F);
            Modifier defaultColor4 = ComposeRuntime.background(defaultColor3, ColorResource.colorResource(2131100688, $composer), shape);
            LayoutPolicy contentAlignment = ColorLoggers.boxPolicy(ColorAlignments.boxAlignment, false);
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalState compositionLocalScope = $composer.getCurrentCompositionLocalScope();
            Modifier modifier = ComposeModifierComposable.materializeModifierWithKey($composer, defaultColor4);
            LayoutNodeHolder.companion.getClass();
            NodeApplier factory = NodeLayoutKeys.nodeFactory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeLayoutKeys.setMeasurePolicy, contentAlignment);
            NodeUpdater.set($composer, NodeLayoutKeys.setLocalState, compositionLocalScope);
            NodeUpdater.setInt($composer, currentCompositeKeyHash, NodeLayoutKeys.setKeyHash);
            NodeUpdater.reconcile($composer, NodeLayoutKeys.applyUpdate);
            NodeUpdater.set($composer, NodeLayoutKeys.setModifier, modifier);
            Modifier defaultColor5 = PaddingModifiers.paddingWithOffsets(ModifierDefaults2.instance, 0.0F, 0.0F, 0.0F, 1.0F, 7);
            String stringResource = MathUtil.stringResource(2132017674, $composer);
            long j = ((ThemeColors) $composer.consume(colorsKey)).accent;
            ((ThemeTypography) $composer.consume(LocalThemeProvider.typography)).getClass();
            // The consumed typography value is used only for getClass(); the text style itself
            // comes from the static ThemeTypography.labelStyle.
            TextComposable.text(stringResource, defaultColor5, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ReviewerRenderer.resolve(ThemeTypography.labelStyle, $composer), $composer, 48, 0, 131064);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The selectors 5, 4 and 3 passed to RentingRecomposeCallback are what differ between
            // the free, off-sale and purchased labels.
            endRestartGroup.updateScope = new RentingRecomposeCallback(composeModifier, $changed, 5, (byte) 0);
        }
    }

    /**
     * Same node steps as renderFreeLabel, but the box is 66 by 32 with no outer layer or fill, and
     * the text uses the subText colour and the caption style.
     */
    public static final void renderOffSaleLabel(final Modifier composeModifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(754890876);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(composeModifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier composeModifier3 = ZeroUtils.height(ZeroUtils.width(composeModifier, 66.0F), 32.0F);
            LayoutPolicy defaultColor = ColorLoggers.boxPolicy(ColorAlignments.boxAlignment, false);
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalState compositionLocalScope = $composer.getCurrentCompositionLocalScope();
            Modifier modifier = ComposeModifierComposable.materializeModifierWithKey($composer, composeModifier3);
            LayoutNodeHolder.companion.getClass();
            NodeApplier factory = NodeLayoutKeys.nodeFactory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeLayoutKeys.setMeasurePolicy, defaultColor);
            NodeUpdater.set($composer, NodeLayoutKeys.setLocalState, compositionLocalScope);
            NodeUpdater.setInt($composer, currentCompositeKeyHash, NodeLayoutKeys.setKeyHash);
            NodeUpdater.reconcile($composer, NodeLayoutKeys.applyUpdate);
            NodeUpdater.set($composer, NodeLayoutKeys.setModifier, modifier);
            String stringResource = MathUtil.stringResource(2132017947, $composer);
            long j = ((ThemeColors) $composer.consume(LocalThemeProvider.colors)).subText;
            ((ThemeTypography) $composer.consume(LocalThemeProvider.typography)).getClass();
            TextComposable.text(stringResource, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ReviewerRenderer.resolve(ThemeTypography.captionStyle, $composer), $composer, 0, 0, 131066);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RentingRecomposeCallback(composeModifier, $changed, 4, (byte) 0);
        }
    }

    /**
     * Draws a 66 by 30 rounded price box holding a row: a 14-size icon, a 2-wide spacer, then the
     * price text. z decides whether a coupon price may be shown.
     */
    public static final void renderPriceRow(final Chapter chapter, final boolean z, final Modifier composeModifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-502055551);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(chapter) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(z) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(composeModifier) ? 256 : 128;
        }
        // 147 is bit 0 plus the unchanged bits 2, 16 and 128 of chapter, z and the modifier; 146
        // means all three unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Modifier defaultColor2 = PaddingModifiers.padding(ZeroUtils.height(ZeroUtils.width(composeModifier, 66.0F), 30.0F), 0.0F, 4.0F, 1);
            // Same layering as the free label, but both colours come from AppTheme: priceText for
            // the outer layer and priceBackground for the fill.
            Modifier defaultColor3 = ButtonComposable.background(1.0F, AppTheme.colors($composer).priceText, defaultColor2, CornerShape.roundedCorners(2.0F));
            RoundedShape shape = CornerShape.roundedCorners(2.0F);
            Modifier modifier = ComposeRuntime.background(defaultColor3, AppTheme.colors($composer).priceBackground, shape);
            LayoutPolicy contentAlignment = ColorLoggers.boxPolicy(ColorAlignments.boxAlignment, false);
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalState compositionLocalScope = $composer.getCurrentCompositionLocalScope();
            Modifier modifier2 = ComposeModifierComposable.materializeModifierWithKey($composer, modifier);
            LayoutNodeHolder.companion.getClass();
            // factory is read once and reused for the row node and the inner coupon row node.
            NodeApplier factory = NodeLayoutKeys.nodeFactory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeLayoutKeys.setMeasurePolicy, contentAlignment);
            NodeUpdater.set($composer, NodeLayoutKeys.setLocalState, compositionLocalScope);
            NodeUpdater.setInt($composer, currentCompositeKeyHash, NodeLayoutKeys.setKeyHash);
            NodeUpdater.reconcile($composer, NodeLayoutKeys.applyUpdate);
            NodeUpdater.set($composer, NodeLayoutKeys.setModifier, modifier2);
            // The row node is nested inside the box node, and both stay open until the two
            // endGroup(true) calls at the end of the body.
            RowPolicy centerAlignment3 = ColorBindings.align(ThemeProvider.rowArrangement, ColorAlignments.rowAlignment, $composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalState compositionLocalScope2 = $composer.getCurrentCompositionLocalScope();
            ModifierDefaults2 columnModifier = ModifierDefaults2.instance;
            Modifier modifier3 = ComposeModifierComposable.materializeModifierWithKey($composer, columnModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeLayoutKeys.setMeasurePolicy, centerAlignment3);
            NodeUpdater.set($composer, NodeLayoutKeys.setLocalState, compositionLocalScope2);
            ComposerSupport.updateKeyHash(currentCompositeKeyHash2, $composer, NodeLayoutKeys.setKeyHash, $composer, NodeLayoutKeys.applyUpdate);
            NodeUpdater.set($composer, NodeLayoutKeys.setModifier, modifier3);
            ComposeRuntime.image(IconPainter.painterResource(2131231092, 6, $composer), null, ZeroUtils.size(columnModifier, 14.0F), null, 0.0F, null, $composer, 432, 120);
            ListUtil.spacer($composer, ZeroUtils.width(columnModifier, 2.0F));
            // The coupon layout needs z true and a non-null coupon price; z true with a null
            // coupon price falls to the plain branch.
            if (z && chapter.getCouponDiscountPrice() != null) {
                $composer.startReplaceableGroup(325734116);
                // An inner row aligned by couponRowAlignment holds the coupon price and the
                // regular price. Both are placed on their first baseline, so texts of different
                // styles share one baseline.
                RowPolicy centerAlignment2 = ColorBindings.align(ThemeProvider.rowArrangement, ColorAlignments.couponRowAlignment, $composer, 48);
                int currentCompositeKeyHash3 = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalState compositionLocalScope3 = $composer.getCurrentCompositionLocalScope();
                Modifier modifier4 = ComposeModifierComposable.materializeModifierWithKey($composer, columnModifier);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, NodeLayoutKeys.setMeasurePolicy, centerAlignment2);
                NodeUpdater.set($composer, NodeLayoutKeys.setLocalState, compositionLocalScope3);
                ComposerSupport.updateKeyHash(currentCompositeKeyHash3, $composer, NodeLayoutKeys.setKeyHash, $composer, NodeLayoutKeys.applyUpdate);
                NodeUpdater.set($composer, NodeLayoutKeys.setModifier, modifier4);
                // The value becomes text through String.valueOf alone; no unit or formatting is
                // added here.
                String couponPrice = String.valueOf(chapter.getCouponDiscountPrice());
                long j3 = AppTheme.colors($composer).priceText;
                AppTheme.typography($composer).getClass();
                TextStyle couponStyle = ReviewerRenderer.resolve(ThemeTypography.labelStyle, $composer);
                TextComposable.text(couponPrice, new AlignByModifier(Baselines.first), j3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, couponStyle, $composer, 0, 0, 131064);
                ListUtil.spacer($composer, ZeroUtils.width(columnModifier, 2.0F));
                String price = String.valueOf(chapter.getPrice());
                long j4 = AppTheme.colors($composer).highlight;
                AppTheme.typography($composer).getClass();
                // The regular price uses a copy of the caption style and the highlight colour, so
                // it looks different from the coupon price beside it.
                TextStyle priceStyle = ReviewerRenderer.resolve(TextStyle.copy(ThemeTypography.captionStyle, 0L, 0L, null, null, 0L, 0L, null, null, 16773119), $composer);
                TextComposable.text(price, new AlignByModifier(Baselines.first), j4, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, $composer, 0, 0, 131064);
                // Closes the inner row node first, then the replaceable group keyed 325734116.
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(326420022);
                String price = String.valueOf(chapter.getPrice());
                long j2 = AppTheme.colors($composer).priceText;
                AppTheme.typography($composer).getClass();
                TextStyle priceStyle = ReviewerRenderer.resolve(ThemeTypography.labelStyle, $composer);
                // Only the price is shown, in the priceText colour with the label style and
                // TextDecorationHolder(6) applied.
                TextComposable.text(price, null, j2, 0L, null, 0L, null, new TextDecorationHolder(6), 0L, 0, false, 0, 0, null, priceStyle, $composer, 0, 0, 130042);
                $composer.endGroup(false);
            }
            // These close the row node and then the box node, in reverse of the order they were
            // opened.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // PriceRecomposeCallback receives the flag z along with chapter, modifier and the
            // original $changed.
            endRestartGroup.updateScope = new PriceRecomposeCallback(chapter, z, composeModifier, $changed, 1);
        }
    }

    /**
     * Same 66 by 30 rounded box as renderFreeLabel without the outer layer: a highlight-coloured
     * fill with text in onHighlight and the label style.
     */
    public static final void renderPurchasedLabel(final Modifier composeModifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-732483243);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(composeModifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier composeModifier3 = PaddingModifiers.padding(ZeroUtils.height(ZeroUtils.width(composeModifier, 66.0F), 30.0F), 0.0F, 4.0F, 1);
            RoundedShape shape = CornerShape.roundedCorners(2.0F);
            CompositionLocalKey colorsKey = LocalThemeProvider.colors;
            Modifier modifier = ComposeRuntime.background(composeModifier3, ((ThemeColors) $composer.consume(colorsKey)).highlight, shape);
            LayoutPolicy contentAlignment = ColorLoggers.boxPolicy(ColorAlignments.boxAlignment, false);
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalState compositionLocalScope = $composer.getCurrentCompositionLocalScope();
            Modifier modifier2 = ComposeModifierComposable.materializeModifierWithKey($composer, modifier);
            LayoutNodeHolder.companion.getClass();
            NodeApplier factory = NodeLayoutKeys.nodeFactory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeLayoutKeys.setMeasurePolicy, contentAlignment);
            NodeUpdater.set($composer, NodeLayoutKeys.setLocalState, compositionLocalScope);
            NodeUpdater.setInt($composer, currentCompositeKeyHash, NodeLayoutKeys.setKeyHash);
            NodeUpdater.reconcile($composer, NodeLayoutKeys.applyUpdate);
            NodeUpdater.set($composer, NodeLayoutKeys.setModifier, modifier2);
            String stringResource = MathUtil.stringResource(2132018005, $composer);
            long j = ((ThemeColors) $composer.consume(colorsKey)).onHighlight;
            ((ThemeTypography) $composer.consume(LocalThemeProvider.typography)).getClass();
            TextComposable.text(stringResource, null, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ReviewerRenderer.resolve(ThemeTypography.labelStyle, $composer), $composer, 0, 0, 131066);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RentingRecomposeCallback(composeModifier, $changed, 3, (byte) 0);
        }
    }

    /**
     * Precondition: the chapter's free status must be a RentingStatus, because the cast below
     * throws ClassCastException otherwise. renderByFreeStatus calls this method only in that
     * branch.
     */
    public static final void renderRentingStatus(final Chapter chapter, final Modifier composeModifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1006170902);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(chapter) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(composeModifier) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ChapterFreeStatus freeStatus = chapter.getFreeStatus();
            // The cast relies on the RentingStatus precondition, and the period is read before any
            // node is started.
            String rentalPeriod = ((ChapterFreeStatus.RentingStatus) freeStatus).getRentalPeriod();
            // The two texts are laid out as a column, using a measure policy built from
            // ThemeProvider.columnArrangement and ColorAlignments.columnAlignment.
            RowLayout rememberValue = DefaultValueHolder.rememberValue(ThemeProvider.columnArrangement, ColorAlignments.columnAlignment, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalState compositionLocalScope = $composer.getCurrentCompositionLocalScope();
            Modifier modifier = ComposeModifierComposable.materializeModifierWithKey($composer, composeModifier);
            LayoutNodeHolder.companion.getClass();
            NodeApplier factory = NodeLayoutKeys.nodeFactory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, NodeLayoutKeys.setMeasurePolicy, rememberValue);
            NodeUpdater.set($composer, NodeLayoutKeys.setLocalState, compositionLocalScope);
            NodeUpdater.setInt($composer, currentCompositeKeyHash, NodeLayoutKeys.setKeyHash);
            NodeUpdater.reconcile($composer, NodeLayoutKeys.applyUpdate);
            NodeUpdater.set($composer, NodeLayoutKeys.setModifier, modifier);
            // The fixed string resource comes first, then the rental period. Both use the subText
            // colour and the rental style, each resolved separately.
            String stringResource = MathUtil.stringResource(2132018020, $composer);
            CompositionLocalKey typographyKey = LocalThemeProvider.typography;
            ((ThemeTypography) $composer.consume(typographyKey)).getClass();
            TextStyle rentalStyle = ThemeTypography.rentalStyle;
            TextStyle style = ReviewerRenderer.resolve(rentalStyle, $composer);
            CompositionLocalKey colorsKey = LocalThemeProvider.colors;
            TextComposable.text(stringResource, null, ((ThemeColors) $composer.consume(colorsKey)).subText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 131066);
            ((ThemeTypography) $composer.consume(typographyKey)).getClass();
            TextStyle style2 = ReviewerRenderer.resolve(rentalStyle, $composer);
            TextComposable.text(rentalPeriod, null, ((ThemeColors) $composer.consume(colorsKey)).subText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, $composer, 0, 0, 131066);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RentingStatusRecomposer(chapter, composeModifier, $changed, 4);
        }
    }

}
