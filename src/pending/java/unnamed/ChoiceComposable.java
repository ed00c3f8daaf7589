/*
 * Compose item lambda with two modes, chosen by the constructor used. Mode 0 takes a comment-list
 * state and renders a review sort and filter row; its sort and action callbacks are remembered in
 * composer slots. Mode 1 renders one entry of a paged choice list: the page number is wrapped onto
 * the choice list, and the entry is marked selected when the wrapped index equals the stored
 * index. In both modes a lambda is rebuilt only when one of its inputs changed or no value is
 * remembered yet, so recompositions otherwise reuse the same instances.
 */
package unnamed;

import java.util.ArrayList;

import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;

public final class ChoiceComposable implements SuspendFunction4 {
    /**
     * 0 selects the review sort row and 1 the paged choice item; invoke switches on this, and any
     * other value would also take the paged branch.
     */
    public final int mode;
    /**
     * In mode 0 payload and handler hold a Choice and a Function2; in mode 1 they hold an
     * ArrayList of strings and an IntSink.
     */
    public final Object payload;
    public final Object handler;
    public final SuspendFunction1 onChange;
    public final int index;

    public ChoiceComposable(int index, Choice payload, SuspendFunction1 onChange, Function2 handler) {
        mode = 0;
        this.payload = payload;
        this.handler = handler;
        this.onChange = onChange;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
            {
                Choice choice = (Choice) payload;
                Function2 onAction = (Function2) handler;
                ItemScope scope = (ItemScope) p1;
                ((Integer) p2).getClass();
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                scope.getClass();
                // When the composer reports that nothing needs executing, the group is skipped and
                // the previous output is kept.
                if (composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
                    // The Choice must be a CommentListSuccess; any other Choice throws
                    // ClassCastException here.
                    ReviewCommentEvent.CommentListSuccess state = (ReviewCommentEvent.CommentListSuccess) choice;
                    ReviewCommentSortOrder sortOrder = state.currentSort;
                    Boolean secret = state.currentSecret;
                    // The non-short-circuit | makes every changed() call run, so the composer
                    // records each input even when an earlier one already differs.
                    boolean sortChanged = composer.changed(onAction) | composer.changed(choice) | composer.changed(onChange) | composer.changed(index);
                    Object sortLambda = composer.rememberedValue();
                    if (sortChanged || sortLambda == ComposerEmptyMarker.Empty) {
                        sortLambda = new MultiActionLambda(index, choice, onChange, onAction);
                        composer.updateRememberedValue(sortLambda);
                    }
                    SuspendFunction1 onSort = (SuspendFunction1) sortLambda;
                    boolean actionChanged = composer.changed(onAction) | composer.changed(choice);
                    Object actionLambda = composer.rememberedValue();
                    if (actionChanged || actionLambda == ComposerEmptyMarker.Empty) {
                        actionLambda = new ChoiceHandler(13, onAction, choice);
                        composer.updateRememberedValue(actionLambda);
                    }
                    AppUiUtils.ReviewSortFilterRow(sortOrder, secret, onSort, (SuspendFunction1) actionLambda, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                ArrayList choices = (ArrayList) payload;
                IntSink sink = (IntSink) handler;
                ItemScope scope = (ItemScope) p1;
                int page = (Integer) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                scope.getClass();
                // When the page bits of changed (mask 48) are 0, the composer is asked directly,
                // and the answer is stored as 32 for changed or 16 for unchanged.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(page) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
                    // the page index wraps around the list of choices
                    int choicesIndex = page % choices.size();
                    String choice = (String) choices.get(choicesIndex);
                    // Every page that wraps onto the stored index is shown as selected, not just
                    // one page.
                    boolean selected = choicesIndex == index;
                    // This reuses the page bit computed above rather than asking the composer
                    // about page again.
                    boolean itemChanged = ((changed & 112) == 32) | composer.changed(onChange);
                    Object itemLambda = composer.rememberedValue();
                    if (itemChanged || itemLambda == ComposerEmptyMarker.Empty) {
                        itemLambda = new ChoiceLambda(page, 3, onChange);
                        composer.updateRememberedValue(itemLambda);
                    }
                    FlowSource onClick = (FlowSource) itemLambda;
                    // This is keyed on the wrapped index, not on page, so the action is rebuilt
                    // only when the position in choices changes.
                    boolean indexChanged = composer.changed(choicesIndex);
                    Object actionLambda = composer.rememberedValue();
                    if (indexChanged || actionLambda == ComposerEmptyMarker.Empty) {
                        actionLambda = new WrappedAction(sink, choicesIndex, 4);
                        composer.updateRememberedValue(actionLambda);
                    }
                    BoxComposable.ChoiceItem(choice, selected, onClick, (SuspendFunction1) actionLambda, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ChoiceComposable(ArrayList payload, int index, SuspendFunction1 onChange, IntSink intSink) {
        mode = 1;
        this.payload = payload;
        this.index = index;
        this.onChange = onChange;
        this.handler = intSink;
    }
}
