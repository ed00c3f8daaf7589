/*
 * Hosts the screen for reporting a reviewer: it reads its navigation arguments and returns a
 * Compose-backed view that draws ReviewerReportContent with those arguments and the navigation
 * controller, so the form, the confirmation and navigation are handled by that composable.
 */
package jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ReviewerReportContent
import unnamed.ReviewerReportFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class ReviewerReportFragment : Hilt_ReviewerReportFragment() {
    private val args: ReviewerReportFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val navController = findNavController()
        return composeView {
            ReviewerReportContent(
                args = args,
                navController = navController,
            )
        }
    }
}
