/*
 * Captures the arguments of one of five composable screens in seven shared slots. When invoked
 * with a composer, it casts the slots back and calls that screen. Each constructor fixes kind and
 * stores its parameters in capture1 to capture7 in its own order. The matching branch of invoke
 * reads the same slots back in the same roles, so a constructor's slot mapping and its branch must
 * change together.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountViewModel;
import jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Mission;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogFragment;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagComposeViewModel;

// kind selects which screen content is rendered with the captured values.
public final class ScreenContentLambda2 implements k54 {
    public final int kind;
    public final Object capture1;
    public final Object capture2;
    public final Object capture4;
    /**
     * Every constructor stores a function here, a w44 or a u44, which is why the slot is typed
     * AnyFunction rather than Object.
     */
    public final AnyFunction capture3;
    public final Object capture7;
    public final Object capture5;
    public final Object capture6;

    /**
     * kind 4: text, viewMode, onResult and the modifier go to capture1, 2, 3 and 7; the scheduled
     * chapter goes to capture4; and the two view models go to capture5 and capture6.
     */
    public ScreenContentLambda2(String text, ItemFilter2 viewMode, PendingChapter scheduledTime, w44 onResult, Modifier composeModifier, SkyflagComposeViewModel skyflagViewModel, AppLoggerViewModel loggerViewModel, int i) {
        this.kind = 4;
        this.capture1 = text;
        this.capture2 = viewMode;
        this.capture4 = scheduledTime;
        this.capture3 = onResult;
        this.capture7 = composeModifier;
        this.capture5 = skyflagViewModel;
        this.capture6 = loggerViewModel;
    }

    /**
     * kind 3: the view model goes to capture1, and the six callbacks fill capture2, 4, 5, 6, 3 and
     * 7 in parameter order.
     */
    public ScreenContentLambda2(SettingsAccountViewModel settingsViewModel, u44 onFirstAction, u44 onSecondAction, u44 onThirdAction, u44 onFourthAction, u44 onFifthAction, u44 onSixthAction, int i) {
        this.kind = 3;
        this.capture1 = settingsViewModel;
        this.capture2 = onFirstAction;
        this.capture4 = onSecondAction;
        this.capture5 = onThirdAction;
        this.capture6 = onFourthAction;
        this.capture3 = onFifthAction;
        this.capture7 = onSixthAction;
    }

    /**
     * kind 1: the slots follow parameter order, from the fragment in capture1 to the mission in
     * capture7; capture5 holds a k54, while capture3, 4 and 6 hold w44 values.
     */
    public ScreenContentLambda2(QuestDialogFragment fragment, QuestList repeatList, w44 onFirstResult, w44 onSecondResult, k54 onQuestAction, w44 onThirdResult, Mission mission, int i) {
        this.kind = 1;
        this.capture1 = fragment;
        this.capture2 = repeatList;
        this.capture3 = onFirstResult;
        this.capture4 = onSecondResult;
        this.capture5 = onQuestAction;
        this.capture6 = onThirdResult;
        this.capture7 = mission;
    }

    /**
     * kind 2: the first four callbacks go to capture2, 4, 5 and 6, the fifth to capture1, the
     * sixth to capture3, and the view model to capture7.
     */
    public ScreenContentLambda2(u44 onFirstAction, u44 onSecondAction, u44 onThirdAction, u44 onFourthAction, u44 onFifthAction, u44 onSixthAction, RegisterAccountViewModel registerViewModel, int i) {
        this.kind = 2;
        this.capture2 = onFirstAction;
        this.capture4 = onSecondAction;
        this.capture5 = onThirdAction;
        this.capture6 = onFourthAction;
        this.capture1 = onFifthAction;
        this.capture3 = onSixthAction;
        this.capture7 = registerViewModel;
    }

    /**
     * kind 0: the view content goes to capture1, onResult to capture3, the four callbacks to
     * capture2, 4, 5 and 6, and the modifier to capture7.
     */
    public ScreenContentLambda2(ViewContent viewContent, w44 onResult, u44 onFirstAction, u44 onSecondAction, u44 onThirdAction, u44 onFourthAction, Modifier composeModifier, int i) {
        this.kind = 0;
        this.capture1 = viewContent;
        this.capture3 = onResult;
        this.capture2 = onFirstAction;
        this.capture4 = onSecondAction;
        this.capture5 = onThirdAction;
        this.capture6 = onFourthAction;
        this.capture7 = composeModifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All seven slots are read up front; each branch then casts only the ones its constructor
        // filled.
        int i = this.kind;
        dea unit = dea.a;
        Object value6 = this.capture6;
        Object value5 = this.capture5;
        Object value7 = this.capture7;
        AnyFunction value3 = this.capture3;
        Object value4 = this.capture4;
        Object value2 = this.capture2;
        Object value1 = this.capture1;
        switch (i) {
            case 0: {
                ViewContent viewContent = (ViewContent) value1;
                w44 onResult = (w44) value3;
                u44 onFirstAction = (u44) value2;
                u44 onSecondAction = (u44) value4;
                u44 onThirdAction = (u44) value5;
                u44 onFourthAction = (u44) value6;
                Modifier composeModifier = (Modifier) value7;
                bo1 composer = (bo1) composerArg;
                ((Integer) changedArg).getClass();
                ViewContentUi.viewContentScreen(viewContent, onResult, onFirstAction, onSecondAction, onThirdAction, onFourthAction, composeModifier, composer, ComposeUtils2.changedFlags(1));
                return unit;
            }
            case 1: {
                QuestDialogFragment fragment = (QuestDialogFragment) value1;
                QuestList repeatList = (QuestList) value2;
                w44 onFirstResult = (w44) value3;
                w44 onSecondResult = (w44) value4;
                k54 onQuestAction = (k54) value5;
                w44 onThirdResult = (w44) value6;
                Mission playMission = (Mission) value7;
                bo1 composer = (bo1) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 draws through the fragment's own showQuestContent rather than a static
                // screen function.
                fragment.showQuestContent(repeatList, onFirstResult, onSecondResult, onQuestAction, onThirdResult, playMission, composer, ComposeUtils2.changedFlags(1));
                return unit;
            }
            case 2: {
                u44 onFirstAction = (u44) value2;
                u44 onSecondAction = (u44) value4;
                u44 onThirdAction = (u44) value5;
                u44 onFourthAction = (u44) value6;
                // Reads the fifth callback from capture1 and the sixth from capture3, mirroring
                // the kind-2 constructor.
                u44 onFifthAction = (u44) value1;
                u44 onSixthAction = (u44) value3;
                RegisterAccountViewModel registerViewModel = (RegisterAccountViewModel) value7;
                bo1 composer = (bo1) composerArg;
                ((Integer) changedArg).getClass();
                RegisterAccountUi.registerAccountScreen(onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction, registerViewModel, composer, ComposeUtils2.changedFlags(1));
                return unit;
            }
            case 3: {
                SettingsAccountViewModel settingsViewModel = (SettingsAccountViewModel) value1;
                u44 onFirstAction = (u44) value2;
                u44 onSecondAction = (u44) value4;
                u44 onThirdAction = (u44) value5;
                u44 onFourthAction = (u44) value6;
                // The fifth and sixth callbacks come from capture3 and capture7, as the kind-3
                // constructor stored them.
                u44 onFifthAction = (u44) value3;
                u44 onSixthAction = (u44) value7;
                bo1 composer = (bo1) composerArg;
                ((Integer) changedArg).getClass();
                SettingsAccountUi.settingsAccountScreen(settingsViewModel, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction, composer, ComposeUtils2.changedFlags(1));
                return unit;
            }
            // Only the kind-4 constructor leads here, although any kind other than 0 to 3 would
            // too.
            default: {
                String text = (String) value1;
                ItemFilter2 viewMode = (ItemFilter2) value2;
                PendingChapter scheduledTime = (PendingChapter) value4;
                w44 onResult = (w44) value3;
                Modifier composeModifier = (Modifier) value7;
                SkyflagComposeViewModel skyflagViewModel = (SkyflagComposeViewModel) value5;
                AppLoggerViewModel loggerViewModel = (AppLoggerViewModel) value6;
                bo1 composer = (bo1) composerArg;
                ((Integer) changedArg).getClass();
                // This branch passes changedFlags(24577) where the other four pass
                // changedFlags(1).
                UiHelpers.SkyflagScreen(text, viewMode, scheduledTime, onResult, composeModifier, skyflagViewModel, loggerViewModel, composer, ComposeUtils2.changedFlags(24577));
                return unit;
            }
        }
    }
}
