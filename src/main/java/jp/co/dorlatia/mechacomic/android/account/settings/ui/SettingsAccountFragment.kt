package jp.co.dorlatia.mechacomic.android.account.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsAccountFragment : Hilt_SettingsAccountFragment() {
    private val viewModel by viewModels<SettingsAccountViewModel>()

    /**
     * The view is composed through content instead of being inflated from a layout, so inflater
     * and container play no part.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        SettingsAccountScreen(viewModel) { findNavController().navigate(it) }
    }
}
