/*
 * Per-frame step of an animated scroll toward a target item in a lazy list. Each invocation
 * scrolls by the change in the animated value, capped at limit, and stops once the target is
 * visible or passed. State shared across frames lives in the mutable holders. consumed tracks how
 * far has been scrolled, running is cleared when the scroll ends, and passes gates snapping
 * closer. animationRef is handed out when the item is found.
 */
package unnamed;

public final class SwipeDragAction implements SuspendFunction1 {
    public final LazyScrollScope scrollScope;
    public final int index;
    public final float limit;
    public final FloatHolder consumed;
    public final BooleanHolder running;
    public final boolean forward;
    public final float cancelThreshold;
    public final IntHolder passes;
    public final int jumpDistance;
    public final int offset;
    public final ObjectHolder animationRef;

    public SwipeDragAction(LazyScrollScope scrollScope, int index, float limit, FloatHolder consumed, BooleanHolder running, boolean forward, float cancelThreshold, IntHolder passes, int jumpDistance, int offset, ObjectHolder animationRef) {
        this.scrollScope = scrollScope;
        this.index = index;
        this.limit = limit;
        this.consumed = consumed;
        this.running = running;
        this.forward = forward;
        this.cancelThreshold = cancelThreshold;
        this.passes = passes;
        this.jumpDistance = jumpDistance;
        this.offset = offset;
        this.animationRef = animationRef;
    }

    @Override
    public final Object invoke(Object o) {
        AnimationStepScope step = (AnimationStepScope) o;
        LazyScrollScope scope = this.scrollScope;
        int index = this.index;
        boolean visible = Await.isItemVisible(scope, index);
        BooleanHolder running = this.running;
        boolean forward = this.forward;
        int offset = this.offset;
        UnitValue unit = UnitValue.INSTANCE;
        if (!visible) {
            // The animated value is capped at limit in the limit's direction. With limit 300 and
            // value 350 the target becomes 300; with limit -300 and value -350 it becomes -300.
            float finiteAnimationSpec = this.limit;
            if (finiteAnimationSpec > 0.0f) {
                float value = ((Number) step.valueState.getValue()).floatValue();
                if (!(value > finiteAnimationSpec)) {
                    finiteAnimationSpec = value;
                }
            } else {
                float value = ((Number) step.valueState.getValue()).floatValue();
                if (!(value < finiteAnimationSpec)) {
                    finiteAnimationSpec = value;
                }
            }
            FloatHolder consumed = this.consumed;
            // Scrolls only by what has not yet been consumed; for example, a target of 120 after
            // 100 consumed scrolls 20.
            float delta = finiteAnimationSpec - consumed.value;
            float scrolled = scope.scrollBy(delta);
            if (!Await.isItemVisible(scope, index) && !Await.isOvershot(forward, scope, index, offset)) {
                // A scroll shorter than asked means the list could not move further, so the
                // animation ends and running is cleared.
                if (delta != scrolled) {
                    step.cancelAnimation();
                    running.value = false;
                    return unit;
                }
                consumed.value += delta;
                float threshold = this.cancelThreshold;
                // Going past cancelThreshold, or below its negative when moving backward, cancels
                // the animation, but the rest of this frame still runs.
                if (forward) {
                    if (((Number) step.valueState.getValue()).floatValue() > threshold) {
                        step.cancelAnimation();
                    }
                } else if (((Number) step.valueState.getValue()).floatValue() < -threshold) {
                    step.cancelAnimation();
                }
                int passCount = this.passes.value;
                int jump = this.jumpDistance;
                // From the second pass on, a target more than jumpDistance items away makes the
                // list snap to jumpDistance items short of it, which shortens the remaining
                // animation.
                if (forward) {
                    if (passCount >= 2 && index - scope.firstVisibleIndex() > jump) {
                        scope.snapToItem(index - jump, 0);
                    }
                } else if (passCount >= 2 && scope.lastVisibleIndex() - index > jump) {
                    scope.snapToItem(jump + index, 0);
                }
            }
        }
        // Passing the target snaps straight to it at offset and ends the run.
        if (Await.isOvershot(forward, scope, index, offset)) {
            scope.snapToItem(index, offset);
            running.value = false;
            step.cancelAnimation();
            return unit;
        }
        // A visible target ends the step by throwing ItemFoundException with its current offset
        // and the animation reference. Control leaves through the exception, not the return value.
        if (Await.isItemVisible(scope, index)) {
            int itemOffset = scope.itemOffset(index);
            throw new ItemFoundException(itemOffset, (ScrollAnimationRef) this.animationRef.value);
        }
        return unit;
    }
}
