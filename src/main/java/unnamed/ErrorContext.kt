package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide sender of shared effects (errors, navigation, scroll to top). Screens collect
 * [eventStore] for the effects they act on (the free-books and ranking lists scroll to top);
 * nothing collects the errors, so they show no dialog.
 * Effects sent while nobody collects are dropped; a collector that lags behind gets up to 8 queued.
 */
class ErrorContext {
    private val effects = MutableSharedFlow<AppSharedEffects>(extraBufferCapacity = 8)

    val eventStore: SharedFlow<AppSharedEffects> = effects.asSharedFlow()

    fun send(effect: AppSharedEffects) {
        effects.tryEmit(effect)
    }
}
