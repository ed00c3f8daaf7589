/*
 * Hosts the search screen as a Compose page backed by a view model scoped to this fragment, and
 * routes the page's links two ways: app links go straight to the navigator, and site pages go
 * through the web-view screen.
 */
package jp.co.dorlatia.mechacomic.android.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppNavigator
import unnamed.WebViewFragmentFactory

@AndroidEntryPoint
class SearchComposeFragment : Hilt_SearchComposeFragment() {

    private val viewModel: SearchComposeViewModel by viewModels()

    /**
     * Must be assigned before the page fires a link; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: AppNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The page is built again each time the view is created, while viewModel outlives those
        // rebuilds.
        return content {
            SearchComposePage(
                viewModel,
                onAppLink = { navigator.navigate(it) },
                onWebPage = ::openWebPage,
            )
        }
    }

    /** A page of the store's site opens in the web-view screen: the web-view directions' tab page of the url. */
    private fun openWebPage(url: String) {
        navigator.navigate(WebViewFragmentFactory.newTabPage(navigator.webViewDirections, null, url, 5))
    }
}
