package jp.co.dorlatia.mechacomic.android.top.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AppLogger

/**
 * The top screen's view model: the tabs' taps are logged through [events].
 */
@HiltViewModel
class TopTabViewModel @Inject constructor(
    val events: AppLogger,
) : ViewModel()
