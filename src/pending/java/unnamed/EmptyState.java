/*
 * State with no list that carries only whether it is active; getList always returns null, and
 * toString marks the state Active or New.
 */
package unnamed;

public final class EmptyState implements IncompleteState
{
    public final boolean active;

    public EmptyState(final boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final StateList getList() {
        return null;
    }

    @Override
    public final String toString() {
        return CommonHelpers.concatWithChar(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
