package jp.co.dorlatia.mechacomic.android.present.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.R
import unnamed.composeView

/**
 * プレゼント一覧画面
 */
@AndroidEntryPoint
class PresentListFragment() : Hilt_PresentListFragment() {

    /**
     * Fragment-scoped ViewModel: state survives configuration changes and is cleared when this
     * fragment is removed.
     */
    private val viewModel: PresentListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeView {
            // The StateFlow is passed uncollected so the screen observes every update; a coupon
            // opens its detail.
            PresentListScreen(viewModel.uiState, viewModel::startLoading) { couponId ->
                findNavController().navigate(R.id.action_presentList_to_couponDetail, bundleOf("couponId" to couponId))
            }
        }
    }
}
