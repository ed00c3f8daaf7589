/*
 * Shows the tag's page in a WebView and loads it with the repository's headers. The WebView client
 * puts each finished page's title in the header and routes app links away from the view. Both the
 * activity back callback and the header's navigation icon go back through the WebView history
 * before leaving. The binding exists only between onCreateView and onDestroyView, and every
 * callback reads it through the nullable field, so a callback that fires later does nothing.
 */
package jp.co.dorlatia.mechacomic.android.tag.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import unnamed.AppLogger
import unnamed.DeepLinks
import unnamed.ItemFilter2
import unnamed.NoDeepLinkDestination
import unnamed.SearchRepository
import unnamed.TaggedBooksBinding
import unnamed.TaggedBooksFragmentArgs

/**
 * A tag's books in the older form (the store's page of the tag in a WebView), taken when the
 * settings list TaggedBooksFragment as a legacy screen. Back first walks the page's history; the
 * page's app links open their screens through [factory].
 */
@AndroidEntryPoint
class TaggedBooksFragment : Hilt_TaggedBooksFragment() {
    /**
     * Used only when a tapped link resolves to an app destination. It must be set before then.
     */
    lateinit var factory: ItemFilter2

    lateinit var tracker: AppLogger

    /**
     * Supplies the tag page URL and the request headers. It is read in onCreateView, so it must be
     * set by then.
     */
    lateinit var webViewDelegate: SearchRepository

    var binding: TaggedBooksBinding? = null

    private val args: TaggedBooksFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to the fragment's lifecycle, not the view's. While no view exists,
        // binding is null and back goes on to the next handler.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val webView = binding?.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                // The callback is disabled before dispatching again, so the repeated back press
                // reaches the next callback instead of coming back here.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TaggedBooksBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.header.setNavigationOnClickListener {
            // The header goes up in the navigation graph instead of dispatching back, so it does
            // not depend on the activity callback.
            if (binding.webView.canGoBack()) binding.webView.goBack() else findNavController().navigateUp()
        }
        // The binding is read when the button is clicked, so a click after the view is gone does
        // nothing.
        binding.retryButton.setOnClickListener { this.binding?.webView?.reload() }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                this@TaggedBooksFragment.binding?.header?.title = view.title
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // A null result means the link is not an app link, and returning false lets the
                // WebView load it. The 500L argument is the same one WebPageClient passes.
                val link = DeepLinks.resolveUri(request.url, 500L) ?: return false
                // A NoDeepLinkDestination result is still consumed: the WebView does not load it,
                // and nothing opens.
                if (link != NoDeepLinkDestination) factory.test(link, null)
                return true
            }
        }
        binding.webView.loadUrl(webViewDelegate.taggedBooksUrl(args.tagId, args.tagCase), webViewDelegate.requestInfo().toHeaderMap())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The header takes the top system-bar inset and the footer the bottom one. The insets
            // are returned unconsumed, so child views still receive them.
            binding?.header?.let { it.setPadding(it.paddingLeft, bars.top, it.paddingRight, it.paddingBottom) }
            binding?.footer?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bars.bottom) }
            insets
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
