/*
 * Shows a guide page in a WebView, logs a screen view on each resume and offers reload and home
 * buttons. The view model's web state drives loading: once a Success state arrives, the WebView
 * loads its URL with the request headers, and Loading is ignored. WebViewStateHolder follows the
 * fragment's lifecycle, gets the WebView in onViewCreated and writes its state in
 * onSaveInstanceState. The binding exists only between onCreateView and onDestroyView.
 */
package jp.co.dorlatia.mechacomic.android.beginner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import coil3.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.BeginnerFragmentArgs
import unnamed.FragmentBeginnerBinding
import unnamed.ItemFilter2
import unnamed.TopDirection
import unnamed.WebViewStateHolder
import unnamed.screenViewLog

@AndroidEntryPoint
class BeginnerFragment : Hilt_BeginnerFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var eventTracker: ItemFilter2

    @Inject
    lateinit var analyticsSender: AppLogger

    private var _binding: FragmentBeginnerBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: BeginnerViewModel by viewModels()
    private val args: BeginnerFragmentArgs by navArgs()
    /**
     * Starts with an empty weak reference, so the holder keeps no view alive until attachWebView
     * supplies one.
     */
    private val webViewHolder = WebViewStateHolder().apply {
        webViewRef = WeakReference(null)
    }

    init {
        // Registered in init, so the holder sees every lifecycle event from creation on.
        lifecycle.addObserver(webViewHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBeginnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved WebView state returns as savedInstanceState and is handed back to
        // attachWebView.
        webViewHolder.saveState(outState)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs the view again.
        viewModel.sendLog(
            screenViewLog(
                screenName = "recommendedbooks_free_manga",
                eventToken = "EVENT_TOKEN",
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the WebView's bottom by the navigation bar height (a 48px bar gives 48px of
        // padding) and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.webView.updatePadding(bottom = insets.bottom)
            windowInsets
        }

        webViewHolder.attachWebView(binding.webView, savedInstanceState)

        // 初回表示時のみ実行
        if (savedInstanceState == null) {
            // Runs in the view model's scope, so the call is not cancelled when the view is
            // destroyed.
            viewModel.viewModelScope.launch {
                viewModel.sendAutoConsumeTicketsUseCase()
            }
        }

        // Cancelled at onDestroyView, so the binding is never read without a view; the StateFlow
        // replays its current value, so a recreated view loads the page again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.webViewUiState.collect { state ->
                if (state is WebViewUiState.Success) {
                    binding.webView.loadUrl(state.url, state.webRequestInfo.toHeaderMap())
                }
            }
        }

        binding.reloadButton.setOnClickListener {
            binding.webView.reload()
        }

        // The home button leaves the guide for the top tabs, telling them whether the app has
        // just been started.
        binding.homeButton.setOnClickListener {
            viewModel.sendEvent("recommendedbooks_tap_home", emptyMap())
            navigator.navigate(TopDirection(args.isInitialLaunch))
        }
    }

}
