package jp.co.dorlatia.mechacomic.android.book.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume
import kotlinx.coroutines.launch
import unnamed.BookComposeFragmentArgs
import unnamed.NavigationEventHandler
import unnamed.RemoteConfigStore
import unnamed.SkyflagDirections
import unnamed.WebViewFragmentFactory
import unnamed.composeView

@AndroidEntryPoint
class BookComposeFragment : Hilt_BookComposeFragment() {

    private val args: BookComposeFragmentArgs by navArgs()

    private val appSharedViewModel: AppSharedViewModel
            by activityViewModels()

    /**
     * The default creation extras carry the fragment's arguments into the view model's creation.
     */
    private val bookViewModel: BookViewModel
            by viewModels(extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<BookViewModel.Factory> { factory ->
                    factory.create(args.book.id, args.book.attributionToken, args.selectTab)
                }
            })

    /**
     * Passed to the viewer and used by the result listener, so both must match for results
     * to arrive.
     */
    private val requestKey = BookViewModel.REQUEST_KEY

    /** The router's directions and settings (Hilt_BookComposeFragment sets them). */
    lateinit var skyflagDirections: SkyflagDirections
    lateinit var webViewDirections: WebViewFragmentFactory
    lateinit var remoteConfig: RemoteConfigStore
    private val viewerFromFieldKey = "VIEWER_FROM_FIELD"
    private val argFromVolumeKey = "ARG_FROM_VOLUME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a purchase the book loads again (the balance, the bought chapters and volumes);
        // this lasts as long as the fragment, so a purchase made on a screen above it reaches it.
        lifecycleScope.launch {
            appSharedViewModel.refreshRequests.collect { bookViewModel.reloadBook(args.book) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // FragmentManager に未接続の場合は結果リスナーを登録しない
        val fragmentManager = try {
            parentFragmentManager
        } catch (e: IllegalStateException) {
            null
        }

        // Bound to viewLifecycleOwner, so the listener is removed when the view is destroyed.
        fragmentManager?.setFragmentResultListener(
            requestKey,
            viewLifecycleOwner
        ) { _, bundle ->
            // The viewer answers that it was shown, and whether it showed a volume; a result
            // without the viewer's field leaves the current tab unchanged.
            if (bundle.getBoolean(viewerFromFieldKey)) {
                bookViewModel.onSelectTab(tab = if (bundle.getBoolean(argFromVolumeKey)) BookTab.VOLUME else BookTab.CHAPTER)
            }
        }

        // The chapter or volume the user was buying when the coins ran short opens again once the
        // book has loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    appSharedViewModel.pendingVolume.collect { pending ->
                        if (pending is PendingVolume.FromSingleVolume && pending.bookId == args.book.id) {
                            appSharedViewModel.setPendingVolume(PendingVolume.None)
                            bookViewModel.pendingVolumeId = pending.volumeId
                            bookViewModel.reloadBook(args.book)
                        }
                    }
                }
                appSharedViewModel.pendingChapter.collect { pending ->
                    if (pending is PendingChapter.FromSingleChapter && pending.bookId == args.book.id) {
                        appSharedViewModel.setPendingChapter(PendingChapter.None)
                        bookViewModel.pendingChapterId = pending.chapterId
                        bookViewModel.reloadBook(args.book)
                    }
                }
            }
        }

        val router = NavigationEventHandler(
            findNavController(), requireContext().applicationContext, bookViewModel.delegate, skyflagDirections, webViewDirections, remoteConfig,
        )
        return this.composeView {

            ComposeContent(
                bookViewModel = bookViewModel,
                router = router,
                onNavigateToPopBackStack = {
                    findNavController().popBackStack()
                },
                onShare = { body ->
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body)
                    startActivity(Intent.createChooser(send, null))
                },
            )
        }
    }

}
