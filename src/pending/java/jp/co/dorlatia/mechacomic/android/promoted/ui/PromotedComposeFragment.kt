package jp.co.dorlatia.mechacomic.android.promoted.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ItemFilter2
import unnamed.WebViewFragmentFactory
import unnamed.inflateComposeView

@AndroidEntryPoint
class PromotedComposeFragment : Hilt_PromotedComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: ItemFilter2<PromotedViewModel>

    @Inject
    internal lateinit var navigator: WebViewFragmentFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflateComposeView {
        // The injected factory and navigator go straight into the Compose content, so this
        // fragment keeps no state of its own.
        PromotedComposeContent(
            viewModelFactory = viewModelFactory,
            navigator = navigator,
        )
    }
}
