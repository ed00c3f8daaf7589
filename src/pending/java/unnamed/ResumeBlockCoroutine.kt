/*
 * Runs block on a DelegatingState made from args and this scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.resumeBlockCoroutine(
  args: ProviderArgs,
  block: suspend DelegatingState.() -> Unit,
) {
  block(DelegatingState(args, coroutineContext))
}
