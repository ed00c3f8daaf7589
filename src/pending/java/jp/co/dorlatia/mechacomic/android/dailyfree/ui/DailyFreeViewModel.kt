/*
 * Screen-level view model for daily free: it owns a DailyFreeUiState flow that starts at Initial,
 * and it launches DailyFreeInitJob once on creation. The API and repository are held for that
 * work, and Logger calls are delegated to the injected logger.
 */
package jp.co.dorlatia.mechacomic.android.dailyfree.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import dailyfreeapi.DailyFreeApi

import dailyfreestate.DailyFreeUiState

import dailyfreetasks.DailyFreeInitJob

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import logging.Logger

import repository.AppRepository

@HiltViewModel
class DailyFreeViewModel @Inject constructor(
    private val api: DailyFreeApi,
    private val repository: AppRepository,
    private val logger: Logger,
) : ViewModel(), Logger by logger {

    private val _state = MutableStateFlow(DailyFreeUiState.Initial)
    val state = _state.asStateFlow()

    /**
     * The init job runs once per view model instance, not once per view, so it is not repeated
     * when the fragment's view is recreated.
     */
    init {
        viewModelScope.launch(block = DailyFreeInitJob(this, null))
    }

}
