/*
 * Hosts the review report screen: it reads its navigation arguments and returns a Compose-backed
 * view that draws ReviewReportContent with them and the navigation controller, leaving the form,
 * the confirmation and navigation to the composable.
 */
package jp.co.dorlatia.mechacomic.android.review.review.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ReviewReportContent
import unnamed.ReviewReportFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class ReviewReportFragment : Hilt_ReviewReportFragment() {
    private val args: ReviewReportFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Taken before composeView so the content lambda captures it.
        val navController = findNavController()
        return composeView {
            ReviewReportContent(
                args = args,
                navController = navController,
            )
        }
    }
}
