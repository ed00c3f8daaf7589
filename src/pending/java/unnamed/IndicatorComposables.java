/*
 * Compose helpers for scroll indicators. drawScrollIndicator remembers a path and a fraction
 * derived from the scroll state, animates that fraction and draws on a canvas.
 * drawExpandableIndicator emits a box with shadow and background whose content is animated in and
 * out with expanded. drawArrow fills a rotated triangle in a given path. Both composables register
 * a restarter so they can recompose on their own.
 */
package unnamed;

import android.graphics.Path;
import androidx.compose.ui.Modifier;

public abstract class IndicatorComposables
{
    /**
     * Shape shared by the shadow and the background of the expandable indicator.
     */
    public static final ShapeModifier shape;
    public static final float drawExpandable;
    public static final float tipHeight;
    public static final float arrowWidth;
    public static final float arrowHeight;
    /**
     * Used as the elevation for the surface overlay colour and, while the indicator is visible,
     * for the expandable indicator's shadow.
     */
    public static final float spacing;
    public static final AnimSpec animationSpec;

    /**
     * Skips its body when neither scrollState nor color changed. Otherwise it reuses the
     * remembered path, rebuilds the derived and draw objects only when their inputs changed, and
     * draws through drawCanvas.
     */
    public static final void drawScrollIndicator(final ScrollState2 scrollState, final long color, final Modifier modifier, final UiComposer composer, final int changed) {
        composer.startRestartGroup(-486016981);
        // Each parameter gets a changed-state slot: scrollState uses bit values 4 or 2, and color
        // uses 32 or 16. For example, a new scrollState with the same color gives changed | 4 |
        // 16.
        final int dirty = changed | (composer.changedInstance(scrollState) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        // The body can be skipped only when the bits under mask 0x93 equal 146, meaning both
        // scrollState and color report unchanged, bit value 128 is set and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object pathValue = composer.rememberedValue();
            final EmptyValue empty = RememberDefaults.EMPTY;
            if (pathValue == empty) {
                final PathWrapper created = PathFactory.create();
                pathValue = created;
                created.setFillType(1);
                composer.updateRememberedValue(pathValue);
            }
            final PathWrapper pathWrapper = (PathWrapper)pathValue;
            final boolean stateChanged = composer.changed(scrollState);
            Object fractionValue = composer.rememberedValue();
            if (stateChanged || fractionValue == empty) {
                fractionValue = AppUtils.derivedStateOf(new ScrollIndicatorLambda(scrollState, 0));
                composer.updateRememberedValue(fractionValue);
            }
            final StateHolder animated = FloatAnimations.animate(((Number)((StateHolder)fractionValue).getValue()).floatValue(), animationSpec, composer, 48);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new ModifierBlock(4);
                composer.updateRememberedValue(semanticsBlock);
            }
            final Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Action1)semanticsBlock);
            // A color slot of 32 means color changed; with the other checks, the draw block is
            // rebuilt whenever the scroll state, animated value, color or path differs.
            final boolean invalid = composer.changedInstance(scrollState) | composer.changed(animated) | ((dirty & 0x70) == 32) | composer.changedInstance(pathWrapper);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == empty) {
                final IndicatorDrawer drawer = new IndicatorDrawer(scrollState, animated, color, pathWrapper, 2);
                composer.updateRememberedValue(drawer);
                drawBlock = drawer;
            }
            SharedUtils.drawCanvas(semanticsModifier, (Action1)drawBlock, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a block that reruns this function with the same arguments
        // and the original changed flags.
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScrollIndicatorRestarter(scrollState, color, modifier, changed);
        }
    }

    /**
     * Resolves color defaults, derives visibility from expanded and the scroll state, then emits a
     * centred box whose content is animated in and out by expanded.
     */
    public static final void drawExpandableIndicator(final boolean expanded, final ScrollState2 scrollState, final Modifier composeModifier, long color, long contentColor, final UiComposer composer, final int changed) {
        composer.startRestartGroup(308716636);
        final int dirty = changed | (composer.changed(expanded) ? 4 : 2) | (composer.changedInstance(scrollState) ? 32 : 16) | (composer.changed(composeModifier) ? 256 : 128) | 0x32400;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            final int dirtyDefaults;
            // The passed colors are kept only if bit 0 of changed is set and the defaults are
            // still valid; otherwise both are replaced by the palette accent and its content
            // colour.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xfc00;
            }
            else {
                color = ((ColorPalette)composer.consume(ColorPalettes.LOCAL)).accent();
                contentColor = ColorPalettes.contentColorFor(color, composer);
                dirtyDefaults = dirty & ~0xfc00;
            }
            composer.endDefaults();
            // Bits 1 to 3 hold the slot for expanded; a value of 4 means expanded changed, and the
            // same bits are forwarded to animatedVisibility.
            final int expandedBits = dirtyDefaults & 0xe;
            final boolean changedState = (expandedBits == 4) | composer.changed(scrollState);
            Object rememberedValue = composer.rememberedValue();
            if (changedState || rememberedValue == RememberDefaults.EMPTY) {
                rememberedValue = AppUtils.derivedStateOf(new VisibilityLambda(expanded, scrollState, 1));
                composer.updateRememberedValue(rememberedValue);
            }
            final StateHolder stateHolder = (StateHolder)rememberedValue;
            final SurfaceOverlay overlay = (SurfaceOverlay)composer.consume(OverlayLocals.LOCAL_ELEVATION_OVERLAY);
            final float elevation = spacing;
            ColorValue overlayColor;
            // Each branch opens its own replaceable group with a distinct key, so the slot table
            // records which path ran; without an overlay, the background stays the plain colour.
            if (overlay == null) {
                composer.startReplaceableGroup(1453038224);
                composer.endReplaceableGroup(false);
                overlayColor = null;
            }
            else {
                composer.startReplaceableGroup(323966865);
                final long applied = SurfaceOverlay.apply(color, elevation, composer, 48);
                composer.endReplaceableGroup(false);
                overlayColor = new ColorValue(applied);
            }
            final long background = overlayColor != null ? overlayColor.value : color;
            final Modifier actionModifier = ModifierChains.withAction(GraphicsLayers.layer(SizeModifiers.size(composeModifier, 40.0f), new ModifierBlock(5)), new IndicatorAction(11, scrollState));
            // The shadow is only shown while the indicator is visible.
            final float shadowElevation = !((Boolean)stateHolder.getValue()).booleanValue() ? 0.0f : elevation;
            final ShapeModifier indicatorShape = IndicatorComposables.shape;
            final Modifier styledModifier = BackgroundModifiers.background(ShadowModifiers.shadow(actionModifier, shadowElevation, indicatorShape, true, 0L, 24), background, indicatorShape);
            final LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            final int currentKey = LogUtils.currentKey(composer);
            final LocalScope localScope = composer.currentCompositionLocalScope();
            final Modifier materialized = ModifierChains.materialize(composer, styledModifier);
            UiNode.COMPANION.getClass();
            final NodeFactory factory = NodeLayoutKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeLayoutKeys.SET_MEASURE_POLICY, policy);
            NodeUpdates.set(composer, NodeLayoutKeys.SET_LOCAL_MAP, localScope);
            final NodeSetterKey setKeyHash = NodeLayoutKeys.SET_KEY_HASH;
            if (composer.inserting || !SharedUtils.areEqual(composer.rememberedValue(), currentKey)) {
                ToStringAppender.updateKeyHash(currentKey, composer, currentKey, setKeyHash);
            }
            NodeUpdates.set(composer, NodeLayoutKeys.SET_MODIFIER, materialized);
            // The content lambda receives contentColor and the scroll state and is shown or hidden
            // with a tween transition as expanded changes.
            VisibilityAnimations.animatedVisibility(expanded, null, CoroutineBuilders.tween(100, 6, null), null, ComposableLambdaFactory.create(1853731063, new IndicatorContentLambda(contentColor, scrollState), composer), composer, expandedBits | 0x6180, 10);
            composer.endReplaceableGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restarter captures color and contentColor after defaults were resolved.
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ExpandableIndicatorRestarter(expanded, scrollState, composeModifier, color, contentColor, changed);
        }
    }

    /**
     * Builds a downward-pointing triangle of width arrowWidth and height arrowHeight, both scaled
     * by the transform. It moves the triangle into the bounds, then fills it rotated about the
     * paint scope's centre.
     */
    public static final void drawArrow(final PaintScope paintScope, final PathWrapper pathWrapper, final Bounds bounds, final long color, final float alpha, final ArrowTransform arrowTransform) {
        // The path is cleared first because the PathWrapper passed in may still hold an earlier
        // shape.
        pathWrapper.reset();
        final Path path = pathWrapper.path;
        path.moveTo(0.0f, 0.0f);
        final float width = arrowWidth;
        final float widthPx = paintScope.toPx(width);
        final float scale = arrowTransform.scale;
        pathWrapper.lineTo(widthPx * scale, 0.0f);
        pathWrapper.lineTo(paintScope.toPx(width) * scale / 2.0f, paintScope.toPx(arrowHeight) * scale);
        // Worked example at density 1 and scale 1: bounds of 0..100 by 0..60 give halfSize 30,
        // halfArrow 5 and centre (50, 30), so x = 75 and y = 31.25. The triangle then spans x 75
        // to 85 and y 31.25 to 36.25.
        final float halfSize = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f;
        final float halfArrow = paintScope.toPx(width) * scale / 2.0f;
        final float x = Float.intBitsToFloat((int)(bounds.center() >> 32)) + halfSize - halfArrow;
        final float centerY = Float.intBitsToFloat((int)(bounds.center() & 0xFFFFFFFFL));
        final float y = paintScope.toPx(tipHeight) / 2.0f + centerY;
        // x and y are packed into a single long offset.
        pathWrapper.translatePath((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        path.close();
        final float rotation = arrowTransform.rotation;
        final long pivot = paintScope.getCenter();
        final CanvasContext canvasContext = paintScope.getCanvasContext();
        // The canvas is saved before rotating and restored in finally, so the rotation never leaks
        // into later drawing, even if drawPath throws.
        final long previousSize = canvasContext.getSize();
        canvasContext.getCanvas().save();
        try {
            ((TransformHandler)canvasContext.transform).rotate(rotation, pivot);
            PaintScope.drawPath(paintScope, pathWrapper, color, alpha, null, 56);
        }
        finally {
            ToStringAppender.restore(canvasContext, previousSize);
        }
    }

    static {
        shape = CornerShape.DEFAULT;
        drawExpandable = 7.5f;
        tipHeight = 2.5f;
        arrowWidth = 10.0f;
        arrowHeight = 5.0f;
        spacing = 6.0f;
        animationSpec = CoroutineBuilders.tween(300, 2, Easings.STANDARD);
    }
}
