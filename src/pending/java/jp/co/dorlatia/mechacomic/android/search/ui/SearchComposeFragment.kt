package jp.co.dorlatia.mechacomic.android.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.RomCatalogRepository
import unnamed.ViewModelAccessor
import unnamed.composeView

/**
 * Hilt injects these fields when the fragment attaches, so they are set before onCreateView reads
 * them.
 */
@AndroidEntryPoint
class SearchComposeFragment : Hilt_SearchComposeFragment() {

    @Inject lateinit var dispatcher: RomCatalogRepository

    @Inject lateinit var viewModelFactory: ViewModelAccessor

    @Inject lateinit var stateFactory: ViewModelAccessor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(this) {
            // The same ViewModelAccessor type is injected twice and both are passed to the page.
            SearchComposePage(
                viewModelFactory = viewModelFactory,
                stateFactory = stateFactory
            )
        }
    }
}
