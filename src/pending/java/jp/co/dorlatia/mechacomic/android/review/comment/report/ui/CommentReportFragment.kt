package jp.co.dorlatia.mechacomic.android.review.comment.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BackpressureHelper
import unnamed.ClassReflection
import unnamed.ComposableContent
import unnamed.CommentReportContent
import unnamed.CommentReportFragmentArgs
import unnamed.CoroutineBuilders
import unnamed.FragmentProducer
import unnamed.RepositoryProvider

class CommentReportFragment : Hilt_CommentReportFragment() {

    /**
     * Holds a provider for this fragment's CommentReportFragmentArgs, created from a producer
     * bound to this fragment.
     */
    @JvmField
    val args: RepositoryProvider = RepositoryProvider(
        ClassReflection.INSTANCE.classReferenceOf(CommentReportFragmentArgs::class.java),
        FragmentProducer(20, this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The nav controller is looked up each time a view is created, and it is passed with the
        // fragment into the content.
        val navController = CoroutineBuilders.findNavController(this)
        val content = CommentReportContent(this, navController, 0)
        return BackpressureHelper.createComposeView(this, ComposableContent(content, true, 694934576))
    }
}
