/*
 * Holds one tab's UI state in a mutable state flow, exposed read-only as uiState, plus a shared
 * flow of message strings. loadTab fetches a tab's bought books using the state's current sort
 * field and stores them. toggleSelection adds or removes an id in the selected list. Both replace
 * the state with modified copies. Logging calls are delegated to the injected logger.
 */
package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import editpage.BoughtBooksEditPageUiState

import javax.inject.Inject

import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import logging.EventLogger

import preferences.AppPreferences

import repository.BoughtBooksEditPageRepository

import session.SessionRepository

@HiltViewModel
public class BoughtBooksEditPageViewModel @Inject constructor(
  private val repository: BoughtBooksEditPageRepository,
  private val preferences: AppPreferences,
  private val sessionRepository: SessionRepository,
  logger: EventLogger
) : ViewModel(), EventLogger by logger {
  /**
   * Public and mutable so the fragment can set sortField before the first load.
   */
  public val result: MutableStateFlow<BoughtBooksEditPageUiState> =
    MutableStateFlow(BoughtBooksEditPageUiState.Initial)

  public val uiState: StateFlow<BoughtBooksEditPageUiState> = result.asStateFlow()

  /**
   * Has no replay, so a message emitted while nothing collects is lost.
   */
  private val eventChannel: MutableSharedFlow<String> =
    MutableSharedFlow()

  public val eventFlow: SharedFlow<String> = eventChannel.asSharedFlow()

  public fun loadTab(target: BoughtBooksEditTab) {
    viewModelScope.launch {
      val books = repository.getBoughtBooks(target, result.value.sortField)
      // Re-reads result.value after the fetch so selection changes made meanwhile are kept.
      result.value = result.value.copy(books = books)
    }
  }

  public fun toggleSelection(id: Int) {
    val newSelection: MutableList<Int> = result.value.selectedIds.toMutableList()
    // Example: toggling 5 on [3,5] gives [3], and toggling 7 gives [3,5,7].
    if (id in newSelection) newSelection.remove(id) else newSelection.add(id)

    result.value = result.value.copy(selectedIds = newSelection)
  }

}
