package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentArgumentsProvider
import unnamed.NavArgumentsLazy
import unnamed.RomCatalogRepository
import unnamed.ShortDramaHomeArgs
import unnamed.ShortDramaHomeViewModelHolder
import unnamed.composeView

@AndroidEntryPoint
class ShortDramaHomeViewFragment : Hilt_ShortDramaHomeViewFragment() {

    @Inject lateinit var viewModelFactory: ShortDramaHomeViewModelHolder

    @Inject lateinit var dispatcher: RomCatalogRepository

    /**
     * Arguments are read on the first access of args.value, which happens during composition and
     * not at construction.
     */
    val args = NavArgumentsLazy(ShortDramaHomeArgs::class, FragmentArgumentsProvider(7, this))

    /**
     * This is fixed at 300 for every instance rather than taken from args, and is passed unchanged
     * to the page.
     */
    val pageSize = 300

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(this) {
            ShortDramaHomeViewPage(
                viewModelFactory = viewModelFactory,
                args = args.value,
                pageSize = pageSize
            )
        }
    }
}
