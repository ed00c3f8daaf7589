package jp.co.dorlatia.mechacomic.android.skyflag.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.FragmentArgumentsProvider
import unnamed.LazyViewModel
import unnamed.NavArgumentsLazy
import unnamed.RomCatalogRepository
import unnamed.SkyflagComposeArgs
import unnamed.SkyflagComposeProducer
import unnamed.composeView

@AndroidEntryPoint
class SkyflagComposeFragment : Hilt_SkyflagComposeFragment() {

    @Inject lateinit var dispatcher: RomCatalogRepository

    /**
     * Arguments are read on the first access of args.value inside composition, so they must be
     * present by the time the view is created.
     */
    val args = NavArgumentsLazy(SkyflagComposeArgs::class, FragmentArgumentsProvider(8, this))

    /**
     * The shared view model is resolved on the first access of sharedViewModel.value during
     * composition. It is never resolved at fragment construction.
     */
    val sharedViewModel = LazyViewModel(
        AppSharedViewModel::class,
        SkyflagComposeProducer(this, 0),
        SkyflagComposeProducer(this, 2),
        SkyflagComposeProducer(this, 1)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(this) {
            SkyflagComposePage(
                args = args.value,
                sharedViewModel = sharedViewModel.value
            )
        }
    }
}
