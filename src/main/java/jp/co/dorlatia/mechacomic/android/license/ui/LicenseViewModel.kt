/*
 * Holds the licence screen's state as a StateFlow that starts at LicenseState.INITIAL. load moves
 * it to LOADED with the entries of Licenses. The fragment reads licenseState and calls load on
 * each start.
 */
package jp.co.dorlatia.mechacomic.android.license.ui

import androidx.lifecycle.ViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.LicenseState
import unnamed.Licenses

class LicenseViewModel : ViewModel() {

    val _licenseState: MutableStateFlow<LicenseState> = MutableStateFlow(LicenseState.INITIAL)
    val licenseState: StateFlow<LicenseState> = _licenseState.asStateFlow()

    /** Fills the list the first time the screen starts. */
    fun load() {
        // Only the initialized state moves to loaded, so later calls change nothing and the list
        // is set once.
        if (_licenseState.value.loadingState.isInitialized()) {
            _licenseState.value = LicenseState(LoadingState.LOADED, Licenses.entries)
        }
    }
}
