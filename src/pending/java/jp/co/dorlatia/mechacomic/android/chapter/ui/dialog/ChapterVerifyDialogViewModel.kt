/*
 * Holds the UI state for the chapter verification dialog, starting from
 * ChapterVerifyUiState.Initial and exposing it read-only, while Logger calls made on this view
 * model are delegated to the injected logger.
 */
package jp.co.dorlatia.mechacomic.android.chapter.ui.dialog

import android.support.v4.media.session.n_2

import androidx.lifecycle.ViewModel

import chapterverify.ChapterVerifyUiState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import logging.Logger

@HiltViewModel
class ChapterVerifyDialogViewModel @Inject constructor(
    private val session: n_2,
    private val logger: Logger,
) : ViewModel(), Logger by logger {

    /**
     * The mutable flow stays private, so only this class can change the state; observers get the
     * read-only uiState view of the same flow.
     */
    private val _state = MutableStateFlow(ChapterVerifyUiState.Initial)
    val uiState = _state.asStateFlow()

}
