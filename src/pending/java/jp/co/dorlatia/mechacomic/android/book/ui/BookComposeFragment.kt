package jp.co.dorlatia.mechacomic.android.book.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.BookComposeFragmentArgs
import unnamed.Navigator
import unnamed.PageLoader
import unnamed.composeView

@AndroidEntryPoint
class BookComposeFragment : Hilt_BookComposeFragment() {

    @Inject
    lateinit var pageLoader: PageLoader

    @Inject
    lateinit var navigator: Navigator

    private val args: BookComposeFragmentArgs by navArgs()

    private val appSharedViewModel: AppSharedViewModel
            by activityViewModels()

    /**
     * The default creation extras carry the fragment's arguments into the view model's creation.
     */
    private val bookViewModel: BookViewModel
            by viewModels(extrasProducer = { defaultViewModelCreationExtras })

    /**
     * Passed to the bottom sheet and used by the result listener, so both must match for results
     * to arrive.
     */
    private val requestKey = "REQUEST_KEY_BOOK_FOR_VIEWER"
    private val viewerFromFieldKey = "VIEWER_FROM_FIELD"
    private val argFromVolumeKey = "ARG_FROM_VOLUME"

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
            val result = BookBottomSheetDialogFragment.BookBottomSheetDialogResult.fromBundle(bundle)

            // A null tag leaves the current tab unchanged.
            result.targetTabTag?.let { tag ->
                bookViewModel.onSelectTab(tab = Tab.fromTag(tag = tag))
            }
        }

        return this.composeView {

            ComposeContent(
                onNavigateToEmbeddedViewer = { book, from ->
                    book.fixedActionType?.let {
                        if(it.isBuy) {
                            navigator.openEmbeddedViewer(url = book.bookId, from = from)
                        } else {
                            pageLoader.loadBookLegacy(book = book, from = from)
                        }
                    } ?: if(book.isOrdered) {
                        navigator.openEmbeddedViewer(url = book.bookId, from = from)
                    } else {
                        pageLoader.loadBookLegacy(book = book, from = from)
                    }
                },
                onNavigateToOpenBookPurchaseWeb = { url ->
                    navigator.openBookPurchaseWeb(url = url)
                },
                onNavigateToOpenBooPurchaseWebWithBuying = { url ->
                    navigator.openBooPurchaseWebWithBuying(url = url)
                },
                onNavigateToPopBackStack = {
                    navigator.popBackStack()
                },
                onNavigateToOpenBookBottomSheet = { book, volumeId, from ->
                    navigator.openBookBottomSheet(
                        BookBottomSheetDialogFragment.Args(
                            book = book,
                            requestKey = requestKey,
                            from = from,
                            argFromVolumeKey = argFromVolumeKey,
                            viewerFromFieldKey = viewerFromFieldKey,
                            initialVolumeId = volumeId
                        )
                    )
                },
            )
        }
    }

}
