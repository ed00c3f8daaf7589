package jp.co.dorlatia.mechacomic.android.account.registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Navigator
import unnamed.ScreenCaptureBlocker
import unnamed.SessionStore
import unnamed.composeContent

@AndroidEntryPoint
class RegisterAccountFragment : Hilt_RegisterAccountFragment() {

    @Inject
    lateinit var captureBlocker: ScreenCaptureBlocker

    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var navigator: Navigator

    private val registerAccountViewModel by viewModels<RegisterAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeContent {
        RegisterAccount(registerAccountViewModel = registerAccountViewModel)
    }

    override fun J() {
        super.J()
        // Undoes the secure flag set in K, so capture is blocked only between K and J.
        captureBlocker.clearSecureFlag()
    }

    override fun K() {
        super.K()
        captureBlocker.setSecureFlag()
        // Each time K runs, the state is rebuilt from SavedStateHandle and emitted, replacing
        // whatever state the screen held.
        val viewModel = registerAccountViewModel
        viewModel.viewModelScope.launch {
            viewModel._uiState.emit(viewModel.resolveInitialState())
        }
    }
}
