/*
 * Draws the bulk-order screen body as a three-argument callback. It reads the BulkOrderUiState in
 * stateFlow and shows either an empty view with a reload action or the chapter list, then a
 * loading overlay and the verify panel. Each callback it hands down is cached through composer.L()
 * and h0 and is rebuilt only when one of the inputs it captures reports a change. The selection
 * set in chapterState is turned into an is4 before it reaches the list. Quest results in a loaded
 * state are routed to one of three callbacks supplied by the caller.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResult;

public final class BulkOrderContent implements m54 {
    public final BulkOrderViewModel viewModel;
    public final ChapterPurchaseVerifyView verifyView;
    public final SkyFlagPushRewardResult pushRewardResult;
    /**
     * Its value is read as a Set holding the current selection, and it is replaced through
     * ChapterSelectionUpdater.
     */
    public final zr6 chapterState;
    public final k54 onFirstLoad;
    public final int chapterIndex;
    public final k54 onRetry;
    /**
     * Read again with getValue() at each check instead of once, so every branch sees the value
     * current at that point.
     */
    public final zr6 stateFlow;
    public final String title;
    public final Integer orderId;
    public final w44 onBillingFlash;
    public final w44 onStandard;
    public final w44 onQuests;

    public BulkOrderContent(BulkOrderViewModel viewModel, ChapterPurchaseVerifyView verifyView, SkyFlagPushRewardResult pushRewardResult, zr6 chapterState, k54 onFirstLoad, int chapterIndex, k54 onRetry, zr6 stateFlow, String title, Integer orderId, w44 onBillingFlash, w44 onStandard, w44 onQuests) {
        this.viewModel = viewModel;
        this.verifyView = verifyView;
        this.pushRewardResult = pushRewardResult;
        this.chapterState = chapterState;
        this.onFirstLoad = onFirstLoad;
        this.chapterIndex = chapterIndex;
        this.onRetry = onRetry;
        this.stateFlow = stateFlow;
        this.title = title;
        this.orderId = orderId;
        this.onBillingFlash = onBillingFlash;
        this.onStandard = onStandard;
        this.onQuests = onQuests;
    }

    /**
     * p0 is an mb7 whose d() and a() shape the outer modifier, p1 is the composer, and p2 carries
     * change flags as bits. The result is dea.a on every path except an unknown quest view, which
     * returns null.
     */
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        mb7 floatRangeSpec = (mb7) p0;
        bo1 composer = (bo1) p1;
        int intValue = ((Integer) p2).intValue();
        floatRangeSpec.getClass();
        Integer num = 2;

        // When bits 2 and 4 are both clear, records whether p0 changed: 4 if composer.f reports a
        // change, otherwise 2. Example: flags 0 with no change become 2.
        if ((intValue & 6) == 0) {
            if (composer.f(floatRangeSpec)) {
                num = 4;
            }
            intValue |= num;
        }
        // (flags & 19) != 18 is false only when bits 16 and 2 are set and bit 1 is clear, as in
        // 18. If O returns false, the whole body is skipped and R() runs instead.
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            // Passes d() and a() of p0 in the second and fourth float slots, zeros in the others,
            // with mask 5.
            kn6 modifierOrNone = fc5.B0(f89.b(hn6.b, 1.0F), 0.0f, floatRangeSpec.d(), 0.0f, floatRangeSpec.a(), 5);
            h76 measurePolicy = gt0.d(zf4.b, false);
            // Hash of composer.T, written into the node through n66.p under on1.g.
            int hashCode = Long.hashCode(composer.T);
            sg7 materialized = composer.l();
            kn6 nodeModifier = AppHelpers.materialize(composer, modifierOrNone);
            pn1.g.getClass();
            fp1 obj = on1.b;

            // Opens the node that the p(true) after the loading overlay closes. The measure
            // policy, materialized values, hash and modifier are written into it in between.
            composer.b0();

            // S chooses k with the on1.b factory over k0().
            if (composer.S) {
                composer.k(obj);
            } else {
                composer.k0();
            }
            n66.u(composer, on1.f, measurePolicy);
            n66.u(composer, on1.e, materialized);
            n66.p(composer, hashCode, on1.g);
            n66.t(composer, on1.h);
            n66.u(composer, on1.d, nodeModifier);
            sn1 _empty_ = tn1.a;
            // The empty view appears only when loading has finished with no chapters. A LOADED
            // state that has chapters, or any other loading state, goes to the list branch.
            if (((BulkOrderUiState) stateFlow.getValue()).loadingState == LoadingState.LOADED && ((BulkOrderUiState) stateFlow.getValue()).chapterListView.isEmpty()) {
                // Each branch is bracketed by X with its own key and a closing p(false).
                composer.X(-901440828);
                // The reload action captures viewModel, chapterIndex and stateFlow, so a change in
                // any of them rebuilds it. A cached value equal to the tn1.a marker means nothing
                // is stored yet.
                boolean reloadChanged = composer.h(viewModel) | composer.d(chapterIndex) | composer.f(stateFlow);
                Object reloadAction = composer.L();
                if (reloadChanged || reloadAction == _empty_) {
                    reloadAction = new BulkOrderReloadAction(viewModel, chapterIndex, stateFlow, 1);
                    composer.h0(reloadAction);
                }
                CoroutineBuilders.emptyContent((u44) reloadAction, null, composer, 0, 2);
                composer.p(false);
            } else {
                composer.X(-901255696);
                BulkOrderUiState value = (BulkOrderUiState) stateFlow.getValue();
                // Each view-model method reference below is cached the same way and is rebuilt
                // only when the viewModel instance changes.
                boolean loadFirstChanged = composer.h(viewModel);
                Object loadFirstReference = composer.L();
                if (loadFirstChanged || loadFirstReference == _empty_) {
                    loadFirstReference = new ViewModelCallback(2, viewModel, BulkOrderViewModel.class, "loadFirstChapters", "loadFirstChapters(IZ)V", 0, 0);
                    composer.h0(loadFirstReference);
                }
                k54 loadFirstChapters = (k54) ((wa5) loadFirstReference);
                boolean loadMoreChanged = composer.h(viewModel);
                Object loadMoreReference = composer.L();
                if (loadMoreChanged || loadMoreReference == _empty_) {
                    loadMoreReference = new ActionDispatcher6(0, viewModel, BulkOrderViewModel.class, "loadMoreChapters", "loadMoreChapters()V", 0, 10);
                    composer.h0(loadMoreReference);
                }
                u44 loadMoreChapters = (u44) ((wa5) loadMoreReference);
                boolean updateChanged = composer.h(viewModel);
                Object updateReference = composer.L();
                if (updateChanged || updateReference == _empty_) {
                    updateReference = new ActionDispatcher6(0, viewModel, BulkOrderViewModel.class, "updateChapterList", "updateChapterList()V", 0, 11);
                    composer.h0(updateReference);
                }
                u44 updateChapterList = (u44) ((wa5) updateReference);
                boolean verifyChanged = composer.h(viewModel);
                Object verifyReference = composer.L();
                if (verifyChanged || verifyReference == _empty_) {
                    verifyReference = new MethodReference4(4, viewModel, BulkOrderViewModel.class, "onClickVerifyPurchase", "onClickVerifyPurchase(ILjava/util/List;Ljava/lang/String;Ljava/lang/Integer;)V", 0, 1);
                    composer.h0(verifyReference);
                }
                o54 onClickVerifyPurchase = (o54) ((wa5) verifyReference);
                // Converts the selection into an is4 for the list. An is4 is used as is, and an
                // lh7 is turned into one through d().
                Iterable selected = (Iterable) (Set) chapterState.getValue();
                selected.getClass();
                is4 snapshot;
                if (selected instanceof is4) {
                    snapshot = (is4) selected;
                } else {
                    snapshot = null;
                }
                if (snapshot == null) {
                    lh7 builder;
                    if (selected instanceof lh7) {
                        builder = (lh7) selected;
                    } else {
                        builder = null;
                    }
                    if (builder != null) {
                        snapshot = builder.d();
                    } else {
                        snapshot = null;
                    }
                    // Falls back to jh7.d. An empty Collection keeps it unchanged, a non-empty one
                    // is copied into an lh7 with addAll, and a plain Iterable is fed in through
                    // ig1.l0. Example: a Set with three entries becomes an lh7 holding those
                    // three, then an is4 through d().
                    if (snapshot == null) {
                        jh7 emptySet = jh7.d;
                        snapshot = emptySet;
                        snapshot.getClass();
                        if (selected instanceof Collection) {
                            Collection collection = (Collection) selected;
                            if (!collection.isEmpty()) {
                                lh7 collectionBuilder = new lh7(emptySet);
                                collectionBuilder.addAll(collection);
                                snapshot = collectionBuilder.d();
                            }
                        } else {
                            lh7 iterableBuilder = new lh7(emptySet);
                            ig1.l0(iterableBuilder, selected);
                            snapshot = iterableBuilder.d();
                        }
                    }
                }
                boolean selectionChanged = composer.f(chapterState);
                Object selectionUpdater = composer.L();
                if (selectionChanged || selectionUpdater == _empty_) {
                    // The selection updater captures only chapterState, so it is rebuilt only when
                    // that holder changes.
                    selectionUpdater = new ChapterSelectionUpdater(chapterState, 10);
                    composer.h0(selectionUpdater);
                }
                w44 onSelectionChange = (w44) selectionUpdater;
                boolean logChanged = composer.h(viewModel);
                Object logReference = composer.L();
                if (logChanged || logReference == _empty_) {
                    // A separate sendLog reference from the one built for the verify panel, cached
                    // in its own slot.
                    logReference = new MethodReference1(1, viewModel, BulkOrderViewModel.class, "sendLog", "sendLog(Ljp/co/dorlatia/mechacomic/android/logging/AppLog;)V", 0, 12);
                    composer.h0(logReference);
                }
                BulkOrderChapterList.render(chapterIndex, value, loadFirstChapters, loadMoreChapters, updateChapterList, onClickVerifyPurchase, snapshot, onSelectionChange, (w44) ((wa5) logReference), title, orderId, composer, 0);
                // Quest results are acted on only in a loaded state. Each of the three known
                // QuestView subtypes goes to its own callback, and QuestView.Empty does nothing.
                if (((BulkOrderUiState) stateFlow.getValue()).loadingState == LoadingState.LOADED) {
                    QuestView questView = ((BulkOrderUiState) stateFlow.getValue()).questView;
                    if (questView instanceof QuestView.BillingFlash) {
                        onBillingFlash.invoke(questView);
                    } else if (questView instanceof QuestView.Standard) {
                        onStandard.invoke(questView);
                    } else if (questView instanceof QuestView.Quests) {
                        onQuests.invoke(questView);
                    } else if (!c15.s(questView, QuestView.Empty.INSTANCE)) {
                        // Any other quest value calls cx1.h() and returns null, so the effect, the
                        // overlay, the closing p(true) and the verify panel are not reached on
                        // that call.
                        cx1.h();
                        return null;
                    }
                }
                // The ActionDispatcher2 effect is registered with mj1.h under chapterIndex as its
                // key, and its object is rebuilt when viewModel or chapterIndex changes.
                Integer effectKey = chapterIndex;
                boolean effectChanged = composer.h(viewModel) | composer.d(chapterIndex);
                Object effect = composer.L();
                if (effectChanged || effect == _empty_) {
                    effect = new ActionDispatcher2(viewModel, chapterIndex, null);
                    composer.h0(effect);
                }
                mj1.h(composer, (k54) effect, effectKey);
                composer.p(false);
            }
            // The overlay follows both branches, so it shows over either the empty view or the
            // list whenever the state is LOADING.
            boolean _boolean_ = ((BulkOrderUiState) stateFlow.getValue()).loadingState == LoadingState.LOADING;
            BackpressureHelper.loadingOverlay(_boolean_, null, composer, 0, 2);
            composer.p(true);
            boolean isOpenConfirmDialog = ((BulkOrderUiState) stateFlow.getValue()).isOpenConfirmDialog;
            boolean logChanged = composer.h(viewModel);
            Object logReference = composer.L();
            if (logChanged || logReference == _empty_) {
                logReference = new MethodReference1(1, viewModel, BulkOrderViewModel.class, "sendLog", "sendLog(Ljp/co/dorlatia/mechacomic/android/logging/AppLog;)V", 0, 13);
                composer.h0(logReference);
            }
            // Despite its name, this holds the sendLog reference and is passed to the panel as its
            // last callback.
            wa5 verifyViewModule = (wa5) logReference;
            // The confirm action captures chapterState, viewModel and verifyView, and is rebuilt
            // if any of them changes.
            boolean confirmChanged = composer.f(chapterState) | composer.h(viewModel);
            boolean confirmOrViewChanged = confirmChanged | composer.f(verifyView);
            Object confirmAction = composer.L();
            if (confirmOrViewChanged || confirmAction == _empty_) {
                confirmAction = new VerifyConfirmAction(viewModel, verifyView, chapterState, 6);
                composer.h0(confirmAction);
            }
            u44 onConfirm = (u44) confirmAction;
            // The purchase action depends on verifyView, onFirstLoad, chapterIndex and viewModel.
            boolean purchaseChanged = composer.f(verifyView) | composer.f(onFirstLoad) | composer.d(chapterIndex) | composer.h(viewModel);
            Object purchaseAction = composer.L();
            if (purchaseChanged || purchaseAction == _empty_) {
                VerifyPurchaseAction action = new VerifyPurchaseAction(chapterIndex, verifyView, onFirstLoad, viewModel, 0);
                composer.h0(action);
                purchaseAction = action;
            }
            u44 onPurchase = (u44) purchaseAction;
            // The result action depends on onRetry, verifyView and viewModel.
            boolean resultChanged = composer.f(onRetry) | composer.f(verifyView) | composer.h(viewModel);
            Object resultAction = composer.L();
            if (resultChanged || resultAction == _empty_) {
                resultAction = new VerifyResultAction(onRetry, verifyView, viewModel, 9);
                composer.h0(resultAction);
            }
            w44 onResult = (w44) resultAction;
            boolean closeChanged = composer.h(viewModel);
            Object closeAction = composer.L();
            if (closeChanged || closeAction == _empty_) {
                closeAction = new ViewModelAction(viewModel, 0);
                composer.h0(closeAction);
            }
            u44 onClose = (u44) closeAction;
            w44 sendLog = (w44) verifyViewModule;
            // The panel receives the confirm-dialog flag, verifyView, pushRewardResult and the
            // five cached callbacks.
            AppHelpers.drawVerifyPanelIfReady(isOpenConfirmDialog, verifyView, pushRewardResult, onConfirm, onPurchase, onResult, onClose, sendLog, composer, 0);
        } else {
            composer.R();
        }
        return dea.a;
    }
}
