/*
 * Hosts the reset-password screen, which is reached with a reset token in its navigation
 * arguments. onStart starts verifying the token in the view model's scope unless the saved state
 * already marks it verified. onResume and onPause set and clear the secure window flag, so the
 * flag is on only while the fragment is resumed.
 */
package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.account.showSharedEffects
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ResetPasswordFragmentArgs
import unnamed.ScreenCaptureBlocker

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    @Inject
    lateinit var captureBlocker: ScreenCaptureBlocker

    private val navArgs by navArgs<ResetPasswordFragmentArgs>()

    private val viewModel by viewModels<ResetPasswordViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSharedEffects()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        ResetPasswordRoute(viewModel, captureBlocker, onBack = {
            findNavController().navigateUp()
        })
    }

    override fun onResume() {
        super.onResume()
        // Paired with clearSecureFlag in onPause, so the flag follows each resume and pause.
        captureBlocker.setSecureFlag()
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause, including when another screen covers this one.
        captureBlocker.clearSecureFlag()
    }

    override fun onStart() {
        super.onStart()
        val viewModel = viewModel
        val token = navArgs.token
        // The token only needs to be verified once per saved state.
        if (viewModel.savedStateHandle.get<Boolean>("verified_reset_token") ?: false) {
            return
        }
        // This point is reached when the verified_reset_token key is absent or false. Launching in
        // viewModelScope rather than a fragment scope keeps the check running through a
        // configuration change, and it is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.verify(token)
        }
    }
}
