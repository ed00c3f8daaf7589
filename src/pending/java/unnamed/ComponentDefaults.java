/*
 * Shared static constants for component shape, depth, padding, border, spacing and type. The font
 * sizes and letter spacing are packed long values built by the ReviewerRenderer sp and em helpers,
 * not raw floats.
 */
package unnamed;

public abstract class ComponentDefaults {
	public static final Dimension defaultShape = ColorAlignments.shape;
	public static final int defaultDepth = 5;
	public static final float smallPadding = 12.0F;
	public static final float mediumPadding = 8.0F;
	public static final float largePadding = 24.0F;
	public static final float borderWidth = 1.0F;
	public static final float spacing = 8.0F;
	public static final long titleFontSize = ReviewerRenderer.sp(14);
	public static final TextWeight boldFontWeight = TextWeight.Medium;
	public static final long headerFontSize = ReviewerRenderer.sp(20);
	public static final long letterSpacing = ReviewerRenderer.em(0.1f, 4294967296L);
}
