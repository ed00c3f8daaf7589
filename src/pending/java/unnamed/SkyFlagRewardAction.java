/*
 * Captures the arguments of one of two composable calls so invoke can make that call with a given
 * Composer. The first constructor sets state 0 and stores arguments for PurchasedChapterItem; the
 * second sets state 1 and stores those for MyChipsScreen, reusing the same Object fields with
 * different types. invoke switches on state, casts each field back to what its constructor put
 * there, and passes the stored changed flags with bit 1 set plus the stored defaults.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResult;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;

public final class SkyFlagRewardAction implements Function2 {
    public final int state;
    public final Object firstValue;
    public final SuspendFunction1 action;
    public final Object secondValue;
    public final FlowSource provider;
    public final SuspendFunction1 secondAction;
    public final FunctionBase extraFunction;
    public final Object extraValue;
    public final Object payload;
    public final int changed;
    public final int defaults;

    /**
     * Mapping is crossed: extraProvider goes into extraFunction and secondProvider into
     * extraValue, and case 0 of invoke reads them back in that pairing, so both places must change
     * together.
     */
    public SkyFlagRewardAction(PurchasedChapter purchasedChapter, ChapterInfo chapterInfo, FlowSource provider, SuspendFunction1 action, FlowSource extraProvider, FlowSource secondProvider, SuspendFunction1 secondAction, SkyFlagPushRewardResult rewardResult, int changed, int defaults) {
        this.state = 0;
        this.firstValue = purchasedChapter;
        this.secondValue = chapterInfo;
        this.provider = provider;
        this.action = action;
        this.extraFunction = extraProvider;
        this.extraValue = secondProvider;
        this.secondAction = secondAction;
        this.payload = rewardResult;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SkyFlagRewardAction(WebViewUiState uiState, SuspendFunction1 action, ChipState chipState, FlowSource provider, SuspendFunction1 secondAction, SuspendFunction1 extraAction, Modifier modifier, AppLoggerViewModel appLoggerViewModel, int changed, int defaults) {
        this.state = 1;
        this.firstValue = uiState;
        this.action = action;
        this.secondValue = chipState;
        this.provider = provider;
        this.secondAction = secondAction;
        this.extraFunction = extraAction;
        this.extraValue = modifier;
        this.payload = appLoggerViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.state;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        Object first = this.firstValue;
        switch(selector) {
            case 0:
                ((Integer) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                PurchasedChapter purchasedChapter = (PurchasedChapter) first;
                ChapterInfo chapterInfo = (ChapterInfo) this.secondValue;
                FlowSource extraProvider = (FlowSource) this.extraFunction;
                FlowSource secondProvider = (FlowSource) this.extraValue;
                SkyFlagPushRewardResult rewardResult = (SkyFlagPushRewardResult) this.payload;
                // With changed stored as 6, 6 | 1 gives 7, which is what updateChangedFlags
                // receives; the incoming changedArg plays no part in it.
                int updateChangedFlags = DimenHelper.updateChangedFlags(changedFlags | 1);
                int defaultFlags = this.defaults;

                ChapterConfirmDialogContentKt.PurchasedChapterItem(purchasedChapter, chapterInfo, this.provider, this.action, extraProvider, secondProvider, this.secondAction, rewardResult, composer, updateChangedFlags, defaultFlags);
                return unit;
            default:
                WebViewUiState uiState = (WebViewUiState) first;
                ((Integer) changedArg).intValue();
                Composer composer2 = (Composer) composerArg;
                ChipState chipState = (ChipState) this.secondValue;
                SuspendFunction1 extraAction = (SuspendFunction1) this.extraFunction;
                Modifier modifier = (Modifier) this.extraValue;
                AppLoggerViewModel logger = (AppLoggerViewModel) this.payload;
                int updateChangedFlags2 = DimenHelper.updateChangedFlags(changedFlags | 1);
                int defaultFlags2 = this.defaults;

                ColorResource.MyChipsScreen(uiState, this.action, chipState, this.provider, this.secondAction, extraAction, modifier, logger, composer2, updateChangedFlags2, defaultFlags2);
                return unit;
        }
    }
}
