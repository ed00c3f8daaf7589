/*
 * Six Compose screen bodies share one Function3 class. Each constructor stores its six arguments
 * in the generic fields first to sixth in its own order and sets index, and invoke casts the same
 * fields back in the branch for that index. Cases 0 and 3 show a web page, case 1 a chapter pager
 * or an error screen, case 2 an account menu built as a column node, and case 4 a pager screen.
 * The default case, reached by index 5, shows favourites with loading, error, empty and filtered
 * states. Every branch first settles the change flags, then either composes or skips to the group
 * end.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AccountManagementView;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;

// Composable screen content; index selects which screen is drawn.
public final class ScreenContentLambda implements Function3 {

    /**
     * The constructors set 0 to 5; 5 has no case label and runs the default branch.
     */
    public final int index;
    /**
     * What each slot holds depends on index. A constructor and its invoke branch must agree on
     * which slot holds which value, so changing one order means changing the other.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * For index 0 the slots follow the argument order.
     */
    public ScreenContentLambda(RequestInfoCopier requestInfoCopier, SuspendFunction1 eventDispatcher, Function0 refreshAction, SuspendFunction1 networkActionHandler, AppLoggerViewModel loggerViewModel, SuspendFunction1 screenViewLogger) {
        this.index = 0;
        this.first = requestInfoCopier;
        this.second = eventDispatcher;
        this.third = refreshAction;
        this.fourth = networkActionHandler;
        this.fifth = loggerViewModel;
        this.sixth = screenViewLogger;
    }

    /**
     * For index 1 the order is permuted: chapterSource goes to sixth and is read back there as the
     * pager state, and impressionLogger goes to second.
     */
    public ScreenContentLambda(ChapterState chapterState, Function0 nextChapterAction, ChapterSource chapterSource, SuspendFunction1 impressionLogger, Function0 prevChapterAction, SuspendFunction1 refreshHandler) {
        this.index = 1;
        this.first = chapterState;
        this.third = nextChapterAction;
        this.sixth = chapterSource;
        this.second = impressionLogger;
        this.fifth = prevChapterAction;
        this.fourth = refreshHandler;
    }

    /**
     * For index 2, termsAction is stored in first and logoutAction in third. The account info goes
     * in fifth and editAction in sixth.
     */
    public ScreenContentLambda(Function0 logoutAction, Function0 termsAction, Function0 privacyAction, Function0 refreshAction, Function0 editAction, AccountManagementView accountDisplayInfo) {
        this.index = 2;
        this.third = logoutAction;
        this.first = termsAction;
        this.second = privacyAction;
        this.fourth = refreshAction;
        this.sixth = editAction;
        this.fifth = accountDisplayInfo;
    }

    /**
     * This is the only constructor for the default branch. The provider stored in fifth is read
     * back as the filter state holder.
     */
    public ScreenContentLambda(ScopeHolder2 scopeHolder, ChapterFlag chapterFlag, SuspendFunction1 favoriteBooksFlow, FavoriteViewModel favoriteViewModel, Function0 filterUpdateCallback, ProviderArgs provider) {
        this.index = 5;
        this.first = scopeHolder;
        this.fourth = chapterFlag;
        this.second = favoriteBooksFlow;
        this.sixth = favoriteViewModel;
        this.third = filterUpdateCallback;
        this.fifth = provider;
    }

    /**
     * For index 4, playAction in third is read back as the coroutine scope, and codeConfig in
     * fifth as the page-number state.
     */
    public ScreenContentLambda(ScopeHolder2 scopeHolder, ChapterSource dramaFlow, NavController navController, SubscriptionOffer nightModeOffer, CoroutineScope2 playAction, StateHolder codeConfig) {
        this.index = 4;
        this.first = scopeHolder;
        this.second = dramaFlow;
        this.fourth = navController;
        this.sixth = nightModeOffer;
        this.third = playAction;
        this.fifth = codeConfig;
    }

    /**
     * For index 3, pendingChapter goes to third and the network handler to fourth, so the layout
     * differs from index 0.
     */
    public ScreenContentLambda(RequestInfoCopierD requestInfoCopierD, SuspendFunction1 eventDispatcher, SuspendFunction1 networkActionHandler, AppLoggerViewModel loggerViewModel, PendingChapter pendingChapter, SuspendFunction1 screenViewLogger) {
        this.index = 3;
        this.first = requestInfoCopierD;
        this.second = eventDispatcher;
        this.fourth = networkActionHandler;
        this.fifth = loggerViewModel;
        this.third = pendingChapter;
        this.sixth = screenViewLogger;
    }

    /**
     * The receiver is the scope, the second argument is the composer, and the third is the boxed
     * change-flag int; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0: {
                RequestInfoCopier requestInfoCopier = (RequestInfoCopier) this.first;
                SuspendFunction1 eventDispatcher = (SuspendFunction1) this.second;
                Function0 refreshAction = (Function0) this.third;
                SuspendFunction1 networkActionHandler = (SuspendFunction1) this.fourth;
                AppLoggerViewModel loggerViewModel = (AppLoggerViewModel) this.fifth;
                SuspendFunction1 screenViewLogger = (SuspendFunction1) this.sixth;
                FloatRangeSpec scopeReceiver = (FloatRangeSpec) receiver;
                Composer bo = (Composer) composerObject;
                int intParam = (Integer) changedObject;
                // getClass() on a null receiver throws NullPointerException, so this rejects a
                // null scope before any composition work.
                scopeReceiver.getClass();
                // When the caller gave no change information for the receiver (bits 6 clear), the
                // composer is asked: 4 marks it changed, 2 unchanged.
                if ((intParam & 6) == 0) intParam |= bo.changed(scopeReceiver) ? 4 : 2;

                // Example: flags 16 with an unchanged receiver become 18, so the second argument
                // is false; flags 0 become 2, and it stays true.
                if (bo.shouldExecute(intParam & 1, (intParam & 19) != 18)) {
                    // The receiver supplies the padding, and the page then fills the remaining
                    // size.
                    Modifier modifier = PaddingModifiers.padding(ModifierDefaults2.Default, scopeReceiver).then(SizeModifiers.fillMaxSize);
                    String url = requestInfoCopier.url;
                    WebRequestInfo webRequestInfo = requestInfoCopier.requestInfo;
                    // This handler is rebuilt on every composition, unlike the refresh callback
                    // below, which is cached.
                    IconClickHandler iconClickHandler = new IconClickHandler(networkActionHandler, screenViewLogger, 0);
                    // The wrapper is rebuilt only when refreshAction changed or the slot still
                    // holds the ColorTokens.EMPTY marker, so recompositions pass the same callback
                    // object.
                    boolean isChanged = bo.changed(refreshAction);
                    Object next = bo.rememberedValue();
                    if (isChanged || next == ColorTokens.EMPTY) {
                        next = new ActionCallback(1, refreshAction);
                        bo.updateRememberedValue(next);
                    }
                    ComicUiUtils.WebPageScreen(url, webRequestInfo, modifier, null, null, null, null, eventDispatcher, (SuspendFunction1) next, networkActionHandler, iconClickHandler, null, null, loggerViewModel, bo, 0, 0, 12408);
                } else {
                    bo.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ChapterState chapterState = (ChapterState) this.first;
                Function0 nextChapterAction = (Function0) this.third;
                EpisodeFlowCollector pagerState = (EpisodeFlowCollector) this.sixth;
                SuspendFunction1 impressionLogger = (SuspendFunction1) this.second;
                Function0 prevChapterAction = (Function0) this.fifth;
                SuspendFunction1 refreshHandler = (SuspendFunction1) this.fourth;
                FloatRangeSpec scopeReceiver2 = (FloatRangeSpec) receiver;
                Composer bo21 = (Composer) composerObject;
                int intParam2 = (Integer) changedObject;
                scopeReceiver2.getClass();

                if ((intParam2 & 6) == 0) intParam2 |= bo21.changed(scopeReceiver2) ? 4 : 2;

                if (bo21.shouldExecute(intParam2 & 1, (intParam2 & 19) != 18)) {
                    // A non-null error shows the error screen with nextChapterAction as its
                    // action; otherwise the chapter content renders.
                    if (chapterState.error != null) {
                        // Each branch opens its own replace group under a distinct key and closes
                        // it with end(false), so switching between error and content replaces the
                        // group instead of reusing it.
                        bo21.startReplaceGroup(-420374819);
                        CoroutineBuilders.ErrorScreen(nextChapterAction, PaddingModifiers.padding(SizeModifiers.fillMaxSize, scopeReceiver2), bo21, 0, 0);
                        bo21.end(false);
                    } else {
                        bo21.startReplaceGroup(-420205683);
                        // The content branch closes its group at once, so ComicScaffold.Content is
                        // emitted after the group rather than inside it.
                        bo21.end(false);
                        // ChapterContent captures the state and the three callbacks and is passed
                        // through rememberLambda under a fixed key.
                        ChapterContent chapterContent = new ChapterContent(chapterState, impressionLogger, prevChapterAction, refreshHandler);
                        ComicScaffold.Content(pagerState, PaddingModifiers.padding(SizeModifiers.fillMaxSize, scopeReceiver2), null, null, 0, 0.0f, null, null, false, null, null, null, null, ComposableLambdaFactory.rememberLambda(-1819824716, chapterContent, bo21), bo21, 100663296, 24576, 16124);
                    }
                } else {
                    bo21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Function0 logoutAction = (Function0) this.third;
                Function0 termsAction = (Function0) this.first;
                Function0 privacyAction = (Function0) this.second;
                Function0 refreshAction = (Function0) this.fourth;
                Function0 editAction = (Function0) this.sixth;
                AccountManagementView accountDisplayInfo = (AccountManagementView) this.fifth;
                FloatRangeSpec scopeReceiver3 = (FloatRangeSpec) receiver;
                Composer bo2 = (Composer) composerObject;
                int intParam3 = (Integer) changedObject;

                scopeReceiver3.getClass();

                if ((intParam3 & 6) == 0) intParam3 |= bo2.changed(scopeReceiver3) ? 4 : 2;

                if (bo2.shouldExecute(intParam3 & 1, (intParam3 & 19) != 18)) {
                    // The screen is a vertically scrolling column on the surface colour. It holds
                    // a header block, three menu rows and two buttons.
                    ModifierDefaults2 defaultModifier = ModifierDefaults2.Default;
                    Modifier modifier = PaddingModifiers.padding(defaultModifier, scopeReceiver3).then(SizeModifiers.fillMaxSize);

                    ProviderKey colorScheme = ThemeProvider.colors;
                    long surfaceColor = ((PlayerConfig) bo2.consume(colorScheme)).surfaceColor;
                    Shape rectangle = ShapeDefaults.rectangle;
                    // The background is applied before verticalScroll, and the scroll state comes
                    // from rememberScrollState, so it persists across recompositions.
                    Modifier scrollModifier = ModifierExtensions.verticalScroll(ComposeRuntime.background(modifier, surfaceColor, rectangle), ModifierExtensions.rememberScrollState(bo2));

                    CenterVerticalAlignment alignment = ColorAlignments.Start;
                    Horizontal arrangement = Arrangements.Top;

                    RowLayout columnLayout = DefaultValueHolder.rememberValue(arrangement, alignment, bo2, 0);
                    int keyHash = Long.hashCode(bo2.compoundKeyHash);
                    CompositionLocalState localState = bo2.currentCompositionLocalMap();
                    Modifier composedModifier = AppHelpers.materializeModifierWithKey(bo2, scrollModifier);

                    NodeHost.Companion.getClass();
                    NodeConstructor constructor = NodeLayoutKeys.constructor;
                    // startReusableNode opens the column's layout node. A new node is created only
                    // while inserting; otherwise the existing node is reused and the setters below
                    // update it.
                    bo2.startReusableNode();

                    if (bo2.inserting) {
                        bo2.createNode(constructor);
                    } else {
                        bo2.useNode();
                    }

                    NodeSetterKey setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
                    // The setters run in this order: measure policy, local map, key hash, node
                    // check, modifier. The header node below repeats the same sequence, with
                    // setHashAndApply doing the hash and node-check steps together.
                    ResultKt.set(bo2, setMeasurePolicy, columnLayout);

                    NodeSetterKey setLocalMap = NodeLayoutKeys.setLocalMap;
                    ResultKt.set(bo2, setLocalMap, localState);

                    Integer boxedKeyHash = keyHash;
                    NodeSetterKey setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
                    ResultKt.setHash(bo2, boxedKeyHash, setCompositeKeyHash);

                    SetFromPlaceable nodeCheck = NodeLayoutKeys.nodeCheck;
                    ResultKt.apply(bo2, nodeCheck);

                    NodeSetterKey setModifier = NodeLayoutKeys.setModifier;
                    ResultKt.set(bo2, setModifier, composedModifier);

                    ProviderKey spacing = VerticalProviders.tokens;
                    // The header is full width on the panel colour; the title and ID text below
                    // repeat that colour behind their own padding.
                    Modifier headerModifier = SizeModifiers.fillMaxWidth(ComposeRuntime.background(defaultModifier, ((SpacingTokens) bo2.consume(spacing)).panelColor, rectangle), 1.0f);

                    RowLayout headerLayout = DefaultValueHolder.rememberValue(arrangement, alignment, bo2, 0);
                    int headerKeyHash = Long.hashCode(bo2.compoundKeyHash);
                    CompositionLocalState headerLocalState = bo2.currentCompositionLocalMap();
                    Modifier headerComposedModifier = AppHelpers.materializeModifierWithKey(bo2, headerModifier);

                    // This nested header node is closed by the end(true) after the ID text.
                    bo2.startReusableNode();

                    if (bo2.inserting) {
                        bo2.createNode(constructor);
                    } else {
                        bo2.useNode();
                    }

                    ResultKt.set(bo2, setMeasurePolicy, headerLayout);
                    ResultKt.set(bo2, setLocalMap, headerLocalState);
                    Outlines.setHashAndApply(headerKeyHash, bo2, setCompositeKeyHash, bo2, nodeCheck);
                    ResultKt.set(bo2, setModifier, headerComposedModifier);

                    Modifier titleModifier = ComposeRuntime.background(PaddingModifiers.padding(defaultModifier, 16.0f, 20.0f, 16.0f, 10.0f), ((SpacingTokens) bo2.consume(spacing)).panelColor, rectangle);
                    String title = MathUtil.stringResource(2132017309, bo2);
                    FontWeightValue titleWeight = FontWeightValue.Bold;
                    // The consumed typography object is only null-checked through getClass; the
                    // text styles themselves come from static fields.
                    ProviderKey typography = ThemeProvider.typography;
                    ((TypographyTokens) bo2.consume(typography)).getClass();
                    TextStyle titleStyle = TypographyTokens.titleStyle;
                    TextViews.Text(title, titleModifier, ComposeUiHelpers2.colorResource(2131100652, bo2), 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, bo2, 1572864, 0, 131000);

                    Modifier idModifier = ComposeRuntime.background(PaddingModifiers.paddingWithDefaults(defaultModifier, 16.0f, 0.0f, 16.0f, 20.0f, 2), ((SpacingTokens) bo2.consume(spacing)).panelColor, rectangle);
                    String mechacomicId;
                    // A null account info and a null ID both display as an empty string.
                    if (accountDisplayInfo != null) {
                        mechacomicId = accountDisplayInfo.getMechacomicId();
                    } else {
                        mechacomicId = null;
                    }
                    String idText = mechacomicId == null ? "" : mechacomicId;
                    ((TypographyTokens) bo2.consume(typography)).getClass();
                    TextStyle bodyStyle = TypographyTokens.bodyStyle;
                    TextViews.Text(idText, idModifier, ComposeUiHelpers2.colorResource(2131100652, bo2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, bo2, 0, 0, 131064);
                    // This closes the header node, so the spacer, rows and buttons that follow
                    // belong to the outer column.
                    bo2.end(true);

                    ListUtil.Spacer(bo2, SizeModifiers.height(defaultModifier, 10.0f));
                    Modifier logoutModifier = SizeModifiers.fillMaxWidth(defaultModifier, 1.0f);
                    // The first row runs logoutAction, the second termsAction and the third
                    // privacyAction, each stretched to full width.
                    ComposeRuntime.MenuRow(MathUtil.stringResource(2132017308, bo2), logoutAction, logoutModifier, 0L, bo2, 384);
                    Modifier termsModifier = LayoutHelpers.spaceThenFillWidth(defaultModifier, 1.0f, bo2, defaultModifier, 1.0f);
                    ComposeRuntime.MenuRow(MathUtil.stringResource(2132017311, bo2), termsAction, termsModifier, 0L, bo2, 384);
                    Modifier privacyModifier = LayoutHelpers.spaceThenFillWidth(defaultModifier, 10.0f, bo2, defaultModifier, 1.0f);
                    ComposeRuntime.MenuRow(MathUtil.stringResource(2132017312, bo2), privacyAction, privacyModifier, 0L, bo2, 384);
                    ListUtil.Spacer(bo2, SizeModifiers.height(defaultModifier, 20.0f));

                    // The alert-role button calls refreshAction through a cached ClickCallback,
                    // which is rebuilt only when refreshAction changes or the slot is still empty.
                    boolean changed9 = bo2.changed(refreshAction);
                    Object lastRememberedValue9 = bo2.rememberedValue();

                    if (changed9 || lastRememberedValue9 == ColorTokens.EMPTY) {
                        lastRememberedValue9 = new ClickCallback(26, refreshAction);
                        bo2.updateRememberedValue(lastRememberedValue9);
                    }
                    Function0 newOnClick9 = (Function0) lastRememberedValue9;
                    Modifier alertModifier = ComposeRuntime.background(SizeModifiers.fillMaxWidth(PaddingModifiers.symmetricPaddingWithDefaults(defaultModifier, 16.0f, 0.0f, 2), 1.0f), ((PlayerConfig) bo2.consume(colorScheme)).containerColor, rectangle);
                    ButtonContent alertIcon = ButtonLambdas.alertIcon;
                    ComposeUiHelpers2.TextButton(newOnClick9, alertModifier, ColorRole.ALERT, null, null, false, alertIcon, bo2, 1573248, 56);

                    ListUtil.Spacer(bo2, SizeModifiers.height(defaultModifier, 10.0f));

                    // The normal-role button follows the same caching rule with editAction.
                    boolean changed10 = bo2.changed(editAction);
                    Object lastRememberedValue10 = bo2.rememberedValue();

                    if (changed10 || lastRememberedValue10 == ColorTokens.EMPTY) {
                        lastRememberedValue10 = new ClickCallback(27, editAction);
                        bo2.updateRememberedValue(lastRememberedValue10);
                    }
                    Function0 newOnClick10 = (Function0) lastRememberedValue10;
                    Modifier normalModifier = ComposeRuntime.background(SizeModifiers.fillMaxWidth(PaddingModifiers.symmetricPaddingWithDefaults(defaultModifier, 16.0f, 0.0f, 2), 1.0f), ((PlayerConfig) bo2.consume(colorScheme)).containerColor, rectangle);
                    ButtonContent normalIcon = ButtonLambdas.normalIcon;
                    ComposeUiHelpers2.TextButton(newOnClick10, normalModifier, ColorRole.NORMAL, null, null, false, normalIcon, bo2, 1573248, 56);
                    // This closes the outer column node opened with startReusableNode, so every
                    // node opened in this branch is closed before it returns.
                    bo2.end(true);
                } else {
                    bo2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                RequestInfoCopierD first = (RequestInfoCopierD) this.first;
                SuspendFunction1 second = (SuspendFunction1) this.second;
                SuspendFunction1 third = (SuspendFunction1) this.fourth;
                AppLoggerViewModel fourth = (AppLoggerViewModel) this.fifth;
                PendingChapter pendingChapter = (PendingChapter) this.third;
                SuspendFunction1 sixth = (SuspendFunction1) this.sixth;
                FloatRangeSpec scopeReceiver4 = (FloatRangeSpec) receiver;
                Composer bo3 = (Composer) composerObject;
                int intParam4 = (Integer) changedObject;
                scopeReceiver4.getClass();

                if ((intParam4 & 6) == 0) intParam4 |= bo3.changed(scopeReceiver4) ? 4 : 2;

                if (bo3.shouldExecute(intParam4 & 1, (intParam4 & 19) != 18)) {
                    // The same padding-then-fill modifier as case 0 is used.
                    Modifier newModifier = PaddingModifiers.padding(ModifierDefaults2.Default, scopeReceiver4).then(SizeModifiers.fillMaxSize);
                    // The chapter web view client is built on each composition from the network
                    // handler, the pending chapter and the screen logger.
                    ChapterWebViewClient webViewClient = new ChapterWebViewClient(third, pendingChapter, sixth);
                    // Unlike case 0, null is passed where case 0 passes its cached refresh
                    // callback, and the web view client takes the place of case 0's
                    // IconClickHandler.
                    ComicUiUtils.WebPageScreen(first.url, first.requestInfo, newModifier, null, null, null, null, second, null, third, webViewClient, null, null, fourth, bo3, 0, 0, 12664);
                } else {
                    bo3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.first;
                EpisodeFlowCollector flowCollector = (EpisodeFlowCollector) this.second;
                NavController navController = (NavController) this.fourth;
                SubscriptionOffer subscriptionOffer = (SubscriptionOffer) this.sixth;
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.third;
                StateHolder stateHolder = (StateHolder) this.fifth;
                FloatRangeSpec floatRange = (FloatRangeSpec) receiver;
                Composer bo4 = (Composer) composerObject;
                int flags = (Integer) changedObject;
                floatRange.getClass();

                if ((flags & 6) == 0) flags |= bo4.changed(floatRange) ? 4 : 2;
                if (bo4.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Only the receiver padding is applied here, with no fill-size step.
                    Modifier chainedMod = PaddingModifiers.padding(ModifierDefaults2.Default, floatRange);
                    // The current page is read from the state holder on each composition and
                    // unboxed from a Number.
                    int currentPage = ((Number) stateHolder.getValue()).intValue();
                    // The non-short-circuit | makes both changedInstance checks run every time, so
                    // the composer sees the same sequence of reads whichever value changed.
                    boolean shouldRecalculateCamera = bo4.changedInstance(navController) | bo4.changedInstance(subscriptionOffer);
                    // Each rememberedValue call reads the next cached slot in order, so these
                    // three cache blocks must keep their sequence. Making any of them conditional
                    // would shift the slots the others read.
                    Object cachedResult = bo4.rememberedValue();

                    if (shouldRecalculateCamera || cachedResult == ColorTokens.EMPTY) {
                        cachedResult = new NavigationAction(navController, subscriptionOffer, 0);
                        bo4.updateRememberedValue(cachedResult);
                    }
                    Function0 navAction = (Function0) cachedResult;
                    boolean shouldRecalculateBounds = bo4.changedInstance(navController) | bo4.changedInstance(subscriptionOffer);
                    Object discoveryHandle = bo4.rememberedValue();

                    if (shouldRecalculateBounds || discoveryHandle == ColorTokens.EMPTY) {
                        discoveryHandle = new NavigationCallback(8, navController, subscriptionOffer);
                        bo4.updateRememberedValue(discoveryHandle);
                    }
                    SuspendFunction1 scrollListener = (SuspendFunction1) discoveryHandle;
                    boolean handleChanged = bo4.changedInstance(coroutineScope) | bo4.changed(flowCollector);
                    Object visibilityTracker = bo4.rememberedValue();

                    if (handleChanged || visibilityTracker == ColorTokens.EMPTY) {
                        // This third callback is keyed on the coroutine scope and flow collector
                        // instead of the navigation pair.
                        visibilityTracker = new PairedAction(0, coroutineScope, flowCollector);
                        bo4.updateRememberedValue(visibilityTracker);
                    }

                    FlowUtil.PagerScreen(scopeHolder, flowCollector, currentPage, navAction, scrollListener, (SuspendFunction1) visibilityTracker, chainedMod, bo4, 0);
                } else {
                    bo4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.first;
                ChapterFlag chapterFlag = (ChapterFlag) this.fourth;
                SuspendFunction1 favoriteBooksFlow = (SuspendFunction1) this.second;
                FavoriteViewModel favoriteViewModel = (FavoriteViewModel) this.sixth;
                Function0 filterUpdateCallback = (Function0) this.third;
                // The provider stored in fifth is read as a StateHolder whose value is a
                // SortOptionHolder. getValue is called again for each check below.
                StateHolder filterState = (ProviderArgs) this.fifth;
                ScopeReceiver scopeReceiver5 = (ScopeReceiver) receiver;
                Composer bo5 = (Composer) composerObject;
                // Unlike the other branches, the receiver is not checked for changes, so only the
                // incoming mask decides: mask 16 makes the second argument false, while 0 or 17
                // leave it true.
                int mask = (Integer) changedObject;
                scopeReceiver5.getClass();

                if (bo5.shouldExecute(mask & 1, (mask & 17) != 16)) {
                    // The loading view appears only while the state is not LOADED and no books are
                    // held. Example: state not LOADED, books non-empty and error null fall through
                    // to the list branch, so an existing list stays visible during a reload.
                    if (((SortOptionHolder) filterState.getValue()).loadingState != LoadingState.LOADED && ((SortOptionHolder) filterState.getValue()).books.isEmpty()) {
                        bo5.startReplaceGroup(1881074931);
                        ComposableLambdaFactory.LoadingView(true, null, bo5, 6, 2);
                        bo5.end(false);
                    } else if (((SortOptionHolder) filterState.getValue()).error != null) {
                        bo5.startReplaceGroup(1882017796);
                        boolean favoriteObserver = bo5.changedInstance(favoriteViewModel);
                        Object tapHandler = bo5.rememberedValue();

                        if (favoriteObserver || tapHandler == ColorTokens.EMPTY) {
                            tapHandler = new ActionDispatcher6(0, favoriteViewModel, FavoriteViewModel.class, "getFavoriteBooks", "getFavoriteBooks()V", 0, 29);
                            bo5.updateRememberedValue(tapHandler);
                        }
                        CoroutineBuilders.ErrorScreen((Function0) (MethodReference) tapHandler, null, bo5, 0, 2);
                        bo5.end(false);
                    } else {
                        bo5.startReplaceGroup(1881178223);
                        // The filter bar needs both a non-empty books value and a non-zero
                        // getAllCount. Otherwise, e.g. a LOADED state with empty books, the empty
                        // state is shown instead.
                        if (!((SortOptionHolder) filterState.getValue()).books.isEmpty() && ((SortOptionHolder) filterState.getValue()).books.getAllCount() != 0) {
                            bo5.startReplaceGroup(1881275811);
                            // A single SortOptionHolder is read here and passed to the filter bar
                            // as its current options.
                            SortOptionHolder currentOptionHolder = (SortOptionHolder) filterState.getValue();

                            // Three cached callbacks follow: one wrapping the books flow, then
                            // updateSortField and updatePageCount. The last two check the same
                            // view model but each reads its own slot.
                            boolean booksFlowChanged = bo5.changed(favoriteBooksFlow);
                            Object filterBinder = bo5.rememberedValue();

                            if (booksFlowChanged || filterBinder == ColorTokens.EMPTY) {
                                filterBinder = new ReferenceAdapter(favoriteBooksFlow, 12);
                                bo5.updateRememberedValue(filterBinder);
                            }
                            SuspendFunction1 dispatchAction = (SuspendFunction1) filterBinder;

                            boolean dispatchFilterChanged = bo5.changedInstance(favoriteViewModel);
                            Object filterDispatcher = bo5.rememberedValue();

                            if (dispatchFilterChanged || filterDispatcher == ColorTokens.EMPTY) {
                                filterDispatcher = new UnaryReference(1, favoriteViewModel, FavoriteViewModel.class, "updateSortField", "updateSortField(Ljp/co/dorlatia/mechacomic/android/element/models/BooksSortField;)V", 0, 22);
                                bo5.updateRememberedValue(filterDispatcher);
                            }
                            SuspendFunction1 sideEffect = (SuspendFunction1) (MethodReference) filterDispatcher;

                            boolean filterChanged = bo5.changedInstance(favoriteViewModel);
                            Object jobHandle = bo5.rememberedValue();

                            if (filterChanged || jobHandle == ColorTokens.EMPTY) {
                                jobHandle = new ActionDispatcher6(0, favoriteViewModel, FavoriteViewModel.class, "updatePageCount", "updatePageCount()V", 0, 28);
                                bo5.updateRememberedValue(jobHandle);
                            }

                            ComposeUiHelpers.FilterBar(scopeHolder, currentOptionHolder, chapterFlag, dispatchAction, sideEffect, (Function0) (MethodReference) jobHandle, bo5, 0);

                            // On ON_RESUME the lifecycle effect runs a TaskDispatcher over the
                            // view model, cached per view-model instance.
                            LifecycleEvent onResume = LifecycleEvent.ON_RESUME;

                            boolean resumeObserver = bo5.changedInstance(favoriteViewModel);
                            Object resumeListener = bo5.rememberedValue();

                            if (resumeObserver || resumeListener == ColorTokens.EMPTY) {
                                resumeListener = new TaskDispatcher(2, favoriteViewModel);
                                bo5.updateRememberedValue(resumeListener);
                            }

                            ComposeUiHelpers2.LifecycleEffect(onResume, null, (Function0) resumeListener, bo5, 6);

                            bo5.end(false);
                        } else {
                            bo5.startReplaceGroup(1881825379);

                            // The empty state's action wraps filterUpdateCallback in a
                            // DismissCallback, rebuilt only when that callback changes.
                            boolean emptyStateChanged = bo5.changed(filterUpdateCallback);
                            Object emptyStateAction = bo5.rememberedValue();

                            if (emptyStateChanged || emptyStateAction == ColorTokens.EMPTY) {
                                emptyStateAction = new DismissCallback(26, filterUpdateCallback);
                                bo5.updateRememberedValue(emptyStateAction);
                            }
                            AppUiUtils.EmptyState(0, chapterFlag, bo5, (Function0) emptyStateAction);
                            bo5.end(false);
                        }
                        // This closes the replace group opened for the path that is neither
                        // loading nor error; each inner group was already closed in its own
                        // branch.
                        bo5.end(false);
                    }
                } else {
                    bo5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
