/*
 * Builds the bulk order screen: it checks its arguments, records which of them changed since the
 * last run, and when the composer lets the body run it reads state from two view model flows,
 * keeps a saveable state keyed by i and the state's stateKey, lays out a scaffold with a top bar
 * and content, runs a load on lifecycle start, forwards purchase events to function23 and reacts
 * to a purchase error. Afterwards a restart block is registered so the screen can be rebuilt with
 * the same arguments.
 */
package unnamed;

import java.util.Arrays;

import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResult;

public abstract class BulkOrderScreenKt {
    /**
     * Saver whose save and restore come from list-based adapters; each run wraps it in a fresh
     * StateSaver for rememberSaveable.
     */
    public static final StateSaver screenDependencies;

    static {
        ListSaverSave save = new ListSaverSave(4);
        ListSaverRestore restore = new ListSaverRestore(27);
        ListSaveAdapter adapter = new ListSaveAdapter(6, save);
        FunctionTypeChecks.beforeCheckcast(1, restore);
        screenDependencies = new StateSaver(4, adapter, restore);
    }

    public static final void BulkOrderScreen(final int i, final BulkOrderViewModel bulkOrderViewModel, final Callback0 function0, final Callback1 suspendFunction1, final Callback1 suspendFunction12, final Callback2 function2, final String str, final Callback1 suspendFunction13, final Callback2 function22, final Callback2 function23, final Integer num, UiComposer composer, int i2) {
        int i3;
        // getClass throws NullPointerException on a null argument before any composer work starts;
        // str and num are not checked and may be null.
        bulkOrderViewModel.getClass();
        function0.getClass();
        suspendFunction1.getClass();
        suspendFunction12.getClass();
        function2.getClass();
        suspendFunction13.getClass();
        function22.getClass();
        function23.getClass();
        composer.startRestartGroup(-1169338031);
        // Each argument gets a 3-bit field in i3, moving up 3 bits per argument: 2 means
        // unchanged, 4 means changed, so the view model adds 16 or 32 and function23 adds
        // 268435456 or 536870912. The caller's i2 bits are ORed in first and carry through.
        i3 = i2 | (composer.changedInt(i) ? 4 : 2);
        if (!composer.changedInstance(bulkOrderViewModel)) {
            i3 |= 16;
        } else {
            i3 |= 32;
        }
        if (!composer.changedInstance(function0)) {
            i3 |= 128;
        } else {
            i3 |= 256;
        }
        if (!composer.changedInstance(suspendFunction1)) {
            i3 |= 1024;
        } else {
            i3 |= 2048;
        }
        if (!composer.changedInstance(suspendFunction12)) {
            i3 |= 8192;
        } else {
            i3 |= 16384;
        }
        if (!composer.changedInstance(function2)) {
            i3 |= 65536;
        } else {
            i3 |= 131072;
        }
        if (!composer.changed(str)) {
            i3 |= 524288;
        } else {
            i3 |= 1048576;
        }
        if (!composer.changedInstance(suspendFunction13)) {
            i3 |= 4194304;
        } else {
            i3 |= 8388608;
        }
        if (!composer.changedInstance(function22)) {
            i3 |= 33554432;
        } else {
            i3 |= 67108864;
        }
        if (!composer.changedInstance(function23)) {
            i3 |= 268435456;
        } else {
            i3 |= 536870912;
        }
        // num's flag lives in i4 because a further 3-bit field would not fit in the 32 bits of i3.
        int i4 = composer.changed(num) ? 4 : 2;
        // The body is skipped only when shouldExecute says so, given i3's low bit and a test on
        // the change flags in i3 and i4.
        if (composer.shouldExecute(i3 & 1, (i3 & 306783379) != 306783378 || (i4 & 3) != 2)) {
            Object[] keys = new Object[2];
            final MutableValue uiState = FlowStates.collectAsState(bulkOrderViewModel.chapterState, composer);
            final ChapterPurchaseVerifyView chapterPurchaseVerifyView = ((BulkOrderUiState) uiState.getValue()).purchaseVerification.view;
            final SkyFlagPushRewardResult skyFlagPushRewardResult = ((BulkOrderUiState) uiState.getValue()).purchaseVerification.rewardResult;
            final ValueHolder sharedState = FlowStates.collectAsState(bulkOrderViewModel.bookState, composer);
            // keys holds i and the current stateKey and is passed as inputs to rememberSaveable
            // along with the remembered initializer.
            keys[0] = i;
            keys[1] = ((BulkOrderUiState) uiState.getValue()).stateKey;
            // rememberedValue takes no key, so each read here relies on the fixed order of the
            // remember calls in this body; the initializer is created once, while the slot still
            // holds EMPTY.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (remembered == empty) {
                remembered = new StateInitializer(12);
                composer.updateRememberedValue(remembered);
            }
            Callback0 initializer = (Callback0) remembered;
            Object[] inputs = Arrays.copyOf(keys, 2);
            StateSaver saver = BulkOrderScreenKt.screenDependencies;
            saver.getClass();
            StateSaverSave stateSave = new StateSaverSave(7, saver);
            StateSaverRestore stateRestore = new StateSaverRestore(19, saver);
            // A fresh StateSaver wraps screenDependencies' save and restore on every run; the
            // restored value is cast to MutableValue and handed to the content lambda.
            final MutableValue savedState = (MutableValue) SaveableRemember.rememberSaveable(inputs, new StateSaver(4, stateSave, stateRestore), initializer, composer, 3456, 0);
            AppScaffoldScreenKt.AppScaffoldScreen(null, ComposableLambdas.composableLambda(-1645758963, new TopBarLambda(10, function0), composer), SharedLambdas.bottomContent, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(-1859176606, new BulkOrderContent(bulkOrderViewModel, chapterPurchaseVerifyView, skyFlagPushRewardResult, savedState, function2, i, function22, uiState, str, num, suspendFunction1, suspendFunction12, suspendFunction13), composer), composer, 805306800, 505);
            LifecycleEvent onStart = LifecycleEvent.ON_START;
            // The on-start action is rebuilt when uiState or the view model changes or when i's
            // field reads changed ((i3 & 0xe) == 4), so it captures current values.
            boolean changed = composer.changed(uiState) | composer.changedInstance(bulkOrderViewModel) | (i3 & 0xe) == 4;
            Object onStartAction = composer.rememberedValue();
            if (changed || onStartAction == empty) {
                onStartAction = new LoadOnStartLambda(bulkOrderViewModel, i, uiState, 0);
                composer.updateRememberedValue(onStartAction);
            }
            LifecycleEffects.lifecycleEventEffect(onStart, null, (Callback0) onStartAction, composer, 6);
            EventStream purchaseEvents = bulkOrderViewModel.purchaseEventFlow;
            // function23's field sits in bits 27 to 29; 536870912 there means changed, so the
            // handler is rebuilt around the new callback.
            boolean handlerChanged = (i3 & 0x70000000) == 536870912;
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new PurchaseEventHandler(function23, null, 0);
                composer.updateRememberedValue(handler);
            }
            EventEffects.collectEvents(purchaseEvents, null, null, (Callback2) handler, composer, 0);
            AppSharedState appSharedState = (AppSharedState) sharedState.getValue();
            // Runs on every pass of the body while the shared state is a PurchaseError, launching
            // PurchaseErrorHandler in the view model's scope with that error and num.
            if (appSharedState instanceof AppSharedState.PurchaseError) {
                AppSharedState.PurchaseError purchaseError = (AppSharedState.PurchaseError) appSharedState;
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(bulkOrderViewModel), null, null, new PurchaseErrorHandler(purchaseError, bulkOrderViewModel, num, null), 3);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; otherwise the restart block captures every argument and
        // the original i2 so the screen can be called again with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BulkOrderScreenRestart(i, bulkOrderViewModel, function0, suspendFunction1, suspendFunction12, function2, str, suspendFunction13, function22, function23, num, i2);
        }
    }
}
