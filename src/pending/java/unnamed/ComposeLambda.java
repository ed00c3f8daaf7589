/*
 * Adapts many small two-argument bodies to a single Function2 class, picking one by an integer id
 * fixed at construction and running it over two captured values. invoke reads id, first and second
 * once, then switches: most cases are composable bodies that take a Composer and boxed change
 * flags, some forward straight to a screen or item function, and a few are plain callbacks that
 * navigate, launch a coroutine or clean up slot entries. The casts in each case decide what first,
 * second, obj and obj2 must hold for that id. Case 9 builds a case-10 instance on the fly to run
 * box content inside subcomposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import java.util.Collection;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.account.coin.ui.AccountCoinViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailFragment;
import jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordFragment;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.EditPasswordViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.dialog.BookDetailBottomSheetDialog;
import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksFragment;
import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailFragment;
import jp.co.dorlatia.mechacomic.android.coupon.detail.ui.CouponDetailViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Gift;
import jp.co.dorlatia.mechacomic.android.element.models.PublishingVolume;
import jp.co.dorlatia.mechacomic.android.element.models.TagCase;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel;

/**
 * Instances hold no mutable state, since all three fields are final. Which values may be passed in
 * first and second is set only by the case that matches id, so a mismatch surfaces as a
 * ClassCastException when invoke runs, not at construction.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Ids 0 through 28 each have their own case. Any other value, negative or above 28, reaches
     * the default branch, which renders a label item.
     */
    public final int id;
    /**
     * Paired with second and read by the case chosen by id. For example, it is a view model in
     * cases 0 and 8, a fragment in cases 16 and 17, and a NavController in cases 5, 23 and 25.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes the id to 3, whose case reads second as the click callback and first as the pager
     * indicator. The parameters arrive in the opposite order to the fields they fill, so swapping
     * them here would break the casts in case 3.
     */
    public ComposeLambda(Function0 onClick, PagerStateHolder pagerState) {
        this.id = 3;
        this.second = onClick;
        this.first = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        // These locals are shared across the cases: the horizontal arrangement feeds the row
        // policies, modifier is the empty modifier chain, and empty is the sentinel a remembered
        // slot holds before anything is stored in it.
        ArrangementSpec arrangement = ThemeProvider.horizontalArrangement;
        ModifierDefaults2 modifier = ModifierDefaults2.EMPTY;
        // Only case 12 assigns title. fallback stays false and is read only in case 25's skip
        // check.
        String title = null;
        EmptyValue empty = ColorTokens.EMPTY;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // A case that only forwards (0, 4, 6, 11, 15, 18, 19, 21, 22, 24, 26, 28 and default)
        // ignores obj2. Instead of taking flags from the caller, it passes a fixed value run
        // through updateChangedFlags.
        switch (id) {
            case 0:
                // Case 0 passes the coin view model and callback on to the account coin screen.
                AccountCoinContent.accountCoinScreen((AccountCoinViewModel) first, (Function0) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 1: {
                Function2 function2 = (Function2) first;
                ComposableLambda composableLambda = (ComposableLambda) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Runs the body unless the low two bits of flags are exactly 2. For example, flags
                // 0, 1 and 3 give true as the second argument, while 2 gives false, which lets
                // shouldExecute report that the group may be skipped. Bit 0 is passed in as the
                // first argument.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds a row measure policy from the shared horizontal arrangement and
                    // centre-vertical alignment. The same pair recurs in cases 3 and 7.
                    RowLayout rememberValue = DefaultValueHolder.rememberValue(arrangement, ColorAlignments.centerVertical, composer, 0);
                    // The current key is read before the node starts, so the key-hash setter
                    // further down gets the group's key rather than one from inside the node.
                    int currentKey = CommonUtils2.currentKey(composer);
                    CompositionLocalState localState = composer.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey = AppHelpers.materializeModifierWithKey(composer, modifier);
                    NodeApplier nodeApplier = NodeLayoutKeys.constructor;
                    // The node is entered first, then created on first composition or reused on
                    // recomposition. Only after that do the setters apply to the right node:
                    // measure policy, composition locals, key hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ResultKt.set(composer, NodeLayoutKeys.setMeasurePolicy, rememberValue);
                    ResultKt.set(composer, NodeLayoutKeys.setDensity, localState);
                    NodeSetterKey nodeSetterKey = NodeLayoutKeys.setCompositeKeyHash;
                    // The key hash is reconciled only when the node is new or the remembered value
                    // no longer equals the current key. On a stable recomposition it is left as it
                    // is.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentKey)) {
                        ResultFailure.reconcileGroup(currentKey, composer, currentKey, nodeSetterKey);
                    }
                    ResultKt.set(composer, NodeLayoutKeys.setModifier, materializeModifierWithKey);
                    // Opens and at once closes an empty replaceable group, so no slots are stored
                    // for it.
                    composer.startReplaceableGroup(-97968969);
                    composer.endReplaceableGroup(false);
                    ComposableLambda composableLambdaImpl;
                    // The null and non-null paths use different group keys, so when function2
                    // switches between null and non-null, the composer swaps the group instead of
                    // reusing slots from the other shape.
                    if (function2 == null) {
                        composer.startReplaceableGroup(-97547524);
                        composer.endReplaceableGroup(false);
                        composableLambdaImpl = null;
                    } else {
                        composer.startReplaceableGroup(-97547523);
                        // Wraps function2 in an IndexedLambda of kind 1 and turns it into a
                        // composable lambda under a fixed key, so it is stable across
                        // recompositions.
                        composableLambdaImpl = ComposableLambdaFactory.composableLambda(1265552690, new IndexedLambda(1, function2), composer);
                        composer.endReplaceableGroup(false);
                    }
                    // The wrapped lambda, or null when function2 was null, goes to the scaffold
                    // host before composableLambda itself is invoked with flags 0.
                    ScaffoldHost.render(null, composableLambdaImpl, composer, 6);
                    MiscUtils.invokeWithInt(0, composableLambda, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                Function0 onClick = (Function0) second;
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The non-short-circuiting | makes both change checks run on every pass. Each
                    // check reads composer state, so the sequence of reads stays the same whether
                    // or not the first one reports a change.
                    boolean changedInstance = composer2.changedInstance(context) | composer2.changed(onClick);
                    Object rememberedValue = composer2.rememberedValue();
                    // The click wrapper is rebuilt only when context or onClick changed, or when
                    // the slot still holds the empty sentinel on first composition. Otherwise the
                    // stored instance is reused, so surface sees an equal callback.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new ContextLambda(9, context, onClick);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The surface gets the remembered click handler and the shared surface
                    // content. The trailing ints are flag masks passed through unchanged.
                    ColorUtils.surface((Function0) rememberedValue, null, false, null, null, null, SharedComposables.surfaceContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Function0 onLeadingClick = (Function0) second;
                EpisodeFlowCollector horizontalPagerIndicator = (EpisodeFlowCollector) first;
                Composer composer3 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Case 3 emits a 280-wide rounded card holding a row. The row contains a box,
                    // which layers a linear progress bar under a row of page dots, followed by a
                    // full-width clickable card.
                    ModifierDefaults2 modifierDefaults22 = ModifierDefaults2.EMPTY;
                    // The outer container is 280 wide and filled with the card background, using
                    // 8-radius rounded corners.
                    Modifier p3 = BackgroundModifiers.background(SizeModifiers.width(modifierDefaults22, 280.0f), ColorStop.cardBackground, CornerShape.rounded(8.0f));
                    RowLayout rememberValue2 = DefaultValueHolder.rememberValue(arrangement, ColorAlignments.centerVertical, composer3, 0);
                    // Unlike case 1, this case derives the key from the composer's composite key
                    // hash and writes it with setWithKey, followed by a setReset on the new node.
                    int hashCode = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalState localState2 = composer3.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey2 = AppHelpers.materializeModifierWithKey(composer3, p3);
                    NodeApplier nodeApplier2 = NodeLayoutKeys.constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeApplier2);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetterKey nodeSetterKey2 = NodeLayoutKeys.setMeasurePolicy;
                    ResultKt.set(composer3, nodeSetterKey2, rememberValue2);
                    NodeSetterKey nodeSetterKey3 = NodeLayoutKeys.setDensity;
                    ResultKt.set(composer3, nodeSetterKey3, localState2);
                    NodeSetterKey nodeSetterKey4 = NodeLayoutKeys.setCompositeKeyHash;
                    ResultKt.setWithKey(composer3, Integer.valueOf(hashCode), nodeSetterKey4);
                    NodeSetterValue nodeSetterValue = NodeLayoutKeys.setReset;
                    ResultKt.setReset(composer3, nodeSetterValue);
                    NodeSetterKey nodeSetterKey5 = NodeLayoutKeys.setModifier;
                    ResultKt.set(composer3, nodeSetterKey5, materializeModifierWithKey2);
                    // A non-propagating box policy at the box alignment lays out the progress bar
                    // and the dot row on top of each other.
                    BoxMeasurePolicy resolveModifierNode = ModifierDefaults.resolveModifierNode(ColorAlignments.boxAlignment, false);
                    int hashCode2 = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalState localState3 = composer3.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey3 = AppHelpers.materializeModifierWithKey(composer3, modifierDefaults22);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeApplier2);
                    } else {
                        composer3.useNode();
                    }
                    ResultKt.set(composer3, nodeSetterKey2, resolveModifierNode);
                    ResultKt.set(composer3, nodeSetterKey3, localState3);
                    // Helper that combines the key-hash write and the reset for this nested node,
                    // replacing the separate setWithKey and setReset calls used for the outer
                    // node.
                    MiscUtils.updateCompositeKeyHash(hashCode2, composer3, nodeSetterKey4, composer3, nodeSetterValue);
                    ResultKt.set(composer3, nodeSetterKey5, materializeModifierWithKey3);
                    // The linear indicator is driven by the pager indicator object and clipped to
                    // 8-radius rounded corners. Its slot content is the shared pager content
                    // lambda.
                    ProgressIndicators.linear(horizontalPagerIndicator, CommonUtils2.clip(modifierDefaults22, CornerShape.rounded(8.0f)), null, null, 0, 0.0f, null, null, false, null, null, null, null, ComposeDefaults.pagerContent, composer3, 0, 24576, 16380);
                    // Pads the dot row with 8 in the last of four padding slots. The trailing 7 is
                    // the default mask that leaves the other three sides at their defaults.
                    Modifier B0 = DimensionUtils.paddingWithDefaults(modifierDefaults22, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    AlignmentSpec centerStart = ColorAlignments.centerStart;
                    // Places the dot row at the box's centre-start position.
                    Modifier alignedModifier = ThreadPolicyProvider.INSTANCE.apply(B0, centerStart);
                    // The dot row is spaced 8 apart.
                    ColumnLayout rememberValue3 = RowPolicies.rememberRowPolicy(new ColumnLayoutSpec(8.0f, true, new SpacingSpec(3)), ColorAlignments.spacing, composer3, 6);
                    int hashCode3 = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalState localState4 = composer3.currentCompositionLocalScope();
                    Modifier materializeModifierWithKey4 = AppHelpers.materializeModifierWithKey(composer3, alignedModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeApplier2);
                    } else {
                        composer3.useNode();
                    }
                    ResultKt.set(composer3, nodeSetterKey2, rememberValue3);
                    ResultKt.set(composer3, nodeSetterKey3, localState4);
                    MiscUtils.updateCompositeKeyHash(hashCode3, composer3, nodeSetterKey4, composer3, nodeSetterValue);
                    ResultKt.set(composer3, nodeSetterKey5, materializeModifierWithKey4);
                    composer3.startReplaceableGroup(1191166479);
                    // The page count is read once before the loop. With zero pages the loop never
                    // runs, and the group opened just above is closed empty.
                    int pageCount = horizontalPagerIndicator.pageCount();
                    // One dot per page; the current page is drawn in the primary color.
                    for (int i = 0; i < pageCount; i++) {
                        Modifier dot = CommonUtils2.clip(modifierDefaults22, CornerShape.circle);
                        long dotColor;
                        // The current page is compared on every iteration. For example, with
                        // pageCount 4 and currentPage 1, dots 0, 2 and 3 use the inactive color
                        // and dot 1 uses primary. Each branch has its own group key because each
                        // reads the theme inside its group.
                        if (horizontalPagerIndicator.currentPage() == i) {
                            composer3.startReplaceableGroup(-11430159);
                            dotColor = ((AppColors) composer3.consume(LocalTheme.colors)).primary;
                            composer3.endReplaceableGroup(false);
                        } else {
                            composer3.startReplaceableGroup(-11356379);
                            dotColor = ((AppColors) composer3.consume(LocalTheme.colors)).inactive;
                            composer3.endReplaceableGroup(false);
                        }
                        // Each dot is a 6-size box clipped to a circle and filled with the chosen
                        // color.
                        ModifierDefaults.showBox(SizeModifiers.size(BackgroundModifiers.background(dot, dotColor, ComposeUtils.defaultShape), 6.0f), composer3, 0);
                    }
                    // Closes the loop group, then the dot-row node, then the box node, in the
                    // reverse of the order they were opened.
                    composer3.endReplaceableGroup(false);
                    composer3.endReplaceableGroup(true);
                    composer3.endReplaceableGroup(true);
                    // The action card spans the full width, has 16 of symmetric horizontal padding
                    // and a minimum height of 52.
                    Modifier D = SizeModifiers.heightIn(DimensionUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierDefaults22, 1.0f), 0.0f, 16.0f, 1), 52.0f, 0.0f, 2);
                    FixedPaddingValues p2 = ContentDefaults.contentPadding;
                    CompositionLocalKey colorsKey = LocalTheme.colors;
                    // Card colors come from the theme: surface as the container and onSurface as
                    // the content. The two zero longs leave the disabled colors at their defaults.
                    ContentColors colors = ContentDefaults.colors(((AppColors) composer3.consume(colorsKey)).surface, ((AppColors) composer3.consume(colorsKey)).onSurface, 0L, 0L, composer3, 12);
                    ShapeModifier b = CornerShape.rounded(4.0f);
                    boolean changed = composer3.changed(onLeadingClick);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // Keyed only on onLeadingClick, so a new pager state alone does not rebuild
                    // the click wrapper.
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionLambda(0, onLeadingClick);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ColorUtils.card((Function0) rememberedValue2, D, false, b, colors, null, null, null, ComposeDefaults.buttonContent, composer3, 805306416, 484);
                    // Closes the outer row opened at the start of this case.
                    composer3.endReplaceableGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                // Forwards the volume and modifier with a fixed flag value of 49 instead of 1.
                ComicUiUtils.volumeItem((PublishingVolume) first, (Modifier) second, (Composer) obj, DimenHelper.updateChangedFlags(49));
                return unit;
            case 5: {
                NavController navController = (NavController) first;
                BookDetailBottomSheetDialog dialog = (BookDetailBottomSheetDialog) second;
                // Case 5 is a click callback, not a composable: obj is an int and obj2 the tapped
                // tag.
                int intValue = (Integer) obj;
                TagCase tag = (TagCase) obj2;
                TaggedBooksDirections directions = dialog.taggedBooksDirections;
                // The dialog's directions field is filled in after construction. Reading it before
                // that throws through throwUninitialized, and the throw null after it is never
                // reached.
                if (directions == null) {
                    Checks.throwUninitialized("taggedBooksDirections");
                    throw null;
                }
                // The feature toggle checked against the directions key picks the route. When it
                // is enabled, the same int and tag build a TagBooksRoute; otherwise they build the
                // legacy route.
                NavigationUtils.navigate(navController, directions.toggle.isEnabled(directions.key) ? new TagBooksRoute(intValue, tag) : new TagBooksLegacyRoute(intValue, tag));
                return unit;
            }
            case 6:
                // Forwards the bargain list and modifier to the list drawer.
                CoroutineContextUtils.drawBargainList((List) first, (Modifier) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 7: {
                // Case 7 draws a rounded dialog panel: a coloured header bar, then a padded body
                // holding the styled message and a full-width confirm button.
                StyledText message = (StyledText) first;
                Function0 onClick2 = (Function0) second;
                Composer composer5 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer5.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    CompositionLocalKey colorsKey = LocalTheme.colors;
                    long surface = ((AppColors) composer5.consume(colorsKey)).surface;
                    ShapeModifier shape = CornerShape.rounded(8.0f);
                    ModifierDefaults2 modifierDefaults2 = ModifierDefaults2.EMPTY;
                    // The panel uses the surface color with 8-radius corners and a maximum height
                    // of 536. The 0 minimum with mask 1 leaves the minimum at its default.
                    Modifier container = SizeModifiers.heightIn(BackgroundModifiers.background(modifierDefaults2, surface, shape), 0.0f, 536.0f, 1);
                    BoxMeasurePolicy boxPolicy = ModifierDefaults.resolveModifierNode(ColorAlignments.boxAlignment, false);
                    int hashCode = Long.hashCode(composer5.compositeKeyHash);
                    CompositionLocalState localState = composer5.currentCompositionLocalScope();
                    Modifier materialized = AppHelpers.materializeModifierWithKey(composer5, container);
                    NodeApplier nodeApplier = NodeLayoutKeys.constructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeApplier);
                    } else {
                        composer5.useNode();
                    }
                    NodeSetterKey setMeasurePolicy = NodeLayoutKeys.setMeasurePolicy;
                    ResultKt.set(composer5, setMeasurePolicy, boxPolicy);
                    NodeSetterKey setDensity = NodeLayoutKeys.setDensity;
                    ResultKt.set(composer5, setDensity, localState);
                    NodeSetterKey setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
                    // As in case 3, the root node's key hash is written with setWithKey and
                    // followed by a reset before its modifier is set.
                    ResultKt.setWithKey(composer5, Integer.valueOf(hashCode), setCompositeKeyHash);
                    NodeSetterValue setReset = NodeLayoutKeys.setReset;
                    ResultKt.setReset(composer5, setReset);
                    NodeSetterKey setModifier = NodeLayoutKeys.setModifier;
                    ResultKt.set(composer5, setModifier, materialized);
                    HorizontalAlignment centerVertical = ColorAlignments.centerVertical;
                    RowLayout columnPolicy = DefaultValueHolder.rememberValue(arrangement, centerVertical, composer5, 0);
                    int hashCode1 = Long.hashCode(composer5.compositeKeyHash);
                    CompositionLocalState localState1 = composer5.currentCompositionLocalScope();
                    Modifier materialized1 = AppHelpers.materializeModifierWithKey(composer5, modifierDefaults2);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeApplier);
                    } else {
                        composer5.useNode();
                    }
                    ResultKt.set(composer5, setMeasurePolicy, columnPolicy);
                    ResultKt.set(composer5, setDensity, localState1);
                    MiscUtils.updateCompositeKeyHash(hashCode1, composer5, setCompositeKeyHash, composer5, setReset);
                    ResultKt.set(composer5, setModifier, materialized1);
                    // The header text comes from a string resource. The typography local is
                    // consumed here before the static title style is used.
                    String header = StringResources.get(2132017346, composer5);
                    CompositionLocalKey typographyKey = LocalTheme.typography;
                    composer5.consume(typographyKey);
                    FontStyleSpec titleStyle = AppTypography.title;
                    long onPrimary = ((AppColors) composer5.consume(colorsKey)).onPrimary;
                    // The header is 72 tall and fills the width. It sits on the primary color,
                    // with its first two corner radii at 8 and the last two at 0, so only the top
                    // edge is rounded to match the panel, and its text is drawn in onPrimary.
                    TextViews.text(header,
                            SizeModifiers.wrapContentHeight(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifierDefaults2, 72.0f), 1.0f), ((AppColors) composer5.consume(colorsKey)).primary,
                            CornerShape.roundedCorners(8.0f, 8.0f, 0.0f, 0.0f, 12)), 2), onPrimary, 0L, null, 0L, null, new TextAlignment(3), 0L, 0,
                            false, 0, 0, null, titleStyle, composer5, 0, 0, 130040);
                    // The body is inset 20 on each side, 34 at the top and 16 at the bottom.
                    Modifier bodyPadding = DimensionUtils.padding(modifierDefaults2, 20.0f, 34.0f, 20.0f, 16.0f);
                    RowLayout bodyPolicy = DefaultValueHolder.rememberValue(arrangement, centerVertical, composer5, 0);
                    int hashCode2 = Long.hashCode(composer5.compositeKeyHash);
                    CompositionLocalState localState2 = composer5.currentCompositionLocalScope();
                    Modifier materialized2 = AppHelpers.materializeModifierWithKey(composer5, bodyPadding);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeApplier);
                    } else {
                        composer5.useNode();
                    }
                    ResultKt.set(composer5, setMeasurePolicy, bodyPolicy);
                    ResultKt.set(composer5, setDensity, localState2);
                    MiscUtils.updateCompositeKeyHash(hashCode2, composer5, setCompositeKeyHash, composer5, setReset);
                    ResultKt.set(composer5, setModifier, materialized2);
                    composer5.consume(typographyKey);
                    FontStyleSpec bodyStyle = AppTypography.body;
                    long onSurface = ((AppColors) composer5.consume(colorsKey)).onSurface;
                    // The message keeps a bottom gap of 42 above the button, drawn in onSurface
                    // with the body style.
                    TextViews.styledText(message, DimensionUtils.paddingWithDefaults(modifierDefaults2, 0.0f, 0.0f, 0.0f, 42.0f, 7), onSurface, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                            bodyStyle, composer5, 48, 262136);
                    String buttonLabel = StringResources.get(2132017739, composer5);
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifierDefaults2, 1.0f);
                    boolean changed = composer5.changed(onClick2);
                    Object rememberedValue = composer5.rememberedValue();
                    // Only a new onClick2 rebuilds the button wrapper. The same ActionLambda class
                    // is used as in case 3, with kind 7.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionLambda(7, onClick2);
                        composer5.updateRememberedValue(rememberedValue);
                    }
                    CommonViews.button((Function0) rememberedValue, buttonModifier, null, buttonLabel, null, null, false, null, composer5, 48, 244);
                    // Closes the body, the inner layout and then the outer box, matching the three
                    // nodes opened above.
                    composer5.endReplaceableGroup(true);
                    composer5.endReplaceableGroup(true);
                    composer5.endReplaceableGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                BookViewModel model = (BookViewModel) first;
                Book book = (Book) second;
                // Case 8 is a plain callback with the volume and the pressed button type. It reads
                // the book id now, then launches the work in the view model's scope and returns
                // before that work finishes.
                Volume volume = (Volume) obj;
                Volume.ButtonType type = (Volume.ButtonType) obj2;
                int bookId = book.getId();
                CoroutineLaunchers.launch(ViewModelScopes.of(model), null, null, new VolumeButtonBlock(model, bookId, volume, type, null), 3);
                return unit;
            }
            case 9: {
                BoxMeasurePolicy measurePolicy = (BoxMeasurePolicy) first;
                ComposableLambda content = (ComposableLambda) second;
                LayoutScope scope = (LayoutScope) obj;
                ConstraintsBox constraints = (ConstraintsBox) obj2;
                // Case 9 is a measure block. It wraps the incoming scope and constraint value into
                // a box content scope and builds a case-10 lambda around the content. The content
                // is subcomposed under a fixed key, and the policy measures the result against the
                // same constraints.
                BoxContentScope boxScope = new BoxContentScope(scope, constraints.value);
                ComposeLambda inner = new ComposeLambda(10, content, boxScope);
                // Of all the cases, only this one returns something other than Unit, namely the
                // policy's measure result.
                return measurePolicy.measure(scope, scope.subcompose(new ComposableLambda(inner, true, -431986394), unit), constraints.value);
            }
            case 10: {
                ComposableLambda content = (ComposableLambda) first;
                BoxContentScope boxScope = (BoxContentScope) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Runs the user content with the box scope as receiver and change flags 0, so
                    // the content receives no change information.
                    content.invoke(boxScope, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                // Forwards the modifier and option callback to the options row.
                Checks.optionsRow((Modifier) first, (Function1) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 12: {
                Chapter chapter = (Chapter) first;
                Function0 onBack = (Function0) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier itemModifier = CoroutineContextUtils.defaultItemModifier(modifier);
                    // With no chapter, title stays null and the top bar gets an empty string. The
                    // two branches use separate group keys because only the non-null one reads
                    // composition state.
                    if (chapter == null) {
                        composer.startReplaceableGroup(-1472816374);
                    } else {
                        composer.startReplaceableGroup(645226455);
                        title = CommonViews.chapterNumberLabel(chapter, composer) + "\u3000" + chapter.getName();
                    }
                    composer.endReplaceableGroup(false);
                    // The navigation icon is an IconLambda of kind 12 wrapping onBack, turned into
                    // a composable lambda under a fixed key.
                    TopBars.topBar(title == null ? "" : title, itemModifier, false, ComposableLambdaFactory.composableLambda(-1673016228, new IconLambda(12, onBack), composer), null, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ScreenMode mode = (ScreenMode) first;
                Function0 onBack = (Function0) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier itemModifier = CoroutineContextUtils.defaultItemModifier(modifier);
                    int groupKey;
                    int titleRes;
                    // EditMode picks one string resource and group key, and every other mode picks
                    // the other. The resource is resolved inside its own group, so changing mode
                    // swaps groups cleanly.
                    if (mode instanceof EditMode) {
                        groupKey = 1368740395;
                        titleRes = 2132017487;
                    } else {
                        groupKey = 1368742860;
                        titleRes = 2132018042;
                    }
                    TopBars.topBar(MiscUtils.stringResourceInGroup(composer, groupKey, titleRes, composer, false), itemModifier, false, ComposableLambdaFactory.composableLambda(216802308, new IconLambda(13, onBack), composer), null, composer,
                            3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // Case 14 handles one slot entry being dropped: obj is its index and obj2 its
                // value. What happens depends on the value's type, and values of any other type
                // are ignored.
                RememberTracker tracker = (RememberTracker) first;
                SlotWriter writer = (SlotWriter) second;
                int slotIndex = (Integer) obj;
                // Lifecycle callbacks are only queued in the tracker's abandoning set. Nothing is
                // recorded against the slot writer for them.
                if (obj2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) obj2;
                    ((ObjectSet) tracker.abandoning).add(callback);
                } else if (!(obj2 instanceof ReusableNode)) {
                    if (obj2 instanceof RememberObserverHolder) {
                        // The removal is recorded on the writer at this index first, and only then
                        // is the observer released through the tracker, so the record exists
                        // before the release runs.
                        SlotOperations.recordRemoval(writer, slotIndex, obj2);
                        tracker.release((RememberObserverHolder) obj2);
                    } else if (obj2 instanceof RecomposeScopeHandle) {
                        // Recompose scope handles follow the same order: the removal is recorded,
                        // then the handle is released.
                        SlotOperations.recordRemoval(writer, slotIndex, obj2);
                        ((RecomposeScopeHandle) obj2).release();
                    }
                }
                return unit;
            }
            case 15:
                ((StatefulContent) first).content((ContentState) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 16: {
                CouponDetailFragment fragment = (CouponDetailFragment) first;
                NavController navController = (NavController) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The view model and the coupon id are read from the fragment's lazies on
                    // every pass that is not skipped.
                    CouponDetailViewModel value = (CouponDetailViewModel) fragment.viewModelLazy.getValue();
                    int couponId = ((CouponDetailArgs) fragment.argsLazy.getValue()).couponId;
                    boolean changed = composer.changedInstance(fragment);
                    Object rememberedValue = composer.rememberedValue();
                    // Each of the six callbacks below is remembered in its own slot, one after
                    // another. Their order must stay fixed, because each rememberedValue call
                    // reads the next slot and reordering them would hand one callback another's
                    // stored value.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new CouponDetailAction(fragment, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 firstAction = (Function0) rememberedValue;
                    boolean changed1 = composer.changedInstance(fragment);
                    Object rememberedValue1 = composer.rememberedValue();
                    if (changed1 || rememberedValue1 == empty) {
                        rememberedValue1 = new CouponDetailAction(fragment, 1);
                        composer.updateRememberedValue(rememberedValue1);
                    }
                    Function0 secondAction = (Function0) rememberedValue1;
                    boolean changed2 = composer.changedInstance(fragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new CouponDetailCallback(fragment, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 firstCallback = (Function1) rememberedValue2;
                    boolean changed3 = composer.changedInstance(fragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new CouponDetailCallback(fragment, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 secondCallback = (Function1) rememberedValue3;
                    // The navigation callback closes over both the fragment and the controller, so
                    // a change to either one rebuilds it.
                    boolean changed4 = composer.changedInstance(fragment) | composer.changedInstance(navController);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new NavigationAction(16, fragment, navController);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 navigateCallback = (Function1) rememberedValue4;
                    boolean changed5 = composer.changedInstance(navController);
                    Object rememberedValue5 = composer.rememberedValue();
                    // This back action depends only on the controller.
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new NavigateLambda(navController, 4);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The screen receives the view model, the coupon id and all six callbacks in
                    // the order they were remembered.
                    CouponDetailScreens.couponDetailScreen(value, couponId, firstAction, secondAction, firstCallback, secondCallback, navigateCallback, (Function0) rememberedValue5, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                CouponExcludeBooksFragment fragment = (CouponExcludeBooksFragment) first;
                NavController navController = (NavController) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Case 17 repeats case 16's pattern for the exclude-books screen with five
                    // callbacks. The first four are keyed on the fragment and the last on the
                    // controller.
                    CouponExcludeBooksViewModel value = (CouponExcludeBooksViewModel) fragment.viewModelLazy.getValue();
                    boolean changed = composer.changedInstance(fragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ExcludeBooksAction(fragment, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 firstAction = (Function0) rememberedValue;
                    boolean changed1 = composer.changedInstance(fragment);
                    Object rememberedValue1 = composer.rememberedValue();
                    if (changed1 || rememberedValue1 == empty) {
                        rememberedValue1 = new ExcludeBooksAction(fragment, 1);
                        composer.updateRememberedValue(rememberedValue1);
                    }
                    Function0 secondAction = (Function0) rememberedValue1;
                    boolean changed2 = composer.changedInstance(fragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ExcludeBooksCallback(fragment, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 firstCallback = (Function1) rememberedValue2;
                    boolean changed3 = composer.changedInstance(fragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ExcludeBooksCallback(fragment, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 secondCallback = (Function1) rememberedValue3;
                    boolean changed4 = composer.changedInstance(navController);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ExcludeBooksNavigation(navController, 0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // The five callbacks are passed in the order they were remembered.
                    SharedComposables.couponExcludeBooksScreen(value, firstAction, secondAction, firstCallback, secondCallback, (Function1) rememberedValue4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
                ((SheetContent) first).content((SheetState) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 19:
                ((ItemContent) first).content((ItemState) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 20: {
                ContextMenuDataProvider provider = (ContextMenuDataProvider) first;
                ContextMenuSession session = (ContextMenuSession) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changed(provider);
                    Object rememberedValue = composer.rememberedValue();
                    // The derived state is created again only when the provider changes. It reads
                    // the provider's data property, so reading its value below makes this scope
                    // recompose when that data changes.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = DerivedStates.derivedStateOf(new PropertyReference(0, provider, ContextMenuDataProvider.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                23));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ContextMenuPopup.show(session, (ContextMenuData) ((StateValue) rememberedValue).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21:
                // Forwards the session and a menu data value that is already resolved straight to
                // the popup.
                ContextMenuPopup.show((ContextMenuSession) first, (ContextMenuData) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 22:
                // Forwards the list and the selected collection to the selection list.
                ComposeDefaults.selectionList((List) first, (Collection) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 23: {
                NavController navController = (NavController) first;
                EditEmailFragment fragment = (EditEmailFragment) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changedInstance(navController);
                    Object rememberedValue = composer.rememberedValue();
                    // The back action is rebuilt only when the controller instance changes.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigateLambda(navController, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    EditEmailViewModel value = (EditEmailViewModel) fragment.viewModelLazy.getValue();
                    CaptureBlocker captureBlocker = fragment.captureBlocker;
                    // The capture blocker is filled in after construction. If it is still null
                    // here, throwUninitialized throws before the screen is composed.
                    if (captureBlocker == null) {
                        Checks.throwUninitialized("captureBlocker");
                        throw null;
                    }
                    EditScreens.editEmailScreen(onBack, value, captureBlocker, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24:
                // Forwards the field state and modifier to the field content.
                EditScreens.fieldContent((EditFieldState) first, (Modifier) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 25: {
                NavController navController = (NavController) first;
                EditPasswordFragment fragment = (EditPasswordFragment) second;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Same skip check as the other cases, except that the false side is the shared
                // fallback local, which is false.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    boolean changed = composer.changedInstance(navController);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigateLambda(navController, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    // onDone closes over both the controller and the fragment and is rebuilt when
                    // either one changes. onBack depends on the controller alone.
                    boolean changed1 = composer.changedInstance(navController) | composer.changedInstance(fragment);
                    Object rememberedValue1 = composer.rememberedValue();
                    if (changed1 || rememberedValue1 == empty) {
                        rememberedValue1 = new ContextLambda(25, navController, fragment);
                        composer.updateRememberedValue(rememberedValue1);
                    }
                    Function0 onDone = (Function0) rememberedValue1;
                    EditPasswordViewModel value = (EditPasswordViewModel) fragment.viewModelLazy.getValue();
                    CaptureBlocker captureBlocker = fragment.captureBlocker;
                    // Same uninitialized check as in case 23, placed after both callbacks have
                    // been remembered, so the slot reads above still happen on every pass.
                    if (captureBlocker == null) {
                        Checks.throwUninitialized("captureBlocker");
                        throw null;
                    }
                    EditPasswordScreens.editPasswordScreen(onBack, onDone, value, captureBlocker, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26:
                // Forwards the sort field and its click action.
                SortViews.sortFieldItem((BooksSortField) first, (Function0) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            case 27: {
                Function1 onBookClick = (Function1) first;
                FreeBooksPageViewModel model = (FreeBooksPageViewModel) second;
                Book book = (Book) obj;
                String label = (String) obj2;
                // The caller's click handler runs synchronously first. Only then is the view
                // model's follow-up work, using the book and the label, launched in its scope.
                onBookClick.invoke(book);
                CoroutineLaunchers.launch(ViewModelScopes.of(model), null, null, new CoroutineBlock(model, book, label, null, 7), 3);
                return unit;
            }
            case 28:
                // Forwards the gift and its callback to the gift item.
                CommonViews.giftItem((Gift) first, (Function1) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
            default:
                // Any id without a case lands here, which expects first to be a String and second
                // a Function1.
                ComposeUtils.labelItem((String) first, (Function1) second, (Composer) obj, DimenHelper.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Plain constructor for any id, taking the two captured values in field order.
     */
    public ComposeLambda(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the constructor above, but with the id passed last.
     */
    public ComposeLambda(Object first, Object second, int marker, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
