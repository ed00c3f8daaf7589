/*
 * Hosts the review list screen: it reads its navigation arguments and returns a Compose-backed
 * view that draws ReviewListContent with those arguments and the navigation controller, so the
 * list and its navigation are handled in the composable.
 */
package jp.co.dorlatia.mechacomic.android.review.review.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ReviewListContent
import unnamed.ReviewListFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class ReviewListFragment : Hilt_ReviewListFragment() {
    private val args: ReviewListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Resolved before composeView so the content lambda captures a plain controller value.
        val navController = findNavController()
        return composeView {
            ReviewListContent(
                args = args,
                navController = navController,
            )
        }
    }
}
