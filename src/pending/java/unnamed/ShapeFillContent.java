/*
 * Immutable description of a shape fill: name, enabled flag, fill type, animatable colour and
 * opacity, and a hidden flag. toContent turns it into a FillContentItem bound to the animation
 * host and layer.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFillContent implements ShapeModel
{
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableProp color;
    public final AnimatableProp opacity;
    public final boolean hidden;

    public ShapeFillContent(final String name, final boolean fillEnabled, final Path.FillType fillType, final AnimatableProp color, final AnimatableProp opacity, final boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final ContentItem toContent(final AnimationHost animationHost, final PageSource pageSource, final LayerBase layerBase) {
        return new FillContentItem(animationHost, layerBase, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is printed; the color label stays empty.
        return CommonHelpers.concatBoolWithChar(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
