package jp.co.dorlatia.mechacomic.android.account.logout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment() {

    /**
     * Scoped to this fragment, so the logout state is created with it and cleared when the
     * fragment is finally destroyed, not shared with other screens.
     */
    private val logoutViewModel by viewModels<LogoutViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        LogoutScreen(logoutViewModel = logoutViewModel, onClose = { findNavController().navigateUp() })
    }
}
