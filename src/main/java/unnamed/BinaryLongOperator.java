/*
 * Functional interface combining two long values into a single long result.
 */
package unnamed;

public interface BinaryLongOperator {
    long apply(long j, long j2);
}
