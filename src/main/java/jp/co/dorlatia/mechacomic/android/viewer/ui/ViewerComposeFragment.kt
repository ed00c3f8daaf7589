/*
 * Compose-hosted viewer screen: the fragment renders the viewer composable, turns the capture
 * blocker on while resumed and off when paused, and on each start posts a result to its parent
 * fragment manager under the request key from its navigation arguments.
 */
package jp.co.dorlatia.mechacomic.android.viewer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.compose.content
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CaptureBlocker
import unnamed.ViewerCommandRouter
import unnamed.ViewerComposeFragmentArgs
import unnamed.ViewerComposeScreen

@AndroidEntryPoint
class ViewerComposeFragment : Hilt_ViewerComposeFragment() {
  @Inject internal lateinit var viewerState: ViewerCommandRouter

  @Inject internal lateinit var captureBlocker: CaptureBlocker

  val args: ViewerComposeFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return content {
      ViewerComposeScreen(this@ViewerComposeFragment)
    }
  }

  override fun onPause() {
    super.onPause()
    captureBlocker.disable()
  }

  override fun onResume() {
    super.onResume()
    captureBlocker.enable()
  }

  override fun onStart() {
    super.onStart()
    // parentFragmentManager throws IllegalStateException when the fragment has no manager; then no
    // result is sent.
    val fragmentManager = try {
      parentFragmentManager
    } catch (e: IllegalStateException) {
      null
    }
    if (fragmentManager != null) {
      // ARG_FROM_VOLUME is true when either volume id is positive, e.g. volumeId 0 and
      // sampleVolumeId 12 give true.
      fragmentManager.setFragmentResult(
        args.requestKey,
        bundleOf(
          "VIEWER_FROM_FIELD" to true,
          "ARG_FROM_VOLUME" to (args.volumeId > 0 || args.sampleVolumeId > 0)
        )
      )
    }
  }
}
