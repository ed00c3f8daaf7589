/*
 * Packs fifteen small UI content blocks (cases 0 to 13 plus a default) into one ThreeArgFunction,
 * choosing the block by caseIndex each time invoke runs. Each block casts the three captured
 * objects to whatever it needs. The invoke arguments supply a scope or modifier, the UiComposer
 * and an Integer of changed bits. Every block except case 8 folds those bits into a shouldExecute
 * check, then either emits its UI or calls skipToGroupEnd. Callbacks are cached through
 * rememberedValue and updateRememberedValue, so one is rebuilt only when a changed check reports
 * new inputs, and several blocks emit layout nodes directly with the same start, create-or-reuse,
 * set and endGroup sequence. invoke returns UnitValue.instance, except that case 8 returns a
 * clickable Modifier and cases 6 and 7 return null for an unsupported coupon state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.Genre;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewListView;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewSummary;
import jp.co.dorlatia.mechacomic.android.element.models.ScoreCount;
import jp.co.dorlatia.mechacomic.android.element.models.Tag;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseFragment;

/**
 * All four fields are final and invoke never writes them, so one instance always renders the same
 * block with the same captured values.
 */
public final class BookDetailLambda implements ThreeArgFunction
{
    /**
     * Selects the block in invoke; any value without its own case, including negatives and values
     * above 13, runs the default block.
     */
    public final int caseIndex;
    /**
     * first, second and third hold the captured values; their runtime types must match the casts
     * of the chosen case or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    
    /**
     * General constructor: the caller supplies the case number and the captured objects in the
     * order the chosen case casts them.
     */
    public BookDetailLambda(final Object first, final Object second, final Object third, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    /**
     * Shortcut for case 3; the callback goes into first and the view into second, which is the
     * order case 3 reads them back.
     */
    public BookDetailLambda(final BookDetailView view, final TwoArgFunction onNavigate, final WebViewController controller) {
        this.caseIndex = 3;
        this.second = view;
        this.first = onNavigate;
        this.third = controller;
    }
    
    /**
     * scopeArg, composerArg and changedArg are cast per case as well, so a caller must pass the
     * scope type the chosen block expects and a non-null Integer.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int caseIndex = this.caseIndex;
        // Shared locals read before the switch; modifierDefaults2 is the empty starting Modifier
        // that several blocks chain size, background and padding onto.
        final ModifierDefaults2 modifierDefaults2 = ModifierDefaults2.empty;
        // The two bit values a first-argument check ORs into changed: 4 when the argument changed,
        // 2 when it did not.
        final int changedBits = 4;
        final int sameBits = 2;
        // Sentinel compared with every remembered read; a match means the slot holds nothing yet,
        // so the block builds the value and stores it with updateRememberedValue.
        final ColorDefaults empty = ColorTokens.empty;
        // Returned by every block except case 8 and the unsupported-coupon exits of cases 6 and 7.
        final UnitValue instance = UnitValue.instance;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        // Always false; the ternaries that use it reduce to the plain mask comparison.
        boolean otherwise = false;
        switch (caseIndex) {
            default: {
                // Default block: an animated, clickable box around the content passed as scopeArg,
                // using the captured list, taskSource and url.
                final ArrayList list = (ArrayList)first;
                final TaskSource taskSource = (TaskSource)second;
                final String url = (String)third;
                final TwoArgFunction content = (TwoArgFunction)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                // When bits 1 and 2 are both clear the caller gave no changed state for content,
                // so the block checks it: unchanged content turns changed 0 into 2, new content
                // turns it into 4.
                if ((changed & 0x6) == 0x0) {
                    changed |= (!composer.changedRef(content) ? 2 : changedBits);
                }
                // The second argument is false only when changed & 0x13 equals 0x12, e.g. for 0x12
                // or 0x1A (0x1A & 0x13 = 0x12), and true for 0x14 or 0x13; when shouldExecute
                // returns false the else branch skips the whole group.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12)) {
                    int delay;
                    // The list snapshot decides the delay used by both tweens: exactly one element
                    // gives 0, any other size, including an empty list, gives 75.
                    if (CollectionUtils.snapshot(list).size() != 1) {
                        delay = 75;
                    }
                    else {
                        delay = 0;
                    }
                    final EasingCurve emphasized = EasingSpecs.emphasized;
                    // Tween handed to the first animator's effect: 150, the chosen delay and the
                    // emphasized easing; both tweens are built anew on every run.
                    final TweenAnimationSpec tweenSpec = new TweenAnimationSpec(150, delay, emphasized);
                    // The non-short-circuit | makes each changed check run on every pass, so the
                    // number of checks never depends on earlier results; the finish callback is
                    // rebuilt when taskSource changes.
                    final boolean taskChanged = composer.changedRef(null) | composer.changedRef(taskSource);
                    Object rememberedValue = composer.rememberedValue();
                    if (taskChanged || rememberedValue == empty) {
                        // Finish callback for the first animation, wrapping taskSource.
                        rememberedValue = new TaskWrapper(29, taskSource);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final NoArgFunction onFinished = (NoArgFunction)rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // First animator, created at 0.0 only when the slot is empty and never
                        // rebuilt since no key is checked; its value becomes the alpha below.
                        rememberedValue2 = PointerIcons.create(0.0f);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final CardAnimator cardAnimator = (CardAnimator)rememberedValue2;
                    final Boolean effectKey = true;
                    final boolean b3 = composer.changedRef(cardAnimator) | composer.changedBoolean(true) | composer.changedRef(tweenSpec) | composer.changed(onFinished);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (b3 || rememberedValue3 == empty) {
                        // Effect body for the first animator with the tween and the finish
                        // callback, rebuilt when the animator, the tween or the callback check
                        // reports a change.
                        rememberedValue3 = new AnimationHandler(cardAnimator, true, tweenSpec, onFinished, null, 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // Launches the effect keyed on the constant true, so the key itself never
                    // changes between runs.
                    EffectComposables.effect(composer, (TwoArgFunction)rememberedValue3, effectKey);
                    final AnimatedValue animatedValue = cardAnimator.animatedValue;
                    final StandardEasing standard = EasingSpecs.standard;
                    final TweenAnimationSpec tweenSpec2 = new TweenAnimationSpec(150, delay, standard);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == empty) {
                        // Second animator, created at 0.8 and likewise kept without a key; it
                        // feeds both scale axes.
                        rememberedValue4 = PointerIcons.create(0.8f);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    final CardAnimator cardAnimator2 = (CardAnimator)rememberedValue4;
                    final Boolean effectKey2 = true;
                    final boolean b4 = composer.changedRef(cardAnimator2) | composer.changedBoolean(true) | composer.changedRef(tweenSpec2);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (b4 || rememberedValue5 == empty) {
                        // Effect body for the second animator; unlike the first it is given no
                        // finish callback.
                        rememberedValue5 = new CloseActionLambda(cardAnimator2, true, tweenSpec2, null, 6);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    EffectComposables.effect(composer, (TwoArgFunction)rememberedValue5, effectKey2);
                    final AnimatedValue animatedValue2 = cardAnimator2.animatedValue;
                    // scaleX and scaleY read the same animated value, so the box always scales
                    // evenly on both axes; alpha is read from the first animator.
                    final float scaleX = ((Number)animatedValue2.valueState.getValue()).floatValue();
                    final float scaleY = ((Number)animatedValue2.valueState.getValue()).floatValue();
                    final float alpha = ((Number)animatedValue.valueState.getValue()).floatValue();
                    // Applies scale and alpha to an empty modifier; the remaining arguments are
                    // passed as fixed values.
                    final Modifier withScale = AppHelpers.withScale(ModifierDefaults2.empty, scaleX, scaleY, alpha, 0.0f, null, 131064);
                    final boolean b5 = composer.changedBoolean(true) | composer.changed(url) | composer.changedRef(null);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (b5 || rememberedValue6 == empty) {
                        // Click handler built from url, rebuilt when url changes.
                        rememberedValue6 = new UrlCallback(true, url, 5);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    // The scaled modifier is made clickable with the remembered handler and a
                    // false flag.
                    final Modifier clickable = InteractionModifiers.clickable(withScale, false, (OneArgFunction)rememberedValue6);
                    // Box measure policy from the box alignment, then the layout-node emission:
                    // read the key and locals, materialize the modifier, and create a node on
                    // first insertion or reuse the current one.
                    final BoxMeasurePolicy boxStyle = ModifierDefaults.resolveModifierNode(ColorAlignments.boxAlignment, false);
                    final int currentKey = CommonUtils2.currentKey(composer);
                    final CompositionLocalState currentCompositionLocals = composer.currentCompositionLocals();
                    final Modifier materialize = AppHelpers.materializeModifierWithKey(composer, clickable);
                    LayoutNodeHolder.layoutNodeMarker.getClass();
                    final NodeApplier constructor = NodeLayoutKeys.constructor;
                    composer.startReusableNode();
                    // inserting is true when this position is composed for the first time; then a
                    // node is created, otherwise the existing one is reused and only updated by
                    // the setters below.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, NodeLayoutKeys.setMeasurePolicy, boxStyle);
                    NodeUpdates.set(composer, NodeLayoutKeys.setResolvedCompositionLocals, currentCompositionLocals);
                    final NodeSetterKey setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
                    // The composite key hash is written only when inserting or when the stored key
                    // differs, so recompositions with the same key skip that setter.
                    if (composer.inserting || !SharedComposables.equalsKey(composer.rememberedValue(), currentKey)) {
                        ToStringAppender.reconcile(currentKey, composer, currentKey, setCompositeKeyHash);
                    }
                    NodeUpdates.set(composer, NodeLayoutKeys.setModifier, materialize);
                    // Content receives bits 1 to 3 of changed (mask 0xE), which include the
                    // content check made above.
                    content.invoke(composer, changed & 0xE);
                    // Closes the box node after its content has been emitted into it.
                    composer.endGroup(true);
                }
                else {
                    // Skipped run: the previously emitted group is left as it is.
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 12: {
                // Case 12: row content that shows an alert dialog and a card driven by the boolean
                // in expandedState; onDismiss and onConfirm are only forwarded into the card
                // content.
                final MutableStateHolder expandedState = (MutableStateHolder)first;
                final NoArgFunction onDismiss = (NoArgFunction)second;
                final NoArgFunction onConfirm = (NoArgFunction)third;
                final TextScope rowScope = (TextScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                // getClass only forces a NullPointerException for a null scope; the scope is not
                // otherwise used in this block.
                rowScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10 ? true : otherwise)) {
                    // Remembered once with no changed check, so a different expandedState holder
                    // passed in a later run does not replace this handler.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new TriggerHandler(expandedState, 26);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The dialog gets the remembered handler and a no-op lambda; the other
                    // arguments are passed as null, false or fixed values.
                    EffectComposables.alertDialog((NoArgFunction)rememberedValue, null, false, null, null, BackpressureHelper.noopLambda, composer, 1572870, 62);
                    // Read on each run, so the card always receives the current boolean from
                    // expandedState.
                    final boolean booleanValue = (Boolean)expandedState.getValue();
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new TriggerHandler(expandedState, 27);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The card's content is a composable lambda carrying onDismiss, onConfirm and
                    // expandedState; its own callback is a second handler on expandedState, also
                    // remembered only once.
                    CardComposable.card(booleanValue, (NoArgFunction)rememberedValue2, null, 0L, null, null, null, 0L, 0.0f,
                            BackpressureHelper.composableLambda(-1378719173, new LambdaDispatcher(onDismiss, onConfirm, expandedState), composer), composer, 48);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 11: {
                // Case 11: a toggle section told whether the items list is non-empty, with an
                // action built from all three captured values.
                final TwoArgFunction onApply = (TwoArgFunction)first;
                final MutableStateHolder itemsState = (MutableStateHolder)second;
                final MutableStateHolder selectedState = (MutableStateHolder)third;
                final ColumnContentScope columnScope = (ColumnContentScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Read on each run: an empty list gives false, any item gives true.
                    final boolean hasItems = !((List)itemsState.getValue()).isEmpty();
                    // The action is rebuilt when onApply or either state holder reports a change.
                    final boolean inputsChanged = composer.changed(onApply) | composer.changed(itemsState) | composer.changed(selectedState);
                    Object rememberedValue = composer.rememberedValue();
                    if (inputsChanged || rememberedValue == empty) {
                        rememberedValue = new StateActionLambda(onApply, itemsState, selectedState, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonComposable.toggleSection(hasItems, (NoArgFunction)rememberedValue, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 10: {
                // Case 10: labeled buttons showing title, the current items and the selected
                // value, with a separate updater for each holder.
                final String title = (String)first;
                final MutableStateHolder itemsState = (MutableStateHolder)second;
                final MutableStateHolder selectedState = (MutableStateHolder)third;
                final ColumnContentScope columnScope = (ColumnContentScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10 ? true : otherwise)) {
                    // Both values are read from their holders on each run, so the buttons get the
                    // current state.
                    final List items = (List)itemsState.getValue();
                    final String selected = (String)selectedState.getValue();
                    final boolean itemsChanged = composer.changed(itemsState);
                    Object rememberedValue = composer.rememberedValue();
                    // Updater for itemsState, rebuilt only when itemsState changes.
                    if (itemsChanged || rememberedValue == empty) {
                        rememberedValue = new StateUpdater(itemsState, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final OneArgFunction onItemsChange = (OneArgFunction)rememberedValue;
                    final boolean selectedChanged = composer.changed(selectedState);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Updater for selectedState, rebuilt only when selectedState changes, so a
                    // change to one holder leaves the other callback in place.
                    if (selectedChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new StateUpdater(selectedState, 22);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ButtonComposable.labeledButtons(title, items, selected, onItemsChange, (OneArgFunction)rememberedValue2, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 9: {
                // Case 9: a full-width themed box with padding 24 that holds one full-width button
                // whose role and enabled flag follow primaryState.
                final OneArgFunction onClick = (OneArgFunction)first;
                final MutableStateHolder selectionState = (MutableStateHolder)second;
                final StateHolder primaryState = (MutableStateHolder)third;
                final ColumnContentScope columnScope = (ColumnContentScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Modifier chain, innermost first: full width, then a background in the theme
                    // color with the default shape, then horizontal padding of 24.
                    final Modifier modifier = DimensionUtils.horizontalPadding(ComposeRuntime.background(SizeModifiers.fillMaxWidth(modifierDefaults2, 1.0f),
                            ((PlayerConfig)composer.consume(LocalThemeProvider.themeLocal)).themeColor, ComposeUtils.defaultShape), 24.0f, 0.0f, 2);
                    final BoxMeasurePolicy boxStyle = ModifierDefaults.resolveModifierNode(ColorAlignments.boxAlignment, false);
                    // This block derives the node key from the composer's compositionId hash and,
                    // below, writes it unconditionally with setInt, followed by init.
                    final int currentKey = Long.hashCode(composer.compositionId);
                    final CompositionLocalState currentCompositionLocals = composer.currentCompositionLocals();
                    final Modifier materialize = AppHelpers.materializeModifierWithKey(composer, modifier);
                    LayoutNodeHolder.layoutNodeMarker.getClass();
                    final NodeApplier constructor = NodeLayoutKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, NodeLayoutKeys.setMeasurePolicy, boxStyle);
                    NodeUpdates.set(composer, NodeLayoutKeys.setResolvedCompositionLocals, currentCompositionLocals);
                    NodeUpdates.setInt(composer, currentKey, NodeLayoutKeys.setCompositeKeyHash);
                    NodeUpdates.init(composer, NodeLayoutKeys.init);
                    NodeUpdates.set(composer, NodeLayoutKeys.setModifier, materialize);
                    final Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifierDefaults2, 1.0f);
                    // primaryState true gives PRIMARY and enabled true; false gives NORMAL and
                    // enabled false.
                    final ColorRole role = ((Boolean)primaryState.getValue()).booleanValue() ? ColorRole.PRIMARY : ColorRole.NORMAL;
                    final boolean enabled = (Boolean)primaryState.getValue();
                    // The button label is a string resource looked up through the composer.
                    final String label = MathUtil.stringResource(2132017293, composer);
                    final boolean inputsChanged = composer.changed(onClick) | composer.changed(selectionState);
                    Object rememberedValue = composer.rememberedValue();
                    if (inputsChanged || rememberedValue == empty) {
                        // Click action combining onClick and selectionState, rebuilt when either
                        // changes.
                        rememberedValue = new ToggleHandler(onClick, selectionState, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeUiHelpers2.TextIconButton((NoArgFunction)rememberedValue, buttonModifier, role, label, null, null, enabled, null, composer, 48, 176);
                    // Closes the box node after the button.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 8: {
                // Case 8: builds a clickable Modifier instead of emitting UI; scopeArg is the
                // modifier to extend and the result is returned directly.
                final NoArgFunction onTap = (NoArgFunction)first;
                final InteractionTracker interactionSource = (InteractionTracker)second;
                Object channelHolder = (ChannelHolder)third;
                final Modifier modifier = (Modifier)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                ((Integer)changedArg).getClass();
                // The unboxing of changedArg and this call only reject null inputs; there is no
                // shouldExecute check, so the block runs in full on every call.
                modifier.getClass();
                // Opens a group that is closed with endGroup(false) just before the return, so
                // both remembered reads below sit inside it.
                composer.startGroup(-1512860629);
                final boolean tapChanged = composer.changed(onTap);
                Object rememberedValue = composer.rememberedValue();
                if (tapChanged || rememberedValue == empty) {
                    // onTap is wrapped in a holder that is replaced whenever onTap changes.
                    rememberedValue = new ComposableRefHolder(onTap);
                    composer.updateRememberedValue(rememberedValue);
                }
                final ComposableRefHolder onTapRef = (ComposableRefHolder)rememberedValue;
                final Object rememberedValue2 = composer.rememberedValue();
                // The first run stores the captured holder; later runs use the stored one and
                // ignore the captured third, so one holder stays with this position.
                if (rememberedValue2 == empty) {
                    composer.updateRememberedValue(channelHolder);
                }
                else {
                    channelHolder = rememberedValue2;
                }
                // Extends the incoming modifier with the remembered channel holder, the
                // interaction source, a true flag and the onTap holder.
                final Modifier clickableWithInteraction = ComposeUtils.clickableModifier(modifier, (ChannelHolder)channelHolder, interactionSource, true, null, onTapRef);
                composer.endGroup(false);
                return clickableWithInteraction;
            }
            case 7: {
                // Case 7: price label for a rental chapter on a full-width modifier sized with 52;
                // the price comes from the chapter and the discount from the coupon state.
                final RentalChapterData chapterData = (RentalChapterData)first;
                final CouponState couponState = (CouponState)second;
                final OneArgFunction onConfirm = (OneArgFunction)third;
                final CommentScope dialogScope = (CommentScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                dialogScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10 ? true : otherwise)) {
                    final Modifier modifier = SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(modifierDefaults2, 1.0f), 52.0f, 0.0f, 2);
                    final int price = chapterData.chapter.getPrice();
                    Integer discountPrice;
                    // CouponWrapper supplies its coupon's discount price, NoCouponWrapper gives
                    // null, and any other CouponState type hits throwNotSupported, after which the
                    // block returns null. Example: price 300 with a coupon reporting 240 reaches
                    // the label as (300, 240), and as (300, null) with no coupon.
                    if (couponState instanceof CouponWrapper) {
                        discountPrice = ((CouponWrapper)couponState).coupon.getDiscountPrice();
                    }
                    else {
                        if (!(couponState instanceof NoCouponWrapper)) {
                            MultiFunctionHelper.throwNotSupported();
                            return null;
                        }
                        discountPrice = null;
                    }
                    final boolean confirmChanged = composer.changed(onConfirm);
                    Object rememberedValue = composer.rememberedValue();
                    if (confirmChanged || rememberedValue == empty) {
                        // Confirm wrapper tagged 7, rebuilt only when onConfirm changes.
                        rememberedValue = new ClickCallback(onConfirm, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ChapterConfirmDialogContentKt.ChapterPriceLabel(price, discountPrice, (OneArgFunction)rememberedValue, modifier, composer, 3072);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 6: {
                // Case 6 follows case 7 step for step, but reads a FreeChapterData and tags its
                // confirm wrapper 8.
                final FreeChapterData chapterData = (FreeChapterData)first;
                final CouponState couponState = (CouponState)second;
                final OneArgFunction onConfirm = (OneArgFunction)third;
                final CommentScope dialogScope = (CommentScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                dialogScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10 ? true : otherwise)) {
                    final Modifier modifier = SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(modifierDefaults2, 1.0f), 52.0f, 0.0f, 2);
                    final int price = chapterData.chapter.getPrice();
                    Integer discountPrice;
                    if (couponState instanceof CouponWrapper) {
                        discountPrice = ((CouponWrapper)couponState).coupon.getDiscountPrice();
                    }
                    else {
                        // Same three-way coupon rule as case 7; keep the two blocks in step when
                        // changing either one.
                        if (!(couponState instanceof NoCouponWrapper)) {
                            MultiFunctionHelper.throwNotSupported();
                            return null;
                        }
                        discountPrice = null;
                    }
                    final boolean confirmChanged = composer.changed(onConfirm);
                    Object rememberedValue = composer.rememberedValue();
                    if (confirmChanged || rememberedValue == empty) {
                        rememberedValue = new ClickCallback(onConfirm, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ChapterConfirmDialogContentKt.ChapterPriceLabel(price, discountPrice, (OneArgFunction)rememberedValue, modifier, composer, 3072);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 5: {
                // Case 5: an optional section followed by a scaffold carrying itemHolder and
                // layoutItem.
                final ShortDramaScope section = (ShortDramaScope)first;
                final ItemHolder itemHolder = (ItemHolder)second;
                final LayoutItem layoutItem = (LayoutItem)third;
                final BookDetailScope detailScope = (BookDetailScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                detailScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // A null section still opens and closes an empty group under its own key, so
                    // both branches leave exactly one group at this position.
                    if (section == null) {
                        composer.startGroup(1873878484);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(1873878485);
                        final String title = section.title;
                        final List items = section.items;
                        final boolean sectionChanged = composer.changed(section);
                        Object rememberedValue = composer.rememberedValue();
                        if (sectionChanged || rememberedValue == empty) {
                            // Item callback tied to section, rebuilt when section changes.
                            rememberedValue = new SwitchLambda3(12, section);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        FlowUtil.renderSection(title, items, (OneArgFunction)rememberedValue, null, composer, 0);
                        composer.endGroup(false);
                    }
                    // The scaffold is emitted in both branches, after the section or its empty
                    // group.
                    FlowUtil.renderScaffold(null, null, null, null, 0, 0,
                            BackpressureHelper.composableLambda(746513242, new LambdaDispatcher(1, itemHolder, layoutItem), composer), composer, 1572864, 63);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 4: {
                // Case 4: a reload indicator placed in a box scope, padded and aligned, driven by
                // the loading state in uiState.
                final FloatRangeSpec padding = (FloatRangeSpec)first;
                final LazyValue refreshState = (LazyValue)second;
                final StateHolder uiState = (StateHolder)third;
                final ScopeReceiver boxScope = (ScopeReceiver)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                boxScope.getClass();
                // Same first-argument check as the default block, applied here to boxScope.
                if ((changed & 0x6) == 0x0) {
                    changed |= (!composer.changed(boxScope) ? 2 : changedBits);
                }
                if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12 ? true : otherwise)) {
                    final ReloadBox reloadBox = ReloadBox.instance;
                    // Padding from the captured values, then alignment through the box scope.
                    final Modifier modifier = boxScope.align(DimensionUtils.paddingValues(modifierDefaults2, padding), ColorAlignments.contentAlignment);
                    // The reloading flag comes from the current BookUiState's loadingState on each
                    // run; uiState must hold a BookUiState or the cast throws.
                    final boolean isReloading = ((BookUiState)uiState.getValue()).loadingState.isReloading();
                    final NullableValueSource themeLocal = LocalThemeProvider.themeLocal;
                    // Theme and content colors both come from the theme local; the remaining
                    // arguments are fixed values.
                    reloadBox.render(refreshState, isReloading, modifier, ((PlayerConfig)composer.consume(themeLocal)).themeColor,
                            ((PlayerConfig)composer.consume(themeLocal)).contentColor, 0.0f, composer, 0, 32);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 3: {
                // Case 3: a chip for the book's genre, if it has one, then one chip per tag, each
                // with a callback built from onNavigate, controller and that genre or tag.
                final BookDetailView view = (BookDetailView)second;
                final TwoArgFunction onNavigate = (TwoArgFunction)first;
                final WebViewController controller = (WebViewController)third;
                final BookDetailScope detailScope = (BookDetailScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                detailScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final Genre genre = view.getBook().getGenre();
                    // A null genre emits an empty group under its own key, so both branches leave
                    // exactly one group before the tag chips.
                    if (genre == null) {
                        composer.startGroup(-1434509770);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-1434509769);
                        final int id = genre.getId();
                        final String name = genre.getName();
                        // Rebuilt when onNavigate, controller or the genre changes; tag 3 marks
                        // the genre callback.
                        final boolean genreChanged = composer.changed(onNavigate) | composer.changedRef(controller) | composer.changed(genre);
                        Object rememberedValue = composer.rememberedValue();
                        if (genreChanged || rememberedValue == empty) {
                            rememberedValue = new ActionDispatcher2(onNavigate, controller, genre, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SharedComposables.renderChip(id, name, (OneArgFunction)rememberedValue, composer, 0);
                        composer.endGroup(false);
                    }
                    // Each tag takes one remembered slot in list order, so a book with 3 tags
                    // reads 3 callback slots after the genre group.
                    for (final Tag tag : view.getBook().getTags()) {
                        final int id = tag.getId();
                        final String name = tag.getName();
                        final boolean tagChanged = composer.changed(onNavigate) | composer.changedRef(controller) | composer.changed(tag);
                        Object rememberedValue = composer.rememberedValue();
                        if (tagChanged || rememberedValue == empty) {
                            // Tag callbacks carry tag 4 and are otherwise built like the genre
                            // callback.
                            rememberedValue = new ActionDispatcher2(onNavigate, controller, tag, 4);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SharedComposables.renderChip(id, name, (OneArgFunction)rememberedValue, composer, 0);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 2: {
                // Case 2: a bargain list when list has items, otherwise a spacer of height 8;
                // banner only matters as present or absent.
                final List list = (List)first;
                final Banner banner = (Banner)second;
                final OneArgFunction onClick = (OneArgFunction)third;
                final ColumnContentScope columnScope = (ColumnContentScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final ModifierDefaults2 modifier = ModifierDefaults2.empty;
                    // Null and empty lists both take the spacer branch, and each branch has its
                    // own group key.
                    if (list != null && !list.isEmpty()) {
                        composer.startGroup(735625379);
                        final boolean hasBanner = banner != null;
                        // Callback built from onClick and list, rebuilt when either check reports
                        // a change.
                        final boolean inputsChanged = composer.changed(onClick) | composer.changedRef(list);
                        Object rememberedValue = composer.rememberedValue();
                        if (inputsChanged || rememberedValue == empty) {
                            rememberedValue = new BargainListCallback(10, onClick, list);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        AppHelpers.drawBargainList(list, (NoArgFunction)rememberedValue, modifier, hasBanner, composer, 384);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(735537494);
                        ListUtil.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                // Case 1: a license list inside a themed, padded, clipped full-width box, followed
                // by a loading overlay driven by state.
                final LoadingState state = (LoadingState)first;
                final LicenseFragment fragment = (LicenseFragment)second;
                final List list = (List)third;
                final FloatRangeSpec padding = (FloatRangeSpec)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                padding.getClass();
                // Same first-argument check as the default block, applied here to padding.
                if ((changed & 0x6) == 0x0) {
                    changed |= (!composer.changed(padding) ? 2 : changedBits);
                }
                if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12)) {
                    // Modifier chain, innermost first: theme background with the default shape,
                    // full width, padding from the scope argument, then clipping.
                    final Modifier modifier = CoroutineContextUtils.clipToShape(DimensionUtils.paddingValues(SizeModifiers.fillMaxWidth(ComposeRuntime.background(modifierDefaults2,
                            ((PlayerConfig)composer.consume(LocalThemeProvider.themeLocal)).themeColor, ComposeUtils.defaultShape), 1.0f), padding));
                    final BoxMeasurePolicy boxStyle = ModifierDefaults.resolveModifierNode(ColorAlignments.boxAlignment, false);
                    final int currentKey = Long.hashCode(composer.compositionId);
                    final CompositionLocalState currentCompositionLocals = composer.currentCompositionLocals();
                    final Modifier materialize = AppHelpers.materializeModifierWithKey(composer, modifier);
                    LayoutNodeHolder.layoutNodeMarker.getClass();
                    final NodeApplier constructor = NodeLayoutKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, NodeLayoutKeys.setMeasurePolicy, boxStyle);
                    NodeUpdates.set(composer, NodeLayoutKeys.setResolvedCompositionLocals, currentCompositionLocals);
                    NodeUpdates.setInt(composer, currentKey, NodeLayoutKeys.setCompositeKeyHash);
                    NodeUpdates.init(composer, NodeLayoutKeys.init);
                    NodeUpdates.set(composer, NodeLayoutKeys.setModifier, materialize);
                    // Items are rendered inside the box with the wrap modifier.
                    fragment.renderLicenseItems(list, SizeModifiers.wrapModifier, composer, 48);
                    composer.endGroup(true);
                    // Emitted after the box node is closed, not inside it; state.isLoading() is
                    // its first argument.
                    BackpressureHelper.loadingOverlay(state.isLoading(), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 0: {
                // Case 0: row content with a leading slot, a weighted title column and trailing
                // actions, each drawn under its own content alpha.
                final TwoArgFunction leading = (TwoArgFunction)first;
                final ComposableBlock title = (ComposableBlock)second;
                final ComposableBlock actions = (ComposableBlock)third;
                final TextScope rowScope = (TextScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                final VerticalAlignment topArrangement = ColorAlignments.topArrangement;
                if ((changed & 0x6) == 0x0) {
                    // Uses the literal 4 and sameBits for the same first-argument check the other
                    // blocks make.
                    changed |= (composer.changed(rowScope) ? 4 : sameBits);
                }
                if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12)) {
                    final ColumnLayout defaultLayout = ThemeProvider.defaultLayout;
                    // With no leading slot only a spacer is emitted; with one, a column node wraps
                    // it.
                    if (leading == null) {
                        composer.startGroup(-1394361313);
                        ListUtil.spacer(composer, SpacerDefaults.spacerModifier);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-1394295686);
                        final Modifier loadingModifier = SpacerDefaults.loadingModifier;
                        final LayoutMeasurePolicy measurePolicy = ColumnMeasureHelper.measurePolicy(defaultLayout, topArrangement, composer, 48);
                        final int currentKey = CommonUtils2.currentKey(composer);
                        final CompositionLocalState currentCompositionLocals = composer.currentCompositionLocals();
                        final Modifier materialize = AppHelpers.materializeModifierWithKey(composer, loadingModifier);
                        LayoutNodeHolder.layoutNodeMarker.getClass();
                        final NodeApplier constructor = NodeLayoutKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, NodeLayoutKeys.setMeasurePolicy, measurePolicy);
                        NodeUpdates.set(composer, NodeLayoutKeys.setResolvedCompositionLocals, currentCompositionLocals);
                        final NodeSetterKey setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
                        if (composer.inserting || !SharedComposables.equalsKey(composer.rememberedValue(), currentKey)) {
                            ToStringAppender.reconcile(currentKey, composer, currentKey, setCompositeKeyHash);
                        }
                        NodeUpdates.set(composer, NodeLayoutKeys.setModifier, materialize);
                        final ContentAlphaLocal localContentAlpha = ContentAlphaLocals.localContentAlpha;
                        // With a light palette, a content luminance above 0.5 gives alpha 1.0 and
                        // one of 0.5 or less gives 0.87; with a dark palette the test flips to
                        // below 0.5. Example: light palette, luminance 0.9 gives 1.0, and 0.2
                        // gives 0.87.
                        final long contentColor = ((ColorValue)composer.consume(ContentColorLocals.localContentColor)).value;
                        // Full alpha when the content color contrasts with the palette (dark content on light, light on dark).
                        LocalProviders.provide(localContentAlpha.provides((((ColorPalette)composer.consume(PaletteLocals.localPalette)).isLight()
                                ? ColorMath.luminance(contentColor) > 0.5 : ColorMath.luminance(contentColor) < 0.5) ? 1.0F : 0.87F), leading, composer, 8);
                        // The first endGroup closes the column node, the second closes the group
                        // opened for this branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // The title column is weighted 1 in the row scope, on a full-width modifier.
                    final Modifier weighted = rowScope.weight(SizeModifiers.fillWidthModifier, 1.0F);
                    final LayoutMeasurePolicy measurePolicy = ColumnMeasureHelper.measurePolicy(defaultLayout, topArrangement, composer, 48);
                    final int currentKey = CommonUtils2.currentKey(composer);
                    final CompositionLocalState currentCompositionLocals = composer.currentCompositionLocals();
                    final Modifier materialize = AppHelpers.materializeModifierWithKey(composer, weighted);
                    LayoutNodeHolder.layoutNodeMarker.getClass();
                    final NodeApplier constructor = NodeLayoutKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, NodeLayoutKeys.setMeasurePolicy, measurePolicy);
                    NodeUpdates.set(composer, NodeLayoutKeys.setResolvedCompositionLocals, currentCompositionLocals);
                    final NodeSetterKey setCompositeKeyHash = NodeLayoutKeys.setCompositeKeyHash;
                    if (composer.inserting || !SharedComposables.equalsKey(composer.rememberedValue(), currentKey)) {
                        ToStringAppender.reconcile(currentKey, composer, currentKey, setCompositeKeyHash);
                    }
                    NodeUpdates.set(composer, NodeLayoutKeys.setModifier, materialize);
                    // The title block is wrapped in a composable lambda and given the typography's
                    // title style.
                    TextStyleProviders.provideTextStyle(((TypographySet)composer.consume(TypographyLocals.localTypography)).titleStyle,
                            BackpressureHelper.composableLambda(1206983395, new SlotLambda(title, 4), composer), composer, 48);
                    // Closes the title column node before the actions, which get no node of their
                    // own here.
                    composer.endGroup(true);
                    final ContentAlphaLocal localContentAlpha = ContentAlphaLocals.localContentAlpha;
                    final long contentColor = ((ColorValue)composer.consume(ContentColorLocals.localContentColor)).value;
                    // Actions use the same luminance test with lower alphas: 0.74 when it passes
                    // and 0.6 otherwise; e.g. a dark palette with luminance 0.3 gives 0.74.
                    LocalProviders.provide(localContentAlpha.provides((((ColorPalette)composer.consume(PaletteLocals.localPalette)).isLight()
                            ? ColorMath.luminance(contentColor) > 0.5 : ColorMath.luminance(contentColor) < 0.5) ? 0.74F : 0.6F),
                            BackpressureHelper.composableLambda(-1033635954, new SlotLambda(actions, 0), composer), composer, 56);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 13: {
                // Case 13: a review summary with average score, total count and a score
                // distribution, plus an action callback.
                final ReviewState reviewState = (ReviewState)first;
                final ThreeArgFunction onReviewAction = (ThreeArgFunction)second;
                final OneArgFunction onClick = (OneArgFunction)third;
                final ColumnContentScope columnScope = (ColumnContentScope)scopeArg;
                final UiComposer composer = (UiComposer)composerArg;
                final int changed = (Integer)changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // reviewState must be a ReviewLoadedState here; any other state throws
                    // ClassCastException at this cast.
                    final ReviewLoadedState loadedState = (ReviewLoadedState)reviewState;
                    final ReviewListView reviewList = loadedState.reviewList;
                    final Book book = loadedState.book;
                    final List<ScoreCount> scoreCounts = reviewList.getScoreCounts();
                    ArrayList list;
                    // With no counts at all the result is five zero entries for scores 1 to 5, in
                    // ascending order.
                    if (scoreCounts.isEmpty()) {
                        list = CoroutineContextUtils.arrayListOf(new ScoreCount[]{new ScoreCount(1, 0), new ScoreCount(2, 0),
                                new ScoreCount(3, 0), new ScoreCount(4, 0), new ScoreCount(5, 0)});
                    }
                    else {
                        // Scores 1 to 5 that have no count yet get a zero entry.
                        final ArrayList missingScores = CoroutineContextUtils.arrayListOf(new Integer[]{1, 2, 3, 4, 5});
                        // Nested scan removes from missingScores each score that already has a
                        // count.
                        for (final ScoreCount count : scoreCounts) {
                            for (final Number number : (ArrayList<Number>)missingScores) {
                                final int score = number.intValue();
                                if (count.getScore() == score) {
                                    // Removes by value (Integer.valueOf), not by index, then
                                    // breaks at once, since continuing to iterate a list after
                                    // removing from it would throw
                                    // ConcurrentModificationException.
                                    missingScores.remove(Integer.valueOf(score));
                                    break;
                                }
                            }
                        }
                        // Zero entries for missing scores come first, then every original count
                        // unchanged. Example: counts of 3 for score 5 and 1 for score 2 leave 1, 3
                        // and 4 missing, giving 1:0, 3:0, 4:0, 5:3, 2:1 before sorting.
                        list = new ArrayList<>();
                        if (!missingScores.isEmpty()) {
                            for (final Number number : (ArrayList<Number>)missingScores) {
                                final int score = number.intValue();
                                list.add(new ScoreCount(score, 0));
                            }
                        }
                        // A score outside 1 to 5, or a second entry for the same score, is
                        // appended as it is, so the list can hold more than five entries.
                        for (final ScoreCount count : scoreCounts) {
                            list.add(count);
                        }
                        // Sorted with the comparator only when there are two or more entries.
                        if (list.size() > 1) {
                            ListSorting.sortWith(new ComparatorLambda(25), list);
                        }
                    }
                    final ReviewSummary reviewSummary = book.getReviewSummary();
                    // A missing review summary gives average 0.0 and total 0; the summary is read
                    // twice, once for each value.
                    final float averageScore = reviewSummary != null ? reviewSummary.getAverageScore() : 0.0F;
                    final ReviewSummary reviewSummary1 = book.getReviewSummary();
                    final int totalCount = reviewSummary1 != null ? reviewSummary1.getTotalCount() : 0;
                    final boolean inputsChanged = composer.changed(onReviewAction) | composer.changed(reviewState) | composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (inputsChanged || rememberedValue == empty) {
                        // The action is rebuilt when onReviewAction, reviewState or onClick
                        // changes.
                        rememberedValue = new ReviewActionLambda(onReviewAction, reviewState, onClick, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ReviewComposables.summary(averageScore, totalCount, list, (OneArgFunction)rememberedValue, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
