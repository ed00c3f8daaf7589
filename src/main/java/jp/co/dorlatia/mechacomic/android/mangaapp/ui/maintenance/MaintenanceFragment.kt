/*
 * Shows the maintenance screen and checks for its end. It renders the shared MaintenanceUiState,
 * lets the user pull to refresh, and fetches once when no content is loaded yet. Refreshes run
 * through the view model's repository in viewModelScope, so they outlive the view, while the state
 * collector is tied to the view lifecycle. When a load ends with no error and with content
 * present, it navigates to the top screen.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActionMaintenanceToTop
import unnamed.AppLogger
import unnamed.FragmentHelper
import unnamed.MaintenanceBinding

@AndroidEntryPoint
internal class MaintenanceFragment : Hilt_MaintenanceFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it lets the fragment drop its
     * view hierarchy while the fragment itself lives on.
     */
    private var binding: MaintenanceBinding? = null

    private val viewModel: MaintenanceViewModel by viewModels()

    @Inject
    internal lateinit var appLogger: AppLogger

    @Inject
    internal lateinit var fragmentHelper: FragmentHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MaintenanceBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Pads all four sides by the system bar insets, because the hosting activity draws edge to
        // edge.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                binding ?: return@collect
                if (it.isLoading) {
                    binding?.progressBar?.show()
                    // 更新中はスクロール禁止したい
                } else {
                    binding?.progressBar?.hide()
                    binding?.swiperefresh?.isRefreshing = false
                }
                // Pull-to-refresh is enabled only while no load is running.
                binding?.swiperefresh?.isEnabled = !it.isLoading
                val error = it.error
                if (error != null) {
                    fragmentHelper.postMessage(error, binding?.root)
                }
                // The server answered again: maintenance is over, the top tabs follow.
                if (!it.isLoading && error == null && it.content.isInitialized()) {
                    findNavController().navigate(ActionMaintenanceToTop())
                }
            }
        }

        // The spinner is shown at once, before the repository reports loading; the collector hides
        // it and stops the refresh animation once loading ends.
        binding!!.swiperefresh.setOnRefreshListener {
            binding?.progressBar?.show()
            viewModel.viewModelScope.launch {
                viewModel.repository.refresh()
            }
        }

        // データ未取得なら取得する
        if (!viewModel.stateSource.value.content.isInitialized()) {
            // Runs in viewModelScope, so recreating the view does not cancel the fetch, and coming
            // back after content exists skips it.
            val maintenanceViewModel = viewModel
            maintenanceViewModel.viewModelScope.launch {
                maintenanceViewModel.repository.refresh()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
