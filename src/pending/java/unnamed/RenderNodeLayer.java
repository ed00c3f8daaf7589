/*
 * Graphics layer backed by one RenderNode: most setters store the value in a field and push it to
 * the node, and most getters return the stored field instead of querying the node. Clipping and
 * compositing are derived state. updateClipping picks bounds or outline clipping from clip and
 * hasOutline, and updateCompositingStrategy forces an offscreen layer when a blend mode other than
 * 3 or a render effect is set. draw records content into the node by redirecting a shared canvas
 * adapter, and drawInto replays the node onto another canvas.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeLayer implements GraphicsLayerBackend {
    /**
     * Created by the first getMatrix call and then reused, so each call overwrites and returns the
     * same Matrix object.
     */
    public Matrix matrix;
    /**
     * Stays null until setBlendMode or clearColorFilter creates it, and compositing changes made
     * before that pass null to the node.
     */
    public Paint paint;
    public boolean clip;
    public int blendMode;
    public LayerEffect renderEffect;
    public float scaleX;
    public float scaleY;
    public float elevation;
    public float alpha;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public final RenderNode renderNode;
    public final CanvasBox canvasBox = new CanvasBox();
    public final LayerDrawScope canvasHolder = new LayerDrawScope();
    /**
     * Packed size set by setPosition and handed to the draw context in draw.
     */
    public long size = 0L;
    /**
     * clipToBounds and clipToOutline mirror the values last sent to the node, so updateClipping
     * calls the node only on a change; hasOutline records whether the last outline was non-null.
     */
    public boolean clipToBounds;
    public boolean clipToOutline;
    public boolean hasOutline;

    public RenderNodeLayer() {
        // The node starts unclipped, matching clipToBounds false, and with strategy 0, which means
        // no compositing layer and overlapping rendering on; paint is still null here.
        this.renderNode = new RenderNode("graphicsLayer");
        this.renderNode.setClipToBounds(false);
        this.applyCompositingStrategy(this.renderNode, 0);

        this.alpha = 1.0f;
        // Blend mode 3 is the default, and the only value updateCompositingStrategy treats as
        // needing no offscreen layer.
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.ambientShadowColor = this.spotShadowColor = ColorStop.DEFAULT;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }
    @Override
    public final float getAlpha() { return this.alpha; }
    @Override
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }
    @Override
    public final float getScaleX() { return this.scaleX; }
    @Override public final void setAmbientShadowColor(long c) { this.ambientShadowColor = c; this.renderNode.setAmbientShadowColor(ColorUtils.toArgb(c)); }
    @Override public final void setSpotShadowColor(long c) { this.spotShadowColor = c; this.renderNode.setSpotShadowColor(ColorUtils.toArgb(c)); }
    @Override public final void setAlpha(float alpha) { this.alpha = alpha; this.renderNode.setAlpha(alpha); }
    @Override public final void setCameraDistance(float cd) { this.cameraDistance = cd; this.renderNode.setCameraDistance(cd); }
    @Override public final void setElevation(float e) { this.elevation = e; this.renderNode.setElevation(e); }
    @Override public final void setClip(boolean c) { this.clip = c; this.updateClipping(); }
    /**
     * The effect reaches the node only on API 31 and above, but it is stored and forces a
     * compositing layer on every API level.
     */
    @Override public final void setRenderEffect(LayerEffect e) { this.renderEffect = e; if (Build.VERSION.SDK_INT >= 31) { RenderNodeEffects.applyEffect(this.renderNode, e); } this.updateCompositingStrategy(); }
    @Override public final void setRotationX(float r) { this.rotationX = r; this.renderNode.setRotationX(r); }
    @Override public final void setScaleX(float s) { this.scaleX = s; this.renderNode.setScaleX(s); }

    public final void updateClipping() {
        // With clipping on, a layer that has an outline clips to the outline and one without clips
        // to its bounds; with clipping off, both are cleared. Each flag is sent to the node only
        // when it differs from the cached value.
        boolean newClipToBounds = this.clip && !this.hasOutline;
        boolean newClipToOutline = this.clip && this.hasOutline;
        if (newClipToBounds != this.clipToBounds) {
            this.clipToBounds = newClipToBounds;
            this.renderNode.setClipToBounds(newClipToBounds);
        }
        if (newClipToOutline != this.clipToOutline) {
            this.clipToOutline = newClipToOutline;
            this.renderNode.setClipToOutline(newClipToOutline);
        }
    }

    @Override
    public final float getTranslationY() { return this.translationY; }

    @Override
    public final float getTranslationX() { return this.translationX; }

    @Override
    public final void setPivot(long c) {
        // Both coordinates unspecified: fall back to the default pivot
        if ((9223372034707292159L & c) == 9205357640488583168L) {
            this.renderNode.resetPivot();
            return;
        }
        // The packed long holds the x pivot's float bits in its high 32 bits and the y pivot's in
        // its low 32.
        this.renderNode.setPivotX(Float.intBitsToFloat((int) (c >> 32)));
        this.renderNode.setPivotY(Float.intBitsToFloat((int) (c & 0xFFFFFFFFL)));
    }

    @Override
    public final float getScaleY() { return this.scaleY; }

    @Override public final float getCameraDistance() { return this.cameraDistance; }
    @Override public final float getElevation() { return this.elevation; }
    @Override public final float getRotationZ() { return this.rotationZ; }
    @Override public final void setRotationZ(float degrees) { this.rotationZ = degrees; this.renderNode.setRotationZ(degrees); }
    @Override public final float getRotationY() { return this.rotationY; }
    @Override public final void setRotationY(float rotY) { this.rotationY = rotY; this.renderNode.setRotationY(rotY); }
    @Override
    public final void setScaleY(float s) { this.scaleY = s; this.renderNode.setScaleY(s); }
    @Override
    public final float getRotationX() { return this.rotationX; }
    @Override
    public final void setTranslationX(float translationX) { this.translationX = translationX; this.renderNode.setTranslationX(translationX); }
    @Override
    public final int getCompositingStrategy() { return this.compositingStrategy; }
    @Override
    public final LayerData getLayerData() { return null; }
    @Override
    public final void setTranslationY(float translationY) { this.translationY = translationY; this.renderNode.setTranslationY(translationY); }
    @Override
    public final int getBlendMode() { return this.blendMode; }

    @Override
    public final void setPosition(int l, int t, long size) {
        // size packs width in the high 32 bits and height in the low 32; for l=10, t=20, width 100
        // and height 50, the node spans left 10, top 20, right 110, bottom 70.
        this.renderNode.setPosition(
                l,
                t,
                l + (int) (size >> 32),
                t + (int) (size & 0xFFFFFFFFL));
        // The stored size, derived through c15.V, is what draw later gives the draw context.
        this.size = c15.V(size);
    }

    @Override
    public final void setOutline(Outline o, long s) {
        // A null outline clears hasOutline, so clipping falls back to bounds while clip is on.
        this.renderNode.setOutline(o);
        this.hasOutline = o != null;
        this.updateClipping();
    }

    @Override
    public final long getSpotShadowColor() { return this.spotShadowColor; }
    @Override
    public final long getAmbientShadowColor() { return this.ambientShadowColor; }

    @Override
    public final LayerEffect getRenderEffect() { return this.renderEffect; }

    @Override
    public final boolean hasDisplayList() { return this.renderNode.hasDisplayList(); }

    @Override
    public final void setCompositingStrategy(int strategy) {
        // The requested strategy is stored even when updateCompositingStrategy overrides it, so
        // the getter returns what was asked for.
        this.compositingStrategy = strategy;
        this.updateCompositingStrategy();
    }

    @Override
    public final void discardDisplayList() { this.renderNode.discardDisplayList(); }

    @Override
    public final void drawInto(DrawCanvas drawScope) {
        android.graphics.Canvas c = CanvasAdapters.EMPTY_CANVAS;
        // drawScope must be a CanvasAdapter; the node's recorded content is drawn on that
        // adapter's current framework canvas.
        android.graphics.Canvas canvas = ((CanvasAdapter) drawScope).frameworkCanvas;
        canvas.drawRenderNode(this.renderNode);
    }

    public final void applyCompositingStrategy(RenderNode renderNode, int compositingStrategy) {
        // Strategy 1 renders through an offscreen layer using the paint; 2 uses no layer and
        // declares no overlapping content; any other value uses no layer and keeps overlapping
        // rendering on.
        if (compositingStrategy == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
            return;
        }
        Paint paint = this.paint;
        if (compositingStrategy == 2) {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void updateCompositingStrategy() {
        int compositingStrategy = this.compositingStrategy;
        // A strategy is applied as given only when it is not 1, the blend mode is 3 and no render
        // effect is set; otherwise 1 is applied. For example, strategy 0 with blend mode 5 is
        // applied as 1 while the field keeps 0.
        if (compositingStrategy != 1 && this.blendMode == 3 && this.renderEffect == null) {
            this.applyCompositingStrategy(this.renderNode, compositingStrategy);
        } else {
            this.applyCompositingStrategy(this.renderNode, 1);
        }
    }

    @Override
    public final void clearColorFilter() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // Clearing the filter creates a paint if none exists, then re-applies compositing so the
        // node receives the current paint.
        paint.setColorFilter(null);
        this.updateCompositingStrategy();
    }

    @Override
    public final void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // The mode is converted onto the paint and compositing is then re-evaluated, since any
        // mode other than 3 needs a layer.
        paint.setBlendMode(AccessibilityUtils.toBlendMode(blendMode));
        this.updateCompositingStrategy();
    }

    @Override
    public final void draw(DensityInfo density, LayoutDir layoutDirection, GraphicsLayerHandle graphicsLayer, LayerDrawBlock block) {
        LayerDrawScope canvasHolder = this.canvasHolder;
        // Recording opens first and is closed in the outer finally, so it ends even when the block
        // throws.
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        try {
            CanvasBox drawParams = this.canvasBox;
            // The shared adapter's framework canvas is swapped for the recording canvas while the
            // block runs and restored in the inner finally, so later users of the adapter get
            // their original canvas back.
            CanvasAdapter ctx = drawParams.canvasAdapter;
            android.graphics.Canvas canvas = ctx.frameworkCanvas;
            ctx.frameworkCanvas = recordingCanvas;
            // Before the block runs, the draw context gets this call's density, direction and
            // layer handle, plus the size last set by setPosition.
            LayerDrawContext drawContext = canvasHolder.drawContext;
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(layoutDirection);
            drawContext.graphicsLayer = graphicsLayer;
            drawContext.setSize(this.size);
            drawContext.setCanvas(ctx);
            try {
                block.invoke(canvasHolder);
            } finally {
                drawParams.canvasAdapter.frameworkCanvas = canvas;
            }
        }
        finally {
            this.renderNode.endRecording();
        }
    }
}
