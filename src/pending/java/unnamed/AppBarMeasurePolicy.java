/*
 * Measures a bar made of three children, each found in the measurables list by a tag string:
 * navigationIcon, actionIcons and title. b measures the two icon children first with constraints
 * from bv1.b, gives the title whatever width they leave, and passes the final width, height and
 * the three measured results to scope.N through an x0a. The summing methods a and c and the max
 * methods d and e compute their values from per-child queries without measuring; d and e also
 * enforce the minimum taken from spacing.
 */
package unnamed;

import java.util.List;

public final class AppBarMeasurePolicy implements h76 {
    /**
     * Read once per b call; its value shifts the layout height when the height is bounded, and a
     * NaN value means no shift.
     */
    public final FloatSupplier arrangement;
    public final CenterVerticalAlignment alignment;
    /**
     * Converted through scope.y0 into the minimum content height used by b, d and e.
     */
    public final float spacing;

    public AppBarMeasurePolicy(FloatSupplier arrangement, CenterVerticalAlignment alignment, float spacing) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.spacing = spacing;
    }

    @Override
    public final int a(u05 scope, List measurables, int height) {
        int count = measurables.size();
        int index = 0;
        int total = 0;
        while(index < count) {
            total += ((c76)measurables.get(index)).q(height);
            ++index;
        }

        return total;
    }

    @Override
    public final SizedResource b(j76 scope, List measurables, long constraints) {
        int count = measurables.size();
        int navigationIndex = 0;
        while(navigationIndex < count) {
            c76 navigationMeasurable = (c76)measurables.get(navigationIndex);
            if(c15.s(ComposeUtils.unwrapValue(navigationMeasurable), "navigationIcon")) {
                ti7 navig = navigationMeasurable.v(bv1.b(constraints, 0, 0, 0, 0, 14));
                int actionCount = measurables.size();
                int actionIndex = 0;
                while(actionIndex < actionCount) {
                    c76 actionMeasurable = (c76)measurables.get(actionIndex);
                    if(c15.s(ComposeUtils.unwrapValue(actionMeasurable), "actionIcons")) {
                        ti7 actionIcons = actionMeasurable.v(bv1.b(constraints, 0, 0, 0, 0, 14));
                        // An unbounded bv1.i value (Integer.MAX_VALUE) is passed on unchanged;
                        // otherwise the a values of both icon results are subtracted, e.g. 360 -
                        // 48 - 96 = 216.
                        int titleMaxWidth = bv1.i(constraints) == 0x7FFFFFFF ? bv1.i(constraints) : bv1.i(constraints) - navig.a - actionIcons.a;
                        // Clamped so wide icons cannot give the title a negative width, e.g. 100 -
                        // 48 - 96 = -44 becomes 0.
                        titleMaxWidth = titleMaxWidth < 0 ? 0 : titleMaxWidth;
                        int titleCount = measurables.size();
                        for(int titleIndex = 0; titleIndex < titleCount; ++titleIndex) {
                            c76 titleMeasurable = (c76)measurables.get(titleIndex);
                            if(c15.s(ComposeUtils.unwrapValue(titleMeasurable), "title")) {
                                ti7 title = titleMeasurable.v(bv1.b(constraints, 0, titleMaxWidth, 0, 0, 12));
                                nl4 alignmentLineKey = FontResources.b;
                                // An Integer.MIN_VALUE result from Q is replaced by 0 before it
                                // reaches x0a.
                                int titleBaseline = title.Q(alignmentLineKey) != 0x80000000 ? title.Q(alignmentLineKey) : 0;
                                float centerToBaseline = this.arrangement.getValue();
                                int heightOffset = Float.isNaN(centerToBaseline) ? 0 : CoroutineBuilders.E(centerToBaseline);
                                // Content is at least the spacing minimum, and grows to the
                                // title's b value when that is larger.
                                int contentHeight = Math.max(scope.y0(this.spacing), title.b);
                                // The offset is added only when bv1.h is not Integer.MAX_VALUE;
                                // e.g. offset 8 with content 56 gives 64, and a negative total is
                                // clamped to 0 next.
                                int layoutHeight = bv1.h(constraints) == 0x7FFFFFFF ? contentHeight : heightOffset + contentHeight;
                                layoutHeight = layoutHeight >= 0 ? layoutHeight : 0;
                                // Width is the full bv1.i(constraints) value, not the title's
                                // reduced width.
                                return scope.N(bv1.i(constraints), layoutHeight, y13.a, new x0a(navig, layoutHeight, title, actionIcons, constraints, scope, this, titleBaseline, contentHeight));
                            }
                        }

                        // Reached when no child is tagged title.
                        bs5.c("Collection contains no element matching the predicate.");
                        MultiFunctionHelper.k();
                        return null;
                    }
                    else {
                        ++actionIndex;
                        continue;
                    }
                }

                // Reached when no child is tagged actionIcons.
                bs5.c("Collection contains no element matching the predicate.");
                MultiFunctionHelper.k();
                return null;
            }
            else {
                ++navigationIndex;
                continue;
            }
        }

        // Reached when no child is tagged navigationIcon.
        bs5.c("Collection contains no element matching the predicate.");
        MultiFunctionHelper.k();
        return null;
    }

    @Override
    public final int c(u05 scope, List measurables, int height) {
        int count = measurables.size();
        int index = 0;
        int total = 0;
        while(index < count) {
            total += ((c76)measurables.get(index)).n(height);
            ++index;
        }

        return total;
    }

    @Override
    public final int d(u05 scope, List measurables, int width) {
        int minHeight = scope.y0(this.spacing);
        Integer tallest = null;
        if(!measurables.isEmpty()) {
            tallest = ((c76)measurables.get(0)).c(width);
            int count = measurables.size();
            int index = 1;
            int lastIndex = count - 1;
            if(1 <= lastIndex) {
                while(true) {
                    Integer candidate = ((c76)measurables.get(index)).c(width);
                    if(candidate.compareTo(tallest) > 0) {
                        tallest = candidate;
                    }

                    if(index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }
        }

        return Math.max(minHeight, (tallest == null ? 0 : tallest.intValue()));
    }

    @Override
    public final int e(u05 scope, List measurables, int width) {
        int minHeight = scope.y0(this.spacing);
        Integer tallest = null;
        if(!measurables.isEmpty()) {
            tallest = ((c76)measurables.get(0)).M(width);
            int count = measurables.size();
            int index = 1;
            int lastIndex = count - 1;
            if(1 <= lastIndex) {
                while(true) {
                    Integer candidate = ((c76)measurables.get(index)).M(width);
                    if(candidate.compareTo(tallest) > 0) {
                        tallest = candidate;
                    }

                    if(index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }
        }

        return Math.max(minHeight, (tallest == null ? 0 : tallest.intValue()));
    }
}
