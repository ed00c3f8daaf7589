package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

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
        data class Navigate(val destination: Uri) : SideEffect
    }
}

/**
 * The activity's store: an intent that carries a link becomes a Navigate side effect.
 */
class SharedStore<S> {
    private val effects = MutableSharedFlow<State2.SideEffect>(extraBufferCapacity = 8)

    val sideEffect: Flow<State2.SideEffect> = effects

    suspend fun feed(action: SendIntent) {
        when (action) {
            is SendIntent.HandleIntent -> {
                val data = action.intent.data ?: return
                effects.emit(State2.SideEffect.Navigate(data))
            }
        }
    }
}
