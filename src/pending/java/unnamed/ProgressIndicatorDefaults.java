/*
 * Holds the default specs and shape for progress indicators, each taken from
 * ProgressIndicatorTokens when the class is initialized. The static block checks a percent value
 * against the range 0 to 100.
 */
package unnamed;

public abstract class ProgressIndicatorDefaults {
    public static final ShapeModifier linearTrackSpec = ProgressIndicatorTokens.linearTrackSpec;
    public static final ShapeModifier linearIndicatorSpec = ProgressIndicatorTokens.linearIndicatorSpec;
    public static final ShapeModifier circularTrackSpec = ProgressIndicatorTokens.circularTrackSpec;
    public static final ShapeModifier circularIndicatorSpec = ProgressIndicatorTokens.circularIndicatorSpec;
    public static final ShapeModifier trackThicknessSpec = ProgressIndicatorTokens.trackThicknessSpec;
    public static final ShapeModifier strokeCapSpec = ProgressIndicatorTokens.strokeCapSpec;
    public static final ShapeModifier animationSpec = ProgressIndicatorTokens.animationSpec;
    public static final ShapeModifier colorSpec = ProgressIndicatorTokens.colorSpec;
    public static final ShapeToken indicatorShape = ProgressIndicatorTokens.indicatorShape;

    static {
        // With the constant 100 the condition is false, so class initialization never reaches the
        // exception.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            ArgumentChecks.invalidArgument("The percent should be in the range of [0, 100]");
        }
    }
}
