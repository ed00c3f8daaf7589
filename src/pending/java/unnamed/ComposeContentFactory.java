/*
 * Scope provider that can also build the composable content it hosts.
 */
package unnamed;

public abstract interface ComposeContentFactory extends ScopeProvider, k54 {
	public abstract ComposableContent createContent();
}
