package jp.co.dorlatia.mechacomic.android.license.ui

import unnamed.BaseViewModel
import unnamed.FlowStates
import unnamed.LicenseState
import unnamed.MutableFlowState
import unnamed.ReadOnlyState

/**
 * State starts at LicenseState.INITIAL. licenseState exposes that same state read-only to the UI.
 */
class LicenseViewModel : BaseViewModel() {

    val _licenseState: MutableFlowState = FlowStates.mutable(LicenseState.INITIAL)
    val licenseState: ReadOnlyState = ReadOnlyState(_licenseState)
}
