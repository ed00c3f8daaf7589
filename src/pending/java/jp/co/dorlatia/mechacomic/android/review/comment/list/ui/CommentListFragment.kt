package jp.co.dorlatia.mechacomic.android.review.comment.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BackpressureHelper
import unnamed.ClassReflection
import unnamed.ComposableContent
import unnamed.CommentListContent
import unnamed.CommentListFragmentArgs
import unnamed.CoroutineBuilders
import unnamed.FragmentProducer
import unnamed.RepositoryProvider

class CommentListFragment : Hilt_CommentListFragment() {

    /**
     * Holds a provider for this fragment's CommentListFragmentArgs, created from a producer bound
     * to this fragment.
     */
    @JvmField
    val args: RepositoryProvider = RepositoryProvider(
        ClassReflection.INSTANCE.classReferenceOf(CommentListFragmentArgs::class.java),
        FragmentProducer(19, this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The nav controller is looked up on each view creation and passed into the content
        // together with the fragment.
        val navController = CoroutineBuilders.findNavController(this)
        val content = CommentListContent(this, navController, 0)
        return BackpressureHelper.createComposeView(this, ComposableContent(content, true, 1254368754))
    }
}
