/*
 * Renders one of thirteen Compose screen bodies, chosen by the integer stored when the object is
 * built; each branch draws the content of a padded screen area. Every instance holds five untyped
 * slots plus that selector, and invoke casts the slots to the types its branch expects, so the
 * constructor that filled them and the branch that reads them must agree on the order. Most
 * branches take the scaffold's padding as the receiver, fold it into a modifier, and hand it to a
 * screen helper together with callbacks. Callbacks that must keep their identity across
 * recompositions are cached in the composer's remembered slots and rebuilt only when their keys
 * change. Branch 10 builds a new instance with selector 11 to draw its list inside a sheet.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import java.util.WeakHashMap;

import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.GiftListView;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.PlatformInfo;
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBookListView;
import jp.co.dorlatia.mechacomic.android.element.models.RankingView;
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel;
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;

/**
 * A single three-argument function type backs every branch, so one class can be passed wherever
 * the screens expect a composable taking padding, a composer and change flags.
 */
public final class ScreenLambda2 implements Function3 {
    /**
     * The five slots hold whatever the chosen branch needs: view models, state holders, callbacks
     * or request data. Their types are only checked by the casts inside invoke, so a wrong order
     * fails with a ClassCastException at composition time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Selects the branch of invoke; values 0 to 12 have their own case, and any other value, 13
     * included, falls into the default branch.
     */
    public final int classId;

    /**
     * Takes the receiver (the padding values in every branch except 7 and 11), the Composer, and
     * an Integer of change flags, and always returns Unit after either drawing its content or
     * skipping to the end of its group.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int i = this.classId;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // The shared base modifier; branches chain padding, size, clipping and backgrounds onto it
        // rather than starting from a modifier passed in.
        ModifierDefaults2 fillModifier = ModifierDefaults2.INSTANCE;
        Unit unit2 = Unit.INSTANCE;
        // Each case repeats the same guard: read the flags, make sure the receiver's change state
        // is known, then either draw or call skipToGroupEnd so the composer keeps its prior
        // output.
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the two bits under mask 6 are both zero the caller did not report whether
                // the receiver changed, so the composer is asked and 4 (changed) or 2 (unchanged)
                // is merged in. With changedArg 0 and unchanged padding, intValue becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(receiver) ? 4 : 2;
                }
                // The second argument is false only when the masked value equals 18, meaning bit
                // 16 is set and the receiver is known unchanged. Example: 16 | 2 = 18, and 18 & 19
                // = 18, so false is passed; with changedArg 0 it is 2 & 19 = 2, so true is passed
                // and the body runs.
                if (composer2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    EpisodeFlowCollector collector = (EpisodeFlowCollector) firstValue;
                    CoroutineScope2 scope = (CoroutineScope2) secondValue;
                    SuspendFunction1 action = (SuspendFunction1) thirdValue;
                    ScreenState state = (ScreenState) fourthValue;
                    PlatformInfo info = (PlatformInfo) fifthValue;
                    // The receiver is the padding handed down by the enclosing layout; it is
                    // applied to the outermost modifier so the content stays clear of bars around
                    // it.
                    FloatRangeSpec paddingValues = (FloatRangeSpec) receiver;
                    NullableValueSource themeKey = LocalThemeProvider.KEY;
                    // The theme object is read once here for the outer background colour and read
                    // again below for the row's surface colour; both reads go through the same
                    // composition-local key.
                    Modifier wrap = DimensionUtils.applyPaddingValues(ComposeRuntime.wrap(fillModifier, ((PlayerConfig) composer2.consume(themeKey)).loadControl.current(), ComposeUtils.DEFAULT_SHAPE), paddingValues);
                    FillSizeElement sizeModifierHolder = SizeModifiers.FILL_MAX_SIZE;
                    Modifier modifierChain = ModifierUtils.combine(wrap.then(sizeModifierHolder), ModifierUtils.current(composer2));
                    // The outer node stacks its children vertically and aligns them to the
                    // horizontal start; the remembered policy is reused across recompositions.
                    VerticalStackPolicy rowLayout = DefaultValueHolder.rememberValue(ThemeProvider.VERTICAL_DEFAULT, ColorAlignments.HORIZONTAL_START, composer2, 0);
                    // The composition key hash, the current locals and the materialised modifier
                    // are gathered before the node is started, because the setters below write
                    // them into that node.
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    CompositionLocalState compositionLocals = composer2.currentCompositionLocalScope();
                    Modifier view = AppHelpers.materializeModifierWithKey(composer2, modifierChain);
                    LayoutNodeHolder.COMPANION.getClass();
                    NodeApplier node = NodeLayoutKeys.CONSTRUCTOR;
                    // Each node follows the same sequence: start a reusable node, create it when
                    // the composer is inserting new content or reuse the existing one otherwise,
                    // then set measure policy, locals, key hash and modifier. Skipping the create
                    // or reuse step would leave the setters with no node to write to.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(node);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetterKey node2 = NodeLayoutKeys.SET_MEASURE_POLICY;
                    // These setters write into the node just created or reused; the apply step
                    // between the key hash and the modifier runs in that position for all three
                    // nodes here.
                    NodeUpdater.set(composer2, node2, rowLayout);
                    NodeSetterKey node3 = NodeLayoutKeys.SET_LOCALS;
                    NodeUpdater.set(composer2, node3, compositionLocals);
                    Integer keyHash = hashCode;
                    NodeSetterKey node4 = NodeLayoutKeys.SET_KEY_HASH;
                    NodeUpdater.setInt(composer2, keyHash, node4);
                    NodeSetterValue node5 = NodeLayoutKeys.APPLY;
                    NodeUpdater.apply(composer2, node5);
                    NodeSetterKey node6 = NodeLayoutKeys.SET_MODIFIER;
                    NodeUpdater.set(composer2, node6, view);
                    // The second node fills the width, gets 16 on the sides and 24 on top with no
                    // bottom padding, and is clipped to a rounded corner of 8, so its child is
                    // drawn inside that rounded area.
                    Modifier clippedPadding = ClipModifiers.clip(DimensionUtils.withPadding(SizeModifiers.fillWidth(fillModifier, 3), 16.0f, 24.0f, 16.0f, 0.0f, 8), CornerShape.rounded(8.0f));
                    // A box policy aligned to the top start; the false argument is passed straight
                    // to the helper.
                    MeasurePolicy boxLayout = BoxAlignment.boxPolicy(ColorAlignments.TOP_START, false);
                    int hashCode2 = Long.hashCode(composer2.compositionKey);
                    CompositionLocalState compositionLocals2 = composer2.currentCompositionLocalScope();
                    Modifier view2 = AppHelpers.materializeModifierWithKey(composer2, clippedPadding);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(node);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, node2, boxLayout);
                    NodeUpdater.set(composer2, node3, compositionLocals2);
                    // Writes the key hash and applies the node in one helper call, doing the same
                    // work as the separate setInt and apply calls used for the first node.
                    GroupHelpers.updateKeyHash(hashCode2, composer2, node4, composer2, node5);
                    NodeUpdater.set(composer2, node6, view2);
                    Modifier modifier2 = ClipModifiers.clip(SizeModifiers.fillWidth(fillModifier, 3), CornerShape.rounded(8.0f));
                    // The third node lays children out in a horizontal line aligned to the top,
                    // inside the same full-width rounded clip.
                    HorizontalStackPolicy lineLayout = ColumnMeasureHelper.rememberPolicy(ThemeProvider.HORIZONTAL_DEFAULT, ColorAlignments.VERTICAL_TOP, composer2, 0);
                    int hashCode3 = Long.hashCode(composer2.compositionKey);
                    CompositionLocalState compositionLocals3 = composer2.currentCompositionLocalScope();
                    Modifier view3 = AppHelpers.materializeModifierWithKey(composer2, modifier2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(node);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, node2, lineLayout);
                    NodeUpdater.set(composer2, node3, compositionLocals3);
                    GroupHelpers.updateKeyHash(hashCode3, composer2, node4, composer2, node5);
                    NodeUpdater.set(composer2, node6, view3);
                    // The artwork slot is a 68 by 68 square clipped to the same rounded corner of
                    // 8.
                    Modifier artworkModifier = SizeModifiers.size(ClipModifiers.clip(fillModifier, CornerShape.rounded(8.0f)), 68.0f);
                    // The title content captures the collector, scope, action and screen state; it
                    // is wrapped in a keyed composable lambda so the row can draw it as its
                    // content.
                    ScreenComposableLambda titleContent = new ScreenComposableLambda(collector, scope, action, state, 0);
                    // The row is marked selected from the collector's current index and coloured
                    // with the theme's surface colour; 1597440 and 40 are the change and default
                    // flags for the helper's parameters.
                    BackpressureHelper.selectableRow(collector.selectedIndex(), artworkModifier, ((PlayerConfig) composer2.consume(themeKey)).surfaceColor, 0L, DefaultColor.INSTANCE, null, BackpressureHelper.composableLambda(959926579, titleContent, composer2), composer2, 1597440, 40);
                    // The first two endGroup calls close the line node and then the box node; the
                    // paged content below is therefore a child of the outer vertical node, which
                    // the final endGroup closes.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                    // Paged content is drawn under the rounded header with a 1.0f, true element
                    // modifier, and each page draws the platform info through InfoLambda.
                    ScreenHelpers.pagedContent(collector, new FloatFlagNodeElement(1.0f, true), null, null, 0, 0.0f, null, null, false, null, null, null, null, BackpressureHelper.composableLambda(831670882, new InfoLambda(0, info), composer2), composer2, 0, 24576, 16380);
                    composer2.endGroup(true);
                } else {
                    // Reached when the guard allows skipping; the composer keeps what this group
                    // drew last time.
                    composer2.skipToGroupEnd();
                }
                return unit2;
            case 1:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.changed(receiver) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    GiftDescriptionViewModel model = (GiftDescriptionViewModel) firstValue;
                    WebView webView = (WebView) secondValue;
                    LazyValue sheetState = (LazyValue) thirdValue;
                    StateHolder stateHolder = (StateHolder) fourthValue;
                    Function0 action2 = (Function0) fifthValue;
                    FloatRangeSpec paddingValues2 = (FloatRangeSpec) receiver;
                    // The description state is read once to decide whether the sheet counts as
                    // loaded; only the DescriptionLoaded variant sets it.
                    GiftDescriptionState descriptionState = (GiftDescriptionState) stateHolder.getValue();
                    descriptionState.getClass();
                    boolean loaded = descriptionState instanceof DescriptionLoaded;
                    // The content fills the whole area after the padding is applied.
                    Modifier contentModifier = DimensionUtils.applyPaddingValues(fillModifier, paddingValues2).then(SizeModifiers.FILL_MAX_SIZE);
                    boolean changedInstance = composer3.changedInstance(model) | composer3.changedInstance(webView);
                    Object rememberedValue = composer3.rememberedValue();
                    // The remembered slot holds the sentinel on first composition, so the
                    // link-opening function is created then and again only when the model or web
                    // view instance changes; otherwise the same function object is passed down,
                    // which keeps the sheet from seeing a new argument.
                    if (changedInstance || rememberedValue == ColorDefaults.EMPTY) {
                        rememberedValue = new ValueFactory(3, model, webView);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function0 openLink = (Function0) rememberedValue;
                    // The sheet receives the loaded flag, the cached link opener and the sheet
                    // state; its body is ComposeContentLambda5 built from the model, the action,
                    // the state holder and the web view.
                    SheetHost.show(loaded, openLink, contentModifier, sheetState, null, null, BackpressureHelper.composableLambda(963464109, new ComposeContentLambda5(model, action2, stateHolder, webView, 0), composer3), composer3, 1572864, 48);
                    // The state is read again after the sheet so the extra layer is drawn only
                    // while the state equals DescriptionDefaults.INSTANCE; it is composed after
                    // the sheet and so sits on top of it.
                    BackpressureHelper.renderIf(Intrinsics.areEqual((GiftDescriptionState) stateHolder.getValue(), DescriptionDefaults.INSTANCE), null, composer3, 0, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit2;
            case 2:
                Composer composer4 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer4.changed(receiver) ? 4 : 2;
                }
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    RequestInfoCopierC requestInfo = (RequestInfoCopierC) firstValue;
                    SuspendFunction1 changeNagScreen = (SuspendFunction1) thirdValue;
                    SuspendFunction1 changeNagState = (SuspendFunction1) secondValue;
                    AppLoggerViewModel logger = (AppLoggerViewModel) fourthValue;
                    SuspendFunction1 notifyProgressState = (SuspendFunction1) fifthValue;
                    FloatRangeSpec paddingValues3 = (FloatRangeSpec) receiver;
                    // The web page fills the padded area; the URL and request are taken from the
                    // first slot.
                    Modifier contentModifier2 = DimensionUtils.applyPaddingValues(fillModifier, paddingValues3).then(SizeModifiers.FILL_MAX_SIZE);
                    String str = requestInfo.url;
                    WebRequestInfo webRequestInfo = requestInfo.request;
                    // The third slot is passed as the screen's nag-screen callback, and the second
                    // slot is passed both directly and inside a new PageLoadWebViewClient together
                    // with the progress callback. That client is built on every pass of this
                    // branch and is not remembered.
                    ComicUiUtils.WebPageScreen(str, webRequestInfo, contentModifier2, null, null, null, null, changeNagScreen, null, changeNagState, new PageLoadWebViewClient(changeNagState, notifyProgressState, 1), null, null, logger, composer4, 0, 0, 12664);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit2;
            case 3:
                Composer composer5 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer5.changed(receiver) ? 4 : 2;
                }
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    RankingUiState uiState = (RankingUiState) firstValue;
                    Function0 onFavoriteToggle = (Function0) secondValue;
                    Function0 onLoadMore = (Function0) fourthValue;
                    SuspendFunction1 changeScreenState = (SuspendFunction1) thirdValue;
                    ScopeHolder2 logger2 = (ScopeHolder2) fifthValue;
                    FloatRangeSpec paddingValues4 = (FloatRangeSpec) receiver;
                    // The error is checked before the tabs, so a failed load shows the retry
                    // indicator even when the view still has tabs.
                    Throwable error = uiState.error;
                    RankingView rankingView = uiState.view;
                    if (error != null) {
                        composer5.startReplaceableGroup(974515676);
                        // On error the indicator gets the second slot's callback and fills the
                        // padded area.
                        CoroutineLauncher.LoadingIndicator(onFavoriteToggle, DimensionUtils.applyPaddingValues(SizeModifiers.FILL_MAX_SIZE, paddingValues4), composer5, 0, 0);
                        composer5.endGroup(false);
                    } else if (rankingView.getTabs().isEmpty()) {
                        composer5.startReplaceableGroup(585631380);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceableGroup(974747587);
                        Modifier tabsModifier = DimensionUtils.applyPaddingValues(SizeModifiers.FILL_MAX_SIZE, paddingValues4);
                        // The tab content lambda captures the whole UI state, the screen-state
                        // callback and the logger, and is wrapped with a fixed key so each tab can
                        // draw its own page.
                        RankingTabLambda rankingTabLambda = new RankingTabLambda(uiState, changeScreenState, logger2);
                        // The tab row uses the fourth slot's callback; 24576 and 4 are the flags
                        // for the arguments passed and left at their defaults.
                        ComposeRuntime.TabRow(rankingView.getTabs(), tabsModifier, null, onLoadMore, BackpressureHelper.composableLambda(1154491652, rankingTabLambda, composer5), composer5, 24576, 4);
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit2;
            case 4:
                Composer composer6 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer6.changed(receiver) ? 4 : 2;
                }
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    UrlHolder urlInfo = (UrlHolder) firstValue;
                    Function0 action3 = (Function0) secondValue;
                    SuspendFunction1 onWebViewCreated = (SuspendFunction1) thirdValue;
                    AppLoggerViewModel logger3 = (AppLoggerViewModel) fourthValue;
                    SuspendFunction1 onPageLoaded = (SuspendFunction1) fifthValue;
                    FloatRangeSpec paddingValues5 = (FloatRangeSpec) receiver;
                    Modifier contentModifier3 = DimensionUtils.applyPaddingValues(fillModifier, paddingValues5).then(SizeModifiers.FILL_MAX_SIZE);
                    String str2 = urlInfo.url;
                    WebRequestInfo webRequestInfo2 = urlInfo.request;
                    // A new pair of the created and loaded callbacks is built on each run of this
                    // branch and is not cached.
                    ActionPair actionPair = new ActionPair(onWebViewCreated, onPageLoaded, 1);
                    // The cached holder depends only on the second slot's callback; it is rebuilt
                    // when that callback compares as changed or on first composition.
                    boolean changedInstance2 = composer6.changed(action3);
                    Object rememberedValue2 = composer6.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == ColorDefaults.EMPTY) {
                        rememberedValue2 = new ActionHolder(9, action3);
                        composer6.updateRememberedValue(rememberedValue2);
                    }
                    // The chapter viewer gets the cached holder in the ninth position, the created
                    // callback in the tenth, default viewer options and the callback pair as its
                    // web client argument.
                    UiHelpers.ChapterViewerScreen(str2, webRequestInfo2, contentModifier3, null, null, null, null, null, (SuspendFunction1) rememberedValue2, onWebViewCreated, ViewerOptions.DEFAULT, actionPair, null, null, logger3, composer6, 0, 12536);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit2;
            case 5:
                Composer composer7 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer7.changed(receiver) ? 4 : 2;
                }
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 19) != 18)) {
                    ViewerToastState viewerToastState = (ViewerToastState) firstValue;
                    Function3 changeNagScreen2 = (Function3) secondValue;
                    SuspendFunction1 onWebViewCreated2 = (SuspendFunction1) thirdValue;
                    AppLoggerViewModel logger4 = (AppLoggerViewModel) fourthValue;
                    ProviderArgs privateDataCleaner = (ProviderArgs) fifthValue;
                    FloatRangeSpec paddingValues6 = (FloatRangeSpec) receiver;
                    // Unlike most branches, the background is wrapped first and the padding
                    // applied after, so the background colour also covers the padding area.
                    Modifier contentModifier4 = DimensionUtils.applyPaddingValues(ComposeRuntime.wrap(fillModifier, ColorStop.BACKGROUND, ComposeUtils.DEFAULT_SHAPE), paddingValues6).then(SizeModifiers.FILL_MAX_SIZE);
                    String str3 = viewerToastState.title;
                    WebRequestInfo webRequestInfo3 = viewerToastState.request;
                    // The web client combines the created callback, the nag-screen function, the
                    // toast state and the data cleaner, and is built afresh each time this branch
                    // runs.
                    ChapterWebViewClient chapterWebViewClient = new ChapterWebViewClient(onWebViewCreated2, changeNagScreen2, viewerToastState, privateDataCleaner);
                    LoadingState loadingState = viewerToastState.loadingState;
                    // Seven fixed flags are passed to the viewer options in constructor order:
                    // true, true, true, false, false, true, false.
                    ViewerOptions viewerOptions = new ViewerOptions(true, true, true, false, false, true, false);
                    // The cached function is keyed on both the nag-screen function and the toast
                    // state, so a change to either rebuilds it before the viewer sees it.
                    boolean changedArgs = composer7.changed(changeNagScreen2) | composer7.changed(viewerToastState);
                    Object rememberedValue3 = composer7.rememberedValue();
                    if (changedArgs || rememberedValue3 == ColorDefaults.EMPTY) {
                        rememberedValue3 = new SwitchFunction(1, changeNagScreen2, viewerToastState);
                        composer7.updateRememberedValue(rememberedValue3);
                    }
                    UiHelpers.ChapterViewerScreen(str3, webRequestInfo3, contentModifier4, null, null, null, null, null, (SuspendFunction1) rememberedValue3, onWebViewCreated2, viewerOptions, chapterWebViewClient, null, loadingState, logger4, composer7, 0, 4344);
                    // This keyed group is opened and closed with nothing inside it.
                    composer7.startReplaceableGroup(1255317973);
                    composer7.endGroup(false);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit2;
            case 6:
                Composer composer8 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer8.changed(receiver) ? 4 : 2;
                }
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 19) != 18)) {
                    ViewerSpec viewerSpec = (ViewerSpec) firstValue;
                    SuspendFunction1 onWebViewCreated3 = (SuspendFunction1) thirdValue;
                    // In this branch the logger sits in the second slot and the created callback
                    // in the third, the reverse of branch 4's layout, so the producing call must
                    // fill them in this order.
                    AppLoggerViewModel logger5 = (AppLoggerViewModel) secondValue;
                    SuspendFunction1 openUrl = (SuspendFunction1) fourthValue;
                    ProviderArgs privateDataCleaner2 = (ProviderArgs) fifthValue;
                    FloatRangeSpec paddingValues7 = (FloatRangeSpec) receiver;
                    Modifier contentModifier5 = DimensionUtils.applyPaddingValues(fillModifier, paddingValues7).then(SizeModifiers.FILL_MAX_SIZE);
                    String str4 = viewerSpec.title;
                    // The viewer action captures the created callback, the spec, the URL opener
                    // and the data cleaner, and serves as the viewer's client argument; the
                    // options position is left null here.
                    ViewerAction viewerAction = new ViewerAction(onWebViewCreated3, viewerSpec, openUrl, privateDataCleaner2);
                    UiHelpers.ChapterViewerScreen(str4, viewerSpec.request, contentModifier5, null, null, null, null, null, null, onWebViewCreated3, null, viewerAction, null, null, logger5, composer8, 0, 13816);
                    composer8.startReplaceableGroup(942995358);
                    composer8.endGroup(false);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit2;
            case 7:
                Composer composer9 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                // The receiver is not read in this branch, so there is no query for its change
                // state and the skip test uses mask 17 with expected value 16 instead of 19 and
                // 18.
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Adds 4 on top only and then a minimum height of 48, giving the snackbar a
                    // fixed lower bound on its height.
                    Modifier modifier2 = DimensionUtils.withPadding(ModifierDefaults2.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    Modifier modifier3 = SizeModifiers.minHeight(modifier2, 48.0f);
                    // Only the first three slots are cache keys; the fourth state holder is
                    // captured by the cached function but a new holder alone will not rebuild it.
                    boolean changedInstance3 = composer9.changedInstance((ShelfItemState) firstValue) | composer9.changedInstance((BookshelfViewModel) secondValue) | composer9.changedInstance((SubscriptionOffer) thirdValue);
                    Object rememberedValue4 = composer9.rememberedValue();
                    if (changedInstance3 || rememberedValue4 == ColorDefaults.EMPTY) {
                        rememberedValue4 = new ScopeFactory2((ShelfItemState) firstValue, (BookshelfViewModel) secondValue, (SubscriptionOffer) thirdValue, (StateHolder) fourthValue, 3);
                        composer9.updateRememberedValue(rememberedValue4);
                    }
                    // The snackbar's content is a keyed lambda built from the fifth slot; 1572912
                    // and 60 are the flags for the passed and defaulted arguments.
                    ContentHelpers.Snackbar((Function0) rememberedValue4, modifier3, false, null, null, BackpressureHelper.composableLambda(249072774, new ScopeLambda((ProviderArgs) fifthValue, 2), composer9), composer9, 1572912, 60);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit2;
            case 8:
                Composer composer10 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer10.changed(receiver) ? 4 : 2;
                }
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 19) != 18)) {
                    ReportState reportState = (ReportState) firstValue;
                    Function2 reportItem = (Function2) secondValue;
                    Function0 countrySelected = (Function0) thirdValue;
                    Function0 descriptionClicked = (Function0) fourthValue;
                    Function0 reportClicked = (Function0) fifthValue;
                    FloatRangeSpec paddingValues8 = (FloatRangeSpec) receiver;
                    // The report state must be one of three variants: a report list, a
                    // confirmation, or the empty singleton; any other value reaches the final
                    // throw.
                    if (reportState instanceof Report) {
                        composer10.startReplaceableGroup(-879524958);
                        Report report = (Report) reportState;
                        Modifier contentModifier = DimensionUtils.applyPaddingValues(fillModifier, paddingValues8);
                        // The report list receives the per-item callback from the second slot.
                        ReportSections.TitledSectionList(report, reportItem, contentModifier, composer10, 0);
                        composer10.endGroup(false);
                    } else if (reportState instanceof ConfirmState) {
                        composer10.startReplaceableGroup(-879309539);
                        ConfirmState confirmState = (ConfirmState) reportState;
                        Modifier contentModifier = DimensionUtils.applyPaddingValues(fillModifier, paddingValues8);
                        // The confirmation list uses the country and description callbacks; 3072
                        // is the change flag value passed with them.
                        ListSectionKt.ConfirmList(confirmState, countrySelected, descriptionClicked, contentModifier, composer10, 3072);
                        composer10.endGroup(false);
                    } else if (Intrinsics.areEqual(reportState, EmptyState.INSTANCE)) {
                        composer10.startReplaceableGroup(941475317);
                        boolean changedInstance4 = composer10.changed(reportClicked);
                        Object rememberedValue5 = composer10.rememberedValue();
                        // The back action is cached and rebuilt only when the report callback
                        // compares as changed, so the handler is not re-registered with a new
                        // function on every recomposition.
                        if (changedInstance4 || rememberedValue5 == ColorDefaults.EMPTY) {
                            rememberedValue5 = new ActionHandler(10, reportClicked);
                            composer10.updateRememberedValue(rememberedValue5);
                        }
                        ContentHelpers.BackHandler((Function0) rememberedValue5, composer10);
                        composer10.endGroup(false);
                    } else {
                        // Throws through the group helper, passing the composer and a fixed key,
                        // when the state matches none of the handled variants.
                        throw GroupHelpers.invalidBranch(941457963, composer10, false);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit2;
            case 9:
                Composer composer11 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer11.changed(receiver) ? 4 : 2;
                }
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 19) != 18)) {
                    SuspendFunction1 onGiftClicked = (SuspendFunction1) thirdValue;
                    SuspendFunction1 onGiftRequested = (SuspendFunction1) firstValue;
                    StateHolder giftUiState = (StateHolder) secondValue;
                    GiftViewModel giftViewModel = (GiftViewModel) fourthValue;
                    Function0 onRetry = (Function0) fifthValue;
                    FloatRangeSpec paddingValues10 = (FloatRangeSpec) receiver;
                    // The list state is read from the second slot's holder; it must be loading,
                    // success or error, and anything else throws.
                    GiftListState listState = (GiftListState) giftUiState.getValue();
                    if (listState instanceof GiftLoading) {
                        composer11.startReplaceableGroup(880803079);
                        // While loading, the indicator is forced on and fills the padded area.
                        BackpressureHelper.renderIf(true, DimensionUtils.applyPaddingValues(fillModifier, paddingValues10), composer11, 6, 0);
                        composer11.endGroup(false);
                    } else if (listState instanceof GiftListSuccess) {
                        composer11.startReplaceableGroup(880972184);
                        GiftListView giftList = ((GiftListSuccess) listState).giftListView;
                        Modifier listModifier = DimensionUtils.applyPaddingValues(fillModifier, paddingValues10);
                        boolean changedInstance5 = composer11.changed(onGiftClicked);
                        Object rememberedValue6 = composer11.rememberedValue();
                        // The click callback is cached on the first slot change of onGiftClicked
                        // only.
                        if (changedInstance5 || rememberedValue6 == ColorDefaults.EMPTY) {
                            rememberedValue6 = new ArgHolder(onGiftClicked, 14);
                            composer11.updateRememberedValue(rememberedValue6);
                        }
                        SuspendFunction1 onGiftClicked2 = (SuspendFunction1) rememberedValue6;
                        // The request callback depends on both the request function and the
                        // current list view, so a new list yields a new callback that captures the
                        // new data.
                        boolean changed = composer11.changed(onGiftRequested) | composer11.changed(giftList);
                        Object rememberedValue7 = composer11.rememberedValue();
                        if (changed || rememberedValue7 == ColorDefaults.EMPTY) {
                            rememberedValue7 = new GiftCallback(onGiftRequested, giftList, 0);
                            composer11.updateRememberedValue(rememberedValue7);
                        }
                        ComposeUtils.GiftListSection(giftList, onGiftClicked2, (SuspendFunction1) rememberedValue7, listModifier, composer11, 0);
                        // The state is read again after the list section and passed as the key of
                        // the effect, so the effect restarts whenever the list state value
                        // changes.
                        GiftListState state = (GiftListState) giftUiState.getValue();
                        // The effect body is keyed on the holder and the view model instance, so
                        // replacing either creates a new suspend body.
                        boolean changedInstance6 = composer11.changed(giftUiState) | composer11.changedInstance(giftViewModel);
                        Object rememberedValue8 = composer11.rememberedValue();
                        if (changedInstance6 || rememberedValue8 == ColorDefaults.EMPTY) {
                            rememberedValue8 = new MultiActionSuspendLambda(giftViewModel, giftUiState, null, 18);
                            composer11.updateRememberedValue(rememberedValue8);
                        }
                        ContentHelpers.runEffect(composer11, (Function2) rememberedValue8, state);
                        composer11.endGroup(false);
                    } else if (listState instanceof GiftError) {
                        composer11.startReplaceableGroup(881519985);
                        // On error the retry indicator uses the fifth slot's callback and the
                        // padded area.
                        CoroutineLauncher.LoadingIndicator(onRetry, DimensionUtils.applyPaddingValues(fillModifier, paddingValues10), composer11, 0, 0);
                        composer11.endGroup(false);
                    } else {
                        // Any list state outside the three variants throws through the group
                        // helper.
                        throw GroupHelpers.invalidBranch(582601043, composer11, false);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit2;
            case 10:
                Composer composer12 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer12.changed(receiver) ? 4 : 2;
                }
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 19) != 18)) {
                    PromotedViewModel onAppeared2 = (PromotedViewModel) firstValue;
                    LazyValue sheetState2 = (LazyValue) secondValue;
                    StateHolder promotedUiState = (StateHolder) thirdValue;
                    BookListScrollState scrollState = (BookListScrollState) fourthValue;
                    ItemFilter2 bookshelfSectionFilterState = (ItemFilter2) fifthValue;
                    FloatRangeSpec innerPadding = (FloatRangeSpec) receiver;
                    // The promoted state is read once here for the error and loading checks; the
                    // sheet content reads it again through the holder.
                    PromotedUiState promotedUiState2 = (PromotedUiState) promotedUiState.getValue();
                    if (promotedUiState2.error != null) {
                        composer12.startReplaceableGroup(-303324950);
                        // The reload reference targets the view model's getPromotedBooksReload
                        // method and is cached on the view model instance, so a new view model
                        // yields a new reference.
                        boolean changedInstance7 = composer12.changedInstance(onAppeared2);
                        Object rememberedValue9 = composer12.rememberedValue();
                        if (changedInstance7 || rememberedValue9 == ColorDefaults.EMPTY) {
                            rememberedValue9 = new ViewModelFunctionReference(0, onAppeared2, PromotedViewModel.class, "getPromotedBooksReload", "getPromotedBooksReload()V", 0, 24);
                            composer12.updateRememberedValue(rememberedValue9);
                        }
                        // With an error present, only the retry indicator is drawn, with no
                        // modifier; the sheet and list are not composed.
                        CoroutineLauncher.LoadingIndicator((Function0) (ReferenceFunction) rememberedValue9, null, composer12, 0, 2);
                        composer12.endGroup(false);
                    } else if (promotedUiState2.error != null) {
                        composer12.startReplaceableGroup(-301846095);
                        composer12.endGroup(false);
                    } else {
                        composer12.startReplaceableGroup(-303155163);
                        // The sheet's refreshing flag follows the loading state's reload flag.
                        boolean isReloading = promotedUiState2.loading.isReloading();
                        boolean changedInstance8 = composer12.changedInstance(onAppeared2);
                        Object rememberedValue10 = composer12.rememberedValue();
                        if (changedInstance8 || rememberedValue10 == ColorDefaults.EMPTY) {
                            // The same reload method is referenced again with a different trailing
                            // argument to its constructor, cached separately within this group.
                            rememberedValue10 = new ViewModelFunctionReference(0, onAppeared2, PromotedViewModel.class, "getPromotedBooksReload", "getPromotedBooksReload()V", 0, 25);
                            composer12.updateRememberedValue(rememberedValue10);
                        }
                        // The sheet's body is a new instance of this class with selector 11,
                        // filled in the general constructor's order: padding, scroll state, view
                        // model, filter state and state holder. Branch 11 reads the slots in
                        // exactly that order.
                        SheetHost.show(isReloading, (Function0) (ReferenceFunction) rememberedValue10, null, sheetState2, null, BackpressureHelper.composableLambda(819014839, new RenderCallback(sheetState2, promotedUiState, 1), composer12), BackpressureHelper.composableLambda(252102806, new ScreenLambda2(innerPadding, scrollState, onAppeared2, bookshelfSectionFilterState, promotedUiState, 11), composer12), composer12, 1769472, 20);
                        // The state is read again after the sheet so a loading layer is drawn on
                        // top while a load is in progress; otherwise an empty keyed group keeps
                        // the structure stable.
                        if (((PromotedUiState) promotedUiState.getValue()).loading.isInProgress()) {
                            composer12.startReplaceableGroup(-301911877);
                            BackpressureHelper.renderIf(true, null, composer12, 6, 2);
                            composer12.endGroup(false);
                        } else {
                            composer12.startReplaceableGroup(-301859983);
                            composer12.endGroup(false);
                        }
                        // Closes the outer group opened for the success path, after the inner
                        // conditional group has been closed.
                        composer12.endGroup(false);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit2;
            case 11:
                Composer composer13 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                // Like branch 7, the receiver is unused, so only the caller's flags decide whether
                // to skip.
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // The book list comes from the holder in the fifth slot, read at composition
                    // time so a new state value shows new books.
                    PromotedBookListView promotedBookListView = ((PromotedUiState) ((StateHolder) fifthValue).getValue()).books;
                    // The padding stored in the first slot supplies the trailing size used by the
                    // list's content padding.
                    float trailingSize = ((FloatRangeSpec) firstValue).getTrailingSize();
                    WeakHashMap insetsByView = SharedWeakMaps.BY_VIEW;
                    // The bottom value comes from the theme's insets resolved for this composer,
                    // so the list's last items can scroll clear of the bottom inset.
                    PaddingSpec contentPadding = DimensionUtils.paddingValuesOf(5, 0.0f, trailingSize, InsetsConstants.resolve(ThemeResolver.current(composer13).insets, composer13).bottom());
                    PromotedViewModel promotedViewModel = (PromotedViewModel) thirdValue;
                    ItemFilter2 filterState = (ItemFilter2) fourthValue;
                    // The item action is cached on both the view model and the filter state
                    // instance; changing either builds a new dispatcher.
                    boolean changedInstance11 = composer13.changedInstance(promotedViewModel) | composer13.changedInstance(filterState);
                    Object rememberedValue13 = composer13.rememberedValue();
                    if (changedInstance11 || rememberedValue13 == ColorDefaults.EMPTY) {
                        rememberedValue13 = new ActionDispatcher5(24, promotedViewModel, filterState);
                        composer13.updateRememberedValue(rememberedValue13);
                    }
                    // The list gets the scroll state from the second slot, which persists across
                    // recompositions through the instance built by branch 10.
                    PromotedBookList.Content(promotedBookListView, contentPadding, (BookListScrollState) secondValue, (SuspendFunction1) rememberedValue13, null, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit2;
            case 12:
                Composer composer14 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer14.changed(receiver) ? 4 : 2;
                }
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 19) != 18)) {
                    DiagnosticItem diagnosticItem = (DiagnosticItem) firstValue;
                    Function2 onTileClick = (Function2) secondValue;
                    Function0 onEditionSelected = (Function0) thirdValue;
                    Function0 changeActionState = (Function0) fourthValue;
                    Function0 changeActionGroup = (Function0) fifthValue;
                    FloatRangeSpec paddingValues11 = (FloatRangeSpec) receiver;
                    // The diagnostic item must be a tile, a card or the none singleton; other
                    // values throw after the chain.
                    if (diagnosticItem instanceof DiagnosticTile) {
                        composer14.startReplaceableGroup(-1961553491);
                        DiagnosticTile tile = (DiagnosticTile) diagnosticItem;
                        Modifier tileModifier = DimensionUtils.applyPaddingValues(fillModifier, paddingValues11);
                        // A tile is drawn with the click callback from the second slot inside the
                        // padded area.
                        ExecutionHelper.DiagnosticTile(tile, onTileClick, tileModifier, composer14, 0);
                        composer14.endGroup(false);
                    } else if (diagnosticItem instanceof DiagnosticCard) {
                        composer14.startReplaceableGroup(-1961330136);
                        DiagnosticCard card = (DiagnosticCard) diagnosticItem;
                        Modifier cardModifier = DimensionUtils.applyPaddingValues(fillModifier, paddingValues11);
                        // A card uses the third and fourth slot callbacks; 3072 is the change flag
                        // value passed with them.
                        DiagnosticRenderer.render(card, onEditionSelected, changeActionState, cardModifier, composer14, 3072);
                        composer14.endGroup(false);
                    } else if (Intrinsics.areEqual(diagnosticItem, DiagnosticNone.INSTANCE)) {
                        composer14.startReplaceableGroup(75287627);
                        boolean changedInstance9 = composer14.changed(changeActionGroup);
                        Object rememberedValue11 = composer14.rememberedValue();
                        // The back action is rebuilt only when the fifth slot's callback compares
                        // as changed or on first composition.
                        if (changedInstance9 || rememberedValue11 == ColorDefaults.EMPTY) {
                            rememberedValue11 = new CallbackHolder(23, changeActionGroup);
                            composer14.updateRememberedValue(rememberedValue11);
                        }
                        ContentHelpers.BackHandler((Function0) rememberedValue11, composer14);
                        composer14.endGroup(false);
                    } else {
                        // Throws through the group helper, passing the composer and a fixed key,
                        // when the item matches none of the three variants.
                        throw GroupHelpers.invalidBranch(75269808, composer14, false);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit2;
            // Handles every selector not matched above; it is built for a home widget that must be
            // a tile, a report confirmation or the none singleton.
            default:
                Composer composer15 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer15.changed(receiver) ? 4 : 2;
                }
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 19) != 18)) {
                    WidgetItem homeWidget = (WidgetItem) firstValue;
                    Function2 onTileClick2 = (Function2) secondValue;
                    Function0 onEditionSelected2 = (Function0) thirdValue;
                    Function0 changeActionState2 = (Function0) fourthValue;
                    Function0 changeActionGroup2 = (Function0) fifthValue;
                    FloatRangeSpec paddingValues12 = (FloatRangeSpec) receiver;
                    if (homeWidget instanceof WidgetTile) {
                        composer15.startReplaceableGroup(-1511454049);
                        WidgetTile widgetTile = (WidgetTile) homeWidget;
                        Modifier tileModifier = DimensionUtils.applyPaddingValues(fillModifier, paddingValues12);
                        // A widget tile is drawn with the click callback in the padded area, just
                        // as in branch 12.
                        WidgetRenderer.render(widgetTile, onTileClick2, tileModifier, composer15, 0);
                        composer15.endGroup(false);
                    } else if (homeWidget instanceof ReportConfirm) {
                        composer15.startReplaceableGroup(-1511237638);
                        ReportConfirm reportConfirm = (ReportConfirm) homeWidget;
                        Modifier confirmModifier = DimensionUtils.applyPaddingValues(fillModifier, paddingValues12);
                        // The confirmation uses the third and fourth slot callbacks with a change
                        // flag of 0.
                        ReportConfirmRenderer.render(reportConfirm, onEditionSelected2, changeActionState2, confirmModifier, composer15, 0);
                        composer15.endGroup(false);
                    } else if (Intrinsics.areEqual(homeWidget, WidgetNone.INSTANCE)) {
                        composer15.startReplaceableGroup(1336731607);
                        boolean changedInstance10 = composer15.changed(changeActionGroup2);
                        Object rememberedValue12 = composer15.rememberedValue();
                        // The back action for the none widget is cached on the fifth slot's
                        // callback, using a different holder selector from branch 12.
                        if (changedInstance10 || rememberedValue12 == ColorDefaults.EMPTY) {
                            rememberedValue12 = new CallbackHolder(24, changeActionGroup2);
                            composer15.updateRememberedValue(rememberedValue12);
                        }
                        ContentHelpers.BackHandler((Function0) rememberedValue12, composer15);
                        composer15.endGroup(false);
                    } else {
                        // Any widget outside the three variants throws through the group helper.
                        throw GroupHelpers.invalidBranch(1336715090, composer15, false);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit2;
        }
    }

    /**
     * Fills the slots in the order branch 9 reads them: the request callback goes into first, the
     * state into second, the click callback into third, the view model into fourth and the retry
     * callback into fifth.
     */
    public ScreenLambda2(SuspendFunction1 onGiftClicked, SuspendFunction1 onGiftRequested, ProviderArgs giftState, GiftViewModel giftViewModel, Function0 onRetry) {
        this.classId = 9;
        this.third = onGiftClicked;
        this.first = onGiftRequested;
        this.second = giftState;
        this.fourth = giftViewModel;
        this.fifth = onRetry;
    }

    /**
     * Fills the slots for branch 3: UI state into first, the indicator callback into second, the
     * screen-state callback into third, the tab row callback into fourth and the logger into
     * fifth.
     */
    public ScreenLambda2(RankingUiState uiState, Function0 onFavoriteToggle, Function0 onLoadMore, SuspendFunction1 changeScreenState, ScopeHolder2 logger) {
        this.classId = 3;
        this.first = uiState;
        this.second = onFavoriteToggle;
        this.fourth = onLoadMore;
        this.third = changeScreenState;
        this.fifth = logger;
    }

    /**
     * Differs from the general constructor in parameter order: the second argument is stored in
     * the third slot and the third argument in the second slot. A call that matches this signature
     * therefore swaps those two values compared with the general constructor.
     */
    public ScreenLambda2(Object first, SuspendFunction1 third, Object second, Object fourth, Object fifth, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores each argument into the slot of the same name and takes the selector last; branch 10
     * uses this form when it builds the selector 11 instance.
     */
    public ScreenLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
