/*
 * Shows the review comment list as Compose content, handing CommentListContent this fragment and
 * its navigation controller.
 */
package jp.co.dorlatia.mechacomic.android.review.comment.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CommentListContent
import unnamed.CommentListFragmentArgs

@AndroidEntryPoint
class CommentListFragment : Hilt_CommentListFragment() {

    /**
     * This fragment's CommentListFragmentArgs, read from its arguments on first use.
     */
    @JvmField
    val args: Lazy<CommentListFragmentArgs> = navArgs<CommentListFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The navigation controller is looked up once each time the view is created, before the
        // composition exists. It reaches the content as a plain value.
        val navController = findNavController()
        return content { CommentListContent(this, navController) }
    }
}
