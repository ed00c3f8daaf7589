/*
 * One three-argument composable lambda class with four bodies. Each constructor sets branch to 0,
 * 1, 2 or 3 and spreads its seven arguments over the same seven slots in its own order; invoke
 * casts them back according to branch. invoke receives padding values, a composer and a
 * changed-bits int. Every body folds the padding's change state into those bits, then either emits
 * content or, when composer.O returns false, only calls composer.R(). Branch 0 shows a web page
 * screen, 1 a box that switches on loading state, 2 a second web screen, and 3 a chapter screen
 * with loading, loaded and error states; all of them return dea.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.WeakHashMap;

import jp.co.dorlatia.mechacomic.android.element.models.CouponExcludeBooksView;
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;

public final class ScreenContentLambda3 implements m54 {
    // selects which screen body invoke renders
    public final int branch;
    /**
     * Slot types differ per branch, so every constructor and its case in invoke must agree on
     * which argument sits where. A value read back as the wrong type throws ClassCastException.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final SuspendFunction1 onBack;
    public final Object onNavigate;

    /**
     * Branch 3: the two states go to captured0 and captured2, and the three functions go to
     * onBack, onNavigate and captured1. The flow goes to captured4, and the last argument goes to
     * captured3, which invoke reads as ng9.
     */
    public ScreenContentLambda3(ym5 snackbarHostState, ym5 snackbarHostState2, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12, SuspendFunction1 suspendFunction13, FlowSource flowSource, zr6 coroutineContext) {
        this.branch = 3;
        this.captured0 = snackbarHostState;
        this.captured2 = snackbarHostState2;
        this.onBack = suspendFunction1;
        this.onNavigate = suspendFunction12;
        this.captured1 = suspendFunction13;
        this.captured4 = flowSource;
        this.captured3 = coroutineContext;
    }

    /**
     * Branch 1: captured0 to captured3 take the loading state, the three-argument function and the
     * two k54 functions. onBack and onNavigate take the two suspend functions, and captured4 takes
     * the flow.
     */
    public ScreenContentLambda3(LoadingState loadingState, m54 function3, SuspendFunction1 suspendFunction1, k54 function2, k54 function22, SuspendFunction1 suspendFunction12, FlowSource flowSource) {
        this.branch = 1;
        this.captured0 = loadingState;
        this.captured1 = function3;
        this.onBack = suspendFunction1;
        this.captured2 = function2;
        this.captured3 = function22;
        this.onNavigate = suspendFunction12;
        this.captured4 = flowSource;
    }

    /**
     * Branch 0: onBack and onNavigate take the first two functions and captured1 the third. The
     * options, logger and flow fill captured2 to captured4.
     */
    public ScreenContentLambda3(WebViewUiState webViewUiState, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12, SuspendFunction1 suspendFunction13, WebPageOptions webPageOptions, AppLoggerViewModel appLoggerViewModel, FlowSource flowSource) {
        this.branch = 0;
        this.captured0 = webViewUiState;
        this.onBack = suspendFunction1;
        this.onNavigate = suspendFunction12;
        this.captured1 = suspendFunction13;
        this.captured2 = webPageOptions;
        this.captured3 = appLoggerViewModel;
        this.captured4 = flowSource;
    }

    /**
     * Branch 2: onNavigate holds the first zr6, which invoke reads back as ng9, and captured1 and
     * captured2 hold the other two. The two queries go to captured3 and captured4.
     */
    public ScreenContentLambda3(ItemFilter2 itemFilter2, zr6 coroutineContext, SuspendFunction1 suspendFunction1, zr6 coroutineContext2, zr6 coroutineContext3, SearchQuery searchQuery, SearchQuery searchQuery2) {
        this.branch = 2;
        this.captured0 = itemFilter2;
        this.onNavigate = coroutineContext;
        this.onBack = suspendFunction1;
        this.captured1 = coroutineContext2;
        this.captured2 = coroutineContext3;
        this.captured3 = searchQuery;
        this.captured4 = searchQuery2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // fill is the base modifier for the padded content. empty is compared against what
        // composer.L() returns: on a match, a body builds a value and stores it with h0; otherwise
        // it reuses the value that L() returned.
        FillModifier fill = FillModifier.b;
        CacheKey empty = ComposerEmptyMarker.a;
        switch (this.branch) {
            case 0: {
                WebViewUiState state = (WebViewUiState) this.captured0;
                SuspendFunction1 onError = (SuspendFunction1) this.onNavigate;
                SuspendFunction1 onSuccess = (SuspendFunction1) this.captured1;
                WebPageOptions options = (WebPageOptions) this.captured2;
                AppLoggerViewModel logger = (AppLoggerViewModel) this.captured3;
                FlowSource appComponentStateFlow = (FlowSource) this.captured4;
                mb7 contentPadding = (mb7) obj;
                bo1 composer = (bo1) obj2;
                int changed = (Integer) obj3;
                contentPadding.getClass();
                // The bits under mask 6 carry the padding's change state. When the caller left
                // them at 0, the body sets 4 if composer.f(padding) is true and 2 if not, so a
                // changed value of 0 with a changed padding becomes 4.
                if ((changed & 6) == 0) {
                    // Written as !f ? 2 : 4, this yields the same bits as the f ? 4 : 2 form in
                    // branches 2 and 3.
                    changed |= !composer.f(contentPadding) ? 2 : 4;
                }
                // Mask 19 is 16 + 2 + 1, so the second argument is false only when 16 and 2 are
                // set and 1 is clear. For a changed value of 4, 4 & 19 = 4, which gives true.
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    Modifier contentModifier = DimensionUtils.w0(fill, contentPadding).d(SizeModifiers.c);
                    String startUrl = state.startUrl;
                    WebViewEffect webViewEffect = state.webViewEffect;
                    WebRequestInfo webRequestInfo = state.requestInfo;
                    // The web client is created anew on each run of this body, whereas onLoaded
                    // below is remembered.
                    PageLoadWebViewClient webViewClient = new PageLoadWebViewClient(onSuccess, appComponentStateFlow, 0);
                    boolean successChanged = composer.f(onSuccess);
                    Object value = composer.L();
                    // A new CallbackLambda is stored only when the slot is empty or composer.f
                    // reports that onSuccess changed; otherwise the stored instance is reused, so
                    // its identity stays stable across runs.
                    if (successChanged || value == empty) {
                        value = new CallbackLambda(onSuccess, 18);
                        composer.h0(value);
                    }
                    SuspendFunction1 onLoaded = (SuspendFunction1) value;
                    int optionsFlag = WebPageOptions.b;
                    // onError comes from the onNavigate slot, while onSuccess is passed both
                    // directly and inside onLoaded.
                    WebPageScreenKt.WebPageScreen(
                            startUrl,
                            webRequestInfo,
                            contentModifier,
                            webViewEffect,
                            this.onBack,
                            null, null, onError,
                            onLoaded,
                            onSuccess,
                            webViewClient,
                            options,
                            null, logger, composer, 0, 512, 8288);
                } else {
                    composer.R();
                }
                return dea.a;
            }
            case 1: {
                LoadingState state2 = (LoadingState) this.captured0;
                m54 navigate = (m54) this.captured1;
                k54 layoutSize = (k54) this.captured2;
                k54 onCardError = (k54) this.captured3;
                SuspendFunction1 guide = (SuspendFunction1) this.onNavigate;
                FlowSource appComponentStateFlow2 = (FlowSource) this.captured4;
                mb7 padding = (mb7) obj;
                bo1 composer = (bo1) obj2;
                int changed = (Integer) obj3;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= !composer.f(padding) ? 2 : 4;
                }
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    xd3 modifier = SizeModifiers.c;
                    // The box takes the full-size modifier, then a background from theme value p
                    // with the default shape, then the padding from obj.
                    Modifier modifierChainElement = DimensionUtils.w0(BoxComposable.m(modifier, ((ThemeValues) composer.j(LocalProvider.a)).p, ComposeUtils.defaultShape), padding);
                    BoxMeasurePolicy boxMeasurePolicyD = BoxAlignment.d(ColorAlignments.b, false);
                    // The hash of the composer's T value is written into the node setup below
                    // through n66.p.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalState sg = composer.l();
                    Modifier modifier2F = ComposedModifierHelper.F(composer, modifierChainElement);
                    LayoutNodeHolder.g.getClass();
                    NodeApplier applier = NodeLayoutKeys.b;
                    // After b0, the body calls k(applier) when composer.S is true and k0()
                    // otherwise. The n66 calls then set the measure policy, locals, hash and
                    // modifier under keys f, e, g and d, plus t under key h.
                    composer.b0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.k0();
                    }
                    n66.u(composer, NodeLayoutKeys.f, boxMeasurePolicyD);
                    n66.u(composer, NodeLayoutKeys.e, sg);
                    n66.p(composer, hashCode, NodeLayoutKeys.g);
                    n66.t(composer, NodeLayoutKeys.h);
                    n66.u(composer, NodeLayoutKeys.d, modifier2F);
                    // Each of the three state cases opens a group with X and closes it with
                    // p(false). A state that is neither success nor error leaves an empty group.
                    if (state2 instanceof SuccessState) {
                        composer.X(-1042593754);
                        composer.X(659101986);
                        // The list state comes from ShowLoadingHelper.a. The flow built around
                        // appComponentStateFlow2 is reused until composer.f reports that this flow
                        // changed.
                        ym5 listState = ShowLoadingHelper.a(composer);
                        boolean zH = composer.f(appComponentStateFlow2);
                        Object value2 = composer.L();
                        if (zH || value2 == empty) {
                            value2 = new FocusLambda(22, appComponentStateFlow2);
                            composer.h0(value2);
                        }
                        UiHelpers.h(listState, 0, (FlowSource) value2, composer, 0);
                        composer.p(false);
                        WeakHashMap wm = sxa.v;
                        // The fourth padding argument is the value from InsetsConstants.t plus
                        // rr5.e.
                        FixedPaddingValues fixedPadding = DimensionUtils.g(7, 0.0f, 0.0f, InsetsConstants.t(n9a.h(composer).e, composer).a() + rr5.e);
                        boolean zH2 = composer.f(state2) | composer.f(navigate);
                        SuspendFunction1 month = this.onBack;
                        // The item lambda is rebuilt when any of its six inputs is reported
                        // changed: state2, navigate, onBack, layoutSize, onCardError or guide.
                        boolean daySize = composer.f(month) | zH2 | composer.f(layoutSize) | composer.f(onCardError) | composer.f(guide);
                        Object value3 = composer.L();
                        if (daySize || value3 == empty) {
                            value3 = new ScreenContentLambda4(state2, navigate, month, layoutSize, onCardError, guide, 4);
                            composer.h0(value3);
                        }
                        BackgroundModifier.k(modifier, listState, fixedPadding, null, null, null, false, null, (SuspendFunction1) value3, composer, 6, 504);
                        composer.p(false);
                    } else if (state2 instanceof ErrorState) {
                        composer.X(-1038363029);
                        boolean zH4 = composer.f(navigate);
                        Object retry = composer.L();
                        if (zH4 || retry == empty) {
                            // The retry flow wraps navigate and is rebuilt only on first use or
                            // when navigate changes.
                            retry = new TaskWrapper(14, navigate);
                            composer.h0(retry);
                        }
                        CoroutineBuilders.d((FlowSource) retry, null, composer, 0, 2);
                        composer.p(false);
                    } else {
                        composer.X(659245627);
                        composer.p(false);
                    }
                    // p(true) follows the node contents that were begun with b0 above.
                    composer.p(true);
                    // This loading indicator call runs for every state type, after the box, and is
                    // driven by state2.isLoading().
                    ComposableLambdaFactory.f(state2.isLoading(), null, composer, 0, 2);
                } else {
                    composer.R();
                }
                return dea.a;
            }
            case 2: {
                ItemFilter2 filter = (ItemFilter2) this.captured0;
                ng9 searchComposeUiState = (ng9) this.onNavigate;
                zr6 navigate2 = (zr6) this.captured1;
                zr6 tabLayoutSize = (zr6) this.captured2;
                SearchQuery searchQuery = (SearchQuery) this.captured3;
                SearchQuery searchQuery2 = (SearchQuery) this.captured4;
                mb7 contentPadding2 = (mb7) obj;
                bo1 composer2 = (bo1) obj2;
                int changed2 = (Integer) obj3;
                contentPadding2.getClass();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(contentPadding2) ? 4 : 2;
                }
                if (composer2.O(changed2 & 1, (changed2 & 19) != 18)) {
                    Modifier contentModifier2 = DimensionUtils.w0(fill, contentPadding2).d(SizeModifiers.c);
                    // The state value is read twice, once for startUrl and once for requestInfo.
                    String str = ((SearchComposeUiState) searchComposeUiState.getValue()).startUrl;
                    WebRequestInfo requestInfo = ((SearchComposeUiState) searchComposeUiState.getValue()).requestInfo;
                    // The flags and this UserAgentConfig (second argument 4) are built fresh on
                    // each run. The remembered UserAgentConfig below uses 5 instead.
                    ChapterViewerFlags flags = new ChapterViewerFlags(true, true, false, true, false, false, false);
                    UserAgentConfig userAgent = new UserAgentConfig(filter, 4);
                    PageLoadWebViewClient webViewClient2 = new PageLoadWebViewClient(this.onBack, navigate2, userAgent);
                    Object value5 = composer2.L();
                    // onOffer and onSwitch are built only when their slot is empty, with no change
                    // check, so later runs keep the instances made with the first tabLayoutSize
                    // and query pair.
                    if (value5 == empty) {
                        value5 = new OfferLambda(tabLayoutSize, 11);
                        composer2.h0(value5);
                    }
                    SuspendFunction1 onOffer = (SuspendFunction1) value5;
                    Object value6 = composer2.L();
                    if (value6 == empty) {
                        value6 = new SwitchLambda2(13, searchQuery, searchQuery2);
                        composer2.h0(value6);
                    }
                    SuspendFunction1 onSwitch = (SuspendFunction1) value6;
                    // This rebuild check uses composer.h(filter), whereas the other checks use
                    // composer.f.
                    boolean zH6 = composer2.h(filter);
                    Object value7 = composer2.L();
                    if (zH6 || value7 == empty) {
                        value7 = new UserAgentConfig(filter, 5);
                        composer2.h0(value7);
                    }
                    UiHelpers.f(str, requestInfo, contentModifier2, null, null, onOffer, onSwitch, null, null, (SuspendFunction1) value7, flags, webViewClient2, null, null, null, composer2, 1769472, 29080);
                } else {
                    composer2.R();
                }
                return dea.a;
            }
            default: {
                // captured3 holds the zr6 given last to the constructor and is read here as ng9 to
                // get the chapter state.
                ym5 state5 = (ym5) this.captured0;
                ym5 pullRefreshState = (ym5) this.captured2;
                SuspendFunction1 onEvent = (SuspendFunction1) this.onNavigate;
                SuspendFunction1 onLoggedIn = (SuspendFunction1) this.captured1;
                FlowSource appComponentStateFlow3 = (FlowSource) this.captured4;
                ng9 state6 = (ng9) this.captured3;
                mb7 pivotValues = (mb7) obj;
                bo1 composer3 = (bo1) obj2;
                int changed3 = (Integer) obj3;
                pivotValues.getClass();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.f(pivotValues) ? 4 : 2;
                }
                if (composer3.O(changed3 & 1, (changed3 & 19) != 18)) {
                    // The current chapter state selects one of three cases. Any other state type
                    // makes the body throw what ComposeErrors.e returns.
                    ChapterUiState chapterUiState = (ChapterUiState) state6.getValue();
                    if (chapterUiState instanceof ChapterUiStateLoading) {
                        composer3.X(1661554539);
                        ComposableLambdaFactory.f(true, DimensionUtils.w0(fill, pivotValues), composer3, 6, 0);
                        composer3.p(false);
                    } else if (chapterUiState instanceof ChapterUiStateLoaded) {
                        composer3.X(1661741686);
                        Modifier itemModifier = DimensionUtils.w0(fill, pivotValues);
                        ChapterUiStateLoaded uiState = (ChapterUiStateLoaded) chapterUiState;
                        CouponExcludeBooksView excludeBooks = uiState.a;
                        int count = uiState.b;
                        // The click flow is rebuilt when onLoggedIn or the chapter state is
                        // reported changed, so a new loaded state yields a flow built with it.
                        boolean loggedInChanged = composer3.f(onLoggedIn);
                        boolean anyChanged = composer3.f(chapterUiState) | loggedInChanged;
                        Object value8 = composer3.L();
                        if (anyChanged || value8 == empty) {
                            value8 = new ChapterClickLambda(20, onLoggedIn, uiState);
                            composer3.h0(value8);
                        }
                        FlowSource onItemClick = (FlowSource) value8;
                        // The list receives both ym5 states, onBack, onEvent, the click flow and
                        // the padded fill modifier.
                        PointerIcons.d(excludeBooks, count, state5, pullRefreshState, this.onBack, onEvent, onItemClick, itemModifier, composer3, 0, 0);
                        // When uiState.c is true, a loading indicator is added after the list;
                        // otherwise only an empty group is opened and closed.
                        if (uiState.c) {
                            composer3.X(1662236353);
                            ComposableLambdaFactory.f(true, DimensionUtils.w0(fill, pivotValues), composer3, 6, 0);
                            composer3.p(false);
                        } else {
                            composer3.X(1662365127);
                            composer3.p(false);
                        }
                        composer3.p(false);
                    } else {
                        if (!(chapterUiState instanceof ChapterUiStateError)) {
                            throw ComposeErrors.e(1716165176, composer3, false);
                        }
                        composer3.X(1662432149);
                        // The error case passes appComponentStateFlow3 and the padded fill
                        // modifier to the same content call that branch 1 uses for its error
                        // state.
                        CoroutineBuilders.d(appComponentStateFlow3, DimensionUtils.w0(fill, pivotValues), composer3, 0, 0);
                        composer3.p(false);
                    }
                } else {
                    composer3.R();
                }
                return dea.a;
            }
        }
    }
}
