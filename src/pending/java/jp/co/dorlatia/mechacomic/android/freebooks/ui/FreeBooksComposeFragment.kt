package jp.co.dorlatia.mechacomic.android.freebooks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import unnamed.ComposableContent
import unnamed.ComposeViewFactory
import unnamed.FreeBooksContent
import unnamed.FreeBooksPageFragmentFactory
import unnamed.WebViewFragmentFactory
import unnamed.getSerializableCompat

@AndroidEntryPoint
class FreeBooksComposeFragment : Hilt_FreeBooksComposeFragment() {
    /**
     * Scoped to this fragment, while sharedViewModel is shared by every fragment of the hosting
     * activity.
     */
    val viewModel: FreeBooksViewModel by viewModels()
    val sharedViewModel: AppSharedViewModel by activityViewModels()

    @Inject
    lateinit var navigator: WebViewFragmentFactory

    @Inject
    lateinit var pageFactory: FreeBooksPageFragmentFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = FreeBooksContent(this, 0)
        return ComposeViewFactory.create(this, ComposableContent(content, true, -788393937))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is applied only on first creation. On recreation null is passed, so a
        // loaded, error-free selection is kept and nothing reloads.
        val initialType: FreeBookType? = if (savedInstanceState == null) {
            // A missing bundle or key also gives null.
            arguments?.getSerializableCompat(FreeBookType::class.java, "key_free_type")
        } else {
            null
        }
        viewModel.selectType(initialType)
    }
}
