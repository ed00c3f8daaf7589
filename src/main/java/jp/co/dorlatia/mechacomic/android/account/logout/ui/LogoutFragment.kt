/*
 * Hosts the logout screen as Compose content. The fragment gives the screen its own logout view
 * model and two callbacks: back navigation, and an effect sent through the activity-wide shared
 * view model once logout succeeds. It then calls showSharedEffects after the view exists.
 */
package jp.co.dorlatia.mechacomic.android.account.logout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.account.showSharedEffects
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment() {

    /**
     * Scoped to this fragment, so the logout state lives in this fragment's own view model store.
     */
    private val logoutViewModel by viewModels<LogoutViewModel>()

    /**
     * Shared with the activity, so the effect is emitted on the same instance that other fragments
     * of this activity get through activityViewModels.
     */
    private val appSharedViewModel by activityViewModels<AppSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        val navController = findNavController()
        LogoutScreen(
            onBack = { navController.navigateUp() },
            // Logging out restarts the app, as the guest user.
            onLoggedOut = { appSharedViewModel.emitEffect(AppSharedEffects.Restart) },
            logoutViewModel = logoutViewModel,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSharedEffects()
    }
}
