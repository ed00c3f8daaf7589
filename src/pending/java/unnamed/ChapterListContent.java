/*
 * Item-rendering lambda for a composable list, where variant chooses one of two bodies. Variant 0
 * draws a chapter row for bulk ordering, marking whether the chapter is already selected and
 * whether it may be selected, then draws a divider. Any other variant draws a book card whose tap
 * handler, a PickupTapTask, is remembered across recompositions. Both read the item at the given
 * index from items and wrap their output in a replace group.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.extentions.ChapterListExtKt;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;

public final class ChapterListContent implements BookGroupListener {
    /**
     * Decides how the three captured objects are cast: for 0 they are the SelectionSet,
     * BulkOrderUiState and row callback; otherwise they are the PickupViewModel, PickupAction and
     * StateHolder.
     */
    public final int variant;
    public final List items;
    public final Object captured;
    public final Object capturedState;
    public final Object capturedHandler;

    public ChapterListContent(List list, Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.items = list;
        this.captured = obj;
        this.capturedState = obj2;
        this.capturedHandler = obj3;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        List list = this.items;
        Object obj5 = this.capturedHandler;
        Object obj6 = this.captured;
        Object obj7 = this.capturedState;
        switch (i) {
            case 0:
                ScopeHolder3 scopeHolder3 = (ScopeHolder3) obj;
                int iIntValue = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                SelectionSet selection = (SelectionSet) obj6;
                BulkOrderUiState bulkOrderUiState = (BulkOrderUiState) obj7;
                // Change bits for the scope argument are worked out only when the caller left bits
                // 1-2 clear: 4 if it changed, 2 if not. Bits 16 and 32 do the same for the index.
                int i3 = (iIntValue2 & 6) == 0 ? iIntValue2 | (composer.changed(scopeHolder3) ? 4 : 2) : iIntValue2;
                if ((iIntValue2 & 48) == 0) {
                    i3 |= composer.changedInt(iIntValue) ? 32 : 16;
                }
                // The second argument is false only when the bits under mask 147 equal 146,
                // meaning bits 2, 16 and 128 are set and bit 1 is clear. For example, both
                // arguments unchanged (2|16) plus the caller's 128 gives 146.
                if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
                    Chapter chapter = (Chapter) list.get(iIntValue);
                    composer.startReplaceGroup(612806556);
                    // A chapter can be offered for selection only while fewer than 20 chapters are
                    // selected and BulkOrderRules allows it for this book; at 20, every row gets
                    // false, selected or not.
                    boolean z = selection.size() < 20 && BulkOrderRules.canSelect(chapter, bulkOrderUiState.chapterListView.getBook());
                    Book book = bulkOrderUiState.chapterListView.getBook();
                    // Whether this chapter's id is already in the selection.
                    boolean selected = false;
                    // An empty selection leaves selected false; otherwise each id is compared by
                    // intValue in a linear scan.
                    if (!selection.isEmpty()) {
                        Iterator it = selection.iterator();
                        while (it.hasNext()) {
                            if (((Number) it.next()).intValue() == chapter.getId()) {
                                selected = true;
                                break;
                            }
                        }
                    }
                    ChapterRows.chapterRow(chapter, book, z, selected, ChapterListExtKt.isObtainBookWidth(bulkOrderUiState.chapterListView.getChapters()), (TriFunction) obj5, composer, 0);
                    Dividers.horizontalDivider(null, 0.0f, ((PlayerConfig) composer.consume(PlayerConfigLocal.KEY)).reuseWindowUs, composer, 0, 3);
                    // Closes the group opened by startReplaceGroup; the skip branch opens none.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ScopeHolder3 scopeHolder32 = (ScopeHolder3) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                UiComposer composer2 = (UiComposer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                StateHolder stateHolder = (StateHolder) obj5;
                PickupAction pickupAction = (PickupAction) obj7;
                PickupViewModel pickupViewModel = (PickupViewModel) obj6;
                int i5 = (iIntValue4 & 6) == 0 ? iIntValue4 | (composer2.changed(scopeHolder32) ? 4 : 2) : iIntValue4;
                if ((iIntValue4 & 48) == 0) {
                    i5 |= composer2.changedInt(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(i5 & 1, (i5 & 147) != 146)) {
                    Book book2 = (Book) list.get(iIntValue3);
                    composer2.startReplaceGroup(2026195590);
                    // The non-short-circuit | makes all four change checks run on every pass. The
                    // task is rebuilt when any input changed or when nothing has been remembered
                    // yet (the EMPTY marker).
                    boolean changed = composer2.changedInstance(pickupViewModel) | composer2.changed(book2) | composer2.changedInstance(pickupAction) | composer2.changed(stateHolder);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == ColorTokens.EMPTY) {
                        remembered = new PickupTapTask(pickupViewModel, book2, pickupAction, stateHolder);
                        composer2.updateRememberedValue(remembered);
                    }
                    AppUiUtils.bookCard(book2, (ClickAction) remembered, null, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
