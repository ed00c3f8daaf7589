/*
 * Thin ki8 subclass that only passes its continuation base to the superclass constructor.
 */
package unnamed;

public final class SuspendLambdaImpl extends ki8 {
    public SuspendLambdaImpl(ContinuationBase continuationBase) {
        super(continuationBase);
    }
}
