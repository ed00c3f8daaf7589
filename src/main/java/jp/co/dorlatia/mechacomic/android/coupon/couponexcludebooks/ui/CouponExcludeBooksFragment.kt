/*
 * Shows the books a coupon excludes as a Compose screen and turns each of the screen's callbacks
 * into a navigation step. Back goes up, a book opens its page, a series opens that book on the
 * volume tab, and the about link opens a web page at the URL the screen passes.
 */
package jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import unnamed.ActionTopToBook
import unnamed.WebViewFragmentAction
import unnamed.composeView

@AndroidEntryPoint
class CouponExcludeBooksFragment : Hilt_CouponExcludeBooksFragment() {

    /**
     * Scoped to this fragment, so the loaded books survive configuration changes but are dropped
     * once the screen is left.
     */
    private val viewModel by viewModels<CouponExcludeBooksViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        CouponExcludeBooksScreen(
            viewModel,
            onBackClick = { findNavController().navigateUp() },
            onBookClick = { book -> findNavController().navigate(ActionTopToBook(book)) },
            // A series opens on its book's volumes.
            onSeriesClick = { book -> findNavController().navigate(R.id.action_topToBook, bundleOf("book" to book, "select_tab" to BookTab.VOLUME)) },
            onAboutClick = { url -> findNavController().navigate(WebViewFragmentAction(null, url, null)) },
        )
    }
}
