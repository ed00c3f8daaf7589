/*
 * Composable content of the chapter list screen, drawn inside a scope receiver and driven by the
 * ChapterListUiState held in state. When loading has finished with no chapters, it shows an empty
 * state with a retry action. Otherwise it lays out a column holding a count header, a box with the
 * lazy chapter list, and a delivery status bar. It then routes the quest view to one of three
 * callbacks and starts two launched effects. A last-read banner and a loading indicator follow in
 * both cases. Every lambda it hands down is cached in the composer and rebuilt only when its
 * captured inputs change.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public final class ChapterListScreen implements Function3
{
    public final int bookId;
    public final Integer index;
    public final w44 onBillingFlash;
    /**
     * onRetry is only handed to the last-read banner's click action; it is never invoked here.
     */
    public final CoroutineScope2 onRetry;
    public final w44 onQuests;
    public final w44 onStandard;
    /**
     * The same scaffoldState object goes to lazyColumn and to the banner's click action.
     */
    public final ym5 scaffoldState;
    /**
     * Holds the Boolean passed to the count header. The sort, toggle and order lambdas all capture
     * it.
     */
    public final zr6 showLoading;
    public final String title;
    public final ChapterListViewModel viewModel;
    /**
     * Every branch reads the screen's ChapterListUiState through getValue, fetching it again at
     * each use.
     */
    public final ng9 state;

    public ChapterListScreen(final ChapterListViewModel viewModel, final int bookId, final ng9 state, final w44 onBillingFlash, final w44 onStandard, final w44 onQuests, final String title, final Integer index, final CoroutineScope2 onRetry, final ym5 scaffoldState, final zr6 showLoading) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.state = state;
        this.onBillingFlash = onBillingFlash;
        this.onStandard = onStandard;
        this.onQuests = onQuests;
        this.title = title;
        this.index = index;
        this.onRetry = onRetry;
        this.scaffoldState = scaffoldState;
        this.showLoading = showLoading;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ScopeReceiver st = (ScopeReceiver)o;
        final Composer bo = (Composer)o2;
        final int intValue = (Integer)o3;
        st.getClass();
        int n = intValue;
        // When bits 1 to 2 of the changed flags are 0, they are filled in: 4 when bo.f(st) is
        // true, 2 otherwise. For example, intValue 0 with a true result gives n = 4.
        if ((intValue & 0x6) == 0x0) {
            int n2;
            if (bo.f(st)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n = (n2 | intValue);
        }
        // The body runs only when bo.O accepts bit 0 of n together with whether n & 0x13 differs
        // from 0x12. Otherwise bo.R() is called at the end.
        if (bo.O(n & 0x1, (n & 0x13) != 0x12)) {
            final ng9 state = this.state;
            final ChapterListViewModel viewModel = this.viewModel;
            final int bookId = this.bookId;
            final ym5 listState = this.scaffoldState;
            boolean shown;
            // The empty state is chosen only when loading reached LOADED and the chapter list is
            // empty. An empty list in any other loading state takes the list branch.
            if (((ChapterListUiState)state.getValue()).loadingState == LoadingState.LOADED && ((ChapterListUiState)state.getValue()).chapterList.isEmpty()) {
                bo.X(-1124170463);
                // The retry action is rebuilt when viewModel, bookId or state change, or when the
                // cached slot holds EMPTY. Each lambda below follows the same pattern with its own
                // inputs.
                final boolean retryChanged = bo.h(viewModel) | bo.d(bookId) | bo.f(state);
                Object retryAction = bo.L();
                if (retryChanged || retryAction == ComposerEmptyMarker.EMPTY) {
                    retryAction = new ChapterListClickAction(viewModel, bookId, state, 1);
                    bo.h0(retryAction);
                }
                CoroutineLauncher.emptyState((FlowSource)retryAction, SizeModifiers.fillMaxSize, bo, 48, 0);
                bo.p(false);
                shown = true;
            }
            else {
                bo.X(-1123901786);
                // Column node setup: after bo.b0, either bo.k with nodeConstructor or bo.k0 runs,
                // depending on bo.S. Then the setters write the measure policy, locals, key hash,
                // reuse handler and modifier in that order. The box below repeats this sequence.
                final LayoutMeasurePolicy columnPolicy = RowMeasurePolicy.measurePolicy(ThemeProvider.verticalArrangement, ColorAlignments.columnAlignment, bo, 0);
                final int hashCode = Long.hashCode(bo.T);
                final CompositionLocalState l2 = bo.l();
                final Modifier f2 = ComposedModifierHelper.materialize(bo, SizeModifiers.fillMaxSize);
                LayoutNodeHolder.companion.getClass();
                final NodeApplier nodeConstructor = NodeLayoutKeys.nodeConstructor;
                bo.b0();
                if (bo.S) {
                    bo.k(nodeConstructor);
                }
                else {
                    bo.k0();
                }
                final NodeSetter measurePolicySetter = NodeLayoutKeys.measurePolicySetter;
                n66.u(bo, measurePolicySetter, columnPolicy);
                final NodeSetter localMapSetter = NodeLayoutKeys.localMapSetter;
                n66.u(bo, localMapSetter, l2);
                final Integer keyHash = hashCode;
                final NodeSetter keyHashSetter = NodeLayoutKeys.keyHashSetter;
                n66.p(bo, keyHash, keyHashSetter);
                final NodeUpdater reuseHandler = NodeLayoutKeys.reuseHandler;
                n66.t(bo, reuseHandler);
                final NodeSetter modifierSetter = NodeLayoutKeys.modifierSetter;
                n66.u(bo, modifierSetter, f2);
                // The header count comes from the book's chapterMaxCount, not from how many
                // chapters are loaded.
                final int chapterMaxCount = ((ChapterListUiState)state.getValue()).chapterList.getBook().getChapterMaxCount();
                final zr6 showLoading = this.showLoading;
                final boolean booleanValue = (Boolean)showLoading.getValue();
                final boolean sortChanged = bo.h(viewModel) | bo.d(bookId);
                Object sortAction = bo.L();
                if (sortChanged || sortAction == ComposerEmptyMarker.EMPTY) {
                    // The sort and order lambdas capture showLoading along with viewModel and
                    // bookId. Only viewModel and bookId trigger a rebuild.
                    sortAction = new SortChangeLambda(viewModel, bookId, showLoading, 0);
                    bo.h0(sortAction);
                }
                final w44 onSort = (w44)sortAction;
                Object toggleAction = bo.L();
                // The toggle lambda has no change check, so it is built once and kept while its
                // slot is filled.
                if (toggleAction == ComposerEmptyMarker.EMPTY) {
                    toggleAction = new SwitchLambda(showLoading, 14);
                    bo.h0(toggleAction);
                }
                final FlowSource onToggle = (FlowSource)toggleAction;
                final boolean orderChanged = bo.h(viewModel) | bo.d(bookId);
                Object orderAction = bo.L();
                if (orderChanged || orderAction == ComposerEmptyMarker.EMPTY) {
                    orderAction = new ViewModelStateLambda(viewModel, bookId, showLoading, 1);
                    bo.h0(orderAction);
                }
                ChapterListComponents.chapterCountHeader(chapterMaxCount, 3072, bo, onToggle, (FlowSource)orderAction, onSort, booleanValue);
                // The box's modifier is built from FloatFlagNodeElement(1.0f, true). The box wraps
                // the lazy list between the header and the status bar.
                final FloatFlagNodeElement ri = new FloatFlagNodeElement(1.0f, true);
                final BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(ColorAlignments.boxAlignment, false);
                final int hashCode1 = Long.hashCode(bo.T);
                final CompositionLocalState l3 = bo.l();
                final Modifier f3 = ComposedModifierHelper.materialize(bo, ri);
                bo.b0();
                if (bo.S) {
                    bo.k(nodeConstructor);
                }
                else {
                    bo.k0();
                }
                n66.u(bo, measurePolicySetter, boxPolicy);
                n66.u(bo, localMapSetter, l3);
                NodeUpdates.updateKeyHash(hashCode1, bo, keyHashSetter, bo, reuseHandler);
                n66.u(bo, modifierSetter, f3);
                // Leave room at the bottom for the last-read banner when one is shown.
                final FixedPaddingValues contentPadding = ((ChapterListUiState)state.getValue()).chapterList.getLastReadChapterId() != 0 ? PaddingModifiers.paddingValues(7, 0.0f, 0.0f, 80.0f) : PaddingModifiers.paddingValues(7, 0.0f, 0.0f, 0.0f);
                final String title = this.title;
                final Integer index = this.index;
                final boolean contentChanged = bo.f(state) | bo.h(viewModel) | bo.d(bookId) | bo.f(title) | bo.f(index);
                Object content = bo.L();
                if (contentChanged || content == ComposerEmptyMarker.EMPTY) {
                    content = new ChapterListContent(state, viewModel, bookId, title, index);
                    bo.h0(content);
                }
                final w44 listContent = (w44)content;
                shown = true;
                BackgroundModifier.lazyColumn(null, listState, contentPadding, null, null, null, false, null, listContent, bo, 0, 505);
                bo.p(true);
                // The status bar gets the LOADING check and the book's delivery status. Its action
                // is rebuilt on viewModel, bookId, title or index, but not on state.
                final boolean loading = ((ChapterListUiState)state.getValue()).loadingState == LoadingState.LOADING;
                final DeliveryStatus deliveryStatus = ((ChapterListUiState)state.getValue()).chapterList.getBook().getDeliveryStatus();
                final boolean deliveryChanged = bo.h(viewModel) | bo.d(bookId) | bo.f(title) | bo.f(index);
                Object deliveryAction = bo.L();
                if (deliveryChanged || deliveryAction == ComposerEmptyMarker.EMPTY) {
                    deliveryAction = new DeliveryClickAction(viewModel, bookId, title, index);
                    bo.h0(deliveryAction);
                }
                ChapterListComponents.deliveryStatusBar(loading, deliveryStatus, (FlowSource)deliveryAction, bo, 0);
                bo.p(true);
                final QuestView questView = ((ChapterListUiState)state.getValue()).questView;
                // BillingFlash, Standard and Quests each go to their own callback on every
                // composition that reaches this point, and Empty does nothing. Any other subtype
                // reports an unmatched branch and makes invoke return null instead of Unit.
                if (questView instanceof QuestView.BillingFlash) {
                    this.onBillingFlash.invoke(questView);
                }
                else if (questView instanceof QuestView.Standard) {
                    this.onStandard.invoke(questView);
                }
                else if (questView instanceof QuestView.Quests) {
                    this.onQuests.invoke(questView);
                }
                else if (!Equality.areEqual(questView, QuestView.Empty.INSTANCE)) {
                    WhenErrors.noBranchMatched();
                    return null;
                }
                // pendingChapter and the boxed bookId are each passed as the key argument of
                // launchedEffect. Each has its own cached lambda: SuspendActionLambda for the
                // chapter, LoadChaptersEffect for the book.
                final Chapter chapter = ((ChapterListUiState)state.getValue()).pendingChapter;
                final boolean chapterChanged = bo.f(state) | bo.h(viewModel) | bo.d(bookId) | bo.f(title) | bo.f(index);
                Object chapterEffect = bo.L();
                if (chapterChanged || chapterEffect == ComposerEmptyMarker.EMPTY) {
                    chapterEffect = new SuspendActionLambda(state, viewModel, bookId, title, index, null);
                    bo.h0(chapterEffect);
                }
                EffectLauncher.launchedEffect(bo, (Function2)chapterEffect, chapter);
                final Integer bookKey = bookId;
                final boolean loadChanged = bo.h(viewModel) | bo.d(bookId);
                Object loadEffect = bo.L();
                if (loadChanged || loadEffect == ComposerEmptyMarker.EMPTY) {
                    loadEffect = new LoadChaptersEffect(viewModel, bookId, null);
                    bo.h0(loadEffect);
                }
                EffectLauncher.launchedEffect(bo, (Function2)loadEffect, bookKey);
                bo.p(false);
            }
            // The banner shows whenever lastReadChapterId is nonzero, even on the empty-state
            // branch. This matches the 80 bottom padding that the list reserves.
            if (((ChapterListUiState)state.getValue()).chapterList.getLastReadChapterId() != 0) {
                bo.X(-1120924546);
                final String lastReadChapterMessage = ((ChapterListUiState)state.getValue()).chapterList.getLastReadChapterMessage();
                final boolean loading = ((ChapterListUiState)state.getValue()).loadingState == LoadingState.LOADING;
                final DeliveryStatus deliveryStatus = ((ChapterListUiState)state.getValue()).chapterList.getBook().getDeliveryStatus();
                // (n & 0xE) == 4 holds when the scope bits are 4, the value set above when
                // bo.f(st) is true. The click action is then rebuilt.
                final boolean stateChanged = bo.f(state) | (n & 0xE) == 0x4;
                final CoroutineScope2 scope = this.onRetry;
                final boolean bannerChanged = stateChanged | bo.h(scope) | bo.f(listState);
                Object bannerAction = bo.L();
                if (bannerChanged || bannerAction == ComposerEmptyMarker.EMPTY) {
                    bannerAction = new LastReadClickAction(state, st, scope, listState);
                    bo.h0(bannerAction);
                }
                // The banner is aligned through st.align with overlayAlignment and padded by 62.
                ChapterListComponents.lastReadBanner(lastReadChapterMessage, loading, deliveryStatus, (FlowSource)bannerAction, PaddingModifiers.padding(st.align(FillModifier.INSTANCE, ColorAlignments.overlayAlignment), 0.0f, 0.0f, 0.0f, 62.0f, 7), bo, 0);
                bo.p(false);
            }
            else {
                bo.X(-1120175927);
                bo.p(false);
            }
            // Both branches set shown to true, so the indicator is on exactly when loadingState is
            // LOADING.
            ComposableLambdaFactory.loadingIndicator(((ChapterListUiState)state.getValue()).loadingState != LoadingState.LOADING ? false : shown, null, bo, 0, 2);
        }
        else {
            bo.R();
        }
        return Unit.INSTANCE;
    }
}
