/*
 * Animates a packed color value through Animations.animateColor under the label ColorAnimation,
 * using a converter pair remembered per color space.
 */
package unnamed;

public abstract class ColorAnimationKt {
    static {
        CoroutineBuilders.spring(0.0f, 0.0f, null, 7);
    }

    public static final StateHolder rememberColorAnimation(long color, TransitionSpec transitionSpec, UiComposer composer) {
        // The converter depends only on the color's space. It is rebuilt when that space changes
        // and reused while colors within one space animate. The pair holds PrimaryPlaceholder.NONE
        // first and a ColorLambda tied to the space second.
        boolean changed = composer.changed(ColorStop.colorSpaceOf(color));
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ColorTokens.EMPTY) {
            ColorSpaceRef colorSpace = ColorStop.colorSpaceOf(color);
            PrimaryPlaceholder toVector = PrimaryPlaceholder.NONE;
            ColorLambda fromVector = new ColorLambda(10, colorSpace);
            AnimationPair pair = new AnimationPair(toVector, fromVector);
            composer.updateRememberedValue(pair);
            remembered = pair;
        }
        AnimationPair converter = (AnimationPair) remembered;
        return Animations.animateColor(new ColorStop(color), converter, transitionSpec, null, "ColorAnimation", composer, 0, 8);
    }
}
