package jp.co.dorlatia.mechacomic.android.account.registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ScreenCaptureBlocker

@AndroidEntryPoint
class RegisterAccountFragment : Hilt_RegisterAccountFragment() {

    @Inject
    lateinit var captureBlocker: ScreenCaptureBlocker

    private val registerAccountViewModel by viewModels<RegisterAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        RegisterAccount(registerAccountViewModel = registerAccountViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once registered, the finish dialog tells so and leads on to my page with the token.
        viewLifecycleOwner.lifecycleScope.launch {
            registerAccountViewModel.uiStateFlow.collect {
                if (it is RegisterAccountUiState.Registered && childFragmentManager.findFragmentByTag("finish") == null) {
                    RegisterAccountFinishDialogFragment.newInstance(it.token).show(childFragmentManager, "finish")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the secure flag set in onResume, so capture is blocked only while resumed.
        captureBlocker.clearSecureFlag()
    }

    override fun onResume() {
        super.onResume()
        captureBlocker.setSecureFlag()
        // Each time the screen resumes, the state is rebuilt from SavedStateHandle and emitted,
        // replacing whatever state the screen held, unless the account is registered already.
        val viewModel = registerAccountViewModel
        if (viewModel._uiState.value !is RegisterAccountUiState.Registered) {
            viewModel.viewModelScope.launch {
                viewModel._uiState.emit(viewModel.resolveInitialState())
            }
        }
    }
}
