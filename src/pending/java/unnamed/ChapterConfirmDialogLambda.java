/*
 * Holds the arguments of one of two composable calls so the call can be run later through invoke.
 * Each constructor fixes variant and spreads its arguments over shared fields, several of which
 * hold a different type per variant. invoke casts those fields back according to variant and
 * forwards them, with the composer and flag values from m76.E, to ChapterConfirmDialogContent or
 * ChapterItemRow.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterConfirmDialogViewModel;

/**
 * Composable lambda shared by two call sites; {@code variant} selects whether the
 * chapter confirm dialog (0) or a chapter item row (1) is composed.
 */
public final class ChapterConfirmDialogLambda implements k54 {
    public final int variant;
    public final int number;
    // Variant 0 passes these two as plain arguments; variant 1 uses them as changed/default flags.
    public final int changedFlags;
    public final int defaultFlags;
    public final String text;
    public final w44 callback;
    /**
     * Holds a w44 in variant 0 and a Modifier in variant 1; the casts in invoke succeed only
     * because variant always matches the constructor that filled these shared fields.
     */
    public final Object callbackOrModifier;
    public final l54 function;
    public final Object actionOrItemStyle;
    public final Object callbackOrStyle;
    public final Object actionOrItemActions;
    public final boolean enabled;
    public final Object viewModel;

    /**
     * Sets variant 0 and stores action in function, secondAction in actionOrItemStyle,
     * thirdCallback in callbackOrStyle and thirdAction in actionOrItemActions, the slots the first
     * branch of invoke reads back.
     */
    public ChapterConfirmDialogLambda(int number, int changedFlags, int defaultFlags, String text, w44 callback, w44 secondCallback, u44 action, u44 secondAction, w44 thirdCallback, u44 thirdAction, boolean enabled, ChapterConfirmDialogViewModel chapterConfirmDialogViewModel, int changed) {
        this.variant = 0;
        this.number = number;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.text = text;
        this.callback = callback;
        this.callbackOrModifier = secondCallback;
        this.function = action;
        this.actionOrItemStyle = secondAction;
        this.callbackOrStyle = thirdCallback;
        this.actionOrItemActions = thirdAction;
        this.enabled = enabled;
        this.viewModel = chapterConfirmDialogViewModel;
    }

    /**
     * Sets variant 1 and stores textStyleHolder in callbackOrStyle, content in function,
     * chapterItemStyle in actionOrItemStyle and chapterItemActions in actionOrItemActions,
     * matching the casts in the default branch of invoke.
     */
    public ChapterConfirmDialogLambda(String text, w44 callback, Modifier composeModifier, int number, boolean enabled, TextStyleHolder textStyleHolder, k54 content, ChapterItemStyle chapterItemStyle, ChapterItemActions chapterItemActions, ChapterItemViewModel chapterItemViewModel, int changed, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.text = text;
        this.callback = callback;
        this.callbackOrModifier = composeModifier;
        this.number = number;
        this.enabled = enabled;
        this.callbackOrStyle = textStyleHolder;
        this.function = content;
        this.actionOrItemStyle = chapterItemStyle;
        this.actionOrItemActions = chapterItemActions;
        this.viewModel = chapterItemViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.variant;
        // Both branches return this same value as the result of invoke.
        dea unit = dea.a;
        Object viewModelValue = this.viewModel;
        Object actionsValue = this.actionOrItemActions;
        Object itemStyleValue = this.actionOrItemStyle;
        l54 functionValue = this.function;
        Object styleValue = this.callbackOrStyle;
        Object modifierValue = this.callbackOrModifier;

        // The constructors set variant only to 0 or 1, so the default branch serves variant 1.
        switch (selected) {
            case 0: {
                w44 secondCallback = (w44) modifierValue;
                u44 action = (u44) functionValue;
                u44 secondAction = (u44) itemStyleValue;
                w44 thirdCallback = (w44) styleValue;
                u44 thirdAction = (u44) actionsValue;
                ChapterConfirmDialogViewModel model = (ChapterConfirmDialogViewModel) viewModelValue;
                bo1 composer = (bo1) composerArg;
                ((Integer) changedArg).intValue();
                int changed = m76.E(1);
                // Arguments follow the variant 0 constructor's parameter order, so each stored
                // value reaches ChapterConfirmDialogContent in the position it was given.
                ChapterConfirmDialogContentKt.ChapterConfirmDialogContent(
                        this.number, this.changedFlags, this.defaultFlags, this.text, this.callback, secondCallback, action, secondAction,
                        thirdCallback, thirdAction, this.enabled, model, composer, changed
                );
                return unit;
            }
            default: {
                Modifier composeModifier = (Modifier) modifierValue;
                TextStyleHolder textStyleHolder = (TextStyleHolder) styleValue;
                k54 content = (k54) functionValue;
                ChapterItemStyle chapterItemStyle = (ChapterItemStyle) itemStyleValue;
                ChapterItemActions chapterItemActions = (ChapterItemActions) actionsValue;
                ChapterItemViewModel chapterItemViewModel = (ChapterItemViewModel) viewModelValue;
                bo1 composer = (bo1) composerArg;
                ((Integer) changedArg).intValue();
                int changed = m76.E(100663297);
                // In this branch changedFlags is passed through m76.E, while defaultFlags is
                // handed over unchanged as the last argument.
                int changed1 = m76.E(this.changedFlags);
                ChapterItemRowKt.ChapterItemRow(
                        this.text, this.callback, composeModifier, this.number, this.enabled, textStyleHolder,
                        content, chapterItemStyle, chapterItemActions, chapterItemViewModel, composer, changed, changed1, this.defaultFlags
                );
                return unit;
            }
        }
    }
}
