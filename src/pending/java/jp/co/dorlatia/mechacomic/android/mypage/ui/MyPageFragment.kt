/*
 * Hosts a WebView that loads the account page with request headers built from WebRequestInfo, and
 * connects it to MyPageViewModel, fragment results and the system back button. The navigation
 * arguments may carry an account token or an email. For each one present, onStart moves a loaded
 * screen back to loading and launches the matching view model call, unless a Boolean stored under
 * its key in the saved state handle is true. WebView state is saved in onSaveInstanceState and
 * returned through WebViewHolder.attach. The back callback is enabled only between onResume and
 * onPause.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import fragmentext.fragmentManagerOrNull
import insets.applyWindowInsets
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import kotlinx.coroutines.launch
import logging.MyPageLogger
import mypagebinding.FragmentMyPageBinding
import mypageui.MyPageArgsHolder
import mypageui.MyPageNavigator
import webclient.MyPageWebViewClient
import webviewstate.WebViewHolder

@AndroidEntryPoint
class MyPageFragment: Hilt_MyPageFragment() {
    private var navigator: MyPageNavigator? = null

    @Inject
    lateinit var logger: MyPageLogger

    private var binding: FragmentMyPageBinding? = null
    private val requireBinding: FragmentMyPageBinding
        get() = binding!!
    private val viewModel: MyPageViewModel by viewModels()
    private val sharedViewModel: AppSharedViewModel by activityViewModels()
    private val argsHolder: MyPageArgsHolder by navArgs()

    // Observes the fragment lifecycle to keep the WebView state
    private val webViewHolder = WebViewHolder().also { lifecycle.addObserver(it) }
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private var hasPendingRequest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as owner, the dispatcher delivers back presses only while the fragment
        // is started, and it removes the callback when the fragment is destroyed.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMyPageBinding.inflate(inflater, container, false)

        val fragmentManager = fragmentManagerOrNull(this)
        // If no fragment manager is returned, neither result listener is registered.
        if (fragmentManager != null) {
            // The result bundles are ignored; only the arrival of a result under each key matters.
            fragmentManager.setFragmentResultListener(
                "MY_PAGE_REQUEST_KEY_UNREGISTER",
                viewLifecycleOwner
            ) { _, _ ->
                onRemoteUnregistration()
            }

            fragmentManager.setFragmentResultListener(
                "MY_PAGE_REQUEST_KEY_UNCONSUMED",
                viewLifecycleOwner
            ) { _, _ ->
                navigator?.startBillingPage()
            }
        }

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        // Disabled before super.onPause, so while the fragment is paused back presses go to other
        // callbacks or to the activity default.
        onBackPressedCallback.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the WebView state into the outgoing bundle. attach in onViewCreated gets the same
        // bundle back as savedInstanceState.
        webViewHolder.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Verifies the account once unless the saved state marks it as verified
        argsHolder.accountToken?.let { token ->
            val registered = viewModel.savedStateHandle.get<Boolean>("verified_register_account") ?: false
            if (!registered) {
                viewModel.run {
                    state.apply {
                        // Only LOADED is changed to LOADING; any other state is left as it is.
                        if (value.loadingState == LoadingState.LOADED) {
                            value = value.copy(loadingState = LoadingState.LOADING)
                        }
                    }
                    // Launched in viewModelScope rather than the view scope, so the call keeps
                    // running when the view is destroyed or the configuration changes.
                    viewModelScope.launch { checkAccount(token) }
                }
            }
        }

        argsHolder.email?.let { email ->
            val verified = viewModel.savedStateHandle.get<Boolean>("verified_edit_email") ?: false
            // Follows the same rule as the token branch. If both arguments are present, both
            // coroutines are launched and neither one waits for the other.
            if (!verified) {
                viewModel.run {
                    state.apply {
                        if (value.loadingState == LoadingState.LOADED) {
                            value = value.copy(loadingState = LoadingState.LOADING)
                        }
                    }
                    viewModelScope.launch { updateEmail(email) }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view) { _, insets -> insets }
        val client = MyPageWebViewClient(this)

        requireBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = client
        }

        logger.attach(requireBinding.webView, client)
        // Passing savedInstanceState lets the holder restore what onSaveInstanceState saved; on a
        // first creation it is null.
        webViewHolder.attach(requireBinding.webView, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch { observeUnregister() }
        viewLifecycleOwner.lifecycleScope.launch { observeUnconsumed() }
        viewLifecycleOwner.lifecycleScope.launch { observeState() }
        requireBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        requireBinding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        requireBinding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        // The first load starts only when the loading state reports isInitialized. Like the
        // onStart work, it runs in viewModelScope and outlives this view.
        if (viewModel.state.value.loadingState.isInitialized) {
            viewModel.run {
                viewModelScope.launch { load() }
            }
        }
        requireBinding.pullRefresh.setOnActionListener { onRefresh() }
    }

    companion object {
        private const val MY_PAGE_URL = "https://app.example/my"
        private const val CONFIRM_UNREGISTER_URL = "https://app.example/my/confirm_unregister"

        @JvmStatic
        fun loadWithHeaders(fragment: MyPageFragment, info: WebRequestInfo) {
            // The check uses equals, so an info equal to EMPTY sends no request and leaves the
            // WebView unchanged.
            if (info == WebRequestInfo.EMPTY) {
                return
            }

            val headers = mapOf(
                "X-OS-Name" to "Android",
                "X-OS-Version" to info.osVer,
                "X-App-Version" to info.appVer,
                "X-App-Token" to info.accessToken,
                "X-Model-Name" to info.modelName,
            )
            // isUnregister from the navigation arguments selects the confirmation page instead of
            // the main page.
            val url = if (fragment.argsHolder.isUnregister) {
                CONFIRM_UNREGISTER_URL
            } else {
                MY_PAGE_URL
            }
            // Reads requireBinding, so this throws if it is called while the fragment has no view.
            fragment.requireBinding.webView.loadUrl(url, headers)
        }
    }
}
