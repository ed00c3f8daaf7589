/*
 * Composable content for a chapter confirmation dialog, packed into one Function2 whose variant
 * picks its role. Variant 0 wraps the content in the theme provider and creates variant 1 as that
 * content. Variant 1 reads the fragment's view model and renders ChapterConfirmDialog with six
 * callbacks. Each callback is cached in the composer's remembered slots and is rebuilt only when a
 * captured fragment or nav controller instance changes, or when nothing has been remembered yet.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.chapter.ui.dialog.ChapterVerifyDialogFragment;

public final class ChapterVerifyLambda implements Function2 {
    /**
     * 0 selects the theme wrapper; any other value selects the dialog body.
     */
    public final int variant;
    public final NavController navController;
    public final ChapterVerifyDialogFragment fragment;

    public ChapterVerifyLambda(ChapterVerifyDialogFragment chapterVerifyDialogFragment, NavController navController, int variant) {
        this.variant = variant;
        this.fragment = chapterVerifyDialogFragment;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        boolean changedInstance;
        boolean changedInstance2;
        boolean changedInstance3;
        boolean changedInstance4;
        boolean changedInstance5;
        boolean changedInstance6;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2.
                // When it returns false, skipToGroupEnd skips the group and the earlier output is
                // kept.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The nested lambda is variant 1 over the same fragment and controller,
                    // registered with the composer under its fixed key.
                    LocalThemeProvider.provide(ComposableLambdas.composableLambda(639755880, new ChapterVerifyLambda(this.fragment, this.navController, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                int flags2 = (Integer) flagsObject;
                if (composer2.shouldExecute(1 & flags2, (flags2 & 3) != 2)) {
                    // These values are read from the view model afresh each time this body runs;
                    // nothing here caches them.
                    int volumeIndex = this.fragment.getViewModel().volumeIndex;
                    int chapterId = this.fragment.getViewModel().chapterId;
                    boolean owned = this.fragment.getViewModel().owned;
                    String title = this.fragment.getViewModel().title;
                    int price = this.fragment.getViewModel().price;
                    NavController navController = this.navController;
                    ChapterVerifyDialogFragment fragment = this.fragment;
                    // The six remembered-value reads must stay in this fixed order. The composer
                    // hands slots back by position, so reordering or skipping one would pair a
                    // callback with another callback's cached value.
                    changedInstance = composer2.changedInstance(fragment) | composer2.changedInstance(navController);
                    Object objRememberedValue = composer2.rememberedValue();
                    EmptyValue empty = ComposerConstants.EMPTY;
                    // A slot is refilled when either captured instance changed or the slot still
                    // holds the EMPTY marker, as on the first run.
                    if (changedInstance || objRememberedValue == empty) {
                        // The trailing int selects the action. With 0 here and 2 for the fifth
                        // callback, the two are distinct VerifyAction callbacks over the same
                        // fragment and controller.
                        objRememberedValue = new VerifyAction(fragment, navController, 0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    changedInstance2 = composer2.changedInstance(navController) | composer2.changedInstance(fragment);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new VerifyAction(navController, fragment);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 function12 = (Function1) objRememberedValue2;
                    changedInstance3 = composer2.changedInstance(fragment) | composer2.changedInstance(navController);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new VerifyHandler(fragment, navController);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 function0 = (Function0) objRememberedValue3;
                    changedInstance4 = composer2.changedInstance(navController) | composer2.changedInstance(fragment);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (changedInstance4 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new VerifyHandler(navController, fragment);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 function02 = (Function0) objRememberedValue4;
                    changedInstance5 = composer2.changedInstance(fragment) | composer2.changedInstance(navController);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (changedInstance5 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new VerifyAction(fragment, navController, 2);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 function13 = (Function1) objRememberedValue5;
                    // This last callback captures only the fragment, so only a change of fragment
                    // instance rebuilds it.
                    changedInstance6 = composer2.changedInstance(fragment);
                    Object objRememberedValue6 = composer2.rememberedValue();
                    if (changedInstance6 || objRememberedValue6 == empty) {
                        objRememberedValue6 = new ActionDispatcher3(19, fragment);
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    // Arguments follow the dialog's own parameter order, which differs from the
                    // reading order above: price comes before title, and owned comes after all six
                    // callbacks.
                    ChapterConfirmDialogContentKt.ChapterConfirmDialog(volumeIndex, chapterId, price, title, function1, function12, function0, function02, function13, (Function0) objRememberedValue6, owned, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
