package jp.co.dorlatia.mechacomic.android.myadditional.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.ActivityViewModelLazy
import unnamed.AdditionalComposeFragmentArgs
import unnamed.ArgumentsLambda
import unnamed.ComposableBlock
import unnamed.CoverImageRepository
import unnamed.FragmentDependency
import unnamed.ScreenLambda
import unnamed.ViewModelLambda
import unnamed.content

@AndroidEntryPoint
class MyAdditionalComposeFragment : Hilt_MyAdditionalComposeFragment() {

    lateinit var fragmentDependency: FragmentDependency

    /**
     * Shared view model scoped to the host activity and resolved lazily on first access.
     */
    val sharedViewModel = ActivityViewModelLazy(
        AppSharedViewModel::class,
        ViewModelLambda(this, 0),
        ViewModelLambda(this, 2),
        ViewModelLambda(this, 1),
    )

    /**
     * Fragment arguments typed as AdditionalComposeFragmentArgs, supplied through ArgumentsLambda
     * bound to this fragment.
     */
    val args = CoverImageRepository(AdditionalComposeFragmentArgs::class, ArgumentsLambda(24, this))

    /**
     * Returns a view hosting the composable screen; no XML layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content(ComposableBlock(ScreenLambda(this, 0), true, 1817337556))
}
