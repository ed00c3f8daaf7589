/*
 * Holds app-wide state as StateFlows and starts background work. Billing observation and an event
 * collector begin at construction. The launch methods run tasks in viewModelScope, so those tasks
 * stop when the ViewModel is cleared. Each state has a public mutable flow and a read-only view,
 * so holders can either write or only observe.
 */
package jp.co.dorlatia.mechacomic.android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import billing.observeBilling
import event.Eventer
import jp.co.dorlatia.mechacomic.android.models.PendingChapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AppSharedViewModel(
    private val billingManager: BillingManager,
    private val eventer: Eventer,
) : ViewModel() {
    init {
        // Billing observation runs in the billing manager's own scope
        billingManager.scope.launch { billingManager.observeBilling() }
        // collect() with no action just keeps the event flow active until viewModelScope is
        // cancelled.
        viewModelScope.launch { eventer.event(this@AppSharedViewModel).collect() }
    }

    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events

    val flagA = MutableStateFlow(false)
    val flagAFlow = flagA.asStateFlow()
    val flagB = MutableStateFlow(false)
    val flagBFlow = flagB.asStateFlow()
    val flagC = MutableStateFlow(false)
    val flagCFlow = flagC.asStateFlow()
    /**
     * Null means no value is pending.
     */
    val pendingValue = MutableStateFlow<Pair<String, String>?>(null)
    val pendingValueFlow = pendingValue.asStateFlow()
    val pendingChapter = MutableStateFlow<PendingChapter>(PendingChapter.None)
    val pendingChapterFlow = pendingChapter.asStateFlow()

    /**
     * The framework cancels viewModelScope jobs on clearing, but the billing manager, whose scope
     * runs the billing observation, is finalized explicitly here.
     */
    override fun onCleared() {
        billingManager.finalize()
    }

    fun launchRefresh() {
        viewModelScope.launch { refreshTask() }
    }

    fun launchChapterSync() {
        viewModelScope.launch { chapterSyncTask() }
    }

    fun launchSetFlag(flag: Boolean) {
        viewModelScope.launch { setFlagTask(flag) }
    }

    /**
     * StateFlow skips equal values, so setting the current value again emits nothing.
     */
    fun setFlagA(flag: Boolean) {
        flagA.value = flag
    }
}
