package jp.co.dorlatia.mechacomic.android.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.AnalyticsTracker
import unnamed.AppDispatcher
import unnamed.AppImageLoader
import unnamed.AppNavigator
import unnamed.ArgumentsProducer
import unnamed.ComposableBlock
import unnamed.ComposeKit
import unnamed.HomeComposeFragmentArgs
import unnamed.HomeScreenContent
import unnamed.LazyNavArgs
import unnamed.LazyViewModel
import unnamed.RemoteConfigStore
import unnamed.SessionStore
import unnamed.SharedViewModelProducer
import unnamed.ViewModelFactory

@AndroidEntryPoint
class HomeComposeFragment : Hilt_HomeComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var imageLoader: AppImageLoader

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var remoteConfig: RemoteConfigStore

    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var appState: AnalyticsTracker

    @Inject
    lateinit var dispatcher: AppDispatcher

    // Activity-scoped view model: store, factory and extras producers
    val appSharedViewModel = LazyViewModel(
        AppSharedViewModel::class,
        SharedViewModelProducer(this, 0),
        SharedViewModelProducer(this, 2),
        SharedViewModelProducer(this, 1)
    )

    /**
     * Navigation arguments are resolved on first access, not at construction. Read them only once
     * the fragment has its arguments.
     */
    val navArgs = LazyNavArgs(HomeComposeFragmentArgs::class, ArgumentsProducer(11, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = HomeScreenContent(this, 0)
        // A new Compose view is built on every onCreateView call, so after a view is destroyed the
        // content is set up again from HomeScreenContent.
        return ComposeKit.fragmentView(this, ComposableBlock(content, true, -213571384))
    }
}
