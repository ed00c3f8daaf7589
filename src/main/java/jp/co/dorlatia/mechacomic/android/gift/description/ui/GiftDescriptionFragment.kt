/*
 * Hosts the gift description screen in a compose view. The screen gets the url from the navigation
 * arguments and the ViewModel state as Compose state. It reports page completion to the ViewModel
 * and pops the back stack when asked to show the gift list.
 */
package jp.co.dorlatia.mechacomic.android.gift.description.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.GiftDescriptionFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class GiftDescriptionFragment : Hilt_GiftDescriptionFragment() {

    private val args: GiftDescriptionFragmentArgs by navArgs()

    private val viewModel by viewModels<GiftDescriptionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return composeView {

            // onPageFinished is passed as a method reference, so each call reaches the same
            // ViewModel that supplies the state.
            GiftDescriptionScreen(

                viewUiState = viewModel.stateFlow.collectAsState(),

                onShowGiftListPage = {
                    findNavController().navigateUp()
                },

                url = args.url,

                onPageFinished = viewModel::onPageFinished,
            )
        }
    }
}
