/*
 * Composable item content for a lazy list of quest missions. m is called once per item with the
 * scope, the position, the composer and the change bits. It renders the mission at that position,
 * with a divider below all but the last. The type field picks one of two switch branches that draw
 * the same content under different replace-group keys.
 */
package unnamed;

import java.util.List;

public final class ChapterListItemContent implements BookGroupListener {
    public final int type;
    /**
     * items supplies the mission for each position, while the divider decision counts
     * listState.missions instead.
     */
    public final List items;
    public final QuestList listState;

    public ChapterListItemContent(List items, QuestList listState, int type) {
        this.type = type;
        this.items = items;
        this.listState = listState;
    }

    @Override
    public final Object m(Object scope, Object index, Object composerObject, Object changedObject) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ModifierDefaults2 modifier = ModifierDefaults2.EMPTY;
        QuestList listState = this.listState;
        List items = this.items;
        int indexChangedFlag = 32;
        int scopeChangedFlag = 4;
        switch(type) {
            case 0: {
                ScopeHolder3 scopeHolder = (ScopeHolder3)scope;
                int position = ((Number)index).intValue();
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                int dirty;
                // Bits 1-2 of changed describe the scope argument. When both bits are 0, its state
                // is unknown, so the composer is asked and 4 (changed) or 2 (same) is recorded.
                // Bits 4-5 do the same for the index, using 32 or 16.
                if((changed & 6) == 0) {
                    dirty = changed | (!composer.changedInstance(scopeHolder) ? 2 : scopeChangedFlag);
                }
                else {
                    dirty = changed;
                }

                if((changed & 0x30) == 0) {
                    dirty |= !composer.changed(position) ? 16 : indexChangedFlag;
                }

                // The body may be skipped only when dirty & 0x93 equals 146. Trace: changed 0x80,
                // with both arguments reported unchanged, gives 0x80 | 2 | 16 = 146. shouldExecute
                // then gets false, and the else branch calls skipToGroupEnd.
                if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    QuestUiMission mission = (QuestUiMission)items.get(position);
                    composer.startReplaceGroup(534412898);
                    UiElements.missionItem(mission, false, false, composer, 0, 6);
                    // Every mission but the last is followed by a divider.
                    if(position < listState.missions.size() - 1) {
                        composer.startReplaceGroup(534491699);
                        // The divider spans the full width after padding and takes its color from
                        // the initialBufferUs value of the current LocalThemeProvider local.
                        ComposeModifierKt.divider(SizeModifiers.fillWidth(DimensionUtils.padding(modifier, 16.0f, 0.0f, 2), 1.0f), 0.0f, ((PlayerConfig)composer.consume(LocalThemeProvider.CURRENT)).initialBufferUs, composer, 6, 2);
                        composer.endReplaceGroup(false);
                    }
                    else {
                        // The empty group keeps a keyed group in this slot when no divider is
                        // drawn. With three missions, positions 0 and 1 get a divider and position
                        // 2 gets only this group.
                        composer.startReplaceGroup(534756935);
                        composer.endReplaceGroup(false);
                    }

                    composer.endReplaceGroup(false);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Any type other than 0 runs the same steps under its own set of group keys.
            default: {
                ScopeHolder3 scopeHolder = (ScopeHolder3)scope;
                int position = ((Number)index).intValue();
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (!composer.changedInstance(scopeHolder) ? 2 : scopeChangedFlag);
                }
                else {
                    dirty = changed;
                }

                if((changed & 0x30) == 0) {
                    dirty |= !composer.changed(position) ? 16 : indexChangedFlag;
                }

                if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    QuestUiMission mission = (QuestUiMission)items.get(position);
                    composer.startReplaceGroup(923625479);
                    UiElements.missionItem(mission, false, false, composer, 0, 6);
                    if(position < listState.missions.size() - 1) {
                        composer.startReplaceGroup(923704280);
                        ComposeModifierKt.divider(SizeModifiers.fillWidth(DimensionUtils.padding(modifier, 16.0f, 0.0f, 2), 1.0f), 0.0f, ((PlayerConfig)composer.consume(LocalThemeProvider.CURRENT)).initialBufferUs, composer, 6, 2);
                        composer.endReplaceGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(923969516);
                        composer.endReplaceGroup(false);
                    }

                    composer.endReplaceGroup(false);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
