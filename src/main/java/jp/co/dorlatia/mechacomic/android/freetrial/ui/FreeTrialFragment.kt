/*
 * Shows the free trial page in a WebView. A WebViewStateHolder, registered on the fragment
 * lifecycle, is handed the WebView and the saved bundle in onViewCreated and writes into the
 * outgoing bundle in onSaveInstanceState. onViewCreated then collects the ViewModel state and,
 * once it reports loaded, loads the url from the navigation arguments, resolved through
 * BackendUrls, with headers built from the state's request info. The page load in the ViewModel is
 * started last. The bottom system bar inset becomes the scroll view's bottom padding.
 */
package jp.co.dorlatia.mechacomic.android.freetrial.ui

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
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import jp.co.dorlatia.mechacomic.android.element.models.toHeaderMap
import kotlinx.coroutines.launch
import unnamed.BackendUrls
import unnamed.FreeTrialBinding
import unnamed.FreeTrialFragmentArgs
import unnamed.WebViewStateHolder
import unnamed.loadPage

/**
 * 無料トライアル画面のフラグメント。
 *
 * WebViewStateHolder を使用して WebView の状態を管理し、インセットを処理します。
 */
@AndroidEntryPoint
class FreeTrialFragment : Hilt_FreeTrialFragment() {

    private val viewModel by viewModels<FreeTrialViewModel>()

    private val args: FreeTrialFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FreeTrialBinding? = null

    // WebView の状態を保存・復元するホルダー（フラグメントのライフサイクルに登録）
    private val webViewHelper = WebViewStateHolder().also {
        it.webViewRef = WeakReference(null)
        // Registered in the initializer, so the holder observes every lifecycle event from the
        // fragment's creation on.
        lifecycle.addObserver(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FreeTrialBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webViewHelper.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // WindowInsets を適用
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Uses a safe call because the listener can fire after onDestroyView has cleared
            // binding.
            binding?.scrollView?.updatePadding(
                bottom = insets.bottom,
            )
            windowInsets
        }

        // Captured once so the collector below keeps using this view's binding.
        val currentBinding = binding!!

        // 状態復元（WebViewStateHolder を使用）
        webViewHelper.attachWebView(currentBinding.webView, savedInstanceState)

        // 画面状態の収集
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to viewLifecycleOwner, so collection stops when the view is destroyed.
            // Once the page's request headers are ready, the page opens with them.
            viewModel.stateFlow.collect { state ->
                if (state.loadingState.isLoaded() && currentBinding.webView.url == null) {
                    // The url check stops a second load when the state emits again or when the
                    // WebView already holds a page.
                    currentBinding.webView.loadUrl(BackendUrls.resolve(args.url), state.webRequestInfo.toHeaderMap())
                }
            }
        }

        // 機能関連処理の開始
        viewModel.viewModelScope.launch { viewModel.loadPage() }
    }
}
