package jp.co.dorlatia.mechacomic.android.volume.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import kotlinx.coroutines.launch
import unnamed.ActionVolumeListToViewer
import unnamed.NavigateViewer
import unnamed.NavigationEvent
import unnamed.StoreTapEvent
import unnamed.ViewerVolumeKey
import unnamed.VolumeListFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class VolumeListFragment : Hilt_VolumeListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val args by navArgs<VolumeListFragmentArgs>()

    val appSharedViewModel by activityViewModels<AppSharedViewModel>()

    // The creation callback gives the view model this screen's book.
    val viewModel by viewModels<VolumeListViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<VolumeListViewModel.Factory> { it.create(args.bookId) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a purchase the list loads again (the bought volumes); this lasts as long as the
        // fragment, so a purchase made on a screen above the list still reaches it.
        lifecycleScope.launch { appSharedViewModel.refreshRequests.collect { viewModel.reload() } }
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
        return composeView { VolumeListScreen(this) }
    }

    /**
     * A volume to read or its sample opens the viewer; volumes to buy open the volume verify
     * dialog. A volume taken for free has just been bought: the screens showing it load again.
     */
    fun navigate(event: Any) {
        val directions = when (event) {
            is NavigateViewer -> {
                if (viewModel.uiState.value.volumeListView.volumes.none { it.id == event.volumeId && it.isPurchased }) {
                    appSharedViewModel.refresh()
                }
                ActionVolumeListToViewer(BookViewModel.REQUEST_KEY, event.bookId, event.volumeId, 0)
            }
            is ViewerVolumeKey -> ActionVolumeListToViewer(BookViewModel.REQUEST_KEY, event.bookId, 0, event.volumeId)
            is StoreTapEvent -> NavigationEvent(event.bookId, event.volumeIds.toIntArray(), event.prices.toIntArray(), event.isAppPointOnly)
            else -> return
        }
        findNavController().navigate(directions)
    }
}
