/*
 * Immutable holder for one ContextProvider, supplied at construction.
 */
package unnamed;

public final class ContextHolder2 {
    public final ContextProvider context;

    public ContextHolder2(ContextProvider inheritedContext) {
        this.context = inheritedContext;
    }
}
