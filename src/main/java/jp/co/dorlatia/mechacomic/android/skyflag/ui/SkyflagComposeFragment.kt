package jp.co.dorlatia.mechacomic.android.skyflag.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.ItemFilter2
import unnamed.SkyflagFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class SkyflagComposeFragment : Hilt_SkyflagComposeFragment() {

    /** Opens the app links of the page (set by Hilt_SkyflagComposeFragment). */
    lateinit var itemFilter: ItemFilter2

    /**
     * Arguments are read on the first access of args inside composition, so they must be
     * present by the time the view is created.
     */
    val args: SkyflagFragmentArgs by navArgs()

    /**
     * The shared view model is resolved on the first access of sharedViewModel during
     * composition. It is never resolved at fragment construction.
     */
    val sharedViewModel: AppSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            SkyflagComposePage(
                args = args,
                sharedViewModel = sharedViewModel,
                navigator = itemFilter,
                onBack = { findNavController().navigateUp() },
            )
        }
    }
}
