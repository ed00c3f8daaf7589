package jp.co.dorlatia.mechacomic.android.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import coil3.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppNavigator
import unnamed.HomeComposeFragmentArgs
import unnamed.HomeScreenContent
import unnamed.RemoteConfigStore
import unnamed.SessionRepository
import unnamed.SkyflagDirections
import unnamed.WebViewFragmentFactory

@AndroidEntryPoint
class HomeComposeFragment : Hilt_HomeComposeFragment() {

    /**
     * The fragment's Hilt factory; the home's view model is built through it with a creation
     * callback that passes the initial-launch flag.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var remoteConfig: RemoteConfigStore

    @Inject
    lateinit var sessionStore: SessionRepository

    @Inject
    lateinit var appState: AnalyticsTracker

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var webViewDirections: WebViewFragmentFactory

    @Inject
    lateinit var skyflagDirections: SkyflagDirections

    // Activity-scoped view model, shared by the activity's fragments
    val appSharedViewModel: AppSharedViewModel by activityViewModels()

    /**
     * Navigation arguments are resolved on first access, not at construction. Read them only once
     * the fragment has its arguments.
     */
    val navArgs: HomeComposeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An app-wide refresh (after a purchase or a login) loads the home again; this lasts as
        // long as the fragment, so a purchase made on a screen above the home still reaches it.
        lifecycleScope.launch {
            appSharedViewModel.refreshRequests.collect {
                ViewModelProvider.create(
                    this@HomeComposeFragment, viewModelFactory,
                    defaultViewModelCreationExtras.withCreationCallback<HomeViewModel.Factory> { it.create(navArgs.initialLaunch) },
                )[HomeViewModel::class].launchInitialJobs()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new Compose view is built on every onCreateView call, so after a view is destroyed the
        // content is set up again from HomeScreenContent.
        return content { HomeScreenContent(this) }
    }
}
