/*
 * Action that also provides scope, yielding a value along with its source.
 */
package unnamed;

public interface ValueProvider extends ScopeProvider, Action {
    ValueSource getSource();

    Object get();
}
