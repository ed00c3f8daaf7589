/*
 * Builds and maintains a button's layered background. It is a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, with the surface at index 0 and the content on
 * top at index 1, and a separate shape drawable as the ripple mask. rebuildBackground creates all
 * of these from the public fields and installs the result on the button. The update methods then
 * reach the installed layers through getLayerShapeDrawable and push new shape or color values
 * without rebuilding. Before the first rebuild, every update method finds no layers and does
 * nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBackground {
    /**
     * Written into field k of both layers' state, both on rebuild and in updateStrokeColors.
     */
    public int cornerRadius;
    /**
     * Ripple mask, recreated on every rebuild and tinted opaque white (-1).
     */
    public b66 materialShapeDrawable;
    public f19 shape;
    public final MaterialButton button;
    public ug9 shapeAppearance;
    public boolean autoInset;
    /**
     * Applied only to the content layer, through its b0 field; the surface and the mask do not get
     * it.
     */
    public u26 backgroundInsets;
    public ve9 strokeColor;
    public int strokeWidth;
    public boolean hasStroke;
    public boolean checkable;
    public boolean toggleOnClick;
    /**
     * The four inset values are read only when rebuildBackground wraps the layers in the
     * InsetDrawable. Changing them has no visible effect until the next rebuild.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColors;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    /**
     * Picks the surface fill: the theme color resolved by w56.j when true, otherwise 0, which is
     * fully transparent.
     */
    public boolean useDefaultThemeColor;
    /**
     * Applied to the content layer through n(), right after each rebuild installs the background.
     */
    public int elevation;

    public MaterialButtonBackground(MaterialButton materialButton, f19 shape) {
        // No drawable exists after construction. rebuildBackground must run before
        // getLayerShapeDrawable or any update method has layers to work on.
        this.useDefaultThemeColor = false;
        this.autoInset = false;
        this.hasStroke = false;
        this.toggleOnClick = true;
        this.button = materialButton;
        this.shape = shape;
    }

    // Returns the content layer (false) or the surface layer (true) of the ripple background.
    public final b66 getLayerShapeDrawable(boolean z2) {
        // Returns null until a rebuild has set rippleDrawable. The casts rely on layer 0 being the
        // InsetDrawable around a LayerDrawable, which is what rebuildBackground creates.
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (b66) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable())
                .getDrawable(!z2 ? 1 : 0);
    }

    public final void updateInsets(int i, int i2) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets are saved before they are overwritten, so the padding can shift by the
        // difference. For example, top padding 10, old insetTop 6 and new insetTop 4 give a new
        // top padding of 10 + 4 - 6 = 8.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        // With autoInset set, no rebuild happens here. The new inset values wait for the next
        // rebuildBackground, while the padding still changes right away.
        if (!this.autoInset) {
            rebuildBackground();
        }
        // Only the top and bottom padding are adjusted; the start and end padding are put back
        // unchanged.
        materialButton.setPaddingRelative(
                paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    public final void rebuildBackground() {
        MaterialButton materialButton = this.button;
        // Content layer: the base shape, then the optional shape appearance and stroke overlay,
        // then the insets, context setup and the tint list and mode.
        b66 content = new b66(this.shape);
        ug9 shapeAppearanceModel = this.shapeAppearance;
        if (shapeAppearanceModel != null) {
            content.p(shapeAppearanceModel);
        }
        ve9 overlay = this.strokeColor;
        if (overlay != null) {
            content.m(overlay);
        }
        u26 insets = this.backgroundInsets;
        if (insets != null) {
            content.b0 = insets;
        }
        content.l(materialButton.getContext());
        content.setTintList(this.tint);
        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            content.setTintMode(tintMode);
        }
        // Corner radius and stroke colors go into the content layer's state. Colors are compared
        // by reference, and onStateChange runs only when a different list object is stored.
        float f3 = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColors;
        z56 contentState = content.b;
        contentState.k = f3;
        content.invalidateSelf();
        if (contentState.e != colorStateList) {
            contentState.e = colorStateList;
            content.onStateChange(content.getState());
        }
        // Surface layer: the same shape setup as the content layer, but tinted 0, with a
        // single-color list built from the chosen surface color.
        b66 surface = new b66(this.shape);
        ug9 shapeAppearanceModel2 = this.shapeAppearance;
        if (shapeAppearanceModel2 != null) {
            surface.p(shapeAppearanceModel2);
        }
        ve9 overlay2 = this.strokeColor;
        if (overlay2 != null) {
            surface.m(overlay2);
        }
        surface.setTint(0);
        float f4 = this.cornerRadius;
        int surfaceColor =
                this.useDefaultThemeColor
                        ? w56.j(materialButton, 2130968934)
                        : 0;
        z56 surfaceState = surface.b;
        surfaceState.k = f4;
        surface.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.e != surfaceColors) {
            surfaceState.e = surfaceColors;
            surface.onStateChange(surface.getState());
        }
        // The mask gets the same shape and overlay as the two layers but is tinted white, and the
        // InsetDrawable does not inset it.
        this.materialShapeDrawable = new b66(this.shape);
        ug9 shapeAppearanceModel3 = this.shapeAppearance;
        if (shapeAppearanceModel3 != null) {
            this.materialShapeDrawable.p(shapeAppearanceModel3);
        }
        ve9 overlay3 = this.strokeColor;
        if (overlay3 != null) {
            this.materialShapeDrawable.m(overlay3);
        }
        this.materialShapeDrawable.setTint(-1);
        ColorStateList rippleColorList = ey4.G(this.rippleColor);
        // Drawing order inside the ripple is surface first, then content. Both are inset by the
        // four inset fields.
        this.rippleDrawable =
                new RippleDrawable(
                        rippleColorList,
                        new InsetDrawable(
                                new LayerDrawable(new Drawable[] {surface, content}),
                                this.insetLeft,
                                this.insetTop,
                                this.insetRight,
                                this.insetBottom),
                        this.materialShapeDrawable);
        materialButton.setInternalBackground(this.rippleDrawable);
        // Runs after the new RippleDrawable has been assigned and installed, because
        // getLayerShapeDrawable reads this.rippleDrawable. The content layer then gets the
        // elevation and the button's current drawable state.
        b66 layerShapeDrawable = getLayerShapeDrawable(false);
        if (layerShapeDrawable != null) {
            layerShapeDrawable.n(this.elevation);
            layerShapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    public final void updateShapeAppearance() {
        // Each layer gets shapeAppearance when one is set, and is otherwise reset to the base
        // shape. The stroke overlay is reapplied when present.
        b66 layerShapeDrawable = getLayerShapeDrawable(false);
        if (layerShapeDrawable != null) {
            ug9 shapeAppearanceModel = this.shapeAppearance;
            if (shapeAppearanceModel != null) {
                layerShapeDrawable.p(shapeAppearanceModel);
            } else {
                layerShapeDrawable.setShapeAppearanceModel(this.shape);
            }
            ve9 overlay = this.strokeColor;
            if (overlay != null) {
                layerShapeDrawable.m(overlay);
            }
        }
        b66 layerShapeDrawable2 = getLayerShapeDrawable(true);
        if (layerShapeDrawable2 != null) {
            ug9 shapeAppearanceModel2 = this.shapeAppearance;
            if (shapeAppearanceModel2 != null) {
                layerShapeDrawable2.p(shapeAppearanceModel2);
            } else {
                layerShapeDrawable2.setShapeAppearanceModel(this.shape);
            }
            ve9 overlay2 = this.strokeColor;
            if (overlay2 != null) {
                layerShapeDrawable2.m(overlay2);
            }
        }
        RippleDrawable rippleDrawable = this.rippleDrawable;
        g29 shapeAppearance = null;
        // Mask lookup: with fewer than two ripple layers there is no mask. With exactly two, the
        // mask is layer 1; with more, the code takes layer 2.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            int numberOfLayers = this.rippleDrawable.getNumberOfLayers();
            if (numberOfLayers > 2) {
                shapeAppearance = (g29) this.rippleDrawable.getDrawable(2);
            } else {
                shapeAppearance = (g29) this.rippleDrawable.getDrawable(1);
            }
        }
        if (shapeAppearance != null) {
            // The mask always gets the base shape first. A b66 mask then also gets shapeAppearance
            // and the overlay, when they are set.
            shapeAppearance.setShapeAppearanceModel(this.shape);
            if (shapeAppearance instanceof b66) {
                b66 maskDrawable = (b66) shapeAppearance;
                ug9 shapeAppearanceModel3 = this.shapeAppearance;
                if (shapeAppearanceModel3 != null) {
                    maskDrawable.p(shapeAppearanceModel3);
                }
                ve9 overlay3 = this.strokeColor;
                if (overlay3 != null) {
                    maskDrawable.m(overlay3);
                }
            }
        }
    }

    /**
     * Repeats the color steps of rebuildBackground on the existing layers instead of creating new
     * drawables. Stroke colors and surface colors change in place.
     */
    public final void updateStrokeColors() {
        b66 layerShapeDrawable = getLayerShapeDrawable(false);
        b66 layerShapeDrawable2 = getLayerShapeDrawable(true);
        if (layerShapeDrawable != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColors;
            layerShapeDrawable.b.k = f;
            layerShapeDrawable.invalidateSelf();
            z56 contentState = layerShapeDrawable.b;
            if (contentState.e != colorStateList) {
                contentState.e = colorStateList;
                layerShapeDrawable.onStateChange(layerShapeDrawable.getState());
            }
            // Nested inside the content check: both layers come from the same LayerDrawable, so
            // they are present or absent together.
            if (layerShapeDrawable2 != null) {
                float f3 = this.cornerRadius;
                // Same surface-color choice as in rebuildBackground: the theme color when
                // useDefaultThemeColor is set, otherwise 0.
                int surfaceColor =
                        this.useDefaultThemeColor
                                ? w56.j(this.button, 2130968934)
                                : 0;
                layerShapeDrawable2.b.k = f3;
                layerShapeDrawable2.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                z56 surfaceState = layerShapeDrawable2.b;
                if (surfaceState.e != surfaceColors) {
                    surfaceState.e = surfaceColors;
                    layerShapeDrawable2.onStateChange(layerShapeDrawable2.getState());
                }
            }
        }
    }
}
