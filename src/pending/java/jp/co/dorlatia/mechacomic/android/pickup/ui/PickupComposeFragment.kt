package jp.co.dorlatia.mechacomic.android.pickup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ComposeFragmentDependencies
import unnamed.PickupComposeFragmentArgs
import unnamed.createComposeView

@AndroidEntryPoint
class PickupComposeFragment() : Hilt_PickupComposeFragment() {

    /**
     * Fragment-scoped, so the state survives configuration changes.
     */
    private val viewModel: PickupViewModel by viewModels()

    private val args: PickupComposeFragmentArgs by navArgs()

    @Inject
    lateinit var dependencies: ComposeFragmentDependencies

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen gets the StateFlow itself rather than a snapshot, so it keeps collecting
        // updates, along with the full nav args.
        return createComposeView {
            PickupScreen(
                viewModel.uiState,
                args
            )
        }
    }
}
