/*
 * Shows the comment report screen as Compose content, built by CommentReportContent from this
 * fragment and its navigation controller.
 */
package jp.co.dorlatia.mechacomic.android.review.comment.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CommentReportContent
import unnamed.CommentReportFragmentArgs

@AndroidEntryPoint
class CommentReportFragment : Hilt_CommentReportFragment() {

    /**
     * This fragment's CommentReportFragmentArgs, read from its arguments on first use.
     */
    @JvmField
    val args: Lazy<CommentReportFragmentArgs> = navArgs<CommentReportFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each new view looks up the navigation controller again. The composable gets it as an
        // argument rather than finding it itself.
        val navController = findNavController()
        return content { CommentReportContent(this, navController) }
    }
}
