/*
 * Read-only view of a float interval: its start and end, an emptiness check, tests of a value
 * against each endpoint, and conversion to a FloatInterval.
 */
package unnamed;

public interface FloatSpan {
    boolean containsEnd(float f);

    boolean containsStart(float f);

    float end();

    boolean isEmpty();

    float start();

    FloatInterval toRange();
}
