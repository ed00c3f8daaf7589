package jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.composeView

@AndroidEntryPoint
class CouponExcludeBooksFragment : Hilt_CouponExcludeBooksFragment() {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel by viewModels<CouponExcludeBooksViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        CouponExcludeBooksScreen(viewModel)
    }
}
