package jp.co.dorlatia.mechacomic.android.book.ui.bargain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BookFreeBargainFragmentArgs
import unnamed.BookFreeBargainScreenContent
import unnamed.ComposableLambda
import unnamed.ComposeViews
import unnamed.WebViewController

/**
 * Hilt injects webController when the fragment attaches, so it is not set before then.
 */
@AndroidEntryPoint
class BookFreeBargainFragment : Hilt_BookFreeBargainFragment() {

    /**
     * Read lazily from the fragment arguments on first access, which throws if they were never
     * supplied.
     */
    private val args: BookFreeBargainFragmentArgs by navArgs()

    @Inject
    lateinit var webController: WebViewController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeViews.create(
            this,
            ComposableLambda(BookFreeBargainScreenContent(this, 0), true, 2057989602)
        )
}
