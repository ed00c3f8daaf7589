/*
 * Compose item content for a row of numbered page buttons. For each position, it draws a 41 by 39
 * text button labelled with the one-based page number. The button is filled with the theme color
 * when the position equals selectedIndex. An 8-wide spacer follows every button but the last.
 * Clicks go through a remembered IndexClick built from the position and onItemClick.
 */
package unnamed;

public final class MangaPageItemContent implements BookGroupListener {
    public final int selectedIndex;
    public final SuspendFunction1 onItemClick;
    public final int itemCount;

    public MangaPageItemContent(int selectedIndex, int itemCount, SuspendFunction1 onItemClick) {
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.itemCount = itemCount;
    }

    @Override
    public final Object m(Object scope, Object index, Object composerObject, Object changedObject) {
        int position = (Integer) index;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Only the index argument is tracked. When bits 4-5 are unset, the composer is asked and
        // 32 (changed) or 16 (same) is recorded. Trace: changed 0x80 with an unchanged index gives
        // dirty 0x90, and 0x90 & 0x91 = 144. shouldExecute then gets false, and the group may be
        // skipped.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(position) ? 32 : 16) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            boolean selected;
            if (position == this.selectedIndex) {
                selected = true;
            } else {
                selected = false;
            }
            int pageNumber = position + 1;
            ModifierDefaults2 modifier = ModifierDefaults2.EMPTY;
            BoxWithConstraintsScopeImpl sizeModifier = SizeModifiers.size(modifier, 41.0F, 39.0F);
            PaddingInsets padding = new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F);
            LocalKey colorsKey = LocalThemeProvider.CURRENT;
            Stroke border = UiElements.border(1.0F, ((PlayerConfig) composer.consume(colorsKey)).initialBufferUs);
            PaddingInsets defaultPadding = ButtonStyles.CONTENT_PADDING;
            long containerColor;
            if (selected) {
                composer.startReplaceGroup(1973748928);
                containerColor = ((PlayerConfig) composer.consume(colorsKey)).initialBufferUs;
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1973749534);
                composer.endReplaceGroup(false);
                containerColor = ColorStop.DEFAULT;
            }
            ButtonPalette colors = ButtonStyles.colors(containerColor, 0L, composer, 14);
            RoundedShape shape = Shapes.rounded(2.0F);
            SuspendFunction1 callback = this.onItemClick;
            // The click handler is rebuilt when the callback instance changed, when the index is
            // flagged as changed (dirty & 0x70 equals 32), or when the slot still holds
            // SlotMarkers.EMPTY. Otherwise the remembered handler is reused.
            boolean invalid = composer.changedInstance(callback) | ((dirty & 0x70) == 32);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == SlotMarkers.EMPTY) {
                onClick = new IndexClick(position, 2, callback);
                composer.updateRememberedValue(onClick);
            }
            TextButtonKt.textButton((ClickHandler) onClick, sizeModifier, false, shape, colors, border, padding,
                    ComposableLambdas.create(1936906603, new PageNumberLabel(pageNumber, selected), composer),
                    composer, 817889280, 292);
            // A spacer separates every item from the next one, except after the last item.
            if (pageNumber != this.itemCount) {
                // With itemCount 3, pages 1 and 2 get a spacer and page 3 gets only the empty
                // group.
                composer.startReplaceGroup(1057042224);
                ListUtil.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1057097001);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
