/*
 * Hosts the registration Compose screen and wires back, login and linked-account navigation to the
 * nav controller. onViewCreated watches the view model's state and shows the finish dialog as a
 * child fragment when registration succeeds. That dialog reads navigator and the view model from
 * this fragment. Screen capture is blocked from onResume to onPause.
 */
package jp.co.dorlatia.mechacomic.android.account.registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.showSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import kotlinx.coroutines.launch
import unnamed.ActionGlobalTop
import unnamed.AppNavigator
import unnamed.ScreenCaptureBlocker
import unnamed.SessionRepository

@AndroidEntryPoint
class RegisterAccountFragment : Hilt_RegisterAccountFragment() {

    @Inject
    lateinit var captureBlocker: ScreenCaptureBlocker

    @Inject
    lateinit var sessionStore: SessionRepository

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Fragment-scoped; the finish dialog gets this same instance by naming this fragment as its
     * owner.
     */
    private val registerAccountViewModel by viewModels<RegisterAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        val navController = findNavController()
        RegisterAccount(
            registerAccountViewModel = registerAccountViewModel,
            onBack = { navController.navigateUp() },
            onNoticeLinkedAccount = {
                // The linked-account notice is left for the top, which then opens as the app's start.
                registerAccountViewModel.noticeSender.dispatch(AppSharedState.NoticeLinkedAccount, false)
                navController.navigate(ActionGlobalTop(false, false, false, false))
            },
            onLogin = { navController.navigate(R.id.action_registerAccount_to_loginAccount, bundleOf("loginFrom" to LoginFrom.VIA_HOME)) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once registered, the finish dialog tells so.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycle scope, so collection stops when the view is
            // destroyed, and a new view starts again from the current state.
            registerAccountViewModel.uiStateFlow.collect {
                // The tag check prevents a second dialog. If the view is recreated while the state
                // is still Registered, the state flow emits Registered again, but the dialog added
                // under "finish" is still found.
                if (it is RegisterAccountUiState.Registered && childFragmentManager.findFragmentByTag("finish") == null) {
                    RegisterAccountFinishDialogFragment().show(childFragmentManager, "finish")
                }
            }
        }
        showSharedEffects()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the secure flag set in onResume, so capture is blocked only while resumed.
        captureBlocker.clearSecureFlag()
    }

    override fun onResume() {
        super.onResume()
        captureBlocker.setSecureFlag()
    }
}
