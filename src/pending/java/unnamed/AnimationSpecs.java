/*
 * Builds shared animation specs and wraps caller-supplied specs into enter and exit transitions.
 * The static block fills the four fields once: a two-way vector converter from the TO_VECTOR and
 * FROM_VECTOR lambdas, and three springs from MiscFunctions.spring with the same first two
 * arguments. createSpringSpec and createTweenSpec put a FadeSpec into a TransitionSpec.
 * animateWithSpec and animateWithTween put a SlideSpec, driven by an OffsetMapper around the
 * caller's callback, into the second slot. The enter variants return EnterAnimation and the exit
 * variants return ExitAnimation.
 */
package unnamed;

public abstract class AnimationSpecs {

    public static final TwoWayMapping vectorConverter;

    public static final SpringAnimSpec defaultSpring;

    public static final SpringAnimSpec offsetSpring;

    public static final SpringAnimSpec intSizeSpring;

    static {
        ConverterLambda converter = ConverterLambda.TO_VECTOR;
        ConverterLambda rotateConverter = ConverterLambda.FROM_VECTOR;
        // The pair holds the forward and backward conversions, so values can be mapped both to and
        // from the vector form.
        vectorConverter = new TwoWayMapping(converter, rotateConverter);
        defaultSpring = MiscFunctions.spring(0.0F, 400.0F, null, 5);
        MiscFunctions.spring(0.0F, 400.0F, null, 5);
        // offsetSpring and intSizeSpring differ from defaultSpring only in the last two arguments:
        // a packed value instead of null, and 1 instead of 5.
        offsetSpring =
                MiscFunctions.spring(
                        0.0F,
                        400.0F,
                        new PackedIntOffset(4294967297L),
                        1);
        intSizeSpring =
                MiscFunctions.spring(
                        0.0F,
                        400.0F,
                        new PackedIntSize(4294967297L),
                        1);
    }

    /**
     * Uses {@code transformer}, or a default spring when bit 0 of {@code mask} is set.
     */
    public static EnterAnimation createSpringSpec(FiniteAnimSpec transformer, int mask) {
        AnimSpec defaultSpringSpec;

        // With bit 0 clear the caller's spec is used as given, so a mask of 0 with a null
        // transformer passes null into FadeSpec.
        if ((mask & 0x1) == 0) {
            defaultSpringSpec = transformer;
        } else {
            defaultSpringSpec = MiscFunctions.spring(0.0F,
                    400.0F,
                    null,
                    5);
        }
        // Only the first slot of TransitionSpec, the fade, is filled, and the other four are null.
        // The slide factories below fill only the second slot instead.
        return new EnterAnimation(
                new TransitionSpec(
                        new FadeSpec(defaultSpringSpec),
                        null,
                        null,
                        null,
                        null,
                        126
                )
        );
    }

    /**
     * Uses {@code transformer}, or a default spring when bit 0 of {@code mask} is set.
     */
    public static ExitAnimation createTweenSpec(FiniteAnimSpec transformer, int mask) {
        AnimSpec filteredTransformer;

        // Same choice as createSpringSpec, so mask 1 discards the transformer and uses a fresh
        // spring; the result is wrapped as an exit animation.
        if ((mask & 0x1) == 0) {
            filteredTransformer = transformer;
        } else {
            filteredTransformer = MiscFunctions.spring(
                    0.0F,
                    400.0F,
                    null,
                    5
            );
        }
        return new ExitAnimation(
                new TransitionSpec(
                        new FadeSpec(filteredTransformer),
                        null,
                        null,
                        null,
                        null,
                        126
                )
        );
    }

    public static final EnterAnimation animateWithSpec(
            SpringAnimSpec prefetch,
            Callback1 performanceLogger
    ) {
        // OffsetMapper gets mode 0 here and mode 1 in animateWithTween, and it wraps the same kind
        // of caller callback in both.
        OffsetMapper performanceMonitor = new OffsetMapper(performanceLogger, 0);
        return new EnterAnimation(new TransitionSpec(
                null, new SlideSpec(prefetch, performanceMonitor), null, null, null, 125
        ));
    }

    public static final ExitAnimation animateWithTween(
            AnimSpec prefetch,
            Callback1 performanceLogger) {
        // Unlike animateWithSpec, this accepts any AnimSpec rather than only a SpringAnimSpec.
        OffsetMapper performanceMonitor = new OffsetMapper(performanceLogger, 1);
        return new ExitAnimation(new TransitionSpec(
                null, new SlideSpec(prefetch, performanceMonitor), null, null, null, 125
        ));
    }
}
