/*
 * Turns every change emitted by the store into a payload-free event for the UI, collecting for as
 * long as the view model's scope lives.
 */
package jp.co.dorlatia.mechacomic.android.quest.ui

import android.support.v4.media.session.n_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import store.Store

class QuestViewModel(
    private val session: n_2,
    private val store: Store,
    private val logger: Logger
) : ViewModel(), Logger by logger {

    /**
     * With no replay and no buffer, events emitted while nobody collects are dropped.
     */
    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    init {
        viewModelScope.launch {
            store.changes.collect { events.emit(Unit) }
        }
    }

}
