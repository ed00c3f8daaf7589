/*
 * Evaluates an animation's value and velocity at a time in nanoseconds from three vectors.
 * endVelocity is the velocity at the full duration.
 */
package unnamed;

public interface TimeEvaluator {
    default AnimVector endVelocity(AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return velocityAt(durationNanos(vector, vector2, vector3), vector, vector2, vector3);
    }
    boolean isInfinite();

    long durationNanos(AnimVector vector, AnimVector vector2, AnimVector vector3);

    AnimVector velocityAt(long j, AnimVector vector, AnimVector vector2, AnimVector vector3);

    AnimVector valueAt(long j, AnimVector vector, AnimVector vector2, AnimVector vector3);
}
