/*
 * Serializes loads with mutex. Each load publishes a ConfigKey holding its input and continuation
 * in state, then suspends until that continuation is resumed. After that it clears state.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoadingStateHolder {
    val mutex: Mutex = Mutex()
    val state: MutableSlot = SlotFactory.create(null)

    companion object {
        @JvmStatic
        suspend fun loadDefault(holder: LoadingStateHolder, value: String, mode: Int): Any? {
            return holder.load(SecureHostInput(value, ConfigMode.Short))
        }
    }

    suspend fun load(input: SecureHostInput): Any? {
        return mutex.withLock {
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    state.value = ConfigKey(input, continuation)
                }
            } finally {
                // state is cleared in finally, so a cancelled or failed load leaves no stale
                // ConfigKey for the next caller.
                state.value = null
            }
        }
    }
}
