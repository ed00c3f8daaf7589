/*
 * Holds state shared across the app's screens: a loading flag, a pending URL, a pending chapter
 * and volume, refresh signals and effects. At creation it starts billing listening in the
 * repository's own scope and refreshes purchases in viewModelScope. When cleared, it calls the
 * repository's finalize. Pending values live in state flows, so a collector that arrives late
 * still sees the last value. Refresh requests use a shared flow with no replay.
 */
package jp.co.dorlatia.mechacomic.android.appshare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BillingRepository
import unnamed.ErrorContext

@HiltViewModel
class AppSharedViewModel @Inject constructor(
    private val repository: BillingRepository,
    private val effectSender: ErrorContext,
) : ViewModel() {

    init {
        // Launched in repository.scope rather than viewModelScope, so clearing this view model
        // does not cancel listening; onCleared calls finalize instead.
        repository.scope.launch {
            repository.startListening()
        }
        viewModelScope.launch {
            repository.refreshPurchase()
        }
    }

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the request,
     * and a request made while nothing collects is dropped.
     */
    private val _refreshRequests = MutableSharedFlow<Unit>()
    val refreshRequests = _refreshRequests

    override fun onCleared() {
        repository.finalize()
    }

    /**
     * Sets the value directly, while the pending setters below go through a launched coroutine.
     */
    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)

    /**
     * A state flow conflates equal values, so opening the same URL twice in a row notifies
     * collectors only once; the chapter and volume flows behave the same way.
     */
    private val _pendingUrl = MutableStateFlow<String?>(null)
    val pendingUrl = _pendingUrl.asStateFlow()

    fun openUrl(url: String) {
        viewModelScope.launch {
            _pendingUrl.emit(url)
        }
    }

    private val _pendingChapter = MutableStateFlow<PendingChapter>(PendingChapter.None)
    val pendingChapter = _pendingChapter.asStateFlow()

    fun setPendingChapter(chapter: PendingChapter) {
        viewModelScope.launch {
            _pendingChapter.emit(chapter)
        }
    }

    private val _pendingVolume = MutableStateFlow<PendingVolume>(PendingVolume.None)
    val pendingVolume = _pendingVolume.asStateFlow()

    fun setPendingVolume(volume: PendingVolume) {
        viewModelScope.launch {
            _pendingVolume.emit(volume)
        }
    }

    private val _pendingEffect = MutableStateFlow<AppSharedEffects?>(null)
    val pendingEffect = _pendingEffect.asStateFlow()

    /**
     * emitEffect hands effects to the same sender whose eventStore this exposes.
     */
    val effectFlow = effectSender.eventStore

    fun refresh() {
        viewModelScope.launch {
            _refreshRequests.emit(Unit)
        }
    }

    fun emitEffect(effect: AppSharedEffects) {
        effectSender.send(effect)
    }
}
