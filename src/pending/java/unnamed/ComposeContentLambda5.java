/*
 * Bundles fourteen unrelated Compose content bodies behind one three-argument function object,
 * choosing the body by caseIndex and reading its captured values from four untyped slots. Each
 * body casts the slots and the receiver to the types its branch expects, so the constructor used
 * and the index stored must agree. Most bodies follow one pattern: decide from the flags whether
 * to run or skip, wrap conditional output in replaceable groups, and cache callbacks in the
 * composer's slot table. A cached callback is rebuilt only when a captured input changes or its
 * slot still holds ColorTokens.emptyMarker. The numbered branches normally return
 * StabilityHolder.instance, while the default branch returns a Modifier for a focused text field's
 * cursor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Author;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.Label;
import jp.co.dorlatia.mechacomic.android.element.models.PasswordsValidation;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView;
import jp.co.dorlatia.mechacomic.android.gift.description.ui.GiftDescriptionViewModel;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;

/**
 * The same class serves every branch, so captured values are kept in four generic slots and each
 * branch gives them meaning through its own casts.
 */
public final class ComposeContentLambda5 implements Function3 {
    /**
     * Selects the branch in invoke: values 0 to 12 reach the numbered cases, and any other value
     * falls through to the cursor-modifier default.
     */
    public final int caseIndex;
    /**
     * The meaning of each slot differs by case, and invoke casts each one to the type its case
     * expects, so a value stored in the wrong slot throws ClassCastException when the body runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the case 11 variant: onRetry goes to second and listState to third, so the slot order
     * does not follow the parameter order but does match the casts in case 11.
     */
    public ComposeContentLambda5(ProcessingState processingState, ListState listState, Function1 onItemClick, Function0 onRetry) {
        this.caseIndex = 11;
        this.first = processingState;
        this.third = listState;
        this.fourth = onItemClick;
        this.second = onRetry;
    }

    /**
     * Builds the case 7 variant: onClick is stored in second and fieldStyle in third, which are
     * the slots case 7 reads them from.
     */
    public ComposeContentLambda5(Function2 label, FieldStyle fieldStyle, Function3 content, Function0 onClick) {
        this.caseIndex = 7;
        this.first = label;
        this.third = fieldStyle;
        this.fourth = content;
        this.second = onClick;
    }

    /**
     * General constructor for the remaining cases; nothing checks the index against the values, so
     * callers must pass the slots in the order the target case casts them.
     */
    public ComposeContentLambda5(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the case 2 variant: uiState is stored in third and listState in fourth, the reverse
     * of the parameter order, because case 2 reads them from those slots.
     */
    public ComposeContentLambda5(PickupViewModel viewModel, PickupAction action, ListState listState, MutableStateHolder uiState) {
        this.caseIndex = 2;
        this.first = viewModel;
        this.second = action;
        this.fourth = listState;
        this.third = uiState;
    }

    /**
     * receiver is the scope or value supplied by the caller, composerArg is the active Composer,
     * and flags holds the packed change bits that most branches use to choose between running and
     * skipping.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        switch (this.caseIndex) {
            // Gift description body: when loaded, it shows a scrolling column containing the
            // supplied WebView; on failure, an error view with retry; for any other state,
            // nothing.
            case 0: {
                GiftDescriptionViewModel viewModel = (GiftDescriptionViewModel) this.first;
                Function0 onRetry = (Function0) this.second;
                StateHolder uiState = (StateHolder) this.third;
                WebView webView = (WebView) this.fourth;
                ScopeReceiver scopeReceiver = (ScopeReceiver) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                scopeReceiver.getClass();
                // shouldExecute receives bit 0 of the flags and whether the flags masked by 17
                // differ from 16. Only bit 4 set with bit 0 clear gives false: flags 16 yields (0,
                // false), while flags 17 yields (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The state is read once on each pass, so the branch taken reflects its value
                    // at this recomposition.
                    GiftDescriptionUiState value = (GiftDescriptionUiState) uiState.getValue();
                    if (value instanceof GiftDescriptionLoaded) {
                        // Each outcome opens a replaceable group with its own key, so the composer
                        // can tell the loaded, error and empty outputs apart when the state
                        // switches between them.
                        composer.startReplaceableGroup(-707082883);
                        Modifier modifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize, ScrollModifiers.rememberScrollState(composer));
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        // The compound key hash, the current locals and the materialized modifier
                        // are captured before startNode because they are written into the node
                        // below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalState localScope = composer.localScope();
                        Modifier materializeModifierWithKey = AppHelpers.materializeModifierWithKey(composer, modifier);
                        LayoutNodeHolder.instance.getClass();
                        NodeApplier nodeConstructor = NodeLayoutKeys.constructorKey;
                        // The node is created on first insertion and reused afterwards. Measure
                        // policy, locals, hash, init and modifier are then written in this order,
                        // and the node stays open until endGroup(true) after its children.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.setValue(composer, NodeLayoutKeys.measurePolicyKey, measurePolicy);
                        NodeUpdater.setValue(composer, NodeLayoutKeys.localsKey, localScope);
                        NodeUpdater.setIntValue(composer, hashCode, NodeLayoutKeys.hashKey);
                        NodeUpdater.apply(composer, NodeLayoutKeys.initKey);
                        NodeUpdater.setValue(composer, NodeLayoutKeys.modifierKey, materializeModifierWithKey);
                        // The view factory is cached and replaced only when a different WebView
                        // instance arrives or the slot is still empty, so recomposition does not
                        // give AndroidView a new factory on every pass.
                        boolean webViewChanged = composer.changedInstance(webView);
                        Object rememberedFactory = composer.rememberedValue();
                        if (webViewChanged || rememberedFactory == ColorTokens.emptyMarker) {
                            rememberedFactory = new ViewFactoryLambda(10, webView);
                            composer.updateRememberedValue(rememberedFactory);
                        }
                        // The web view receives the plain modifier, and the spacer after it adds
                        // bottom inset spacing beneath the page content inside the scrolling
                        // column.
                        AndroidViews.androidView((Function1) rememberedFactory, ModifierCompanion.INSTANCE, null, composer, 48);
                        Spacers.spacer(composer, InsetModifiers.bottomSpacing(ModifierCompanion.INSTANCE));
                        // Closes the column node. The effect below comes after it but stays inside
                        // the loaded group, so it exists only while the state is loaded.
                        composer.endGroup(true);
                        // The effect lambda is rebuilt when the view model instance changes. Its
                        // key, however, is the constant StabilityHolder.instance, so the key
                        // itself never changes between recompositions.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object rememberedEffect = composer.rememberedValue();
                        if (viewModelChanged || rememberedEffect == ColorTokens.emptyMarker) {
                            rememberedEffect = new ViewModelEffectLambda(viewModel, null, 8);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        EffectUtils.runOnce(composer, (Function2) rememberedEffect, StabilityHolder.instance);
                        composer.endGroup(false);
                    } else if (value instanceof GiftDescriptionError) {
                        composer.startReplaceableGroup(-706552318);
                        // Only onRetry is supplied, with null where case 2 passes a modifier, so
                        // the error view gets no padding here.
                        ErrorViews.errorContent(onRetry, null, composer, 0, 2);
                        composer.endGroup(false);
                    } else {
                        // An empty group keeps the group structure consistent for states that are
                        // neither loaded nor failed.
                        composer.startReplaceableGroup(-706485110);
                        composer.endGroup(false);
                    }
                } else {
                    // Reached when shouldExecute returns false; nothing is emitted on this pass.
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Lazy layout host: creates an item content factory and a subcompose state once, wires
            // optional prefetching to a scheduler, and runs a subcompose layout with a measure
            // policy built around the given item policy. The flags are read but never tested, so
            // this body has no skip path.
            case 1: {
                PrefetchState prefetchState = (PrefetchState) this.first;
                Modifier modifier = (Modifier) this.second;
                ItemMeasurePolicy measurePolicy = (ItemMeasurePolicy) this.third;
                MutableStateHolder itemProviderState = (MutableStateHolder) this.fourth;
                SaveableHolder saveableHolder = (SaveableHolder) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) flags).intValue();
                // Both remembered objects here have no keys, so they are created on the first
                // composition and then kept. The factory holds a lambda over itemProviderState,
                // not that state's current value.
                Object rememberedFactory = composer.rememberedValue();
                if (rememberedFactory == ColorTokens.emptyMarker) {
                    rememberedFactory = new ItemContentFactory(saveableHolder, new ItemProviderLambda(itemProviderState, 22));
                    composer.updateRememberedValue(rememberedFactory);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == ColorTokens.emptyMarker) {
                    // The reuse policy of the subcompose state is built from the same content
                    // factory, which ties slot reuse to that factory.
                    rememberedState = new SubcomposeState(new ItemReusePolicy(contentFactory));
                    composer.updateRememberedValue(rememberedState);
                }
                SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                // Prefetching is wired only when a prefetch state exists. In both cases one
                // replaceable group is opened here and closed by the endGroup after the if/else.
                if (prefetchState != null) {
                    composer.startReplaceableGroup(1743490539);
                    composer.startReplaceableGroup(887527095);
                    // A scheduler configured in PrefetchDefaults takes priority; only when it is
                    // null is a scheduler looked up or created for the hosting view.
                    PrefetchScheduler scheduler = PrefetchDefaults.scheduler;
                    if (scheduler != null) {
                        composer.startReplaceableGroup(1345554384);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1345603457);
                        // The scheduler is resolved again when LocalView changes, so a layout
                        // moved under another view uses that view's scheduler.
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (viewChanged || rememberedScheduler == ColorTokens.emptyMarker) {
                            PrefetchScheduler viewScheduler = null;
                            // The scheduler is shared per view through a view tag
                            Object tag = view.getTag(2131362179);
                            // A tag that is missing or of another type counts as absent: a new
                            // view-backed scheduler is created and stored under the same tag id,
                            // so later layouts in that view find and reuse it.
                            if (tag instanceof PrefetchScheduler) {
                                viewScheduler = (PrefetchScheduler) tag;
                            }
                            if (viewScheduler == null) {
                                viewScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(2131362179, viewScheduler);
                            }
                            rememberedScheduler = viewScheduler;
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The disposable effect is keyed on all four objects, so it is disposed and
                    // started again whenever the prefetch state, factory, subcompose state or
                    // scheduler changes. Its lambda is rebuilt on the same condition.
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (keysChanged || rememberedEffect == ColorTokens.emptyMarker) {
                        rememberedEffect = new PrefetchEffectLambda(prefetchState, contentFactory, subcomposeState, scheduler, 6);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    EffectUtils.disposableEffect(keys, (Function1) rememberedEffect, composer);
                } else {
                    // With no prefetch state, this group stays empty and is closed by the endGroup
                    // that follows.
                    composer.startReplaceableGroup(1737291469);
                }
                composer.endGroup(false);
                int prefetchConstant = PrefetchConstants.value;
                // The prefetch modifier element is appended after the caller's modifier only when
                // prefetching is enabled; otherwise the modifier passes through unchanged.
                if (prefetchState != null) {
                    Modifier prefetchModifier = modifier.then(new PrefetchModifierElement(prefetchState));
                    if (prefetchModifier != null) {
                        modifier = prefetchModifier;
                    }
                }
                // The measure policy lambda is rebuilt when the content factory or the item
                // measure policy changes, and the subcompose layout then measures with it against
                // the remembered state.
                boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object rememberedPolicy = composer.rememberedValue();
                if (policyChanged || rememberedPolicy == ColorTokens.emptyMarker) {
                    rememberedPolicy = new MeasurePolicyLambda(2, contentFactory, measurePolicy);
                    composer.updateRememberedValue(rememberedPolicy);
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeState, modifier, (Function2) rememberedPolicy, composer, 8);
                return StabilityHolder.instance;
            }
            // Pickup screen body: shows an error view with retry, or the item list once loading
            // has finished, and on every executed pass a loading overlay driven by the in-progress
            // flag.
            case 2: {
                PickupViewModel pickupViewModel = (PickupViewModel) this.first;
                PickupAction pickupAction = (PickupAction) this.second;
                ListState listState = (ListState) this.fourth;
                StateHolder stateHolder = (StateHolder) this.third;
                ContentPadding contentPadding = (ContentPadding) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                contentPadding.getClass();
                // When the caller gave no change information for the padding receiver (bits 1 and
                // 2 both clear), the composer decides: 4 if the padding changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentPadding) ? 4 : 2;
                }
                // With the receiver bits merged in, only 18 under mask 19 gives false. Flags 16
                // with unchanged padding becomes 18 and gives false; flags 16 with changed padding
                // becomes 20, which masks to 16 and gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // An error takes priority over the list: when an error is present the list is
                    // not built, even if loading has finished.
                    if (((PickupUiState) stateHolder.getValue()).error != null) {
                        composer.startReplaceableGroup(721396426);
                        // The retry callback is rebuilt only when the view model or action
                        // instance changes. The error view fills the screen inside the scaffold
                        // padding.
                        boolean changed = composer.changedInstance(pickupViewModel) | composer.changedInstance(pickupAction);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            rememberedValue = new PickupRetryLambda(pickupViewModel, pickupAction, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ErrorViews.errorContent((Function0) rememberedValue, PaddingModifiers.paddingFrom(SizeModifiers.fillMaxSize, contentPadding), composer, 0, 0);
                        composer.endGroup(false);
                    } else if (!((PickupUiState) stateHolder.getValue()).loadState.isInProgress()) {
                        composer.startReplaceableGroup(721695359);
                        Modifier modifier = PaddingModifiers.paddingFrom(ModifierCompanion.INSTANCE, contentPadding).then(SizeModifiers.fillMaxSize);
                        FixedPadding listPadding = PaddingModifiers.paddingOf(7, 0.0f, 0.0f, 24.0f);
                        // The list content lambda captures the state holder itself rather than its
                        // current value, and is rebuilt when the holder, the action or the view
                        // model changes.
                        boolean changed = composer.changed(stateHolder) | composer.changedInstance(pickupAction) | composer.changedInstance(pickupViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            rememberedValue = new TripleCaptureLambda(stateHolder, pickupAction, pickupViewModel, 29);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        LazyColumns.lazyColumn(modifier, listState, listPadding, null, null, null, false, null, (Function1) rememberedValue, composer, 384, 504);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(722729829);
                        composer.endGroup(false);
                    }
                    // The overlay is emitted on every executed pass, including the error case, and
                    // reads the in-progress flag from the state again.
                    LoadingIndicators.loadingOverlay(((PickupUiState) stateHolder.getValue()).loadState.isInProgress(), PaddingModifiers.paddingFrom(ModifierCompanion.INSTANCE, contentPadding), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Short drama home body: a full-size lazy column on the theme background, padded at
            // the bottom by the scaffold's bottom inset. Its items come from a lambda over the
            // home view, the list and the item content function.
            case 3: {
                ContentPadding contentPadding = (ContentPadding) this.first;
                ShortDramaHomeView shortDramaHomeView = (ShortDramaHomeView) this.second;
                List list = (List) this.third;
                Function3 function3 = (Function3) this.fourth;
                ScopeReceiver scopeReceiver = (ScopeReceiver) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                scopeReceiver.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The background color is read from the theme local during composition. Only
                    // the bottom padding comes from contentPadding; the other three sides are
                    // passed as 0.
                    Modifier modifier = PaddingModifiers.padding(ComposeRuntime.background(SizeModifiers.fillMaxSize, ((AppColors) composer.consume(LocalThemeProvider.themeLocal)).background, ComposeUtils.defaultShape), 0.0f, 0.0f, 0.0f, contentPadding.bottom(), 7);
                    // The content lambda is rebuilt when the home view, the list instance or the
                    // item content function changes.
                    boolean changed = composer.changed(shortDramaHomeView) | composer.changedInstance(list) | composer.changed(function3);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ColorTokens.emptyMarker) {
                        rememberedValue = new ShortDramaContentLambda(shortDramaHomeView, list, function3, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LazyColumns.lazyColumn(modifier, null, null, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Book detail chips: one chip for each author, followed by a single label chip when
            // the book has a label.
            case 4: {
                BookDetailView bookDetailView = (BookDetailView) this.first;
                Function1 onAuthorClick = (Function1) this.second;
                WebViewController webViewController = (WebViewController) this.third;
                Function2 onLabelClick = (Function2) this.fourth;
                BookDetailScope bookDetailScope = (BookDetailScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                bookDetailScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The author loop has its own group, so a change in the number of authors
                    // stays contained inside it.
                    composer.startReplaceableGroup(-969060598);
                    for (Author author : bookDetailView.getBook().getAuthors()) {
                        int id = author.getId();
                        String name = author.getName();
                        // Each loop iteration uses the next remembered slot in order, so the
                        // callback for the n-th author is rebuilt when that author, the click
                        // handler or the web view controller changes. The callback captures the
                        // whole author object.
                        boolean changed = composer.changed(onAuthorClick) | composer.changedInstance(webViewController) | composer.changed(author);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            rememberedValue = new TripleCaptureLambda(onAuthorClick, webViewController, author, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ChipComposables.chip(id, name, (Function1) rememberedValue, composer, 0);
                    }
                    composer.endGroup(false);
                    Label label = bookDetailView.getBook().getLabel();
                    // A null label emits an empty group. The two keys differ by one, so the
                    // composer can tell the present and absent cases apart.
                    if (label == null) {
                        composer.startReplaceableGroup(24313856);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(24313857);
                        int id = label.getId();
                        String name = label.getName();
                        // The label callback follows the same rebuild rule as the author
                        // callbacks, keyed on the handler, the label and the controller.
                        boolean changed = composer.changed(onLabelClick) | composer.changed(label) | composer.changedInstance(webViewController);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            rememberedValue = new TripleCaptureLambda(onLabelClick, label, webViewController, 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ChipComposables.chip(id, name, (Function1) rememberedValue, composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Colored text body: shows the string, or an empty string when it is null, in a color
            // and style taken from optional overrides.
            case 5: {
                String str = (String) this.first;
                ColorStop colorStop = (ColorStop) this.second;
                ColorRole colorRole = (ColorRole) this.third;
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.fourth;
                TextScope textScope = (TextScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                textScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String text = str == null ? "" : str;
                    long color;
                    // Without a color stop, the color comes from the container color for the role.
                    // With one, its color is used directly, after an empty group that keeps both
                    // branches' group structure matched.
                    if (colorStop == null) {
                        composer.startReplaceableGroup(-53298620);
                        color = ColorResource.getContainerColor(colorRole, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-53299209);
                        composer.endGroup(false);
                        color = colorStop.color;
                    }
                    // A supplied style is used as given. Otherwise NORMAL gets the primary
                    // typography style and every other role gets the secondary one; for example,
                    // role PRIMARY with no style yields TypographyDefaults.secondaryStyle.
                    if (textStyleHolder == null) {
                        if (colorRole == ColorRole.NORMAL) {
                            composer.startReplaceableGroup(-1652175843);
                            ((TypographyDefaults) composer.consume(LocalThemeProvider.typographyLocal)).getClass();
                            textStyleHolder = TypographyDefaults.primaryStyle;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1652120167);
                            ((TypographyDefaults) composer.consume(LocalThemeProvider.typographyLocal)).getClass();
                            textStyleHolder = TypographyDefaults.secondaryStyle;
                            composer.endGroup(false);
                        }
                    }
                    // Only the text, color and style are supplied here; the remaining parameters
                    // are left at their defaults.
                    TextComposable.text(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Comment overflow menu items: one reports the comment and one reports its author, and
            // each appears only while that report has not yet been made.
            case 6: {
                Comment comment = (Comment) this.first;
                Function0 onReportComment = (Function0) this.second;
                MutableStateHolder menuState = (MutableStateHolder) this.third;
                Function0 onReportReviewer = (Function0) this.fourth;
                CommentScope commentScope = (CommentScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                commentScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // An already reported comment shows no item and leaves an empty group in its
                    // place.
                    if (!comment.isCommentReported()) {
                        composer.startReplaceableGroup(-2100627571);
                        // Callback variant 0 captures the report action and the menu state, and is
                        // rebuilt when either changes. rememberComposableRef wraps it before it is
                        // given to the dropdown item.
                        boolean changed = composer.changed(onReportComment) | composer.changed(menuState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            rememberedValue = new ReportCallback(0, onReportComment, menuState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposableRefHolder rememberComposableRef = ComposeRuntime.rememberComposableRef((Function0) rememberedValue, composer, 0);
                        DropdownItems.item(CommentReportType.body, rememberComposableRef, null, false, null, null, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2100341193);
                        composer.endGroup(false);
                    }
                    // The reviewer item is decided independently of the comment item, so both, one
                    // or neither may appear; it uses callback variant 1.
                    if (!comment.isReviewerReported()) {
                        composer.startReplaceableGroup(-2100286354);
                        boolean changed = composer.changed(onReportReviewer) | composer.changed(menuState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            rememberedValue = new ReportCallback(1, onReportReviewer, menuState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposableRefHolder rememberComposableRef = ComposeRuntime.rememberComposableRef((Function0) rememberedValue, composer, 0);
                        DropdownItems.item(CommentReportType.author, rememberComposableRef, null, false, null, null, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2100000937);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Labeled input field: resolves the label by calling a composable, requires the label
            // to be non-blank, and renders the field with the given content and click handler.
            case 7: {
                Function2 labelProvider = (Function2) this.first;
                FieldStyle fieldStyle = (FieldStyle) this.third;
                Function3 content = (Function3) this.fourth;
                Function0 onClick = (Function0) this.second;
                InputScope inputScope = (InputScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                // As in case 2, missing change information for the input scope is filled in from
                // the composer, setting 4 or 2, before the skip check against 18 under mask 19.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(inputScope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The label provider is called as a composable with this composer and 0 flags,
                    // so it runs within this composition and its result is read on every executed
                    // pass.
                    String label = (String) labelProvider.invoke(composer, 0);
                    // A blank label is passed to Preconditions.illegalArgument with a message
                    // before the field is built.
                    if (StringUtils.isBlank(label)) {
                        Preconditions.illegalArgument("Label must not be blank");
                    }
                    fieldStyle.getClass();
                    // The shift moves bits 1 to 3 of the flags, which hold the receiver's change
                    // bits, up to bits 10 to 12; for example, flags 18 becomes 9216, which masks
                    // to 1024. Boolean.TRUE is passed on every call.
                    LabeledFields.INSTANCE.labeledField(label, Boolean.TRUE, inputScope, content, onClick, composer, (intValue << 9) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Sort selector: turns the current sort field into a label string and renders a sort
            // menu whose selection goes to onSortClick.
            case 8: {
                ShortDramaScope shortDramaScope = (ShortDramaScope) this.first;
                Context context = (Context) this.second;
                SortOptionHolder sortOptionHolder = (SortOptionHolder) this.third;
                Function1 onSortClick = (Function1) this.fourth;
                RowItemScope itemScope = (RowItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    BooksSortField booksSortField = sortOptionHolder.sortField;
                    booksSortField.getClass();
                    int labelRes;
                    // The enum ordinal is mapped through the switch table to cases 1 to 5, each
                    // choosing a string resource. Any other mapped value reaches
                    // Errors.noWhenBranchMatched and then returns null.
                    switch (SortFieldMappings.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BooksSortField[booksSortField.ordinal()]) {
                        case 1:
                            labelRes = 2132017385;
                            break;
                        case 2:
                            labelRes = 2132017387;
                            break;
                        case 3:
                            labelRes = 2132017389;
                            break;
                        case 4:
                            labelRes = 2132017381;
                            break;
                        case 5:
                            labelRes = 2132017383;
                            break;
                        default:
                            Errors.noWhenBranchMatched();
                            return null;
                    }
                    // The label is resolved through the captured Context instead of a composable
                    // resource call, so it is looked up again on each executed pass.
                    String string = context.getString(labelRes);
                    string.getClass();
                    // The selection callback captures only onSortClick, so it is rebuilt only when
                    // that handler changes.
                    boolean changed = composer.changed(onSortClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ColorTokens.emptyMarker) {
                        rememberedValue = new CallbackLambda(onSortClick, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SortMenus.sortMenu(shortDramaScope, string, (Function1) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Home category header: renders the category content at full width, with clicks routed
            // through a callback that captures the handler, the theme holder and the context.
            case 9: {
                HomeUiState homeUiState = (HomeUiState) this.first;
                Function1 onCategoryClick = (Function1) this.second;
                ThemeHolder themeHolder = (ThemeHolder) this.third;
                Context context = (Context) this.fourth;
                RowItemScope itemScope = (RowItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // The click callback is rebuilt when the handler or theme holder changes, or
                    // when a different Context instance is captured.
                    boolean changed = composer.changed(onCategoryClick) | composer.changed(themeHolder) | composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ColorTokens.emptyMarker) {
                        rememberedValue = new TripleCaptureLambda(onCategoryClick, themeHolder, context, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HomeCategoryHeader.CategoryContent(homeUiState, (Function1) rememberedValue, fillMaxWidth, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Password submit area: a full-width box on the surface color holding one button,
            // which is enabled and highlighted only when both password entries validate.
            case 10: {
                Function2 onSubmit = (Function2) this.first;
                MutableStateHolder passwordState = (MutableStateHolder) this.second;
                MutableStateHolder confirmationState = (MutableStateHolder) this.third;
                StateHolder validationState = (MutableStateHolder) this.fourth;
                RowItemScope itemScope = (RowItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The surface color is read from the theme local, and the box centers its
                    // single child.
                    Modifier modifier = PaddingModifiers.padding(ComposeRuntime.background(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ((AppColors) composer.consume(LocalThemeProvider.themeLocal)).surface, ComposeUtils.defaultShape), 24.0f, 0.0f, 24.0f, 24.0f, 2);
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalState localScope = composer.localScope();
                    Modifier materializeModifierWithKey = AppHelpers.materializeModifierWithKey(composer, modifier);
                    LayoutNodeHolder.instance.getClass();
                    NodeApplier nodeConstructor = NodeLayoutKeys.constructorKey;
                    // Follows the same node sequence as case 0, here for a box; the endGroup(true)
                    // after the button closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.setValue(composer, NodeLayoutKeys.measurePolicyKey, boxMeasurePolicy);
                    NodeUpdater.setValue(composer, NodeLayoutKeys.localsKey, localScope);
                    NodeUpdater.setIntValue(composer, hashCode, NodeLayoutKeys.hashKey);
                    NodeUpdater.apply(composer, NodeLayoutKeys.initKey);
                    NodeUpdater.setValue(composer, NodeLayoutKeys.modifierKey, materializeModifierWithKey);
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // Validation decides both the button role and whether it is enabled: valid
                    // gives PRIMARY and enabled, invalid gives NORMAL and disabled.
                    ColorRole colorRole = ((PasswordsValidation) validationState.getValue()).isValid() ? ColorRole.PRIMARY : ColorRole.NORMAL;
                    boolean isValid = ((PasswordsValidation) validationState.getValue()).isValid();
                    String text = StringResources.stringResource(2132017315, composer);
                    // The submit callback captures the two field state holders rather than their
                    // texts, and is rebuilt only when the handler or either holder changes.
                    boolean changed = composer.changed(onSubmit) | composer.changed(passwordState) | composer.changed(confirmationState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ColorTokens.emptyMarker) {
                        rememberedValue = new PasswordFieldCallback(onSubmit, passwordState, confirmationState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ColorResource.TextIconButton((Function0) rememberedValue, buttonModifier, colorRole, text, null, null, isValid, null, composer, 48, 176);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Processing list body: shows an error view with retry when the state has an error,
            // otherwise a lazy column padded by the scaffold padding.
            case 11: {
                ProcessingState processingState = (ProcessingState) this.first;
                ListState listState = (ListState) this.third;
                Function1 onItemClick = (Function1) this.fourth;
                Function0 onRetry = (Function0) this.second;
                ContentPadding contentPadding = (ContentPadding) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                contentPadding.getClass();
                // Same receiver change-bit merge and skip rule as case 2: flags 16 with unchanged
                // padding becomes 18 and allows skipping.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentPadding) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    if (processingState.error != null) {
                        composer.startReplaceableGroup(-420894430);
                        // Unlike the list branch, the error view is not padded by contentPadding.
                        ErrorViews.errorContent(onRetry, null, composer, 0, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-421617040);
                        Modifier modifier = PaddingModifiers.paddingFrom(ModifierCompanion.INSTANCE, contentPadding);
                        // The item lambda is rebuilt when the processing state instance or the
                        // click handler changes.
                        boolean changed = composer.changedInstance(processingState) | composer.changed(onItemClick);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            rememberedValue = new ProcessingItemLambda(11, processingState, onItemClick);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        LazyColumns.lazyColumn(modifier, listState, null, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 508);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Review overflow menu items, mirroring the comment menu in case 6: one reports the
            // review body and one reports the reviewer, each hidden once reported.
            case 12: {
                Review review = (Review) this.first;
                Function0 onReportReview = (Function0) this.second;
                MutableStateHolder menuState = (MutableStateHolder) this.third;
                Function0 onReportReviewer = (Function0) this.fourth;
                CommentScope commentScope = (CommentScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                commentScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (!review.isReviewReported()) {
                        composer.startReplaceableGroup(572982851);
                        boolean changed = composer.changed(onReportReview) | composer.changed(menuState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            // Callback variants 8 and 9 are used here in place of the 0 and 1 used
                            // for comments, each rebuilt when its handler or the menu state
                            // changes.
                            rememberedValue = new ReportCallback(8, onReportReview, menuState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposableRefHolder rememberComposableRef = ComposeRuntime.rememberComposableRef((Function0) rememberedValue, composer, 0);
                        DropdownItems.item(ReviewReportType.body, rememberComposableRef, null, false, null, null, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(573264424);
                        composer.endGroup(false);
                    }
                    if (!review.isReviewerReported()) {
                        composer.startReplaceableGroup(573318271);
                        boolean changed = composer.changed(onReportReviewer) | composer.changed(menuState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ColorTokens.emptyMarker) {
                            rememberedValue = new ReportCallback(9, onReportReviewer, menuState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposableRefHolder rememberComposableRef = ComposeRuntime.rememberComposableRef((Function0) rememberedValue, composer, 0);
                        DropdownItems.item(ReviewReportType.author, rememberComposableRef, null, false, null, null, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(573603688);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return StabilityHolder.instance;
            }
            // Cursor modifier body: the receiver is a Modifier, and a Modifier is returned instead
            // of StabilityHolder.instance. The flags are ignored, so this body always runs.
            default: {
                CursorColor cursorColor = (CursorColor) this.first;
                FieldState fieldState = (FieldState) this.second;
                FieldValue fieldValue = (FieldValue) this.third;
                ContentColorHolder contentColorHolder = (ContentColorHolder) this.fourth;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) flags).intValue();
                // Starts as the empty modifier, which is what the caller gets back whenever any of
                // the cursor conditions below fails.
                Modifier result = ModifierCompanion.INSTANCE;
                composer.startReplaceableGroup(-84507373);
                // The boolean from flagLocal is wrapped in a holder that is rebuilt when the value
                // changes, so callbacks built after a change capture the new holder.
                boolean booleanValue = ((Boolean) composer.consume(CompositionLocals.flagLocal)).booleanValue();
                boolean changedBool = composer.changedBool(booleanValue);
                Object rememberedValue = composer.rememberedValue();
                if (changedBool || rememberedValue == ColorTokens.emptyMarker) {
                    rememberedValue = new BooleanHolder(booleanValue);
                    composer.updateRememberedValue(rememberedValue);
                }
                BooleanHolder booleanHolder = (BooleanHolder) rememberedValue;
                // 16 is the value of an unspecified color
                boolean specified = !(cursorColor.value == 16L);
                // Cursor work runs only when the window is focused, the field is focused, the
                // selection is a caret rather than a range, and the cursor color is specified. If
                // any of these fails, the empty modifier is kept.
                if (((Boolean) ((WindowStateImpl) (WindowState) composer.consume(CompositionLocals.windowLocal)).focused.getValue()).booleanValue()
                        && fieldState.isFocused() && TextRange.isCollapsed(fieldValue.selection) && specified) {
                    composer.startReplaceableGroup(-707487962);
                    AnnotatedText annotatedText = fieldValue.text;
                    long selection = fieldValue.selection;
                    // The selection is wrapped as a TextRange so it can serve as an effect key
                    // alongside the text.
                    TextRange textRange = new TextRange(selection);
                    boolean holderChanged = composer.changedInstance(booleanHolder);
                    Object rememberedEffect = composer.rememberedValue();
                    if (holderChanged || rememberedEffect == ColorTokens.emptyMarker) {
                        rememberedEffect = new CaseLoadSuspendLambda(booleanHolder, null, 14);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // The effect restarts whenever the text or the caret position changes, and its
                    // lambda is rebuilt when the holder changes.
                    EffectUtils.runWhenChanged(annotatedText, textRange, (Function2) rememberedEffect, composer);
                    // The placement callback captures all five inputs and is rebuilt when any of
                    // them changes; withOnPlaced then attaches it to the receiver modifier.
                    boolean changed = composer.changedInstance(booleanHolder) | composer.changedInstance(contentColorHolder) | composer.changed(fieldValue) | composer.changedInstance(fieldState) | composer.changed(cursorColor);
                    Object rememberedCallback = composer.rememberedValue();
                    if (changed || rememberedCallback == ColorTokens.emptyMarker) {
                        rememberedCallback = new CursorDrawCallback(booleanHolder, contentColorHolder, fieldValue, fieldState, cursorColor, 9);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    result = ComicUiUtils.withOnPlaced(modifier, (Function1) rememberedCallback);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-705473241);
                    composer.endGroup(false);
                }
                // Closes the group opened before flagLocal was read; this close covers both cursor
                // branches.
                composer.endGroup(false);
                return result;
            }
        }
    }
}
