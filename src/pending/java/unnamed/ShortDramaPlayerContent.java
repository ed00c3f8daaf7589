/*
 * Composable body of a short-drama player panel. When the player state is a visible PlayerUiState,
 * it lays out a full-width box whose height is set by sizeFraction. The box has the theme's player
 * background and bottom padding from the navigation bar insets, and is filled with a player pager.
 * The four slot functions are wrapped in remembered callbacks that are rebuilt only when the
 * slots, index, page count or state they capture change. The pager also receives the queue, the
 * view, the current page index, and the colors and shape fields.
 */
package unnamed;

import java.util.WeakHashMap;

import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView;

public final class ShortDramaPlayerContent implements Function3 {
    public final PlayerState playerState;
    public final float sizeFraction;
    public final SnackbarHostState colors;
    public final MeasureScopeHolder shape;
    public final SuspendFunction1 contentSlot;
    public final SuspendFunction1 controlsSlot;
    /**
     * index and pageCount are captured by the controls callbacks and tracked by the composer, so
     * those callbacks are rebuilt when either value changes.
     */
    public final int index;
    public final int pageCount;
    public final SuspendFunction1 overlaySlot;
    public final SuspendFunction1 footerSlot;

    public ShortDramaPlayerContent(final PlayerState playerState, final float sizeFraction, final SnackbarHostState colors, final MeasureScopeHolder shape, final SuspendFunction1 contentSlot, final SuspendFunction1 controlsSlot, final int index, final int pageCount, final SuspendFunction1 overlaySlot, final SuspendFunction1 footerSlot) {
        this.playerState = playerState;
        this.sizeFraction = sizeFraction;
        this.colors = colors;
        this.shape = shape;
        this.contentSlot = contentSlot;
        this.controlsSlot = controlsSlot;
        this.index = index;
        this.pageCount = pageCount;
        this.overlaySlot = overlaySlot;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        // The composer decides from the change flags whether this body must run; if not, it skips
        // to the end of the group and keeps its earlier output.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            final PlayerState playerState = this.playerState;
            // Any state that is not a PlayerUiState renders nothing.
            final PlayerUiState instance = playerState instanceof PlayerUiState ? (PlayerUiState) playerState : null;
            if (instance == null) {
                // Each branch opens its own replace group with a distinct key, so the composer
                // does not mix slots between the empty and filled branches.
                composer.startReplaceGroup(1158870288);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1158870289);
                if (instance.visible) {
                    composer.startReplaceGroup(-1190155049);
                    // Width fills fully while height takes sizeFraction of the maximum, so a
                    // fraction of 0.5 gives half the available height.
                    final Modifier background = Backgrounds.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), this.sizeFraction), ((AppColors) composer.consume(ThemeLocals.colors)).playerBackground, Shapes.rectangle);
                    final WeakHashMap viewMap = WindowInsetsCache.viewMap;
                    // bottom padding follows the navigation bar insets
                    final Modifier padded = PaddingModifiers.padding(background, 0.0F, 0.0F, 0.0F, CommonUtils.asPaddingValues(SystemInsets.current(composer).navigationBars, composer).bottom(), 7);
                    // Children are stacked from the top-start corner under a box measure policy.
                    final LayoutPolicy policy = BoxPolicies.policyFor(Alignments.topStart, false);
                    final int keyHash = Long.hashCode(composer.compositeKeyHash);
                    final CompositionLocalState localState = composer.currentLocals();
                    final Modifier materialized = ComposeRunner.inlineComposerForLambda(composer, padded);
                    final NodeApplier factory = NodeLayoutKeys.factory;
                    // Node setup creates a new layout node on first insertion and otherwise reuses
                    // the existing one. Policy, locals, key hash and modifier are then written to
                    // it in this order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(composer, NodeLayoutKeys.setMeasurePolicy, policy);
                    RuntimeHelpers.set(composer, NodeLayoutKeys.setLocalMap, localState);
                    RuntimeHelpers.setKeyHash(composer, keyHash, NodeLayoutKeys.setCompositeKeyHash);
                    RuntimeHelpers.runUpdate(composer, NodeLayoutKeys.applyUpdate);
                    RuntimeHelpers.set(composer, NodeLayoutKeys.setModifier, materialized);
                    final ShortDramaPlayerView playerView = instance.item.playerView;
                    final PlayerQueue queue = instance.queue;
                    final int pageIndex = instance.pageIndex;
                    final SuspendFunction1 contentSlot = this.contentSlot;
                    final boolean changed = composer.changed(contentSlot);
                    // rememberedValue reads the composer's slots in sequence, so these four
                    // remember blocks must keep the same order on every recomposition.
                    Object contentValue = composer.rememberedValue();
                    final EmptyValue empty = ComposerDefaults.EMPTY;
                    // A callback is rebuilt when its inputs changed, or on first composition, when
                    // the slot still holds the empty marker.
                    if (changed || contentValue == empty) {
                        contentValue = new LambdaWrapper(contentSlot, 19);
                        composer.updateRememberedValue(contentValue);
                    }
                    final SuspendFunction1 contentCallback = (SuspendFunction1) contentValue;
                    final SuspendFunction1 controlsSlot = this.controlsSlot;
                    final boolean changed1 = composer.changed(controlsSlot);
                    final int index = this.index;
                    // Bitwise OR is used instead of short-circuit OR, so every changed and
                    // changedInt call runs and records its value each time.
                    final boolean changed2 = changed1 | composer.changedInt(index) | composer.changed(instance);
                    final int pageCount = this.pageCount;
                    final boolean changed3 = changed2 | composer.changedInt(pageCount);
                    final SuspendFunction1 overlaySlot = this.overlaySlot;
                    final boolean changed4 = changed3 | composer.changed(overlaySlot);
                    Object controlsValue = composer.rememberedValue();
                    if (changed4 || controlsValue == empty) {
                        final ControlsLambda controlsLambda = new ControlsLambda(controlsSlot, index, instance, pageCount, overlaySlot);
                        composer.updateRememberedValue(controlsLambda);
                        controlsValue = controlsLambda;
                    }
                    final SuspendFunction1 controlsCallback = (SuspendFunction1) controlsValue;
                    // The index callback depends only on controlsSlot and index, so changes to
                    // page count or state do not rebuild it.
                    final boolean changed5 = composer.changed(controlsSlot) | composer.changedInt(index);
                    Object indexValue = composer.rememberedValue();
                    if (changed5 || indexValue == empty) {
                        indexValue = new IndexLambda(controlsSlot, index);
                        composer.updateRememberedValue(indexValue);
                    }
                    final Function22 indexCallback = (Function22) indexValue;
                    final SuspendFunction1 footerSlot = this.footerSlot;
                    final boolean changed6 = composer.changed(footerSlot);
                    Object footerValue = composer.rememberedValue();
                    if (changed6 || footerValue == empty) {
                        footerValue = new LambdaWrapper(footerSlot, 20);
                        composer.updateRememberedValue(footerValue);
                    }
                    final SuspendFunction1 footerCallback = (SuspendFunction1) footerValue;
                    // The pager is emitted inside the box node that was just set up.
                    UiFunctions.playerPager(queue, playerView, this.colors, this.shape, contentCallback, controlsCallback, indexCallback, footerCallback, pageIndex, composer, 0);
                    // endGroup(true) closes the layout node and the next call closes the visible
                    // group; the outer endGroup below then closes the PlayerUiState group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1188317617);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
