/*
 * Shows the present list in Compose. The whole PresentListViewModel is handed to the screen, so
 * loading and receiving gifts happen there, and this fragment only turns clicks into navigation.
 */
package jp.co.dorlatia.mechacomic.android.present.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.R
import unnamed.ActionTopToBook
import unnamed.WebViewFragmentFactory
import unnamed.composeView

/**
 * プレゼント一覧画面
 */
@AndroidEntryPoint
class PresentListFragment() : Hilt_PresentListFragment() {

    /**
     * Passed as the first argument to newDetailPage, which builds the in-app browser destination
     * for about links.
     */
    @Inject
    lateinit var extraFactory: WebViewFragmentFactory

    /**
     * Scoped to this fragment, so the list survives a recreated view but not the fragment being
     * removed.
     */
    private val viewModel: PresentListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeView {
            // A coupon opens its detail, a gift's book its page, see more the gift list, an about
            // link its page in the in-app browser.
            PresentListScreen(
                viewModel,
                onBackClick = { findNavController().navigateUp() },
                onGiftClick = { findNavController().navigate(R.id.giftFragment) },
                onCouponClick = { couponId ->
                    findNavController().navigate(R.id.action_presentList_to_couponDetail, bundleOf("couponId" to couponId))
                },
                onBookClick = { book -> findNavController().navigate(ActionTopToBook(book)) },
                onLinkClick = { url -> findNavController().navigate(WebViewFragmentFactory.newDetailPage(extraFactory, null, url, null, 5)) },
            )
        }
    }
}
