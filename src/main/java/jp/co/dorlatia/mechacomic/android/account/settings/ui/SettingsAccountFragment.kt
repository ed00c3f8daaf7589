/*
 * Hosts the account settings screen as Compose content and maps each of its callbacks to a
 * navigation step from this destination. onBack goes up, and every other callback pushes its
 * screen by action id. Once the view exists, the fragment calls showSharedEffects.
 */
package jp.co.dorlatia.mechacomic.android.account.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.showSharedEffects

@AndroidEntryPoint
class SettingsAccountFragment : Hilt_SettingsAccountFragment() {
    /**
     * Scoped to this fragment, so the account data the view model requests at creation is kept
     * across configuration changes instead of being fetched again.
     */
    private val viewModel by viewModels<SettingsAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        // Looked up inside the composition, so every callback below captures the same controller.
        val navController = findNavController()
        SettingsAccountScreen(
            viewModel,
            onBack = { navController.navigateUp() },
            onEditEmail = { navController.navigate(R.id.action_settingsAccount_to_editEmail) },
            onEditPassword = { navController.navigate(R.id.action_settingsAccount_to_editPassword) },
            onAccountCoin = { navController.navigate(R.id.action_settingsAccount_to_accountCoin) },
            onAboutId = { navController.navigate(R.id.action_settingsAccount_to_aboutId) },
            onLogout = { navController.navigate(R.id.action_settingsAccount_to_logout) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, after super.onViewCreated.
        showSharedEffects()
    }
}
