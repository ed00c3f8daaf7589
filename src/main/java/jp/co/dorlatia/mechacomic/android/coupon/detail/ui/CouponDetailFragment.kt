/*
 * Hosts the coupon detail Compose screen and gives it the view model and the coupon ID from the
 * navigation arguments. It also maps each callback to navigation. Showing the excluded books
 * passes the same coupon ID under the key "couponId", which is the key the excluded-books view
 * model reads from its saved state. A book or series opens the book page, a series on the volume
 * tab, and the about link opens a web page built through the injected factory.
 */
package jp.co.dorlatia.mechacomic.android.coupon.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import unnamed.ActionTopToBook
import jp.co.dorlatia.mechacomic.android.R
import unnamed.CouponDetailFragmentArgs
import unnamed.WebViewFragmentFactory
import unnamed.composeView

@AndroidEntryPoint
class CouponDetailFragment : Hilt_CouponDetailFragment() {

    /**
     * Filled in by Hilt when the fragment attaches, so it is set before the about link can be
     * clicked.
     */
    @Inject
    lateinit var helper: WebViewFragmentFactory

    private val args by navArgs<CouponDetailFragmentArgs>()

    private val viewModel by viewModels<CouponDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        CouponDetailScreen(
            viewModel,
            args.couponId,
            onBackClick = { findNavController().navigateUp() },
            onShowExcludeBooks = {
                findNavController().navigate(R.id.action_couponDetail_to_couponExcludeBooks, bundleOf("couponId" to args.couponId))
            },
            onBookClick = { book -> findNavController().navigate(ActionTopToBook(book)) },
            // A series opens on its book's volumes.
            onSeriesClick = { book -> findNavController().navigate(R.id.action_topToBook, bundleOf("book" to book, "select_tab" to BookTab.VOLUME)) },
            onAboutClick = { url -> findNavController().navigate(WebViewFragmentFactory.newDetailPage(helper, null, url, null, 5)) },
        )
    }
}
