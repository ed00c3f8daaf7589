package jp.co.dorlatia.mechacomic.android.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.ItemFilter2
import unnamed.WebPageDestination

/**
 * A web page in the app under its header title ("path", "url" and "headerTitle" arguments), drawn by
 * [WebViewLinkScreen].
 */
@AndroidEntryPoint
class WebViewComposeFragment : Hilt_WebViewComposeFragment() {
    /** The app's link navigator (the activity's). */
    lateinit var factory: ItemFilter2

    private val appSharedViewModel: AppSharedViewModel by activityViewModels()

    private val viewModel: WebViewComposeViewModel by viewModels(
        extrasProducer = {
            val args = requireArguments()
            defaultViewModelCreationExtras.withCreationCallback<WebViewComposeViewModel.Factory> {
                it.create(args.getString("path"), args.getString("url"), args.getString("headerTitle"))
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        WebViewLinkScreen(
            // A link of the app opens its screen; the login's and the registration's keep this page
            // as the pending URL, which the logged-in and the registration finish dialogs link back to.
            navigator = { destination, position ->
                if (destination.isAccountLink) appSharedViewModel.openUrl(viewModel.url)
                factory.test(destination, position)
            },
            // A page of the store's site opens as a web page of its own.
            onNavigate = { factory.test(WebPageDestination(it, false), null) },
            viewModel = viewModel,
        )
    }
}
