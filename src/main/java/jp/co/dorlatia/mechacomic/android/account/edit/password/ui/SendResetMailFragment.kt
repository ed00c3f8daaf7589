/*
 * Hosts the screen that sends a password-reset mail as Compose content. It builds
 * SendResetMailRoute from the fragment-scoped SendResetMailViewModel, the injected
 * ScreenCaptureBlocker and a back action that pops the navigation stack, then calls
 * showSharedEffects once the view exists.
 */
package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.account.showSharedEffects
import javax.inject.Inject
import unnamed.ScreenCaptureBlocker

@AndroidEntryPoint
class SendResetMailFragment : Hilt_SendResetMailFragment() {

    /**
     * Handed to the route unchanged. This fragment does not set or clear any flag on it.
     */
    @Inject
    lateinit var captureBlocker: ScreenCaptureBlocker

    private val viewModel: SendResetMailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSharedEffects()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        SendResetMailRoute(viewModel, captureBlocker, onBack = {
            findNavController().navigateUp()
        })
    }
}
