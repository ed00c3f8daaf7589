/*
 * Plain mutable holder for a transition's value, transform, scope, handler, callback and status
 * flags.
 */
package unnamed;

public final class TransitionHolder {
    public Object value;
    public k54 transform;
    public TransitionScope scope;
    public boolean isLoading;
    public boolean isComplete;
    public TransitionHandler handler;
    public CachedResultState callback;
    public boolean isPending;
}
