/*
 * Holds the description screen state, which starts as GiftDescriptionInitialState and becomes
 * GiftDescriptionLoaded once onPageFinished runs. Nothing here sets it back.
 */
package jp.co.dorlatia.mechacomic.android.gift.description.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppLogger
import unnamed.GiftDescriptionInitialState
import unnamed.GiftDescriptionLoaded

/**
 * プレゼント詳細画面のViewModel。
 *
 * 画面に必要なUIステートを保持・配信します。
 */
@HiltViewModel
class GiftDescriptionViewModel @Inject constructor(
    private val delegate: AppLogger,
) : ViewModel(), AppLogger by delegate {

    /**
     * Typed as Any, so collectors must test the value against each state object.
     */
    private val state = MutableStateFlow<Any>(GiftDescriptionInitialState)
    val stateFlow: StateFlow<Any> = state.asStateFlow()

    /** The description page has finished loading. */
    fun onPageFinished() {
        // Repeated calls set an equal value, which StateFlow does not emit again.
        state.value = GiftDescriptionLoaded
    }
}
