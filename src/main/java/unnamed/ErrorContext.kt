package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide sender of shared effects (error dialogs, navigation) that the activity shows.
 * Effects sent while nobody collects are dropped; a collector that lags behind gets up to 8 queued.
 */
class ErrorContext {
    private val effects = MutableSharedFlow<AppSharedEffects>(extraBufferCapacity = 8)

    val eventStore: SharedFlow<AppSharedEffects> = effects.asSharedFlow()

    fun send(effect: AppSharedEffects) {
        effects.tryEmit(effect)
    }
}
