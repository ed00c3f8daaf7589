/*
 * Shows an author's page in a platform WebView, with a toolbar, a retry button and in-app link
 * handling. A WebView state holder observes the fragment lifecycle and saves WebView state through
 * onSaveInstanceState. On each view creation, a token refresh runs in the view model's scope;
 * afterwards the author URL loads with request headers if the WebView has no page yet. A
 * back-press callback, enabled only while the fragment is resumed, pops the back stack.
 */
package jp.co.dorlatia.mechacomic.android.author.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import unnamed.AppNavigator
import unnamed.AuthorComposeFragmentArgs
import unnamed.DeepLinks
import unnamed.FragmentAuthorBinding
import unnamed.NoDeepLinkDestination
import unnamed.SearchRepository
import unnamed.WebViewStateHolder

@AndroidEntryPoint
class AuthorFragment : Hilt_AuthorFragment() {
    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var webViewDelegate: SearchRepository

    private var binding: FragmentAuthorBinding? = null
    private val viewModel by viewModels<AuthorViewModel>()
    private val args by navArgs<AuthorComposeFragmentArgs>()
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Built at construction, before any view exists. The weak reference starts empty, and the
     * holder registers with the fragment's lifecycle, not the view's.
     */
    private val webViewState = WebViewStateHolder().also {
        it.webViewRef = WeakReference<WebView>(null)
        lifecycle.addObserver(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is cleared in onDestroyView, so each new view inflates again and gives the
        // new WebView and the saved state to the holder.
        if (binding == null) {
            binding = FragmentAuthorBinding.inflate(inflater, container, false)
            webViewState.attachWebView(binding!!.webView, savedInstanceState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect { }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { }
        }

        val fBinding = binding!!

        fBinding.toolbar.setNavigationOnClickListener {
            // Sent through the dispatcher, so the fragment's own callback pops the back stack when
            // it is enabled.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        fBinding.retryButton.setOnClickListener {
            // Reads binding at click time, so a click after the view is gone does nothing.
            binding?.webView?.reload()
        }

        // The page's title goes to the toolbar; an app link in it opens its screen in the app.
        fBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                binding?.toolbar?.title = view.title
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // If resolveUri returns null, the WebView loads the URL itself. A resolved link is
                // handled in the app, and NoDeepLinkDestination stops the load without navigating.
                val link = DeepLinks.resolveUri(request.url, 500L) ?: return false
                if (link != NoDeepLinkDestination) navigator.navigate(link)
                return true
            }
        }

        // In viewModelScope the refresh is not cancelled by view destruction, and it runs again on
        // each view creation; the author's page loads with the refreshed token.
        viewModel.viewModelScope.launch {
            viewModel.repository.refreshToken()
            // The null-url check skips loading when the WebView already holds a restored or loaded
            // page; if the view is gone after the refresh, binding is null and the load is skipped
            // too.
            binding?.webView?.takeIf { it.url == null }
                ?.loadUrl(webViewDelegate.authorUrl(args.authorId), webViewDelegate.requestInfo().toHeaderMap())
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks above read binding with safe calls, so they do nothing once it is null.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered against the fragment lifecycle in onCreate, so it lasts across views. onPause
        // and onResume toggle it, so it only handles back while this fragment is resumed.
        onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                findNavController().popBackStack()
            }
    }

    override fun onPause() {
        onBackPressedCallback.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        webViewState.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar's top padding follows the system bar inset, so its content sits below the
        // status bar. The insets are returned unchanged for other views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            binding?.toolbar?.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0)
            insets
        }
    }
}
