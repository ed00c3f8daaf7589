/*
 * Shows search content in a WebView that reloads from the toolbar reload item, from
 * pull-to-refresh and from each result the view model emits. The back button steps through WebView
 * history first, and only hands the press to the activity when there is none left. The back
 * callback is enabled in onResume and disabled in onPause, so it acts only while the fragment is
 * resumed. The binding exists from onCreateView to onDestroyView, and listeners and collectors
 * read it with a null check so they do nothing after the view is gone.
 */
package jp.co.dorlatia.mechacomic.android.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import dagger.hilt.android.AndroidEntryPoint
import insets.applyInsets
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.databinding.FragmentSearchBinding
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import logging.Logger
import store.SearchHistoryStore

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {
    @Inject
    lateinit var searchHistoryStore: SearchHistoryStore

    @Inject
    lateinit var logger: Logger

    /**
     * Assigned in onCreate, which always runs before the onPause and onResume calls that toggle
     * it.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    var binding: FragmentSearchBinding? = null
    private val viewModel by viewModels<SearchViewModel>()
    private val webClient = SearchWebViewClient(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            val webView = binding?.wvSearch
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                // The callback must be disabled before re-dispatching, or the dispatcher would
                // call this same callback again and never reach the activity; it stays off until
                // the next onResume.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentSearchBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view tree.
        binding = null
    }

    override fun onPause() {
        onBackPressedCallback.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the top and bottom system window insets so content clears the status
        // and navigation bars.
        view.applyInsets { v, insets ->
            v.updatePadding(
                top = insets.systemWindowInsetTop,
                bottom = insets.systemWindowInsetBottom
            )
        }

        binding!!.apply {
            // Pull-to-refresh works only while the app bar is fully expanded; any offset other
            // than zero, such as -40 while collapsing, disables it.
            appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    swipeRefresh.isEnabled = verticalOffset == 0
                }
            )

            // Returns true only for the reload item, marking it handled; other items return false.
            theToolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_reload -> {
                        binding?.wvSearch?.reload()
                        true
                    }

                    else -> false
                }
            }

            swipeRefresh.apply {
                setOnRefreshListener {
                    wvSearch.reload()
                }
            }

            wvSearch.apply {
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Uses cached resources when present, even if expired, and goes to the network
                    // only when nothing is cached.
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
                webViewClient = webClient
                logger.trackWebView(this, webClient)
            }

            // The badge offsets are in pixels, and the badge is attached to the reload item's view
            // on the toolbar.
            val badge = BadgeDrawable.create(requireContext()).apply {
                backgroundColor = requireContext().getColor(R.color.secondaryVariant)
                horizontalOffset = 16
                verticalOffset = 12
            }
            BadgeUtils.attachBadgeDrawable(badge, theToolbar, R.id.action_reload)

            // Mirrors the view model state onto the spinner and the badge; the false argument
            // shows or hides the badge without restarting its animation.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect { state ->
                    binding?.swipeRefresh?.isRefreshing = state.refreshing
                    badge.setVisible(state.showBadge, false)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Every first result the view model emits triggers a full WebView reload.
                viewModel.results.collect {
                    binding?.wvSearch?.reload()
                }
            }

            // Finish the initial loading state in the view model's scope
            if (viewModel.uiState.value.state.isInitialized()) {
                viewModel.viewModelScope.launch {
                    // setRefreshing always sets the state to LOADED as well as clearing the
                    // refresh flag.
                    viewModel.setRefreshing(false)
                }
            }
        }
    }
}
