package unnamed

import android.content.Intent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * What MainActivity feeds to its store.
 */
sealed interface SendIntent {
    data class HandleIntent(val intent: Intent) : SendIntent
}

/**
 * The activity's shared state; its side effects are what the activity acts on.
 */
class State2 {
    sealed interface SideEffect {
        data class Navigate(val destination: DeepLinkDestination) : SideEffect
    }
}

/**
 * The activity's store: an intent that carries a link of the app (see [DeepLinks]) becomes a
 * Navigate side effect to where the link leads. Each effect waits in the store until the activity
 * collects it, so the link of the intent that starts the app, fed before the activity collects,
 * is kept.
 */
class SharedStore<S> {
    private val effects = Channel<State2.SideEffect>(8)

    val sideEffect: Flow<State2.SideEffect> = effects.receiveAsFlow()

    suspend fun feed(action: SendIntent) {
        when (action) {
            is SendIntent.HandleIntent -> {
                val data = action.intent.data ?: return
                // Links of other schemes, and links that open nothing (a repeat, a bad parameter),
                // are dropped.
                val destination = DeepLinks.resolveUri(data, 500L) ?: return
                if (destination != NoDeepLinkDestination) {
                    effects.send(State2.SideEffect.Navigate(destination))
                }
            }
        }
    }
}
