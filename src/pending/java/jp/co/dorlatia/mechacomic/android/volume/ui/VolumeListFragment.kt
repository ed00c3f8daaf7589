package jp.co.dorlatia.mechacomic.android.volume.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.AppSharedViewModelProviders
import unnamed.ArgumentsLazy
import unnamed.ComposableLambda
import unnamed.ComposeFragments
import unnamed.FragmentArgumentsProvider
import unnamed.SharedViewModelLazy
import unnamed.ViewModelFactory
import unnamed.VolumeListContent
import unnamed.VolumeListFragmentArgs

@AndroidEntryPoint
class VolumeListFragment : Hilt_VolumeListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val args = ArgumentsLazy(
        VolumeListFragmentArgs::class,
        FragmentArgumentsProvider(22, this)
    )

    val appSharedViewModel: SharedViewModelLazy

    /**
     * The producers are built in index order 0, 1, 2, but the constructor takes store, factory,
     * extras. The extras producer (index 1) goes last, so ordering the arguments by index would
     * swap factory and extras.
     */
    init {
        val viewModelClass = AppSharedViewModel::class
        val storeProducer = AppSharedViewModelProviders(this, 0)
        val extrasProducer = AppSharedViewModelProviders(this, 1)
        val factoryProducer = AppSharedViewModelProviders(this, 2)
        appSharedViewModel = SharedViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * The whole view is one compose view. Inflater and container go unused because nothing is
     * inflated from XML.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = VolumeListContent(this, 0)
        return ComposeFragments.createComposeView(this, ComposableLambda(content, true, -449695425))
    }
}
