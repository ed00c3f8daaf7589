/*
 * WebView-based viewer screen. On first creation it starts loading the viewer in the view model's
 * scope. Each new view wires the WebView to a state holder, a page client, a logger and a
 * pull-to-refresh layout, and renders every uiState through a page error handler. Lifecycle hooks
 * tie the capture blocker and back handling to resume and pause, save WebView state, and post a
 * start result to the parent.
 */
package jp.co.dorlatia.mechacomic.android.viewer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CaptureBlocker
import unnamed.PageErrorHandler
import unnamed.ViewerCommandRouter
import unnamed.ViewerFragmentArgs
import unnamed.ViewerFragmentBinding
import unnamed.ViewerWebViewClient
import unnamed.WebViewStateHolder
import unnamed.applyWindowInsets
import unnamed.loadViewer

@AndroidEntryPoint
class ViewerFragment : Hilt_ViewerFragment() {

  private val viewModel: ViewerViewModel by viewModels()

  /**
   * Registered on the fragment lifecycle at construction, before any view exists; the WebView is
   * attached later in onViewCreated.
   */
  private val webViewStateHolder = WebViewStateHolder().also {
    it.webViewRef = WeakReference(null)
    lifecycle.addObserver(it)
  }

  val args: ViewerFragmentArgs by navArgs()

  private var binding: ViewerFragmentBinding? = null
  private lateinit var onBackPressedCallback: OnBackPressedCallback

  @Inject internal lateinit var viewerState: ViewerCommandRouter

  @Inject internal lateinit var logger: AppLogger

  @Inject internal lateinit var captureBlocker: CaptureBlocker

  var isSpecialAd = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The callback is enabled only between onResume and onPause, so while paused it ignores back
    // presses.
    onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
      findNavController().navigateUp()
    }
    // Skipped on recreation from saved state; because it runs in the view model's scope, the load
    // is tied to the view model and not to this view.
    if (savedInstanceState == null) {
      val bookId = args.bookId
      val chapter = args.firstChapter
      val volumeId = args.volumeId
      val sampleVolumeId = args.sampleVolumeId
      val toast = args.viewerToast
      viewModel.viewModelScope.launch {
        viewModel.loadViewer(chapter, bookId, volumeId, sampleVolumeId, toast)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ViewerFragmentBinding.inflate(inflater, container, false)
    return requireBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so that requireBinding, which throws when null, works only between onCreateView and
    // onDestroyView.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    view.applyWindowInsets { insets -> insets }
    val webView = requireBinding.viewerWebView
    // The saved bundle lets the holder restore what onSaveInstanceState wrote.
    webViewStateHolder.attachWebView(webView, savedInstanceState)
    val pageError = PageErrorHandler(webView)
    requireBinding.refreshLayout.setOnRefreshListener {
      requireBinding.refreshLayout.isRefreshing = true
      webView.reload()
    }
    // A pull's spinner stops once the reloaded page has finished.
    val client = ViewerWebViewClient(viewerState, args.bookId, args.firstChapter?.id, { if (!it) binding?.refreshLayout?.isRefreshing = false })
    // JavaScript and DOM storage are on for the viewer pages; pinch zoom works while the on-screen
    // zoom buttons stay hidden.
    requireBinding.viewerWebView.settings.apply {
      javaScriptEnabled = true
      domStorageEnabled = true
      builtInZoomControls = true
      displayZoomControls = false
    }
    requireBinding.viewerWebView.webViewClient = client
    logger.attachWebView(requireBinding.viewerWebView, client)

    // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
    // restarts with the next view.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState.collect { pageError.handle(it) }
    }
  }

  override fun onPause() {
    super.onPause()
    captureBlocker.disable()
    onBackPressedCallback.isEnabled = false
  }

  override fun onResume() {
    super.onResume()
    captureBlocker.enable()
    onBackPressedCallback.isEnabled = true
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    webViewStateHolder.saveState(outState)
  }

  override fun onStart() {
    super.onStart()
    // Same guard and result as in ViewerComposeFragment: no result is sent when
    // parentFragmentManager throws, and ARG_FROM_VOLUME is true when either volume id is positive.
    val fragmentManager = try {
      parentFragmentManager
    } catch (e: IllegalStateException) {
      null
    }
    if (fragmentManager != null) {
      fragmentManager.setFragmentResult(
        args.requestKey,
        bundleOf(
          "VIEWER_FROM_FIELD" to true,
          "ARG_FROM_VOLUME" to (args.volumeId > 0 || args.sampleVolumeId > 0)
        )
      )
    }
  }

  private val requireBinding: ViewerFragmentBinding
    get() = binding!!
}
