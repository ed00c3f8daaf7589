package jp.co.dorlatia.mechacomic.android.present.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ComposeFragmentDependencies
import unnamed.WebViewFragmentFactory
import unnamed.createComposeView

/**
 * プレゼント一覧画面
 */
@AndroidEntryPoint
class PresentListFragment() : Hilt_PresentListFragment() {

    @Inject
    lateinit var dependencies: ComposeFragmentDependencies

    @Inject
    lateinit var extraFactory: WebViewFragmentFactory

    /**
     * Fragment-scoped ViewModel: state survives configuration changes and is cleared when this
     * fragment is removed.
     */
    private val viewModel: PresentListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView {
            // The injected factory is handed to the screen, and the StateFlow is passed
            // uncollected so the screen observes every update.
            PresentListScreen(viewModel.uiState, extraFactory)
        }
    }
}
