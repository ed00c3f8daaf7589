/*
 * Enumerates three constants that carry no fields or behaviour of their own.
 */
package unnamed;

public enum BoundReason {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;

    private BoundReason() {
    }
}
