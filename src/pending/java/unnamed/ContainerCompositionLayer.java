/*
 * Animation layer that draws a group of shapes. The constructor wraps the model's shapes in a
 * ContentGroup named "__container". When the layer model has a drop shadow, it also builds an
 * AnimatedGradient for it. Drawing, bounds and key-path lookups all go to the content group, and
 * value callbacks for shadow properties go to the matching shadow animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerCompositionLayer extends LayerBase {
    public final ParentLayer drawable;
    public final ContentGroup contents;
    public AnimatedGradient textLayer;

    public ContainerCompositionLayer(AnimatedDrawable animatedDrawable, LayerModel model, ParentLayer parentLayer, PageSource source) {
        super(animatedDrawable, model);
        this.drawable = parentLayer;
        ShapeGroupModel containerModel = new ShapeGroupModel("__container", model.shapes, false);
        this.contents = new ContentGroup(animatedDrawable, this, containerModel, source);
        List emptyList = Collections.EMPTY_LIST;
        this.contents.setContents(emptyList, emptyList);
        RequestClient2 dropShadow = this.layerModel.dropShadow;
        if(dropShadow != null) {
            this.textLayer = new AnimatedGradient(this, this, dropShadow);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        this.contents.resolveChildKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public final void setValueCallback(DispatchHolder callback, Object property) {
        super.setValueCallback(callback, property);
        PointF origin = PropertyKeys.ORIGIN;
        // Autoboxing 5 goes through Integer.valueOf, which caches small values, so the identity
        // test below matches a property that is the boxed 5.
        Integer colorProperty = 5;
        AnimatedGradient textLayer = this.textLayer;
        // Each shadow property is handled only when a drop shadow exists. Without one, the
        // callback reaches only the base class.
        if(property == colorProperty && textLayer != null) {
            textLayer.colorAnimation.setCallback(callback);
            return;
        }

        if(property == PropertyKeys.SHADOW_OPACITY && textLayer != null) {
            textLayer.addListener(callback);
            return;
        }

        if(property == PropertyKeys.SHADOW_DIRECTION && textLayer != null) {
            textLayer.directionAnimation.setCallback(callback);
            return;
        }

        if(property == PropertyKeys.SHADOW_DISTANCE && textLayer != null) {
            textLayer.distanceAnimation.setCallback(callback);
            return;
        }

        if(property != PropertyKeys.SHADOW_RADIUS) {
            return;
        }

        if(textLayer != null) {
            textLayer.radiusAnimation.setCallback(callback);
        }
    }

    @Override
    public final void computeBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(bounds, parentMatrix, applyParents);
        // The base bounds are computed first, then the content group's bounds are applied using
        // this layer's boundsMatrix.
        this.contents.getBounds(bounds, this.boundsMatrix, applyParents);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha, ShadowStyle shadow) {
        AnimatedGradient textLayer = this.textLayer;
        if(textLayer != null) {
            // With a drop shadow, the incoming shadow is replaced by one computed from the parent
            // matrix and alpha. Otherwise the caller's shadow goes to the contents unchanged.
            shadow = textLayer.computeShadow(parentMatrix, alpha);
        }

        this.contents.draw(canvas, parentMatrix, alpha, shadow);
    }

    @Override
    public final ProxyDispatcher getDispatcher() {
        ProxyDispatcher dispatcher = this.layerModel.dispatcher;
        if(dispatcher != null) {
            return dispatcher;
        }

        // Falls back to the parent layer's model dispatcher when this layer's model has none.
        return this.drawable.layerModel.dispatcher;
    }
}
